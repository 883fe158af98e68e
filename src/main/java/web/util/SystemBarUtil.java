/*
 * Gets system bar sizes in two ways: the status bar from a framework dimension resource, and the
 * bottom from the live window insets of an activity.
 */
package web.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowInsets;

/**
 * Heights of the system bars, in pixels, as the page's window settings report them.
 */
public class SystemBarUtil {

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Looked up by name in the system resources; when the id is 0 the resource is absent, and
        // 0 is returned.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The bottom inset of the page's window (navigation bar or gesture area); 0 without a window.
     */
    public static int getSafeBottomHeight(Context context) {
        // Only an activity has a window to read; any other context gives 0.
        if (!(context instanceof Activity) || ((Activity) context).getWindow() == null) {
            return 0;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        WindowInsets insets = decor.getRootWindowInsets();
        // Root insets are null until the decor view is attached, so early calls give 0.
        return insets == null ? 0 : insets.getStableInsetBottom();
    }
}
