// Stand-in for the downloader SDK's network change listener.
package com.tencent.libunifydownload.unifybase.os.info;

public interface NetworkStateListener {
    void onNetworkStateChanged(NetworkState from, NetworkState to);
}
