package com.tencent.upgrade.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.download.LogUtils2;
import app.download.NetworkUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    public static NetworkChangeReceiver instance = new NetworkChangeReceiver();

    public void register(Context context) {
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(instance, intentFilter);
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            int networkType = NetworkUtils.getNetworkType();
            LogUtils2.logDebug("NetworkChangeReceiver", "network type = " + networkType);
        }
    }

    private NetworkChangeReceiver() {
    }
}
