/*
 * Receives the agent's logout completion and forces the manager back to NOT_LOGIN, a change that
 * is always accepted. It then posts a LogoutTask to the given handler, or to the main thread when
 * the handler is null.
 */
package com.lordaren.modular.component.login.login;

import android.os.Handler;

public class LogoutCallback implements app.login2.LogoutCallback {
    public final LoginManager loginManager;
    public final Handler handler;
    public final LoginBasic.LogoutArgs args;
    public final app.login2.LogoutCallback callback;

    public LogoutCallback(LoginManager loginManager, Handler handler, LoginBasic.LogoutArgs arg, app.login2.LogoutCallback callback) {
        this.loginManager = loginManager;
        this.handler = handler;
        args = arg;
        this.callback = callback;
    }

    @Override
    public void onLogoutDone() {
        loginManager.updateLoginStatus(LoginManager.LoginStatus.NOT_LOGIN);
        LoginManager.postRunnableFor(loginManager, handler, new LogoutTask(this));
    }
}
