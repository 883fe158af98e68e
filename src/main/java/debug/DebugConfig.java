/*
 * A shared instance reads the debuggable flag from the application info on each call, through
 * AppContext.getContext(), and caches nothing.
 */
package debug;

import android.content.pm.ApplicationInfo;

import app.context.AppContext;

/**
 * Whether this is a debug build: the app is debuggable.
 */
public class DebugConfig {

    private static final DebugConfig INSTANCE = new DebugConfig();

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
