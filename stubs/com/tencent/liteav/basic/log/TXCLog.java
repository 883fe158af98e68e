// Stand-in for the live SDK's log: lines go to the Android log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    /** The listener a host app gives the SDK's log lines to: level, tag, message. */
    public interface a_2 {
        void a(int level, String tag, String msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
