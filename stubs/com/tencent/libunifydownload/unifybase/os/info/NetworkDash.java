// Stand-in for the downloader SDK's network watcher: reads the active network from the system.
package com.tencent.libunifydownload.unifybase.os.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tencent.libunifydownload.unifybase.Global;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkDash {
    private static final CopyOnWriteArrayList<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Listeners are only kept here and no network change ever reaches them, while the SDK's
     * watcher calls them when the network changes.
     */
    public static void addListener(NetworkStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static NetworkType getType() {
        Context context = Global.getContext();
        if (context == null) {
            return NetworkType.NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.ETHERNET;
            default:
                return NetworkType.MOBILE_4G;
        }
    }

    public static ServiceProvider getProvider() {
        return getType() == NetworkType.WIFI || getType() == NetworkType.NONE ? ServiceProvider.NONE : ServiceProvider.NEVER_HEARD;
    }
}
