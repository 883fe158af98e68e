/*
 * Tracks one account's login state and coordinates login, auth and logout through a LoginAgent and
 * an AccountService. Each operation first claims a pending status through updateLoginStatus; this
 * rejects overlapping requests. It then hands the agent a callback that sets the final status and
 * posts listener and caller notifications to a handler. Login type and pay token are lazily
 * resolved from storage or from the agent's LoginUserSig and cached in fields, and logout clears
 * those caches. The static helpers let the callback and task classes reach the listener through a
 * raw LoginManager.
 */
package com.lordaren.modular.component.login.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;

import account.AccountService;
import app.login2.AuthCallback;
import app.login2.LoginAgent;
import app.login2.LoginCallback;
import app.login2.SigRequest;

@SuppressWarnings("rawtypes")
public class LoginManager<T> {

    /**
     * Both methods are called on the handler thread. onLogin receives the "account" parcelable
     * from the result bundle, and onLogout runs after the agent reports logout done.
     */
    public interface LoginListener<T> {
        void onLogin(LoginBasic.LoginArgs arg, T result);
        void onLogout(LoginBasic.LogoutArgs arg);
    }

    public static enum LoginStatus {
        NOT_LOGIN, LOGIN_PENDING, LOGIN_SUCCEED, LOGOUT_PENDING
    }

    /**
     * Starts at construction time, so isRecentLogin is true for the first 10 seconds even before
     * any login.
     */
    public long lastAuthTime = System.currentTimeMillis();
    public final LoginAgent authProxy;
    public AccountService storage;
    /**
     * Volatile because getLoginStatus reads it without a lock; writes happen inside
     * updateLoginStatus under synchronized(this).
     */
    public volatile LoginStatus loginStatus = LoginStatus.NOT_LOGIN;
    public LoginListener<T> listener;
    public final Handler mainHandler;
    public String payToken;
    /**
     * Null means the type is not resolved yet; logout sets it back to null.
     */
    public String loginType;
    /**
     * login and logout both set these, together with tokenTimestamp, to -1 under loginLock.
     */
    public int loginSeq = 0;
    public int logoutSeq = 0;
    public int retryCount = 0;
    public Object loginLock = new Object();
    public Object timeLock = new Object();
    public long tokenTimestamp = 0;

    public LoginManager(LoginAgent authProxy, AccountService storage) {
        this.storage = storage;
        this.authProxy = authProxy;
        // Fallback target for postRunnable when a caller passes a null handler.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public void setListener(LoginListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Resolution order is the cached field, then the session key stored for the current uin, then
     * the type derived from the agent's user signature.
     */
    public String getLoginType(){
        LogUtil.d("LoginManager", "Before getLoginType " + loginType);
        if (!TextUtils.isEmpty(loginType)) {
            return loginType;
        }

        String account = storage.getSessionKey(getUin());

        if (!TextUtils.isEmpty(account)) {
            loginType = account;
            LogUtil.i("LoginManager", "After getLoginType " + loginType);
            return loginType;
        } else {
            LogUtil.i("LoginManager", "getLoginType null");
            return getLoginTypeExt();
        }
    }

    public final String getLoginTypeExt() {
        String uid = this.getUid();
        SigRequest request = new SigRequest();

        if (uid == null) {
            LogUtil.i("LoginManager", "getLoginTypeExt uid null");
            return null;
        } else {

            request.uid = uid;
            request.type = LoginUserSig.class.getName();
            LoginUserSig sig = (LoginUserSig) this.fetchUserSig(request);
            if(sig == null) {
                LogUtil.i("LoginManager", "getLoginTypeExt LoginUserSig null");
                return null;
            } else {
                String type = null;
                // Example: a signature type of 13 yields "1", which isWeChatLogin treats as true.
                // A code not listed here leaves type null, and that null is cached, so the next
                // getLoginType call repeats the whole lookup.
                if (sig.getLoginType() == 3) {
                    type = "0";
                } else if (sig.getLoginType() == 1 || sig.getLoginType() == 13) {
                    type = "1";
                } else if (sig.getLoginType() == 14){
                    type = "2";
                } else if (sig.getLoginType() == 2){
                    type = "3";
                }

                LogUtil.i("LoginManager", "getLoginTypeExt mLoginType = " + loginType + " type " + type);
                loginType = type;
                return type;
            }
        }

    }


    /**
     * A null type, or any type other than "0", "1" and "100", returns the literal string "null"
     * rather than a null reference.
     */
    public String getLoginTypeName(){
        String loginTypeS = getLoginType();
        if("0".equals(loginTypeS)){
            return "QQ";
        }else if("1".equals(loginTypeS)){
            return "微信";
        }else if("100".equals(loginTypeS)){
            return "游客态";
        }else{
            return "null";
        }
    }

    /**
     * Returns null when there is no uid or the agent has no LoginUserSig for it.
     */
    public byte[] getA2Ticket(){
        String uid = this.getUid();
        SigRequest request = new SigRequest();

        if (uid == null) {
            return null;
        } else {

            request.uid = uid;
            request.type = LoginUserSig.class.getName();
            LoginUserSig sig = (LoginUserSig) this.fetchUserSig(request);
            if(sig == null) {
                return null;
            } else {
                return sig.getA2Ticket();
            }
        }

    }

    /**
     * On a storage miss the field becomes "", and TextUtils.isEmpty treats that like null. So the
     * miss is not remembered, and every call re-reads storage until a token exists.
     */
    public String getPayToken() {
        LogUtil.d("LoginManager", "getmPayToken, cached: " + !TextUtils.isEmpty(this.payToken));
        if (!TextUtils.isEmpty(this.payToken)) {
            return this.payToken;
        }

        String token = storage.getSecret(getUin());
        if (!TextUtils.isEmpty(token)) {
            this.payToken = token;
            LogUtil.i("LoginManager", "getmPayToken, read token from db. token: ");
            return this.payToken;
        } else {
            this.payToken = "";
            LogUtil.w("LoginManager", "getmPayToken, error ");
            return this.payToken;
        }
    }

    /**
     * Example: a uin of 3500000000 counts as guest, while exactly 3000000000 or 4000000000 does
     * not, because both bounds are exclusive.
     */
    public boolean isGuest(){
        boolean isB = TextUtils.equals(getLoginType(), "100");
        if(isB){
            return true;
        }else{
            long uid = getUin();
            return uid > 3000000000L && uid < 4000000000L;
        }
    }

    public boolean isWeChatLogin(){
        String loginType = getLoginType();
        return loginType != null && loginType.equals("1");
    }

    /**
     * Returns false without contacting the agent unless the status is NOT_LOGIN. On success the
     * result bundle must hold "login_args" and "account" parcelables.
     */
    public boolean startAuth(LoginBasic.AuthArgs arg, final AuthCallback callback, final Handler handler) {
        lastAuthTime = System.currentTimeMillis();
        if(!updateLoginStatus(LoginStatus.LOGIN_PENDING)){
            return false;
        }
        final AuthCallback delegate = new AuthCallback() {
            @Override
            public void onAuthResult(final int result, final Bundle bundle) {
                LogUtil.i("LoginManager", "onAuthFinished -> result " + result);
                final boolean succeeded = result == 0;
                updateLoginStatus(succeeded? LoginStatus.LOGIN_SUCCEED: LoginStatus.NOT_LOGIN);
                postRunnable(handler, new Runnable() {
                    @Override
                    public void run() {
                        if(succeeded){
                            notifyLoginResult(LoginManager.this, (LoginBasic.LoginArgs)bundle.getParcelable("login_args"), bundle.getParcelable("account"));
                        }
                        if(callback != null) {
                            callback.onAuthResult(result, bundle);
                        }
                    }
                });
            }
        };
        authProxy.auth(arg, delegate);
        return true;
    }

    public boolean login(LoginBasic.LoginArgs arg,final LoginCallback callback, final Handler handler) {
        lastAuthTime = System.currentTimeMillis();
        synchronized (loginLock) {
            // These resets run before the status check, so they happen even when the call returns
            // false.
            loginSeq = -1;
            logoutSeq = -1;
        }
        synchronized (timeLock) {
            tokenTimestamp = 0;
        }
        if(!updateLoginStatus(LoginStatus.LOGIN_PENDING)){
            return false;
        }
        LoginCallback delegate = new LoginFinishCallback(this, handler, arg, callback);
        authProxy.login(arg, delegate);
        return true;
    }

    /**
     * Accepted only from LOGIN_SUCCEED or NOT_LOGIN. Stored account data and the cached token and
     * type are cleared before the agent is asked to log out.
     */
    public boolean logout(LoginBasic.LogoutArgs arg, app.login2.LogoutCallback callback, Handler handler) {
        if(!updateLoginStatus(LoginStatus.LOGOUT_PENDING)){
            return false;
        }
        storage.clear();
        setPayToken(null);
        loginType = null;
        app.login2.LogoutCallback delegate = new LogoutCallback(this, handler, arg, callback);
        authProxy.logout(arg, delegate);
        // Called right after authProxy.logout returns, before the reset counters below. The
        // agent's completion callback may still arrive later.
        storage.refresh();
        synchronized (loginLock) {
            loginSeq = -1;
            logoutSeq = -1;
        }
        synchronized (timeLock) {
            tokenTimestamp = 0;
        }
        return true;
    }

    public final void dispatchLoginResult(LoginBasic.LoginArgs arg, T result){
        if(null != this.listener){
            this.listener.onLogin(arg, result);
        }
    }

    public final void dispatchLogout(LoginBasic.LogoutArgs arg){
        if(null != this.listener){
            this.listener.onLogout(arg);
        }
    }

    public final void postRunnable(Handler handler, Runnable runnable){
        if(null == handler){
            handler = mainHandler;
        }
        handler.post(runnable);
    }

    /**
     * Persists under the current uin, so a type set before storage knows the user id is saved
     * under whatever getUserId returns at that time.
     */
    public void setLoginType(String loginType) {
        LogUtil.i("LoginManager", "Before setLoginType " + this.loginType);
        this.loginType = loginType;
        storage.saveAccount(getUin(), loginType);
        LogUtil.i("LoginManager", "After setLoginType " + this.loginType);
    }

    public void setPayToken(String token) {
        LogUtil.d("LoginManager", "setmPayToken, token is " + (TextUtils.isEmpty(token) ? "empty" : "set"));
        this.payToken = token;
    }

    /**
     * Allowed changes are to LOGIN_PENDING from NOT_LOGIN only, and to LOGIN_SUCCEED from
     * LOGIN_PENDING or NOT_LOGIN. LOGOUT_PENDING is allowed from LOGIN_SUCCEED or NOT_LOGIN.
     * Example: a second login while the first is pending finds LOGIN_PENDING and is rejected.
     */
    public boolean updateLoginStatus(LoginStatus newStatus){
        synchronized (this) {
            boolean succeeded = false;
            switch (newStatus) {
                case LOGIN_PENDING:
                    succeeded = loginStatus == LoginStatus.NOT_LOGIN;
                    break;
                case LOGIN_SUCCEED:
                    succeeded = loginStatus == LoginStatus.LOGIN_PENDING || loginStatus == LoginStatus.NOT_LOGIN;
                    break;
                case LOGOUT_PENDING:
                    succeeded = loginStatus == LoginStatus.LOGIN_SUCCEED || loginStatus == LoginStatus.NOT_LOGIN;
                    break;
                case NOT_LOGIN:
                    // Always accepted, so failure and logout callbacks can reset the state
                    // whatever it was.
                    succeeded = true;
                    break;
            }
            if (succeeded) {
                LogUtil.i("LoginManager", "AuthFragment updateLoginStatus succeed from " + loginStatus + " to " + newStatus + " succeed");
                loginStatus = newStatus;
            } else {
                LogUtil.e("LoginManager", "AuthFragment updateLoginStatus failed from " + loginStatus + " to " + newStatus + " failed");
            }
            return succeeded;
        }
    }

    /**
     * A non-empty token is stored with saveSessionKey, the key that getPayToken reads back through
     * getSecret; the login type that getLoginType reads is a separate key.
     */
    public void updatePayToken(){
        LogUtil.d("LoginManager", "updatePayToken, before getPayToken, cached: " + !TextUtils.isEmpty(payToken));
        payToken = getPayToken();
        LogUtil.i("LoginManager", "updatePayToken mPayToken " + (payToken == null ? "is null" : "is not null"));
        if(!TextUtils.isEmpty(payToken)){
            long uid = getUin();
            storage.saveSessionKey(uid, payToken);
        }
    }

    // Static helpers used by the login/logout callback classes.
    public static void notifyLoginResult(LoginManager manager, LoginBasic.LoginArgs arg, Object result) {
        manager.dispatchLoginResult(arg, result);
    }

    public static void postRunnableFor(LoginManager manager, Handler handler, Runnable runnable) {
        manager.postRunnable(handler, runnable);
    }

    public static void notifyLogoutResult(LoginManager manager, LoginBasic.LogoutArgs arg) {
        manager.dispatchLogout(arg);
    }

    /**
     * True when fewer than 10000 ms have passed since construction or the last startAuth or login
     * call.
     */
    public boolean isRecentLogin() {
        return System.currentTimeMillis() - lastAuthTime < 10000;
    }

    /**
     * Returns an untyped object; callers here request LoginUserSig by class name and cast the
     * result.
     */
    public Object fetchUserSig(SigRequest sigRequest) {
        return this.authProxy.getUserSig(sigRequest);
    }

    public long getUin(){
        return storage.getUserId();
    }
    public LoginStatus getLoginStatus() {
        return loginStatus;
    }

    public String getUid() {
        return storage.getUid();
    }
}
