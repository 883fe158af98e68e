/*
 * enable(true) sets two layout flags, clears translucent status, asks the window to draw bar
 * backgrounds and paints the bar transparent. enable(false) removes only those two layout flags
 * and leaves the window flags and bar colour as they were.
 */
package immersive;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets an activity's content draw under a transparent status bar; the activity then keeps its
 * content clear of the bar itself.
 */
public class ImmersiveHelper {

    private final Activity activity;

    public ImmersiveHelper(Activity activity) {
        this.activity = activity;
    }

    public void enable(boolean enabled) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // LAYOUT_STABLE keeps insets steady as bars change, and LAYOUT_FULLSCREEN lays content out
        // beneath the status bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (enabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor takes effect only with this flag set and the translucent flag
            // cleared.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // OR-ing onto the current visibility keeps any flags set elsewhere.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
        }
    }
}
