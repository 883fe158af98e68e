// Stand-in for the vendor push SDK's setup (the maker's SDK; the vendors' push services are not
// here): keeps the context, the logger its clients write through, and whether a vendor push is handed
// to the app by broadcast.
package com.tencent.component.thirdpartypush;

import android.content.Context;

public class Global {

    /** Where the SDK's log lines go: level (android.util.Log), tag, message, error. */
    public interface Logger {
        void log(int level, String tag, String message, Throwable throwable);
    }

    private static Context context;
    private static Logger logger;
    private static boolean notifyPushByBroadcast;

    public static void init(Context context, Logger logger) {
        Global.context = context.getApplicationContext();
        Global.logger = logger;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static void setNotifyPushByBroadcast(boolean byBroadcast) {
        notifyPushByBroadcast = byBroadcast;
    }
}
