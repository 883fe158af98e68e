/*
 * Listens for connectivity-change broadcasts through one shared receiver and logs the network type
 * that AppVersion reports each time one arrives.
 */
package com.tencent.upgrade.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.util4.AppVersion;
import logging.LogUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * The constructor is private, so this is the only instance and register always adds this same
     * receiver.
     */
    public static NetworkChangeReceiver instance = new NetworkChangeReceiver();

    public void register(Context context) {
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(instance, intentFilter);
    }

    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        // Any other action is ignored without logging.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            int networkType = AppVersion.getNetworkType();
            LogUtils.logDebug("NetworkChangeReceiver", "network type = " + networkType);
        }
    }

    private NetworkChangeReceiver() {
    }
}
