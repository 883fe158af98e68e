/*
 * Coordinates login, authorization and logout against a LoginService, guarding a four-state status
 * machine and caching the login type and pay token in memory on top of LoginStorage. Each action
 * first claims a pending status through updateStatus; the service callback, wrapped by
 * LoginCallbackWrapper, LogoutCallbackWrapper or an inline AuthCallback, sets the final status and
 * posts a runnable that informs the registered LoginListener and then the caller's callback on the
 * given handler or the main thread. The login type and signature ticket come from the LoginUserSig
 * the service caches for the current uid.
 */
package com.lordaren.karaoke.lib_login.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import ext.karaoke.login.common.service.AuthCallback;
import ext.karaoke.login.common.service.CacheKey;
import ext.karaoke.login.common.service.LoginCallback;
import ext.karaoke.login.common.service.LoginService;
import ext.karaoke.login.common.service.LogoutCallback;
import ext.karaoke.login.common.storage.LoginStorage;

/**
 * 登录管理
 */
public class LoginManager<T> {
    private static final String TAG = "LoginManager";

    /**
     * Stamped by authorize and login and compared in isRecentlyActive; it starts at construction
     * time, so a new manager counts as active for its first ten seconds.
     */
    public long lastActionTime = System.currentTimeMillis();

    public final LoginService loginService;

    /**
     * volatile so getStatus reads without the lock; writes happen only inside updateStatus under
     * the instance lock.
     */
    public volatile LoginStatus status = LoginStatus.NOT_LOGIN;
    public final Handler mainHandler;

    public LoginListener<T> listener;
    public LoginStorage storage;
    /**
     * login and logout reset both counters to -1 under stateLock.
     */
    public int loginSeq = 0;
    public int logoutSeq = 0;
    public int retryCount = 0;
    /**
     * Cleared to 0 under timeLock at the same points as the counters.
     */
    public long lastUpdateTime = 0;
    /**
     * In-memory copy of the pay token; getPayToken fills it from storage and logout clears it to
     * null.
     */
    public String payToken;
    /**
     * Cached type code such as "0" or "1", filled lazily by getLoginType and cleared by logout.
     */
    public String loginType;
    public Object stateLock = new Object();
    public Object timeLock = new Object();

    public LoginManager(LoginService loginService, LoginStorage storage) {
        this.storage = storage;
        this.loginService = loginService;
        // postToHandler falls back to this main-thread handler when a caller passes a null
        // handler.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static entry points the wrapper and runnable classes use to reach the manager's dispatch and
     * posting methods.
     */
    public static void dispatchLogin(LoginManager manager, LoginBasic$LoginArgs args, Object account) {
        manager.notifyListenerLogin(args, account);
    }

    public static void postTo(LoginManager manager, Handler handler, Runnable runnable) {
        manager.postToHandler(handler, runnable);
    }

    public static void dispatchLogout(LoginManager manager, LoginBasic$LogoutArgs args) {
        manager.notifyListenerLogout(args);
    }

    /**
     * Returns false without calling the service unless status can move to LOGIN_PENDING, which
     * only NOT_LOGIN allows. On completion the status is set on the callback's thread; then, on
     * the chosen handler, a success first notifies the LoginListener and afterwards the caller's
     * AuthCallback.
     */
    public boolean authorize(LoginBasic$AuthArgs args, AuthCallback listener, Handler handler) {
        lastActionTime = System.currentTimeMillis();
        if (!updateStatus(LoginStatus.LOGIN_PENDING)) {
            return false;
        }

        AuthCallback callback = new AuthCallback() {

            @Override
            public void onAuthFinished(final int result, final Bundle data) {
                LogUtil.i(TAG, "onAuthFinished -> result " + result);
                final boolean succeed = result == 0;
                // Example: result 0 moves LOGIN_PENDING to LOGIN_SUCCEED; result 5 moves it to
                // NOT_LOGIN, so a later authorize or login can start again.
                updateStatus(succeed ? LoginStatus.LOGIN_SUCCEED : LoginStatus.NOT_LOGIN);
                postToHandler(handler, new Runnable() {

                    @Override
                    public void run() {
                        if (succeed) {
                            // On success data must be non-null and carry both "login_args" and
                            // "account"; the login args come from the result, not from the
                            // AuthArgs sent.
                            dispatchLogin(LoginManager.this,
                                    (LoginBasic$LoginArgs) data.getParcelable("login_args"),
                                    data.getParcelable("account"));
                        }

                        if (listener != null) {
                            listener.onAuthFinished(result, data);
                        }
                    }
                });
            }
        };

        loginService.auth(args, callback);
        return true;
    }

    public boolean isRecentlyActive() {
        // True when the last authorize or login call was under 10,000 ms ago; logout does not
        // refresh the stamp.
        return System.currentTimeMillis() - lastActionTime < 10 * 1000;
    }

    public boolean isWeChatLogin() {
        String loginType = getLoginType();
        // Example: a cached LoginUserSig whose type is 1 or 13 resolves to "1" and makes this
        // true.
        return loginType != null && loginType.equals("1");
    }

    public Object getCachedValue(CacheKey key) {
        return loginService.getCachedValue(key);
    }

    public long getCurrentUin() {
        return storage.getUin();
    }

    public LoginStatus getStatus() {
        return status;
    }

    /**
     * Three-level lookup: memory field, then storage keyed by the current uin, then a code derived
     * from the cached LoginUserSig. A value found in storage is cached in memory; one derived from
     * the signature is cached in memory but not saved to storage.
     */
    public String getLoginType() {
        LogUtil.d("LoginManager", "Before getLoginType " + loginType);
        if (!TextUtils.isEmpty(loginType)) {
            return loginType;
        }
        String storedType = storage.getLoginType(getCurrentUin());
        if (!TextUtils.isEmpty(storedType)) {
            loginType = storedType;
            LogUtil.i("LoginManager", "After getLoginType " + loginType);
            return loginType;
        }
        LogUtil.i("LoginManager", "getLoginType null");
        return getLoginTypeExt();
    }

    public final String getLoginTypeExt() {
        String uid = getUid();
        if (uid == null) {
            LogUtil.i("LoginManager", "getLoginTypeExt uid null");
            return null;
        }
        String type = null;
        CacheKey key = new CacheKey();
        key.uid = uid;
        key.className = LoginUserSig.class.getName();
        LoginUserSig sig = (LoginUserSig)getCachedValue(key);
        if (sig == null) {
            LogUtil.i("LoginManager", "getLoginTypeExt LoginUserSig null");
            return type;
        }

        // Signature type 3 maps to "0", 1 or 13 to "1", 14 to "2" and 2 to "3"; any other value
        // yields null, which is also stored in loginType, so the next call repeats the whole
        // lookup.
        if (sig.getLoginType() == 3) {
            type = "0";
        } else if ((sig.getLoginType() == 1)
                || (sig.getLoginType() == 13)) {
            type = "1";
        } else {
            if (sig.getLoginType() == 14) {
                type = "2";
            } else if (sig.getLoginType() == 2) {
                type = "3";
            }
        }

        LogUtil.i("LoginManager", "getLoginTypeExt mLoginType = " + loginType + " type " + type);
        loginType = type;
        return loginType;
    }

    /**
     * Only "0", "1" and "100" have names; codes "2" and "3", or no type at all, return the literal
     * string "null", not a null reference.
     */
    public String getLoginTypeName() {
        String loginType = getLoginType();
        if ("0".equals(loginType)) {
            return "QQ";
        }

        if ("1".equals(loginType)) {
            return "微信";
        }

        if ("100".equals(loginType)) {
            return "游客态";
        }

        return "null";
    }

    /**
     * 刷新payToken
     */
    public void refreshPayToken() {
        // Resolves the token through getPayToken and writes any non-empty result back to storage
        // under the current uin, so a token just read from storage is saved again unchanged.
        LogUtil.d("LoginManager", "updatePayToken, before getPayToken, token is empty: " + TextUtils.isEmpty(payToken));
        payToken = getPayToken();
        LogUtil.i("LoginManager", "updatePayToken mPayToken " + (payToken == null ? "is null" : "is not null"));
        if (!TextUtils.isEmpty(payToken)) {
            long currentUin = getCurrentUin();
            storage.savePayToken(currentUin, payToken);
        }
    }

    /**
     * Returns the A2 ticket of the LoginUserSig cached for the current uid, or null when no uid is
     * stored or nothing is cached.
     */
    public byte[] getSignature() {
        String uid = getUid();
        if (uid == null) {
            return null;
        }
        CacheKey key = new CacheKey();
        key.uid = uid;
        key.className = LoginUserSig.class.getName();
        LoginUserSig sig = (LoginUserSig)getCachedValue(key);
        if (sig == null) {
            return null;
        }
        return sig.getTicketA2();
    }

    public String getUid() {
        return storage.getUid();
    }

    public String getPayToken() {
        // Lookup order is the memory copy, then storage for the current uin.
        LogUtil.d("LoginManager", "getmPayToken, token is empty: " + TextUtils.isEmpty(payToken));
        if (!TextUtils.isEmpty(payToken)) {
            return payToken;
        }

        // 从Db里面读取
        long currentUin = getCurrentUin();
        payToken = storage.getPayToken(currentUin);
        if (!TextUtils.isEmpty(payToken)) {
            LogUtil.i("LoginManager", "getmPayToken, read token from db. token: ");
            return payToken;
        }

        // An empty string marks failure; because TextUtils.isEmpty treats "" as empty, the next
        // call still retries storage instead of returning the cached failure.
        payToken = "";
        LogUtil.w("LoginManager", "getmPayToken, error ");
        return payToken;
    }

    /**
     * Guest when the type code is "100" or the current uin lies strictly between 3,000,000,000 and
     * 4,000,000,000; a uin of exactly 3,000,000,000 is not a guest.
     */
    public boolean isGuest() {
        if (TextUtils.equals(getLoginType(), "100")) {
            return true;
        }
        long currentUin = getCurrentUin();
        return currentUin > 3000000000L && currentUin < 4000000000L;
    }

    public boolean login(LoginBasic$LoginArgs args, LoginCallback listener, Handler handler) {
        lastActionTime = System.currentTimeMillis();

        synchronized (stateLock) {
            // The counters and time are reset before the status check, so they are cleared even
            // when the login is refused.
            loginSeq = -1;
            logoutSeq = -1;
        }
        synchronized (timeLock) {
            lastUpdateTime = 0;
        }

        // Only NOT_LOGIN can move to LOGIN_PENDING, so a login while logged in, or during a
        // pending login or logout, returns false.
        if (!updateStatus(LoginStatus.LOGIN_PENDING)) {
            return false;
        }

        LoginCallback wrapper = new LoginCallbackWrapper(this, handler, args, listener);
        loginService.login(args, wrapper);
        return true;
    }

    public boolean logout(LoginBasic$LogoutArgs args, LogoutCallback listener, Handler handler) {
        // Accepted from NOT_LOGIN or LOGIN_SUCCEED; a pending login or logout blocks it.
        if (!updateStatus(LoginStatus.LOGOUT_PENDING)) {
            return false;
        }

        // onLogoutStart runs before the cached pay token and type are dropped; onLogoutEnd follows
        // the service call directly on this thread without waiting for the LogoutCallback.
        storage.onLogoutStart();
        // 清掉旧的PayToken.
        setPayToken(null);
        // Clearing the memory copy makes the next getLoginType consult storage and the signature
        // again.
        loginType = null;

        LogoutCallback wrapper = new LogoutCallbackWrapper(this, handler, args, listener);
        loginService.logout(args, wrapper);
        storage.onLogoutEnd();

        synchronized (stateLock) {
            loginSeq = -1;
            logoutSeq = -1;
        }
        synchronized (timeLock) {
            lastUpdateTime = 0;
        }
        return true;
    }

    public final void notifyListenerLogin(LoginBasic$LoginArgs args, T account) {
        // Reads the field once into a local so a concurrent setListener(null) cannot null it
        // between the check and the call.
        LoginListener<T> listener = this.listener;
        if (listener != null) {
            listener.onLogin(args, account);
        }
    }

    public final void notifyListenerLogout(LoginBasic$LogoutArgs args) {
        LoginListener<T> listener = this.listener;
        if (listener != null) {
            listener.onLogout(args);
        }
    }

    public final void postToHandler(Handler handler, Runnable runnable) {
        // A null handler means the main thread; the runnable is always queued, never run inline,
        // even when already on that thread.
        if (handler == null) {
            handler = mainHandler;
        }
        handler.post(runnable);
    }

    public void setListener(LoginListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Updates memory and persists the type for the current uin, so the uin must already be in
     * storage.
     */
    public void setLoginType(String type) {
        LogUtil.i("LoginManager", "Before setLoginType " + loginType);
        loginType = type;
        storage.saveLoginType(getCurrentUin(), type);
        LogUtil.i("LoginManager", "After setLoginType " + loginType);
    }

    public void setPayToken(String token) {
        LogUtil.d("LoginManager", "setmPayToken, token is empty: " + TextUtils.isEmpty(token));
        payToken = token;
    }

    /**
     * Synchronized on the manager itself, not stateLock. NOT_LOGIN is always accepted;
     * LOGIN_PENDING only from NOT_LOGIN; LOGIN_SUCCEED from NOT_LOGIN or LOGIN_PENDING;
     * LOGOUT_PENDING from NOT_LOGIN or LOGIN_SUCCEED. A refused move, such as LOGIN_PENDING while
     * LOGIN_SUCCEED, keeps the old status and returns false.
     */
    public boolean updateStatus(LoginStatus newStatus) {
        synchronized (this) {
            boolean succeeded = false;
            switch (newStatus) {
                case NOT_LOGIN:
                    succeeded = true;
                    break;
                case LOGIN_PENDING:
                    if (status == LoginStatus.NOT_LOGIN) {
                        succeeded = true;
                    }
                    break;
                case LOGIN_SUCCEED:
                    if (status == LoginStatus.NOT_LOGIN || status == LoginStatus.LOGIN_PENDING) {
                        succeeded = true;
                    }
                    break;
                case LOGOUT_PENDING:
                    if (status == LoginStatus.NOT_LOGIN || status == LoginStatus.LOGIN_SUCCEED) {
                        succeeded = true;
                    }
                    break;
            }

            if (succeeded) {
                LogUtil.i(TAG, "AuthFragment updateLoginStatus succeed from " + status + " to " + newStatus
                        + " succeed");
                status = newStatus;
            } else {
                LogUtil.e(TAG, "AuthFragment updateLoginStatus failed from " + status + " to " + newStatus + " failed");
            }
            return succeeded;
        }
    }

    // 所处的登录状态
    // LOGOUT_PENDING 注销中/清除数据中
    // LOGIN_PENDING 登录中
    public enum LoginStatus {
        NOT_LOGIN, LOGIN_PENDING, LOGIN_SUCCEED, LOGOUT_PENDING,
    }

    /**
     * Receives login and logout events on the posting handler; T is the account type taken from
     * the result Bundle.
     */
    public interface LoginListener<T> {

        void onLogin(LoginBasic$LoginArgs login, T account);

        void onLogout(LoginBasic$LogoutArgs logout);
    }
}
