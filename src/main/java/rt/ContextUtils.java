/*
 * Two checks for whether an activity, or the activity behind a context, is destroyed.
 */
package rt;

import android.app.Activity;
import android.content.Context;

import activities.ActivityUtils;

/**
 * Tells whether a context can still load images (its activity is not finishing or destroyed).
 */
public final class ContextUtils {

    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || ActivityUtils.isDestroyed(activity);
    }

    public static boolean isContextInvalid(Context context) {
        // A context with no activity behind it counts as valid, unlike a null activity above.
        Activity activity = ActivityUtils.findActivity(context);
        return activity != null && ActivityUtils.isDestroyed(activity);
    }
}
