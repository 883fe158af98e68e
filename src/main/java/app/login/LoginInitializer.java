/*
 * Tracks whether an account is logged in and drives login, logout and automatic login. The shared
 * flags loggedIn and performAutoLogin are atomic, so concurrent calls see one consistent
 * transition. initialize must run first when autoLogin is wanted: it routes the login manager's
 * callbacks into onLogin and onLogout and then tries performAutoLogin. Each completed login or
 * logout updates the account manager, notifies every listener in LoginListenerRegistry, and sends
 * a local broadcast. A switch to a different account runs a full logout of the current one before
 * the new one is activated.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.context.AppContext;
import app.login2.LoginCallback;
import app.login3.LoginComponents;
import loginevent.LoginEvent;
import loginevent.LoginListener;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.login.LoginBroadcastReceiver;
import com.lordaren.modular.component.login.account.Account;
import com.lordaren.modular.component.login.account.KaraokeAccount;
import com.lordaren.modular.component.login.login.LoginBasic;
import com.lordaren.modular.component.login.login.LoginManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginInitializer {
    /**
     * True between a completed onLogin and the next onLogout or resetLoginState; the atomic
     * getAndSet calls let exactly one of several concurrent logins or logouts see each change.
     */
    public static final AtomicBoolean loggedIn = new AtomicBoolean(false);
    /**
     * Set by the first performAutoLogin call that passes its checks; nothing in this class clears
     * it, so later calls return false before logging in.
     */
    public static final AtomicBoolean performAutoLogin = new AtomicBoolean(false);

    /**
     * With autoLogin false this only logs. With autoLogin true, the listener is installed before
     * the attempt, so manager callbacks raised by that attempt already reach onLogin and onLogout.
     */
    public static void initialize(Application context, boolean autoLogin) {
        LogUtil.i("LoginInitializer", "initialize");
        if (autoLogin) {
            LoginManager.LoginListener<KaraokeAccount> listener = new LoginManager.LoginListener<KaraokeAccount>() {
                @Override
                public void onLogout(LoginBasic.LogoutArgs args) {
                    LogUtil.i("LoginInitializer", "initialize -> LoginManager.LoginMonitor -> onLogout");
                    logout(args);
                }

                @Override
                public void onLogin(LoginBasic.LoginArgs loginArgs, KaraokeAccount account) {
                    LogUtil.i("LoginInitializer", "initialize -> LoginManager.LoginMonitor -> onLogin");
                    login(loginArgs, account, false);
                }
            };
            LoginComponents.getLoginAccount().setListener(listener);

            // isReLogin is false, so this proceeds only if the active account's auto_login extra
            // is true.
            performAutoLogin(false);
        }
    }

    public static void login(LoginBasic.LoginArgs loginArgs, KaraokeAccount account, boolean isAutoLogin) {
        onLogin(loginArgs, account, isAutoLogin);
    }

    public static void logout(LoginBasic.LogoutArgs args) {
        onLogout(args);
    }

    public static void notifyAutoLogin(boolean success) {
        broadcastAutoLoginResult(success);
    }

    /**
     * Success and failure use separate broadcast actions, so receivers subscribe to the outcome
     * they care about instead of reading an extra.
     */
    public static void broadcastAutoLoginResult(boolean success) {
        Context context = AppContext.getContext();
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        String action = success ? "login_action_auto_login_succeed" : "login_action_auto_login_failed";
        Intent intent = new Intent(action);
        localBroadcastManager.sendBroadcast(intent);
        LogUtil.i("LoginInitializer", "notify auto login " + (success ? "succeed" : "failed"));
    }

    /**
     * For example, if account A is active and account B arrives, A is logged out with both extras
     * false, which removes A. B is then activated, but newLogin stays false, so the pay token and
     * receiver steps are skipped.
     */
    public static void onLogin(LoginBasic.LoginArgs loginArgs, KaraokeAccount account, boolean isAutoLogin) {
        LogUtil.i("LoginInitializer", "onLogin begin，isAutoLogin=" + isAutoLogin);

        // Marks the state logged-in and returns the previous value in one atomic step.
        boolean alreadyLoggedIn = loggedIn.getAndSet(true);

        boolean newLogin;

        if (alreadyLoggedIn) {
            newLogin = false;
            String currentAccount = LoginComponents.getAccountManager().getActiveAccountId();

            // Same account already active: return with no listener calls and no broadcast.
            if ((currentAccount != null) && currentAccount.equals(account.getId())) {
                LogUtil.i("LoginInitializer", "already login, account: " + account.getId());

                return;
            } else {
                // already login on another account now
                LogUtil.i("LoginInitializer", "already login different account, current: "
                        + currentAccount + ", coming: " + account.getId());

                LoginBasic.LogoutArgs args = new LoginBasic.LogoutArgs();
                args.account = currentAccount;
                // Both extras are false so that onLogout removes the old account instead of
                // keeping it for re-login.
                args.getExtras().putBoolean("auto_re_login", false);
                args.getExtras().putBoolean("remember_token", false);

                // onLogout clears the flag; it is set back to true for the incoming account.
                onLogout(args);
                loggedIn.set(true);
            }
        } else { // not login before
            LogUtil.i("LoginInitializer", "onLogin: has not alredy login");

            newLogin = true;
        }

        // Account types other than 3, 1, 13, 14 and 2 leave the login manager's login type
        // unchanged; for example type "13" sets login type "2".
        final String accountType = account.getType();
        LogUtil.i("LoginInitializer", "on login, account: " + account.getId() + ", account type " + account.getType());

        // assign account
        LoginComponents.getAccountManager().addAndActivate(account);

        // map the account type to the login manager's login type
        if (TextUtils.equals(accountType, "3")) {
            LoginComponents.getLoginAccount().setLoginType("0");
        } else if (TextUtils.equals(accountType, "1")) {
            LoginComponents.getLoginAccount().setLoginType("1");
        } else if (TextUtils.equals(accountType, "13")) {
            LoginComponents.getLoginAccount().setLoginType("2");
        } else if (TextUtils.equals(accountType, "14")) {
            LoginComponents.getLoginAccount().setLoginType("3");
        } else if (TextUtils.equals(accountType, "2")) {
            LoginComponents.getLoginAccount().setLoginType("100");
        }

        // Pay token update and receiver registration happen only when nothing was logged in
        // before, not on an account switch.
        if (newLogin) {
            if (TextUtils.equals(accountType, "13") ||
                    TextUtils.equals(accountType, "14")) {
                // Only types 13 and 14 take their pay token from the account's openId extra before
                // updatePayToken runs.
                String openId = account.getExtras().getString("openId");
                LoginComponents.getLoginAccount().setPayToken(openId);
            }
            LoginComponents.getLoginAccount().updatePayToken();

            LoginBroadcastReceiver.getInstance().register();
        }

        // Listeners are notified before the broadcast, so in-process listeners see the new account
        // first.
        LoginEvent event = new LoginEvent(true, account.getId());
        List<LoginListener> listeners = LoginListenerRegistry.getListeners();
        for (LoginListener listener : listeners) {
            listener.onLogin(event);
        }

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getContext());
        Intent intent = new Intent("login_action_login_finished");
        localBroadcastManager.sendBroadcast(intent);
    }

    public static void onLogout(LoginBasic.LogoutArgs args) {
        // A silent logout returns before the flag is cleared, so the state stays logged-in and no
        // listener or broadcast fires.
        if (args.getExtras().getBoolean("silent_logout")) {
            return;
        }

        // The local loggedIn shadows the field, so the field is named through the class; getAndSet
        // lets only one concurrent logout continue.
        boolean loggedIn = LoginInitializer.loggedIn.getAndSet(false);

        if (!loggedIn) {
            LogUtil.i("LoginInitializer", "not login or already logout, coming account: " + args.account);
            return;
        }

        LogUtil.i("LoginInitializer", "on logout, account: " + args.account);

        final String account = args.account;
        boolean reLogin = args.getExtras().getBoolean("auto_re_login", false);
        boolean rememberToken = args.getExtras().getBoolean("remember_token", false);

        LogUtil.i("LoginInitializer", "on logout, autoReLogin: " + reLogin + ", rememberToken: " + rememberToken);

        // When auto_re_login is true the stored account is left untouched.
        if (!reLogin) {
            if (rememberToken) {
                KaraokeAccount karaokeAccount = LoginComponents.getAccountManager().getAccount(account);

                if (karaokeAccount != null) {
                    // The copy gets auto_login false, so a later performAutoLogin(false) will not
                    // log it in again; the timestamp records when it was stored.
                    KaraokeAccount destAccount = new KaraokeAccount(karaokeAccount);
                    destAccount.getExtras().putBoolean("auto_login", false);
                    destAccount.getExtras().putLong("timestamp", System.currentTimeMillis());
                    LoginComponents.getAccountManager().updateAccount(destAccount);
                } else {
                    // Account id not found: no account stays active.
                    LoginComponents.getAccountManager().setActiveId(null);
                }
            } else {
                // Without remember_token the account is removed.
                LoginComponents.getAccountManager().removeAccount(account);
            }
        }

        List<LoginListener> listeners = LoginListenerRegistry.getListeners();

        for (LoginListener listener : listeners) {
            listener.onLogout();
        }

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppContext.getContext());
        localBroadcastManager.sendBroadcast(new Intent("login_action_logout_finished"));
    }

    /**
     * Returns the synchronous result of the manager's login, or false when any precondition fails
     * or an attempt was already started.
     */
    public static boolean performAutoLogin(boolean isReLogin) {
        LogUtil.i("LoginInitializer", "performAutoLogin begin");

        KaraokeAccount account = LoginComponents.getAccountManager().getActiveAccount();
        String loginManagerUid = LoginComponents.getLoginAccount().getUid();

        // A null uid is only logged here; it still blocks the attempt in the check below.
        if (loginManagerUid == null) {
            LogUtil.e("LoginInitializer", "performAutoLogin -> getLoginManager().getUid() is null");
        }

        // Reading the extras is guarded, so an exception leaves auto_login false and the attempt
        // is skipped.
        boolean auto_login = false;
        try {
            if (account != null) {
                auto_login = account.getExtras().getBoolean("auto_login", false);
            }
        } catch (Exception e) {
            LogUtil.i("LoginInitializer", "performAutoLogin: exception oocur");
            e.printStackTrace();
        }

        LogUtil.i("LoginInitializer", "performAutoLogin: extra_auto_login=" + auto_login);

        boolean succeed = false;

        // All three must hold: a uid, an active account, and either isReLogin or the account's
        // auto_login extra.
        if ((loginManagerUid != null) && (account != null) && (isReLogin || auto_login)) { // do auto login
            LogUtil.i("LoginInitializer", "performAutoLogin: true performautoLogin");

            if (performAutoLogin.getAndSet(true)) {
                return false;
            }

            LoginBasic.LoginArgs loginArgs = new LoginBasic.LoginArgs();
            // The login arguments reuse the stored account's id as appId and its type as token.
            loginArgs.appId = account.getId();
            loginArgs.token = account.getType();
            succeed = LoginComponents.getLoginAccount().login(loginArgs, new LoginCallback() {
                @Override
                public void onLoginResult(int code, Bundle arg) {
                    LogUtil.i("LoginInitializer", "performAutoLogin -> getLoginManager().login:" + code);

                    // A non-zero code clears loggedIn, which onLogin may already have set, and
                    // broadcasts failure; code 0 broadcasts success.
                    if (code != 0) { // login failed
                        resetLoginState();

                        notifyAutoLogin(false);
                    } else { // login succeed
                        notifyAutoLogin(true);
                    }
                }
            }, null);
            LogUtil.i("LoginInitializer", "performAutoLogin -> succeed:" + succeed);
            if (succeed) {
                // On re-login the account may lack auto_login; the copy sets it to true, and
                // onLogin's addAndActivate stores that copy.
                if (!account.getExtras().getBoolean("auto_login", false)) {
                    account = new KaraokeAccount(account);
                    account.getExtras().putBoolean("auto_login", true);
                    account.getExtras().putLong("timestamp", System.currentTimeMillis());
                }
                onLogin(loginArgs, account, true);
            }
        }

        return succeed;
    }

    /**
     * Clears only the flag; accounts, listeners and broadcasts are untouched.
     */
    public static void resetLoginState() {
        loggedIn.set(false);
        LogUtil.i("LoginInitializer", "reset login");
    }
}
