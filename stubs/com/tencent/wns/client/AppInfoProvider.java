// Stand-in for the WNS SDK's app info source: hands the client the main-thread handler that app
// info updates are posted to.
package com.tencent.wns.client;

import android.os.Handler;
import android.os.Looper;

public class AppInfoProvider {
    public static Handler getInfo() {
        return new Handler(Looper.getMainLooper());
    }
}
