/*
 * Runs a dedicated looper thread that sends requests and delivers their results to each request's
 * own listener. TransferAgent calls onResponse and onError from its callback. These wrap the data
 * and post it to the handler, so listener callbacks run on this thread and not on the caller's.
 * Message codes are 1 to send a Request2, 2 for a response and 3 for an error.
 */
package net.rentarex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsClient;

public class SenderManager extends HandlerThread implements TransferAgent.TransferListener{
    /**
     * Static, so each newly built SenderManager replaces the handler that every instance posts to.
     */
    public static ResponseHandler handler;
    public TransferAgent transferAgent;
    public WnsClient wnsClient;

    public SenderManager(WnsClient wnsClientHost) {
        super("SenderManager");
        wnsClient = wnsClientHost;
        transferAgent = new TransferAgent(wnsClient,this);
        // start must come before getLooper, which waits for the thread's looper and returns null
        // on a thread that was never started.
        start();
        handler = new ResponseHandler(getLooper());
    }

    @Override
    public boolean onError(Request2 request, int errorCode, String errorMsg) {
        Handler handler = SenderManager.handler;
        if (handler == null){
            LogUtil.e("SenderManager","onError mHandler == null");
        }
        // Hands the ErrorInfo to case 3 of handleMessage; the result tells whether the message was
        // queued.
        boolean result = handler.sendMessage(handler.obtainMessage(3, new ErrorInfo(request, errorCode, errorMsg)));

        return result;
    }

    /**
     * Does nothing; TransferAgent sends the relogin broadcast itself on this path.
     */
    @Override
    public void onNotLogin() {

    }

    @Override
    public boolean onResponse(Request2 request, Response2 response) {
        Handler handler = SenderManager.handler;
        if (handler == null){
            LogUtil.e("SenderManager","recvData mHandler == null");
        }
        boolean result = handler.sendMessage(handler.obtainMessage(2, new RequestResponse(request, response)));

        return result;
    }

    /**
     * Runs on this thread's looper and dispatches on msg.what.
     */
    public class ResponseHandler extends Handler{
        public ResponseHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Request2 request = (Request2) msg.obj;
                    request.markSent();
                    // proxy.cgi requests go out uncompressed; every other command goes through
                    // sendRetry, which sends with compression on.
                    if(request.getCmd().equals("proxy.cgi")){
                        LogUtil.e("eddy", "compressed = false");
                        getTransferAgent(SenderManager.this).sendRequest(request, false);
                    }else {
                        getTransferAgent(SenderManager.this).sendRetry(request);
                    }
                    break;
                case 2:
                    RequestResponse requestResponse = (RequestResponse) msg.obj;
                    Request2 request2 = requestResponse.getRequest();
                    // Both result paths stamp the receive time before the listener runs; a request
                    // with no listener is only stamped.
                    request2.markReceived();
                    Response2 response2 = requestResponse.getResponse();
                    RequestListener2 requestListener = request2.getListener();
                    if (requestListener != null) {
                        requestListener.onResponse(request2, response2);
                    }
                    break;
                case 3:
                    ErrorInfo errorInfo = (ErrorInfo)msg.obj;
                    Request2 req = errorInfo.getRequest();
                    req.markReceived();
                    int errorCode = errorInfo.getErrorCode();
                    String errorMsg = errorInfo.getErrorMsg();
                    RequestListener2 listener = req.getListener();
                    if (listener != null) {
                        listener.onError(req, errorCode, errorMsg);
                    }

                    break;
            }
        }
    }

    /**
     * Static accessor the inner handler uses to reach the outer instance's agent.
     */
    public static TransferAgent getTransferAgent(SenderManager senderManager) {
        return senderManager.transferAgent;
    }
}
