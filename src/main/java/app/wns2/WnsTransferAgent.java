/*
 * Sends Request2 objects over the WNS client and routes replies back. doSend copies the request
 * into TransferArgs, keeps the request itself as the payload, validates it and sends it with
 * responseListener. onTransferResponse reads the payload back and uses the WNS and business result
 * codes to decode data, report an error, retry once or broadcast a relogin. Results go out through
 * SenderBase's notifyData and notifyError.
 */
package app.wns2;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.context.AppContextHolder;
import app.ipc.args.BundleArgs;
import app.ipc.args.ResponseCallback2;
import app.wns.WnsManager;
import app.wns.migrate.ErrorCodes;
import com.tencent.component.utils.LogUtil;
import request.ErrorMessages;
import request.Request2;
import request.SenderBase;

public class WnsTransferAgent extends SenderBase {

    @NonNull
    public final com.tencent.wns.client.WnsClient wnsClient;

    public WnsTransferAgent() {
        this.wnsClient = WnsManager.INSTANCE.getWnsClient2();
    }

    @Override
    public boolean doSend(Request2 request2, boolean needCompress) {
        // A null request returns false with no error callback, unlike the other failure paths.
        if (request2 == null) {
            return false;
        }

        String fullCmd = request2.getFullCmd();
        BundleArgs.TransferArgs transferArgs = new BundleArgs.TransferArgs();

        if (request2.getUid() == null) {
            LogUtil.e("WnsTransferAgent", "fail to send data, request uid is null, req:" + request2);
            notifyError(request2, -63, ErrorMessages.getErrorMessage(AppContextHolder.getContext(), -63));
            return false;
        }

        transferArgs.setUid(request2.getUid());

        // A uid that is not a number, such as "abc", leaves the account uin unset and sending
        // continues.
        try {
            transferArgs.setAccountUin(Long.parseLong(request2.getUid()));
        } catch (Exception unused) {
        }

        transferArgs.setBusiData(request2.encode());
        transferArgs.setCommand(fullCmd);
        transferArgs.setNeedCompress(needCompress);
        transferArgs.setRetryCount(request2.getRetryCount());
        transferArgs.setRetryFlag(request2.getRetryFlag());
        transferArgs.setRetrySend(request2.isRetryable());
        transferArgs.setRetryPkgId(request2.getPackageId());
        transferArgs.setTimeout(request2.getTimeout());
        transferArgs.setTlvFlag(request2.isSupportPiece());
        transferArgs.setPriority(request2.getPriority());
        // The request travels as the payload so onTransferResponse can cast it back to Request2.
        transferArgs.setPayload(request2);

        // An empty but non-null uid reaches this check and gets -51, whereas a null uid was
        // already rejected with -63.
        if (!isRequestValid(transferArgs)) {
            notifyError(request2, -51, ErrorMessages.getErrorMessage(AppContextHolder.getContext(), -51));
            return false;
        }

        this.wnsClient.sendCustomRequest(transferArgs, this.responseListener);
        return true;
    }

    /**
     * Valid only with a non-empty uid, non-null business data and a command of length at least
     * one.
     */
    public final boolean isRequestValid(@NonNull BundleArgs.TransferArgs transferArgs) {
        if (TextUtils.isEmpty(transferArgs.getUid())) {
            return false;
        }
        if (transferArgs.getBusiData() == null) {
            return false;
        }
        return transferArgs.getCommand().length() > 0;
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before any
     * doSend call.
     */
    public ResponseCallback2 responseListener = new ResponseCallback2() {
        @Override
        public void onResponse(BundleArgs.TransferArgs transferArgs, BundleArgs.TransferResultArgs transferResultArgs) {
            onTransferResponse(transferArgs, transferResultArgs);
        }
    };

    public void onTransferResponse(BundleArgs.TransferArgs transferArgs, BundleArgs.TransferResultArgs transferResultArgs) {
        // The payload was set in doSend, so the cast holds for requests sent through this class.
        Request2 req = (Request2) transferArgs.getPayload();
        int wnsCode = transferResultArgs.getWnsCode();

        // A zero WNS code is the transfer-success path, where the business code picks the outcome.
        if (wnsCode == 0) {
            int bizCode = transferResultArgs.getBizCode();
            LogUtil.i("WnsTransferAgent", "transfer succeed bizCode:" + bizCode + ", wnsCode:" + wnsCode + ", req:" + req);

            // -4002 only logs, so the request receives neither data nor an error callback.
            if (bizCode == -4002) {
                // 未登录
                LogUtil.e("WnsTransferAgent", "not login");
                return;
            } else if (bizCode == -4001) {
                // 需要重新登录
                String msg = ErrorCodes.getMessage(bizCode);
                LogUtil.i("WnsTransferAgent", "need re-login, bizCode:" + bizCode + ", errorMessage:" + msg + ", req:" + req);
                notifyError(req, bizCode, msg);
                return;
            }
            else if (bizCode == -10013)
            {
                // Unlike -4001, this passes the server's business message as the default to
                // ErrorCodes.
                String msg = ErrorCodes.getMessageOrDefault(bizCode, transferResultArgs.getBizMsg());
                LogUtil.i("WnsTransferAgent", "need re-login, bizCode:" + bizCode + ", errorMessage:" + msg + ", req:" + req);
                notifyError(req, bizCode, msg);
                return;
            }

            //解析回包
            notifyData(req, req.decode(transferResultArgs.getBizBuffer(), wnsCode, bizCode, transferResultArgs.isTlv(), transferResultArgs.hasNext()));

        } else {
            String errorMessage = ErrorCodes.getMessageOrDefault(wnsCode, transferResultArgs.getBizMsg());
            LogUtil.e("WnsTransferAgent", "transfer failed errorCode:" + wnsCode + ", errorMessage:" + errorMessage + ", req:" + req);
            switch (wnsCode) {
                case -808: {
                    // Retries only type-0 requests while getAttemptCount() is below 1, resending
                    // the same request after nextAttempt(). Other requests, or one past that
                    // count, get the error.
                    if (req.getType() == 0 && req.getAttemptCount() < 1) {
                        req.nextAttempt();
                        LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, retry req:" + req);
                        send(req);
                        return;
                    } else {
                        LogUtil.i("WnsTransferAgent", "transfer succeed but network unstable, reach max retry count, req:" + req);
                        notifyError(req, wnsCode, errorMessage);
                        return;
                    }
                }
                case -603: {
                    LogUtil.e("WnsTransferAgent", "not login");
                    notifyError(req, wnsCode, "not login or invalid uid");
                    return;
                }
                // For these login-state codes the relogin broadcast goes out before the request's
                // own error callback.
                case 1941:
                case 1944:
                case 1950:
                case 1951:
                case 1952:
                case 1953: {
                    // 需要重新登录
                    LogUtil.i("WnsTransferAgent", "need re-login, resultCode:" + wnsCode + ", errorMessage:" + errorMessage + ", req:" + req);
                    // 1952为强踢下线提示信息, 直接匹配提示信息
                    if (wnsCode == 1952 || (errorMessage != null && errorMessage.equals("invalid refresh_token"))) {
                        errorMessage = "你的账号在另一台手机登录，导致登录态失效，请重新登录";
                    }
                    notifyRelogin(errorMessage);
                    notifyError(req, wnsCode, errorMessage);
                    return;
                }
                default:
                    notifyError(req, wnsCode, errorMessage);
            }
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered with it in this process get
     * the action, the message and the notify-server flag set to true.
     */
    public final void notifyRelogin(String message) {
        LogUtil.i("WnsTransferAgent", "notifyRelogin logout");
        Intent intent = new Intent("Login_action_need_relogin");
        intent.putExtra("Login_extra_relogin_msg", message);
        intent.putExtra("Login_extra_notify_server", true);
        LocalBroadcastManager.getInstance(AppContextHolder.getApplicationContext()).sendBroadcast(intent);
    }
}
