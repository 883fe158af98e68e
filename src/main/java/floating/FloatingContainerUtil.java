/*
 * A null activity or window gives false; otherwise the answer is Window.isFloating, which follows
 * the window's theme.
 */
package floating;

import android.app.Activity;

/**
 * Tells whether a page shows in a floating container (a window floating over another page).
 */
public class FloatingContainerUtil {

    public static boolean isInFloatingContainer(Activity activity) {
        return activity != null && activity.getWindow() != null && activity.getWindow().isFloating();
    }
}
