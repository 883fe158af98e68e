// Stand-in for the vendor push SDK's log helper (the maker's SDK): an android.util.Log level's letter,
// and the clients' log lines, written through the logger the SDK was set up with (else android.util.Log).
package com.tencent.component.thirdpartypush.utils;

import android.util.Log;

import com.tencent.component.thirdpartypush.Global;

public class LogUtils {
    public static void i(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    public static void e(String tag, String message, Throwable error) {
        log(Log.ERROR, tag, message, error);
    }

    private static void log(int level, String tag, String message, Throwable error) {
        Global.Logger logger = Global.getLogger();
        if (logger != null) {
            logger.log(level, tag, message, error);
        } else {
            Log.println(level, tag, error == null ? message : message + '\n' + Log.getStackTraceString(error));
        }
    }

    public static String convertLevel(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            default:
                return String.valueOf(level);
        }
    }
}
