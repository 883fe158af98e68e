/*
 * Works out the soft keyboard's height as the root view's height minus the bottom of the window's
 * visible frame, clamped at zero. refresh registers this object with the decor view's tree
 * observer once and reports straight away. Each later layout pass calls onGlobalLayout, which
 * reports to the current listener. release unregisters the helper and drops the listener, so it
 * can be refreshed again afterwards. Every step returns quietly when the activity or its window is
 * missing.
 */
package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Measures the soft keyboard of an activity's window: the part of the screen below the window's
 * visible frame. While a listener is set, each layout of the window reports that height.
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;

    private KeyboardListener listener;

    /**
     * Keeps repeated refresh calls from adding the same layout listener twice.
     */
    private boolean attached;

    public KeyboardHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * The bottom of the window's visible frame.
     */
    public int measureHeight() {
        View decor = decorView();
        if (decor == null) {
            return 0;
        }
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    /**
     * Starts watching the window's layout (once) and reports the keyboard's height now.
     */
    public void refresh() {
        View decor = decorView();
        if (decor == null) {
            return;
        }
        if (!attached) {
            decor.getViewTreeObserver().addOnGlobalLayoutListener(this);
            attached = true;
        }
        onGlobalLayout();
    }

    public void release() {
        View decor = decorView();
        if (attached && decor != null) {
            decor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        attached = false;
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        // Copied to a local so the null check and the call use the same listener.
        KeyboardListener current = listener;
        View decor = decorView();
        if (current == null || decor == null) {
            return;
        }
        int screenHeight = decor.getRootView().getHeight();
        // For example, a root height of 2340 with a visible bottom of 1500 reports 840. If the
        // bottom reaches 2340 the result is 0, and max keeps any larger bottom from giving a
        // negative height.
        current.onKeyboardHeightChanged(Math.max(0, screenHeight - measureHeight()));
    }

    private View decorView() {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView();
    }
}
