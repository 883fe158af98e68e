// Stand-in for the vendor push SDK's log helper (the maker's SDK): an android.util.Log level's letter.
package com.tencent.component.thirdpartypush.utils;

import android.util.Log;

public class LogUtils {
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
