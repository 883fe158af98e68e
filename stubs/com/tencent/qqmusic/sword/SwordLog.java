// Stand-in for the hot-patch SDK's (sword) log, not in the repo: its lines go to the Android log.
package com.tencent.qqmusic.sword;

import android.util.Log;

public class SwordLog {
    private static final SwordLog INSTANCE = new SwordLog();

    public static SwordLog getInstance() {
        return INSTANCE;
    }

    public void logI(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void logE(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void logE(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
