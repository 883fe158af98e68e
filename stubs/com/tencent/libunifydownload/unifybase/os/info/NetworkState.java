// Stand-in for the downloader SDK's network state: the kind of network and the carrier.
package com.tencent.libunifydownload.unifybase.os.info;

public class NetworkState {
    public final NetworkType type;
    public final ServiceProvider provider;

    public NetworkState(NetworkType type, ServiceProvider provider) {
        this.type = type;
        this.provider = provider;
    }
}
