/*
 * Thin static wrappers over android.util.Log with paired names: log and i both write at info
 * level, d and debug at debug, and e and error at error. The Throwable form writes an empty
 * message followed by the stack trace.
 */
package log;

import android.util.Log;

/**
 * Static log calls written to logcat under the caller's tag; the kk widgets, the emoji spans,
 * toasts and the room monitors use it (also under the name logging.Logger).
 */
public final class Logger {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, Throwable tr) {
        Log.e(tag, "", tr);
    }
}
