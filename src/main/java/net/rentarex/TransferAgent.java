/*
 * Bridges Request2 objects to the WnsClient transport and turns its results back into listener
 * calls. sendRequest encodes the request into TransferArgs, keeps the request itself as the
 * payload, and hands both to wnsClient together with callback. The callback recovers the request
 * and runs handleTransferResult. There, a zero transport code leads to decoding and onResponse
 * unless the business code signals a login problem, while a non-zero code becomes onError, a
 * relogin broadcast, or one resend. Some responses that decode to no body are reported through
 * PacketManager.
 */
package net.rentarex;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.client.WnsClient;

import context.AppContextHolder;
import app.wns.migrate.ErrorCodes;
import app.ipc.args.BundleArgs.TransferArgs;
import app.ipc.args.BundleArgs.TransferResultArgs;
import app.ipc.args.ResponseCallback2;
import report.PacketBuilder;
import report.PacketManager;

public class TransferAgent {
    public WnsClient wnsClient;
    /**
     * Receives every outcome; each notify path checks it for null first.
     */
    public TransferListener listener;
    
    /**
     * Rejects an empty uid, null business data (which is what a failed encode gives), or an empty
     * command. Since the command is keyPrefix plus cmd, the last check fails only when both are
     * empty.
     */
    public final boolean isRequestValid(TransferArgs transferArgs) {
        if (TextUtils.isEmpty(transferArgs.getUid())) {
            return  false;
        }
        if (transferArgs.getBusiData() == null) {
            return false;
        }
        if (transferArgs.getCommand().length() <= 0) {
            return false;
        }
        return true;
    }
    
    /**
     * Entry point for every transport result: with wnsCode 0 the business code picks the path,
     * otherwise the transport code does.
     */
    public final void handleTransferResult(TransferArgs transferArgs, TransferResultArgs transferResultArgs,
            final Request2 request) {
        int errCode = transferResultArgs.getWnsCode();
        if (errCode == 0) {
            int bizCode = transferResultArgs.getBizCode();
            LogUtil.i("WnsTransferAgent", "transfer succeed bizCode:" + transferResultArgs.getBizCode()
                    + ", wnsCode:"
                    + transferResultArgs.getWnsCode() + ", req:" + request);
            Response2 response = null;
            // -4002 never reaches the request's own listener; only onNotLogin and a "not login"
            // broadcast follow.
            if (bizCode == -4002) {
                handleNotLogin(request);
                return;
            } else if (bizCode == -4001) {
                String errorMsg = ErrorCodes.getMessage(bizCode);
                notifyError(request, bizCode, errorMsg);
                LogUtil.i("WnsTransferAgent", "need re-login :" + bizCode + ", errorMsg:" + errorMsg + ", req:"
                        + request);
                return;
            } else if(bizCode==-10013){
                String errorMsg = ErrorCodes.getMessageOrDefault(bizCode, transferResultArgs.getBizMsg());
                notifyError(request, bizCode, errorMsg);
                broadcastRelogin(errorMsg);
                LogUtil.i("WnsTransferAgent", "need re-login :" + bizCode + ", errorMsg:" + errorMsg + ", req:"
                        + request);
                return;
            } else {
                // decode response
                response = request.decodeResponse(transferResultArgs.getBizBuffer(), bizCode, transferResultArgs.isTlv(), transferResultArgs.hasNext());
            }
            // notify Success
            if (listener != null) {
                // Every other business code, zero or not, reaches onResponse; the code travels in
                // response.resultCode, or as -604 if decoding failed.
                listener.onResponse(request, response);
            }
            // report Success
            reportUnpack(request, response, transferArgs.getBusiData(), transferResultArgs.getBizBuffer());
        } else {
            // get error msg
            String errorMsg = ErrorCodes.getMessageOrDefault(errCode, transferResultArgs.getBizMsg());
            // Transport failure: the message comes from ErrorCodes with bizMsg as the default and
            // is logged before the code is mapped.
            LogUtil.e("WnsTransferAgent", "transfer failed errCode:" + errCode + ", errorMsg:"
                    + errorMsg + ", req:" + request);
            switch (errCode) {
                // These codes all end in an error plus a relogin broadcast; for 1952, or when the
                // message is "invalid refresh_token", the text is first replaced by a fixed
                // message.
                case 1950:
                case 1951:
                case 1952:
                case 1953:
                case -603:
                case 1941:
                    if (errCode == 1952 || (errorMsg != null && errorMsg.equals("invalid refresh_token"))) {//re-login
                        errorMsg = "你的账号在另一台手机登录，导致登录态失效，请重新登录";
                    }
                    notifyError(request, errCode, errorMsg);
                    broadcastRelogin(errorMsg);
                    break;
                case -808:
                    // -808 allows one resend, and only for type 0 requests. With retryAttempts 0
                    // the counter goes to 1 and the request is resent compressed; a second -808
                    // then finds 1 and reports the error.
                    if (request.getType() == 0 && request.getRetryAttempts() < 1/* MAX RETRY*/) {
                        request.getAndIncrementRetries();
                        LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, retry req:" + request);
                        sendRetry(request);
                    } else {
                        LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, reach max retry count, req:" + request);
                        notifyError(request, errCode, errorMsg);
                    }
                    break;
                default:
                    // Any other transport code is passed to onError unchanged.
                    notifyError(request, errCode, errorMsg);
                    break;
            }
        }
    }

    /**
     * The broadcast stays inside this app's process and carries the message under
     * login_extra_relogin_msg.
     */
    public final void broadcastRelogin(String errorMsg) {
        Intent intent = new Intent("login_action_need_relogin");
        intent.putExtra("login_extra_relogin_msg", errorMsg);
        LocalBroadcastManager.getInstance(AppContextHolder.getContext()).sendBroadcast(intent);
    }

    /**
     * Called only for business code -4002.
     */
    public final void handleNotLogin(Request2 request) {
        if (listener != null) {
            listener.onNotLogin();
        }
        broadcastRelogin("not login");
    }

    public final void notifyError(Request2 request, int errCode, String errorMsg) {
        if (listener != null) {
            listener.onError(request, errCode, errorMsg);
        }
    }

    /**
     * One callback is shared by all sends; the request travels as the transferArgs payload, so no
     * per-request state is kept here.
     */
    public ResponseCallback2 callback = new ResponseCallback2() {
        @Override
        public void onResponse(TransferArgs transferArgs, TransferResultArgs transferResultArgs) {
            Request2 request = (Request2) transferArgs.getPayload();
            TransferAgent.dispatchTransferResult(TransferAgent.this, transferArgs, transferResultArgs, request);
        }
    };

    public TransferAgent(WnsClient wnsClientHost, TransferListener transferListener) {
        wnsClient = wnsClientHost;
        listener = transferListener;
    }

    /**
     * A null request returns false without notifying anyone, since there is no listener to reach.
     * With a null wnsClient the method still returns true although nothing is sent.
     */
    public boolean sendRequest(Request2 request, boolean compress) {
        if (request == null)
            return false;

        // prepare params
        String cmd = buildKey(request);

        // A null uid is reported as -603 straight to onError, without the relogin broadcast that a
        // transport -603 triggers.
        if (request.getUid() == null) {
            LogUtil.e("WnsTransferAgent", "fail to send data, request uid is null, req:" + request);
            notifyError(request, -603, "无登录态，请先登录");
            return false;
        }
        TransferArgs transferArgs = new TransferArgs();
        transferArgs.setUid(request.getUid());

        // A non-numeric uid makes parseLong throw; the exception is swallowed and only
        // setAccountUin is skipped.
        try {
            transferArgs.setAccountUin(Long.parseLong(request.getUid()));
        } catch (Exception e) {
        }
        // encode returns null on failure, which the validity check below catches.
        transferArgs.setBusiData(request.encode());
        transferArgs.setCommand(cmd);
        transferArgs.setNeedCompress(compress);
        transferArgs.setRetryCount(request.getRetryCount());
        transferArgs.setRetryFlag(request.getCanRetryFlag());
        transferArgs.setRetryPkgId(request.getPackageId());
        transferArgs.setTimeout(request.getTimeout());
        transferArgs.setTlvFlag(request.isSupportingPiece());
        transferArgs.setPriority(request.getPriority());
        // The request rides along as the payload so the shared callback can find it again.
        transferArgs.setPayload(request);

        // Validation runs after every field is filled, so encode has already run even for a
        // request that is rejected.
        if (!isRequestValid(transferArgs)) {
            LogUtil.e("WnsTransferAgent", "fail to send data, check request failed, req:" + request);
            notifyError(request, -101, "参数错误");
            return false;
        }

        if (wnsClient != null) {
            wnsClient.sendCustomRequest(transferArgs, callback);
        }
        return true;
    }

    /**
     * Reports only a JCE request whose reply had bytes but decoded to no body, for example after a
     * decode failure or a missing command key. Raw requests, null arguments and empty buffers are
     * skipped.
     */
    public final void reportUnpack(Request2 request, Response2 response, byte[] requestData, byte[] responseData) {
        if (request == null || response == null
                || requestData == null || requestData.length == 0 || responseData == null
                || responseData.length == 0) {
            return;
        }
        byte[] rawreq = request.getRawData();
        // only reported for jce requests whose response carries no decoded body
        if (rawreq != null && rawreq.length != 0 || response.getBody() != null) {
            return;
        }
        // Fields go into numbered slots along with the uid, the command key and both buffer
        // lengths; the packet is reported and then flushed at once.
        PacketBuilder packetBuilder = PacketManager.getInstance().newPacket();
        packetBuilder.put(0, "wns.jce.unpack");
        packetBuilder.put(2, 777);
        packetBuilder.put(4, request.getUid());
        packetBuilder.put(13, buildKey(request));
        packetBuilder.put(6, requestData.length);
        packetBuilder.put(7, responseData.length);
        packetBuilder.put(5, 0L);
        PacketManager.getInstance().report(packetBuilder, true);
        PacketManager.getInstance().flush();
    }

    /**
     * Static trampoline the anonymous callback uses to reach this instance.
     */
    public static void dispatchTransferResult(TransferAgent transferAgent, TransferArgs transferArgs, TransferResultArgs transferResultArgs, Request2 request) {
        transferAgent.handleTransferResult(transferArgs, transferResultArgs, request);
    }

    /**
     * A null cmd yields the prefix followed by "null", since string concatenation prints null that
     * way.
     */
    public final String buildKey(Request2 request){
        return Request2.getKeyPrefix() + request.getCmd();
    }

    /**
     * Just sends with compression on; it is used for the -808 resend and by SenderManager for
     * commands other than proxy.cgi.
     */
    public boolean sendRetry(Request2 request) {
        return sendRequest(request, true);
    }

    /**
     * Outcome sink for TransferAgent; onNotLogin is called only for business code -4002.
     */
    public interface TransferListener {
        boolean onResponse(Request2 request, Response2 response);

        boolean onError(Request2 request, int errCode, String errorMsg);

        void onNotLogin();
    }
}
