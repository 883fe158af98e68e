/*
 * Routes host-activity events to registered listeners and gives them a bar for the title, back
 * button and visibility. The constructor picks the bar implementation once, and the register and
 * unregister methods maintain four callback lists. The activity is expected to call
 * onWindowFocusChanged, handleTouchEvent and handleKeyEvent to fan events out. Window focus
 * reaches every listener, while touch and key events stop at the first listener that returns true.
 */
package com.lordaren.modular.component.framework.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityDelegate implements FragmentHost {
    public final FragmentActivity activity;
    public final NavigateBarBase navigateBar;
    /**
     * Registration order is kept and the dispatch methods rely on it: touch callbacks run
     * first-registered first, key callbacks last-registered first.
     */
    public final ArrayList<WindowCallback> windowCallbacks = new ArrayList();
    public final ArrayList<TouchCallback> touchCallbacks = new ArrayList();
    public final ArrayList<KeyEvent.Callback> keyCallbacks = new ArrayList();
    public final ArrayList<MenuCallback> menuCallbacks = new ArrayList();

    /**
     * Bar backed by an AppCompat ActionBar: each setter caches the value and skips the call when
     * it is unchanged. It forwards to actionBar only when that field is non-null, so state set
     * before an ActionBar is attached is only recorded.
     */
    public static class AppCompatNavigateBar extends NavigateBarBase {
        /**
         * Shared across all instances and created lazily by the first constructor call as a
         * ColorDrawable of color 0.
         */
        public static Drawable defaultIcon;
        public final AppCompatActivity activity;
        public ActionBar actionBar;
        public boolean visible;
        public CharSequence title;
        public boolean homeAsUpEnabled;
        public int menuFlags;

        public AppCompatNavigateBar(AppCompatActivity activity) {
            super();
            this.menuFlags = 0;
            this.activity = activity;
            this.visible = true;
            // The initial title is read from the activity, so a later setTitle with that same text
            // is treated as no change.
            this.title = this.getActivityTitle();
            if (defaultIcon == null) {
                defaultIcon = new ColorDrawable(0);
            }

            this.homeAsUpEnabled = false;
        }

        @Override
        public void setVisible(boolean visible) {
            LogUtil.i("NavigateActionBar", "setVisible: " + visible);
            if (this.visible != visible) {
                this.visible = visible;
                if (this.actionBar != null) {
                    if (this.visible) {
                        this.actionBar.show();
                    } else {
                        this.actionBar.hide();
                    }
                }
            }

        }

        @Override
        public void setBackVisible(boolean visible) {
            LogUtil.i("NavigateActionBar", "setUpEnabled: " + visible);
            if (this.homeAsUpEnabled != visible) {
                this.homeAsUpEnabled = visible;
                if (this.actionBar != null) {
                    this.actionBar.setDisplayHomeAsUpEnabled(visible);
                }
            }

        }

        @Override
        public void setTitle(CharSequence title) {
            LogUtil.i("NavigateActionBar", "setTitle: " + title);
            // The comparison is null-safe, so setting null while the cached title is already null
            // does nothing.
            if (!objectsEqual(this.title, title)) {
                this.title = title;
                if (this.actionBar != null) {
                    this.actionBar.setTitle(title);
                }
            }

        }

        /**
         * Returns true for two nulls, false for null against non-null, and otherwise
         * first.equals(second); for example, (null, "a") gives false.
         */
        public static boolean objectsEqual(Object first, Object second) {
            return first != null ? first.equals(second) : second == null;
        }

        public final CharSequence getActivityTitle() {
            return this.activity.getTitle();
        }
    }

    /**
     * Used when the activity is not an AppCompatActivity or the caller forces fallback; it
     * inherits the base class's empty setters, so bar calls have no effect.
     */
    public static class FallbackNavigateBar extends NavigateBarBase {
        public FallbackNavigateBar() {
            super();
        }
    }

    /**
     * Supplies empty implementations of each NavigateBar setter, so subclasses override only what
     * they support.
     */
    public abstract static class NavigateBarBase implements NavigateBar {
        public NavigateBarBase() {
        }

        @Override
        public void setVisible(boolean visible) {
        }

        @Override
        public void setBackVisible(boolean visible) {
        }

        @Override
        public void setTitle(CharSequence title) {
        }
    }

    public ActivityDelegate(FragmentActivity activity, boolean fallback) {
        this.activity = activity;
        // Both conditions are needed for the ActionBar-backed bar; passing fallback=true selects
        // the empty bar even for an AppCompatActivity.
        if (activity instanceof AppCompatActivity && !fallback) {
            this.navigateBar = new AppCompatNavigateBar((AppCompatActivity) activity);
        } else {
            this.navigateBar = new FallbackNavigateBar();
        }

    }

    @Override
    public NavigateBar getNavigateBar() {
        return this.navigateBar;
    }

    @Override
    public void registerForWindowCallback(WindowCallback callback) {
        // Null and already-registered callbacks are ignored, so a callback registered twice is
        // still notified once per event. The other register methods follow the same rule.
        if (callback != null && !this.windowCallbacks.contains(callback)) {
            this.windowCallbacks.add(callback);
        }

    }

    @Override
    public void registerForTouchCallback(TouchCallback callback) {
        if (callback != null && !this.touchCallbacks.contains(callback)) {
            this.touchCallbacks.add(callback);
        }

    }

    @Override
    public void registerForKeyEvent(KeyEvent.Callback callback) {
        if (callback != null && !this.keyCallbacks.contains(callback)) {
            this.keyCallbacks.add(callback);
        }

    }

    @Override
    public void registerForMenuCallback(MenuCallback callback) {
        if (callback != null && !this.menuCallbacks.contains(callback)) {
            this.menuCallbacks.add(callback);
        }

    }

    /**
     * Only a flags value of 0 asks the activity to rebuild its options menu; any other value does
     * nothing.
     */
    public void invalidateHost(int flags) {
        if (flags == 0) {
            this.activity.supportInvalidateOptionsMenu();
        }

    }

    @Override
    public void unregisterForWindowCallback(WindowCallback callback) {
        // Removing a callback that was never registered has no effect, because ArrayList.remove
        // just returns false.
        if (callback != null) {
            this.windowCallbacks.remove(callback);
        }

    }

    @Override
    public void unregisterForTouchCallback(TouchCallback callback) {
        if (callback != null) {
            this.touchCallbacks.remove(callback);
        }

    }

    @Override
    public void unregisterForKeyEvent(KeyEvent.Callback callback) {
        if (callback != null) {
            this.keyCallbacks.remove(callback);
        }

    }

    @Override
    public void unregisterForMenuCallback(MenuCallback callback) {
        if (callback != null) {
            this.menuCallbacks.remove(callback);
        }

    }

    /**
     * Empty hook; nothing is set up here.
     */
    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
        Iterator iterator = this.windowCallbacks.iterator();

        while (iterator.hasNext()) {
            WindowCallback callback = (WindowCallback) iterator.next();
            callback.onWindowFocusChanged(hasFocus);
        }

    }

    /**
     * Walks touch callbacks in registration order and returns true as soon as one consumes the
     * event. With no callbacks, or none consuming it, it returns false.
     */
    public final boolean handleTouchEvent(MotionEvent ev) {
        Iterator iterator = this.touchCallbacks.iterator();

        TouchCallback callback;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            callback = (TouchCallback) iterator.next();
        } while (!callback.onTouchEvent(ev));

        return true;
    }

    public final boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        // Walks backwards so the most recently registered callback sees the key first. For
        // example, with A then B registered, B.onKeyDown runs first, and A is skipped if B returns
        // true.
        for (int i = this.keyCallbacks.size() - 1; i >= 0; --i) {
            if (keyCallbacks.get(i).onKeyDown(keyCode, event)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Chooses a dispatcher by the action argument, not by event.getAction(). ACTION_MULTIPLE also
     * passes the event's repeat count, an action of 3 goes to long-press dispatch, and any other
     * value returns false.
     */
    public final boolean handleKeyEvent(int action, int keyCode, KeyEvent event) {
        switch (action) {
            case KeyEvent.ACTION_DOWN:
                return this.dispatchKeyDown(keyCode, event);
            case KeyEvent.ACTION_UP:
                return this.dispatchKeyUp(keyCode, event);
            case KeyEvent.ACTION_MULTIPLE:
                return this.dispatchKeyMultiple(keyCode, event.getRepeatCount(), event);
            case 3:
                return this.dispatchKeyLongPress(keyCode, event);
            default:
                return false;
        }
    }

    /**
     * Uses the same newest-first, stop-at-first-true order as dispatchKeyDown.
     */
    public final boolean dispatchKeyLongPress(int keyCode, KeyEvent event) {
        for (int i = this.keyCallbacks.size() - 1; i >= 0; --i) {
            if (keyCallbacks.get(i).onKeyLongPress(keyCode, event)) {
                return true;
            }
        }

        return false;
    }

    public final boolean dispatchKeyUp(int keyCode, KeyEvent event) {
        for (int i = this.keyCallbacks.size() - 1; i >= 0; --i) {
            if (keyCallbacks.get(i).onKeyUp(keyCode, event)) {
                return true;
            }
        }

        return false;
    }

    public final boolean dispatchKeyMultiple(int keyCode, int count, KeyEvent event) {
        for (int i = this.keyCallbacks.size() - 1; i >= 0; --i) {
            if (keyCallbacks.get(i).onKeyMultiple(keyCode, count, event)) {
                return true;
            }
        }

        return false;
    }
}
