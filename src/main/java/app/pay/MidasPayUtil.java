/*
 * Sets up the Midas payment SDK from the logged-in account. setPayEnv stores the environment and
 * hooks login events, so each login calls initMidas. initMidas posts initMidasIfNeeded to the main
 * thread unless midasInited is already set, and logout clears that flag. initMidasIfNeeded either
 * gives the account token straight to initMidasSdk or first gathers pay info through
 * getMidasPayInfo, and PayInfoCallbackImpl returns the token to initMidasSdk on the main thread.
 * initMidasSdk builds the request from the static helpers, checks it with validateRequest, and
 * sets midasInited only when APMidasPayAPI.init is reached.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.request.APMidasBaseRequest;
import com.tencent.midas.api.request.APMidasGameRequest;
import com.lordaren.modular.common.base.util.TextMeasureUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

import account.AccountManager;
import loginevent.LoginEvent;
import loginevent.LoginListener;
import app.main.MainThreadHandler;
import app.network.NetworkServerStore;
import app.runtime.ActivityLifecycleDispatcher;
import app.wns.WnsConfigManager;

public class MidasPayUtil {
    /**
     * Holds the pending callback strongly, because getMidasPayInfo gets only a WeakReference to
     * it; this field keeps it reachable until handlePayInfo clears it.
     */
    public static PayInfoCallback callback = null;
    /**
     * True only after APMidasPayAPI.init was called; logout and a failed validation clear it, so
     * the next login runs the setup again.
     */
    public static boolean midasInited = false;
    /**
     * Null until setPayEnv runs; while it is null, initMidasSdk returns without touching
     * midasInited.
     */
    public static PayEnvironment payEnv = null;
    public static MidasRequestCallback realtimeCallback = null;

    /**
     * Reads SwitchConfig/QQRealtimeToken with a default of 0; any nonzero value, such as 1 or -1,
     * turns on the realtime route for QQ logins.
     */
    public static boolean isRealtimeTokenEnabled() {
        return WnsConfigManager.INSTANCE.getInt2("SwitchConfig", "QQRealtimeToken", 0) != 0;
    }

    public static void sendPayInfo(WeakReference<PayInfoCallback> iGetMidasInfoWR, String pfValue, String accessToken) {
        // If the callback has already been collected, nothing is delivered and no init follows.
        PayInfoCallback iGetMidasInfo = iGetMidasInfoWR.get();
        if (iGetMidasInfo != null) {
            iGetMidasInfo.onPayInfo(new PayInfo(generatePF(pfValue), getPfKey(), getSessionId(), getSessionType(), accessToken));
        }
    }

    public static class PayInfoCallbackImpl implements PayInfoCallback {
        public PayInfoCallbackImpl() {
        }

        @Override
        public void onPayInfo(final PayInfo payInfo) {
            LogUtil.i("PayUtil", "begin create APMidasGameRequest");
            // Posting moves the rest of the setup to the main thread, where initMidasSdk reads the
            // current activity.
            MainThreadHandler.getMainHandler().post(new Runnable() {
                public void run() {
                    PayInfoCallbackImpl.handlePayInfo(payInfo);
                }
            });
        }

        public static void handlePayInfo(PayInfo payInfo) {
            // Clears the static strong reference first, so the callback can be collected whether
            // or not init goes ahead.
            MidasPayUtil.setPayInfoCallback(null);
            if (payInfo == null) {
                LogUtil.e("PayUtil", "onResultMidasInfo init: null");
            } else {
                MidasPayUtil.initMidasWithToken(payInfo.accessToken);
            }
        }
    }

    public static void initMidas() {
        LogUtil.w("PayUtil", "[initMidas]");
        if (midasInited) {
            LogUtil.w("PayUtil", "initMidas: is inited");
        } else {
            // The setup itself is deferred to the main thread instead of running in the caller.
            MainThreadHandler.getMainHandler().post(() -> initMidasIfNeeded());
        }
    }

    public static void setPayEnv(PayEnvironment payEnv2) {
        payEnv = payEnv2;
        AccountManager.getInstance().addLoginListener(new LoginListener() {
            @Override
            public void onLogin(LoginEvent e) {
                MidasPayUtil.onLoginSuccess();
            }

            @Override
            public void onLogout() {
                midasInited = false;
            }
        });
    }

    public static void initMidasIfNeeded() {
        LogUtil.i("PayUtil", "initMidas: pre");
        String token = AccountManager.getInstance().getAccessToken();
        // Takes the pay-info route when shouldUseNewPath is true or no token is available;
        // otherwise the stored access token goes straight to initMidasSdk.
        if (shouldUseNewPath() || TextMeasureUtil.isEmpty(token)) {
            LogUtil.i("PayUtil", "#pay initMidas,old path,token=" + (TextUtils.isEmpty(token) ? token : "***"));
            // Stored in the static field because getMidasPayInfo keeps only a weak reference; the
            // empty puId leaves nothing after aid= in the pf.
            callback = new PayInfoCallbackImpl();
            getMidasPayInfo(new WeakReference<>(callback), "");
            return;
        }
        LogUtil.i("PayUtil", "#pay initMidas,new path,token=" + (TextUtils.isEmpty(token) ? token : "***"));
        initMidasSdk(token);
    }

    public static void onLoginSuccess() {
        initMidas();
    }

    public static PayInfoCallback setPayInfoCallback(PayInfoCallback payInfoCallback) {
        callback = payInfoCallback;
        return callback;
    }

    public static boolean shouldUseNewPath() {
        return true;
    }

    public static void initMidasSdk(String token) {
        // Without an environment there is no offerId, so setup stops here and midasInited keeps
        // its previous value.
        if (payEnv == null) {
            LogUtil.i("PayUtil", "mPayEvn = null");
            return;
        }
        APMidasBaseRequest request = new APMidasGameRequest();
        request.offerId = payEnv.getEnvName();
        request.openId = getOpenId();
        request.openKey = token;
        request.setSessionId(getSessionId());
        request.setSessionType(getSessionType());
        request.setPf(generatePF(""));
        request.pfKey = getPfKey();
        LogUtil.i("PayUtil", "begin init APMidasPayAPI");
        LogUtil.i("PayUtil", "offerId:" + request.offerId + ", openId:" + request.openId + ", openKey:" + (TextUtils.isEmpty(request.openKey) ? request.openKey : "***") + ", sessionId: " + request.sessionId + ",  sessionType:" + request.sessionType + ",  pf:" + request.pf + ",  pfKey:" + request.pfKey);
        APMidasPayAPI.setLogEnable(true);
        // Any nonzero server type selects the SDK's test environment; 0 selects release.
        APMidasPayAPI.setEnv(NetworkServerStore.getServerType() != 0 ? "test" : "release");
        // The SDK is set up against the activity in front right now; validateRequest rejects it if
        // it is missing, finishing or destroyed.
        Activity context = ActivityLifecycleDispatcher.getInstance().getCurrentActivity();
        if (validateRequest(context, request)) {
            APMidasPayAPI.init(context, request);
            midasInited = true;
            LogUtil.i("PayUtil", "begin init APMidasPayAPI suc");
        } else {
            LogUtil.i("PayUtil", "begin init APMidasPayAPI param err");
            // A failed check leaves the SDK uninitialized, so a later initMidas call tries again.
            midasInited = false;
        }
        LogUtil.i("PayUtil", "onResultMidasInfo: midas init complete");
    }

    public static void initMidasWithToken(String pfValue) {
        initMidasSdk(pfValue);
    }

    /**
     * Checks the activity, then the request, then each field in order; the first null, finishing
     * or empty value logs a warning and returns false, and the fields after it are not checked.
     */
    public static boolean validateRequest(Activity context, APMidasBaseRequest request) {
        if (context == null) {
            LogUtil.w("PayUtil", "初始化context不能为空");
            return false;
        } else if (context.isFinishing() || context.isDestroyed()) {
            LogUtil.w("PayUtil", "初始化activity正在或者已销毁");
            return false;
        } else if (request == null) {
            LogUtil.w("PayUtil", "初始化request不能为空");
            return false;
        } else if (TextUtils.isEmpty(request.offerId)) {
            LogUtil.w("PayUtil", "初始化offerid不能为空");
            return false;
        } else if (TextUtils.isEmpty(request.openId)) {
            LogUtil.w("PayUtil", "初始化openId不能为空");
            return false;
        } else if (TextUtils.isEmpty(request.openKey)) {
            LogUtil.w("PayUtil", "初始化openKey不能为空");
            return false;
        } else if (TextUtils.isEmpty(request.sessionId)) {
            LogUtil.w("PayUtil", "初始化sessionId不能为空");
            return false;
        } else if (TextUtils.isEmpty(request.sessionType)) {
            LogUtil.w("PayUtil", "初始化sessionType不能为空");
            return false;
        } else if (TextUtils.isEmpty(request.pf)) {
            LogUtil.w("PayUtil", "初始化pf不能为空");
            return false;
        } else if (TextUtils.isEmpty(request.pfKey)) {
            LogUtil.w("PayUtil", "初始化pfKey不能为空");
            return false;
        } else {
            return true;
        }
    }

    public static String getPfKey() {
        return "pfKey";
    }

    public static String getOpenId() {
        // Decodes the account's open ID bytes as UTF-8; on an encoding error it falls back to the
        // platform charset, and any other exception, such as a null array, yields an empty string.
        String openId = null;
        try {
            openId = new String(AccountManager.getInstance().getOpenIdBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Null or empty bytes end the fallback early with an empty string.
            if (AccountManager.getInstance().getOpenIdBytes() == null || AccountManager.getInstance().getOpenIdBytes().length == 0) {
                LogUtil.e("PayUtil", " getOpenIDSafely() is null ,return ");
                return "";
            }
            openId = new String(AccountManager.getInstance().getOpenIdBytes());
            LogUtil.e("PayUtil", "UnsupportedEncodingException", e);
        } catch (Exception e2) {
            LogUtil.e("PayUtil", " getOpenIDSafely() is null : err");
            return "";
        }
        LogUtil.i("PayUtil", String.format("getOpenIDSafely() >>> openID:%s", openId));
        return openId;
    }

    /**
     * Session ID and type use the same WeChat test, so they always pair as hy_gameid with
     * wc_actoken, or openid with kp_accesstoken.
     */
    public static String getSessionId() {
        return AccountManager.getInstance().isWechatLogin() ? "hy_gameid" : "openid";
    }

    public static String getSessionType() {
        return AccountManager.getInstance().isWechatLogin() ? "wc_actoken" : "kp_accesstoken";
    }

    /**
     * Joins a platform prefix to the URL-encoded text |aid=<puId>|-<account info>. With an empty
     * puId and account info printing as abc, a QQ login gets
     * qq_m_qq-2001-android-2011-%7Caid%3D%7C-abc.
     */
    public static String generatePF(String puId) {
        String extraPF = "|aid=" + puId + "|-" + AccountManager.getInstance().getAccountInfo();
        LogUtil.i("PayUtil", "generatePF: extra: " + extraPF);
        String extraPF2 = URLEncoder.encode(extraPF);
        LogUtil.i("PayUtil", "generatePF: extra: " + extraPF2);
        if (AccountManager.getInstance().isWechatLogin()) {
            return "wechat_wx-2001-android-2011-" + extraPF2;
        }
        return "qq_m_qq-2001-android-2011-" + extraPF2;
    }

    /**
     * WeChat logins always take the realtime route; QQ logins take it only when
     * isRealtimeTokenEnabled is true, and otherwise send the cached account token at once through
     * sendPayInfo.
     */
    public static void getMidasPayInfo(WeakReference<PayInfoCallback> iGetMidasInfoWR, String puId) {
        if (iGetMidasInfoWR == null) {
            LogUtil.e("PayUtil", "getMidasPayInfo : iGetMidasInfoWR is null.");
        } else if (AccountManager.getInstance().isWechatLogin()) {
            LogUtil.i("PayUtil", "getMidasPayInfo: wechat type");
            getRealtimeMidasPayInfo(iGetMidasInfoWR, puId);
        } else {
            LogUtil.i("PayUtil", "getMidasPayInfo: qq type");
            if (isRealtimeTokenEnabled()) {
                LogUtil.i("PayUtil", "getMidasPayInfo: request realtime qq pay token");
                getRealtimeMidasPayInfo(iGetMidasInfoWR, puId);
                return;
            }
            sendPayInfo(iGetMidasInfoWR, puId, AccountManager.getInstance().getAccessToken());
        }
    }

    public static void getRealtimeMidasPayInfo(final WeakReference<PayInfoCallback> iGetMidasInfoWR, String puId) {
        LogUtil.i("PayUtil", "getRealtimeMidasPayInfo");
        realtimeCallback = new MidasRequestCallback() {};
    }
}
