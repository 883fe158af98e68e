/*
 * Keeps one process-wide WnsClient, built lazily from an EndpointInfo while holding the class
 * lock; the holder instance itself is a lazily created singleton with no state.
 */
package app.wns2;

import com.tencent.wns.data.Client;
import com.tencent.wns.data.Const$BusinessType;

import request.EndpointInfo;

public class WnsClientHolder {
    public volatile static WnsClientHolder instance;
    public static com.tencent.wns.client.WnsClient wnsClient;

    public static WnsClientHolder getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check skip the lock
        // once the instance is set, and the second check stops two threads from each creating one.
        if (instance == null) {
            synchronized (WnsClientHolder.class) {
                if (instance == null) {
                    instance = new WnsClientHolder();
                }
            }
        }
        return instance;
    }

    public static com.tencent.wns.client.WnsClient getOrCreateWnsClient(EndpointInfo endpointInfo) {
        synchronized (WnsClientHolder.class) {
            // Only the first call builds the client; later calls return it and ignore their
            // endpointInfo. The server address is hostName:port, so host "h" and port 80 give
            // "h:80"; the scheme goes into the app version and the query into extra.
            if (wnsClient == null) {
                if (endpointInfo == null) {
                    // Endpoint必须在WnsClient初始化前被设定
                    throw new IllegalStateException("you must setWnsConfig first");
                }

                Client client = new Client();
                client.setTimeout(endpointInfo.getTimeout());
                client.setModule(endpointInfo.getPath());
                client.setServerIp(endpointInfo.getHostName() + ":" + endpointInfo.getPort());
                client.setRegion(0);
                client.setAppVersion(endpointInfo.getScheme());
                client.setClientId(31);
                client.setExtra(endpointInfo.getQuery());
                client.setBusinessType(Const$BusinessType.SIMPLE);

                wnsClient = new com.tencent.wns.client.WnsClient(client);
            }
        }

        return wnsClient;
    }
}
