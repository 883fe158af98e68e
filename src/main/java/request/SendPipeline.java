/*
 * Joins a RequestBuffer, the shared WnsNetworkAgent and a SenderBase. Sending and result listening
 * go to the sender, while push listeners, push dispatch, keep-alive status and startup observers
 * go to the agent. Beyond forwarding these calls it adds no logic of its own.
 */
package request;

import androidx.annotation.NonNull;

import buffer.RequestBuffer;
import app.log.WnsClientObserver;
import app.wns2.WnsNetworkAgent;

public class SendPipeline {
    public final RequestBuffer buffer = new RequestBuffer();
    /**
     * Taken from the agent singleton when the pipeline is built.
     */
    public WnsNetworkAgent transport = WnsNetworkAgent.getInstance();
    public final SenderBase sender;

    public interface PushListener {
        void onPush(long pkgId, byte[] body, boolean compressed);
    }

    public SendPipeline(@NonNull SenderBase sender) {
        this.sender = sender;
    }

    public void addPushListener(PushListener listener) {
        transport.addListener(listener);
    }

    public void dispatchPush(long uin, byte[] data, boolean onUrgentList) {
        transport.onReceivePush(uin, data, onUrgentList);
    }

    public void pushStatus(long uin, int status) {
        transport.keepAlive(uin, status);
    }

    /**
     * Bypasses SenderBase.send so the caller chooses compression.
     */
    public boolean delegateSend(Request2 req, boolean compressed) {
        return sender.doSend(req, compressed);
    }

    public void setResultListener(ResultListener listener) {
        sender.setListener(listener);
    }

    public void addCallback(@NonNull WnsClientObserver observer) {
        transport.startWnsSafely(observer);
    }
}
