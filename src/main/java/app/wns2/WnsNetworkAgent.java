/*
 * Process-wide singleton around the WNS client. It lazily takes the client from WnsManager,
 * forwards incoming pushes to registered PushListeners, and tracks whether the service started
 * through a flag set by the start callback.
 */
package app.wns2;

import androidx.annotation.NonNull;

import app.log.WnsClientObserver;
import app.wns.WnsManager;
import com.tencent.base.os.Native;
import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsServiceHost;
import request.SendPipeline;

import java.util.HashSet;

public class WnsNetworkAgent {
    public static WnsNetworkAgent instance = new WnsNetworkAgent();
    public com.tencent.wns.client.WnsClient wnsClient;

    // 是否已经启动wns
    public volatile boolean started = false;

    /**
     * Being a set, adding the same listener twice registers it once, and pushes reach listeners in
     * no fixed order.
     */
    public HashSet<SendPipeline.PushListener> listeners = new HashSet<>();

    public static WnsNetworkAgent getInstance() {
        return instance;
    }

    public void addListener(SendPipeline.PushListener listener) {
        ensureClient();
        this.listeners.add(listener);
    }

    /**
     * Fetched on first use by addListener or keepAlive and then cached; startWns2 reads WnsManager
     * directly instead.
     */
    public final void ensureClient() {
        if (wnsClient == null) {
            wnsClient = WnsManager.INSTANCE.getWnsClient2();
        }
    }

    /**
     * Forwards id, data and flag unchanged to each non-null listener.
     */
    public void onReceivePush(long id, byte[] data, boolean flag) {
        LogUtil.i("WnsNetworkAgent", "onRecivePush");
        for (SendPipeline.PushListener listener : this.listeners) {
            if (listener != null) {
                listener.onPush(id, data, flag);
            }
        }
    }

    /**
     * Fetches the client lazily before use; the state passed to setPushState is always true.
     */
    public void keepAlive(long id, int value) {
        ensureClient();
        this.wnsClient.setPushState(id, true);
    }

    public synchronized void setStarted(boolean isStarted) {
        started = isStarted;
    }

    /**
     * Catches only Native.NativeException and logs it; startWns2's boolean result is dropped and
     * any other exception propagates.
     */
    public void startWnsSafely(@NonNull WnsClientObserver wnsClientObserver) {
        try {
            startWns2(wnsClientObserver);
        } catch (Native.NativeException e) {
            LogUtil.e("WnsNetworkAgent", e.getMessage(), e);
        }
    }

    /**
     * Registers the observer before starting the service, then returns startServiceWithListener's
     * result. started becomes true only on a Success result and false on any other.
     */
    public final boolean startWns2(@NonNull WnsClientObserver wnsClientObserver) {
        LogUtil.i("WnsNetworkAgent", "startWns(): start");
        WnsManager wnsManager = WnsManager.INSTANCE;
        wnsManager.getWnsClient2().addObserver(wnsClientObserver);
        return wnsManager.getWnsClient2().startServiceWithListener(new WnsServiceHost.l_2() {
            @Override
            public void a(WnsServiceHost.ServiceStartResult serviceStartResult) {
                if (serviceStartResult == WnsServiceHost.ServiceStartResult.Success) {
                    LogUtil.i("WnsNetworkAgent", "onServiceStarted(): wns启动成功");
                    WnsNetworkAgent.this.setStarted(true);
                    return;
                }
                WnsNetworkAgent.this.setStarted(false);
            }
        });
    }
}
