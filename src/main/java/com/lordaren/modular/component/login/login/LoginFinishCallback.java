/*
 * Receives the login agent's result and turns it into a status change and a notification. A result
 * of 0 counts as success and moves the manager to LOGIN_SUCCEED; any other value returns it to
 * NOT_LOGIN. The status is updated on the thread that delivers the result. Listener and caller
 * notification is then posted as a LoginFinishTask to the given handler, or to the main thread
 * when the handler is null.
 */
package com.lordaren.modular.component.login.login;

import android.os.Bundle;
import android.os.Handler;

import com.tencent.component.utils.LogUtil;

import app.login2.LoginCallback;

public class LoginFinishCallback implements LoginCallback {

    public final com.lordaren.modular.component.login.login.LoginManager loginManager;
    public final Handler handler;
    public final LoginBasic.LoginArgs args;
    public final LoginCallback loginCallback;

    public LoginFinishCallback(com.lordaren.modular.component.login.login.LoginManager loginManager, Handler handler, LoginBasic.LoginArgs arg, LoginCallback callback) {
        this.loginManager = loginManager;
        this.handler = handler;
        args = arg;
        loginCallback = callback;
    }

    @Override
    public void onLoginResult(final int result, final Bundle bundle) {
        LogUtil.i("LoginManager", "onLoginFinished -> result " + result);
        final boolean succeeded = (result == 0);
        // Runs before the post, so code on the handler thread already sees the new status when the
        // task runs.
        loginManager.updateLoginStatus(succeeded ? com.lordaren.modular.component.login.login.LoginManager.LoginStatus.LOGIN_SUCCEED : com.lordaren.modular.component.login.login.LoginManager.LoginStatus.NOT_LOGIN);
        LoginManager.postRunnableFor(loginManager, handler, new LoginFinishTask(this, succeeded, bundle,result));
    }
}
