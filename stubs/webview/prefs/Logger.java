// Stand-in for the maker's web view SDK: its log calls, written to the Android log.
package webview.prefs;

import android.util.Log;

public class Logger {
    public static void info(String tag, String msg) { Log.i(tag, msg); }
    public static void warn(String tag, String msg) { Log.w(tag, msg); }
    public static void error(String tag, String msg) { Log.e(tag, msg); }
    public static void exception(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
    public static void log(String tag, String msg) { Log.i(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
