/*
 * Turns a context into the activity behind it, and tells whether an activity is going away.
 */
package activities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds the activity behind a context.
 */
public final class ActivityUtils {

    /**
     * @return the activity the context is or wraps, or null
     */
    public static Activity findActivity(Context context) {
        // Unwraps base contexts one level at a time. A context that is neither an activity nor a
        // wrapper ends the search with null.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isDestroyed(Activity activity) {
        // True as soon as finishing has begun, before the activity is actually destroyed.
        return activity.isFinishing() || activity.isDestroyed();
    }
}
