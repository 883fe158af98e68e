/*
 * Connects the vendor push client. init switches push on and, on each state callback, forwards a
 * non-empty registration id to PushNotify. uninit switches push off and only logs the result, and
 * isSupport decides by manufacturer name.
 */
package com.tencent.component.thirdpartypush.vivo;

import android.text.TextUtils;

import com.tencent.component.thirdpartypush.Global;
import com.tencent.component.thirdpartypush.PushNotify;
import com.tencent.component.thirdpartypush.utils.LogUtils;
import com.tencent.component.thirdpartypush.utils.ModelHelper;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

public class VivoPushVendor {

    private static final String TAG = "VivoPushVendor";

    public static void init() {
        final PushClient client = PushClient.getInstance(Global.getContext());
        // A failed initialize is only logged, and turnOnPush is still attempted afterwards.
        try {
            client.initialize();
        } catch (Exception e) {
            LogUtils.i(TAG, "init >>> checkManifest, " + e.getClass().getSimpleName(), e);
        }
        client.turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtils.i(TAG, "turnOnPush >>> onStateChanged: " + VivoPushConstants.toHumanReadableString(state));
                // The id is read on every state change whatever the state, so repeated callbacks
                // can send the same token again.
                String regId = client.getRegId();
                if (!TextUtils.isEmpty(regId)) {
                    PushNotify.sendRegisterToken(regId, 8);
                }
            }
        });
    }

    public static void uninit() {
        final PushClient client = PushClient.getInstance(Global.getContext());
        client.turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtils.i(TAG, "turnOffPush >>> onStateChanged: " + VivoPushConstants.toHumanReadableString(state));
            }
        });
    }

    /**
     * Performs the same check as ModelHelper.isVivo.
     */
    public static boolean isSupport() {
        return ModelHelper.isManufacturer("vivo");
    }
}
