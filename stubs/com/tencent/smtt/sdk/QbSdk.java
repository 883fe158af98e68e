// Stand-in for the X5 (smtt) web view SDK: its core can't be had here, so initialising the X5
// environment always reports the core as unavailable and pages use Android's own web view.
package com.tencent.smtt.sdk;

import android.content.Context;

import com.tencent.smtt.utils.TbsLogClient;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Available);
    }

    private static TbsLogClient logClient;

    public static void setTbsLogClient(TbsLogClient client) {
        logClient = client;
    }

    /**
     * These privacy switches and the ones below are ignored, while the X5 SDK keeps them to decide
     * whether it may read device identifiers.
     */
    public static void canGetSubscriberId(boolean allowed) {
    }

    public static void canGetDeviceId(boolean allowed) {
    }

    public static void canGetAndroidId(boolean allowed) {
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (logClient != null) {
            logClient.i("QbSdk", "no X5 core: the system web view is used");
        }
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
