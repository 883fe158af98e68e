/*
 * Toggles light-status-bar styling on an activity window by setting or clearing
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view. setDarkMode probes a mode once and stores it
 * in a static field that all instances share; later calls reuse the stored mode. applyMode maps
 * modes 1 and 2 onto the same flag path as mode 3.
 */
package statusbar;

import android.app.Activity;
import android.view.View;

import com.tencent.component.utils.LogUtil;

public class StatusBarHelper {
    /**
     * A value of -1 means no probe has run; 0 means probing started but found no usable window,
     * and later calls then take the mode 0 path, which changes nothing.
     */
    public static int statusBarMode = -1;
    /**
     * Starts false, so a first setDarkMode(false) returns at once without touching the window.
     */
    public boolean enabled = false;
    public Activity activity;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public void setDarkMode(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;

        if (statusBarMode >= 0) {
            applyMode(statusBarMode, enabled);
        } else {
            statusBarMode = 0;
            if (activity.getWindow() == null) return;
            // If the decor view exists, applyMode(1, ...) takes the flag path: it sets
            // statusBarMode to 3 and returns true, and the line below then overwrites it with 1.
            // The later branches run only when no decor view is available.
            if (applyMode(1, enabled)) {
                statusBarMode = 1;
                LogUtil.i("StatusBarMode", "setStatusBarColor MIUI " + enabled);
            } else if (applyMode(2, enabled)) {
                statusBarMode = 2;
                LogUtil.i("StatusBarMode", "setStatusBarColor FLYME " + enabled);
            } else if (applyMode(3, enabled)) {
                statusBarMode = 3;
                LogUtil.i("StatusBarMode", "setStatusBarColor 6.0 " + enabled);
            } else {
                applyMode(0, enabled);
            }
        }
    }

    /**
     * Returns true when the flag was written or the mode is 0, which changes nothing; any other
     * mode, such as 4, returns false.
     */
    public final boolean applyMode(int mode, boolean enabled) {
        final String TAG = "StatusBarMode";
        if (activity.getWindow() == null) {
            return false;
        }
        // MIUI and Flyme modes are handled with the 6.0 flag
        int edited = mode == 1 ? 3 : mode;
        edited = edited == 2 ? 3 : edited;
        if (edited == 3) {
            final View targetDecorView = activity.getWindow().getDecorView();
            if (targetDecorView == null) return false;
            //support 6.0 and its' higher
            statusBarMode = 3;
            LogUtil.i(TAG, "setStatusBarColor 6.0 " + enabled);
            int tag = targetDecorView.getSystemUiVisibility();
            // Only the light-status-bar bit is changed; the other visibility flags already set on
            // the decor view are preserved.
            tag = enabled ? tag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : tag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            targetDecorView.setSystemUiVisibility(tag);
            return true;
        } else if (edited == 0) {
            return true;
        }
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
