/*
 * Runs a background HandlerThread that serializes sending and result delivery. Callers enqueue
 * requests, and the handler passes each one to the pipeline. The pipeline's sender reports results
 * through ForwardingListener, which enqueues them again so ResponseListener callbacks run on this
 * same thread. Messages use what codes 1 for send, 2 for data and 3 for error.
 */
package request;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;

public class SenderThread extends HandlerThread {
    public final SendPipeline pipeline;

    /**
     * Static, so building another SenderThread replaces the handler that every instance posts to.
     */
    public static SenderThread.SenderHandler handler;

    public SenderThread(@NonNull SendPipeline theConnector) {
        super("SenderManager");
        this.pipeline = theConnector;
        // Results reported by the pipeline's sender come back through ForwardingListener onto this
        // thread.
        this.pipeline.setResultListener(new SenderThread.ForwardingListener());
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        start();
        handler = new SenderThread.SenderHandler(this.getLooper());
    }

    public boolean enqueueError(Request2 req, int errorCode, String msg) {
        if (handler == null) {
            LogUtil.e("SenderManager", "onError mHandler == null");
        }

        // Error code and message travel together in an ErrorResult so the handler can replay the
        // callback.
        ErrorResult pair = new ErrorResult(req, errorCode, msg);
        Message message = handler.obtainMessage(3, pair);
        return handler.sendMessage(message);
    }

    public boolean enqueueData(Request2 req, Response2 resp) {
        if (handler == null) {
            LogUtil.e("SenderManager", "recvData mHandler == null");
        }

        ResponsePair pair = new ResponsePair(req, resp);
        Message message = handler.obtainMessage(2, pair);
        return handler.sendMessage(message);
    }

    /**
     * Unlike the result paths, this returns false without queuing when no handler exists.
     */
    public boolean enqueueSend(Request2 req, ResponseListener listener) {
        if (handler == null) {
            LogUtil.e("SenderManager", "sendData mHandler == null");
            return false;
        }

        // The listener is stored on the request itself, and the handler reads it back from there
        // for data and errors.
        req.setListener(listener);

        Message message = handler.obtainMessage(1, req);
        return handler.sendMessage(message);
    }

    /**
     * send, sendRequest and submitRequest all just call enqueueSend.
     */
    public boolean send(Request2 req, ResponseListener listener) {
        return enqueueSend(req, listener);
    }

    public boolean sendRequest(Request2 req, ResponseListener listener) {
        return enqueueSend(req, listener);
    }

    public boolean submitRequest(Request2 req, ResponseListener listener) {
        return enqueueSend(req, listener);
    }

    /**
     * Installed as the pipeline's result listener; it only moves results onto the handler thread.
     */
    public class ForwardingListener implements ResultListener {
        public ForwardingListener() {
        }

        @Override
        public void onError(Request2 req, int errorCode, String msg) {
            SenderThread.this.enqueueError(req, errorCode, msg);
        }

        @Override
        public void onData(Request2 req, Response2 resp) {
            SenderThread.this.enqueueData(req, resp);
        }
    }

    public class SenderHandler extends Handler {
        public SenderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 1: {
                    Request2 req = (Request2) message.obj;
                    // Send time is stamped on the handler thread just before the hand-off.
                    req.markSend();
                    // proxy.cgi requests go uncompressed and every other cmd goes compressed; a
                    // false return is only logged, with no retry or error callback.
                    if (req.getCmd().equals("proxy.cgi")) {
                        LogUtil.e("eddy", "compressed = false");
                        if (!SenderThread.this.pipeline.delegateSend(req, false)) {
                            LogUtil.e("SenderManager", "handleMessage MSG_TYPE_SEND_DATA sendRequest = false");
                        }
                    } else if (!SenderThread.this.pipeline.delegateSend(req, true)) {
                        LogUtil.e("SenderManager", "handleMessage MSG_TYPE_SEND_DATA sendRequest = false");
                    }
                    break;
                }
                case 2: {
                    ResponsePair pair = (ResponsePair) message.obj;
                    Request2 req = pair.getRequest();
                    // Receive time is stamped when the handler runs, not when the sender reported
                    // the reply.
                    req.markRecv();
                    Response2 resp = pair.getResponse();
                    ResponseListener listener = req.getListener();
                    // A request without a listener drops its reply.
                    if (listener != null) {
                        listener.onData(req, resp);
                    }
                    break;
                }
                case 3: {
                    ErrorResult result = (ErrorResult) message.obj;
                    Request2 request = result.getRequest();
                    request.markRecv();
                    int errorCode = result.getErrorCode();
                    String msg = result.getMessage();
                    ResponseListener listener = request.getListener();
                    if (listener != null) {
                        // The boolean returned by onError2 is not used.
                        listener.onError2(request, errorCode, msg);
                    }
                }
            }
        }
    }
}
