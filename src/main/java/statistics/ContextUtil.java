/*
 * A static holder for the one application context the device report reads.
 */
package statistics;

import android.content.Context;

/**
 * The context the device report reads from, set when the report client is set up.
 */
public class ContextUtil {
    private static volatile Context context;

    public static void setContext(Context ctx) {
        // Keeps the application context, so an activity passed here is not retained; null clears
        // it.
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
