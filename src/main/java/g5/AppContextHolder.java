/*
 * Bridges the SDK's context into the shared holder.
 */
package g5;

import android.app.Application;
import android.content.Context;

/**
 * The application context under this package spelling: the one held by app.context.AppContext.
 * The in-ear monitor SDK hands the context in through setContext.
 */
public class AppContextHolder extends app.context.AppContext {

    public static void setContext(Context context) {
        // Taking getApplicationContext means any context handed in, an activity included, is
        // stored as the Application, and the cast relies on that.
        setApplication((Application) context.getApplicationContext());
    }
}
