/*
 * Runs a two-step PC login by QR code over WNS: requestPcLogin sends the scanned code, and
 * confirmLogin later sends the confirm command for the same code. Each request reads the login uid
 * when it is built, and its payload carries only the code. Results come back through callbacks
 * held by weak reference, so a page that has closed is not kept alive and its result is dropped.
 * Both steps turn every outcome, including a missing response, into one status code and a message.
 */
package login;

import com.tencent.component.utils.LogUtil;

import java.lang.ref.WeakReference;

import account.AccountManager;

import app.wns.WnsManager;
import request.Request2;
import request.Response2;
import request.ResponseListener;
import torvavio.ScanQrCodeConfirmReq;
import torvavio.ScanQrCodeConfirmRsp;
import torvavio.ScanQrCodeReq;
import torvavio.ScanQrCodeRsp;

/**
 * 扫码登录电脑端：先上报扫到的二维码，用户确认后再发确认请求
 */
public class LoginManager {
    private static final String TAG = "LoginManager";
    public static final String CMD_SCAN_QRCODE = "town.torvavio.webapp.scan_qrcode";
    public static final String CMD_SCAN_QRCODE_CONFIRM = "town.torvavio.webapp.scan_qrcode_confirm";

    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public interface LoginCallback {
        void onLoginResult(int status, String code, String signature, String msg);
    }

    public interface PcLoginListener {
        void PCLoginResult(int result, String errorMsg);
    }

    public static class ScanQrCodeRequest extends Request2 {
        public ScanQrCodeRequest(String code) {
            super(CMD_SCAN_QRCODE, AccountManager.getInstance().getLoginUid());
            payload = new ScanQrCodeReq(code);
        }
    }

    public static class ScanQrCodeConfirmRequest extends Request2 {
        public ScanQrCodeConfirmRequest(String code) {
            super(CMD_SCAN_QRCODE_CONFIRM, AccountManager.getInstance().getLoginUid());
            payload = new ScanQrCodeConfirmReq(code);
        }
    }

    /**
     * 上报二维码；结果为 0 时回调带回二维码与签名，供确认页使用
     */
    public void requestPcLogin(final WeakReference<LoginCallback> callbackRef, final String code, final String signature) {
        LogUtil.i(TAG, "requestPcLogin code:" + code);
        // Only the code is sent; code and signature come back unchanged in every callback.
        WnsManager.INSTANCE.getSenderManager().sendRequest(new ScanQrCodeRequest(code), new ResponseListener() {
            @Override
            public boolean onError2(Request2 req, int errorCode, String msg) {
                LoginCallback callback = callbackRef.get();
                if (callback != null) {
                    // Transport errors pass the WNS error code and message straight through.
                    callback.onLoginResult(errorCode, code, signature, msg);
                }
                return true;
            }

            @Override
            public boolean onData(Request2 req, Response2 resp) {
                ScanQrCodeRsp rsp = resp == null ? null : (ScanQrCodeRsp) resp.getPayload();
                LoginCallback callback = callbackRef.get();
                // The page is gone, so the result is dropped; the method still returns true.
                if (callback == null) {
                    return true;
                }
                if (rsp == null) {
                    // There are three outcomes. No response gives status -1 and a null message. A
                    // response without a payload gives that response's own error code and message.
                    // Otherwise the status is the server's iRet with strErrMsg, and 0 means the
                    // code was accepted.
                    callback.onLoginResult(resp == null ? -1 : resp.getErrorCode(), code, signature, resp == null ? null : resp.getMessage());
                } else {
                    callback.onLoginResult(rsp.iRet, code, signature, rsp.strErrMsg);
                }
                return true;
            }
        });
    }

    /**
     * 确认在电脑端登录
     */
    public void confirmLogin(final WeakReference<PcLoginListener> listenerRef, String code, String signature, String token) {
        LogUtil.i(TAG, "confirmLogin code:" + code);
        WnsManager.INSTANCE.getSenderManager().sendRequest(new ScanQrCodeConfirmRequest(code), new ResponseListener() {
            @Override
            public boolean onError2(Request2 req, int errorCode, String msg) {
                PcLoginListener listener = listenerRef.get();
                if (listener != null) {
                    // Only the error code and message reach this listener; no code is passed back.
                    listener.PCLoginResult(errorCode, msg);
                }
                return true;
            }

            @Override
            public boolean onData(Request2 req, Response2 resp) {
                ScanQrCodeConfirmRsp rsp = resp == null ? null : (ScanQrCodeConfirmRsp) resp.getPayload();
                PcLoginListener listener = listenerRef.get();
                if (listener == null) {
                    return true;
                }
                if (rsp == null) {
                    // Same mapping as requestPcLogin: -1 for no response, the response's own code
                    // when there is no payload, else iRet and strErrMsg.
                    listener.PCLoginResult(resp == null ? -1 : resp.getErrorCode(), resp == null ? null : resp.getMessage());
                } else {
                    listener.PCLoginResult(rsp.iRet, rsp.strErrMsg);
                }
                return true;
            }
        });
    }
}
