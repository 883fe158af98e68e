/*
 * Writes to logcat at three levels under the caller's tag: debug, info and error map to Log.d,
 * Log.i and Log.e.
 */
package logging;

import android.util.Log;

/**
 * Log lines of the offline bundle interceptors.
 */
public class LogUtil2 {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
