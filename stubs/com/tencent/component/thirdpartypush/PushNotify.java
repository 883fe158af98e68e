// Stand-in for the maker's third-party push SDK (not available here): a vendor push's payload or
// registration token is handed to the SDK, which here only writes it to the log.
package com.tencent.component.thirdpartypush;

import android.util.Log;

public class PushNotify {

    private static final String TAG = "PushNotify";

    public static void sendPush(String payload, int source, boolean hasDisplay) {
        Log.i(TAG, "sendPush source=" + source + " hasDisplay=" + hasDisplay + " payload=" + payload);
    }

    public static void sendRegisterToken(String token, int source) {
        Log.i(TAG, "sendRegisterToken source=" + source + " token=" + token);
    }
}
