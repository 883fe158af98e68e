package app.permission;

import android.content.Context;

public class AppGlobal {
    public static Context context;
    public static boolean debug;

    /**
     * Throws instead of returning null, so callers' null checks on the result never trigger.
     */
    public static final Context getContext() {
        Context ctx = context;
        if (ctx == null) {
            throw new RuntimeException("Global's Context is NULL, have your Application in manifest subclasses BaseApplication or Call 'Global.init(this)' in your own Application ? ");
        }
        return ctx;
    }
    public static boolean isDebug() {
        return debug;
    }

    /**
     * Set from PermissionInitTask during app initialisation.
     */
    public static final void setContext(Context context) {
        AppGlobal.context = context;
    }

    /** Set by the "generic" startup task from the framework config; read by isDebug. */
    public static void setDebug(boolean debug) {
        AppGlobal.debug = debug;
    }

    /** The "generic" startup task attaches the application: the context that getContext hands out. */
    public static void attach(Context context) {
        setContext(context);
    }
}
