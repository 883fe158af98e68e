/*
 * Adds static helpers on top of the shared context base. init stores the application with
 * setApplication, and sendBroadcast and getAppKey read the context or package name back from it,
 * so they depend on init having run.
 */
package appcontext;

/**
 * The application context under the package spelling the WNS service uses: the one held by
 * app.context.AppContext, with what the service asks of its process.
 */
public class AppContextHolder extends app.context.AppContext {
    /**
     * Hands the application to the one holder (the "generic" startup task's call).
     */
    public static void init(android.app.Application application) {
        setApplication(application);
    }

    /**
     * This app runs the full WNS library, not the lite one.
     */
    public static boolean isLiteMode() {
        return false;
    }

    public static boolean isLiteProcess() {
        return false;
    }

    /**
     * Sends the broadcast to receivers that hold the permission.
     */
    public static void sendBroadcast(android.content.Intent intent, String permission) {
        // Under Android's broadcast rules, a null permission lets any receiver get the broadcast.
        getContext().sendBroadcast(intent, permission);
    }

    /**
     * The key that scopes the app's WNS broadcasts: its package name.
     */
    public static String getAppKey() {
        return getPackageName();
    }
}
