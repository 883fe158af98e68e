/*
 * Static forwarders to android.util.Log that add no filtering or formatting of their own.
 */
package refresh;

import android.util.Log;

/**
 * Log of the refresh widgets (RefreshLayout, its header and animator). {@link #log} and
 * {@link #debug} write at debug level, {@link #info} at info level.
 */
public final class RefreshLog {

    /**
     * log and debug are interchangeable: both pass the tag and message to Log.d unchanged.
     */
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
