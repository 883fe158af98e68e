/*
 * Turns the service's logout completion into a NOT_LOGIN status, set on the callback's thread, and
 * posts a LogoutResultRunnable to the caller's handler or the main thread.
 */
package com.lordaren.karaoke.lib_login.login;

import android.os.Handler;

import ext.karaoke.login.common.service.LogoutCallback;

public class LogoutCallbackWrapper implements LogoutCallback {

    public final LoginManager manager;
    public final Handler handler;
    public final LoginBasic$LogoutArgs args;
    public final LogoutCallback listener;

    public LogoutCallbackWrapper(LoginManager manager, Handler handler, LoginBasic$LogoutArgs args, LogoutCallback listener) {
        this.manager = manager;
        this.handler = handler;
        this.args = args;
        this.listener = listener;
    }

    @Override
    public void onLogoutFinished() {
        // NOT_LOGIN is accepted from any state, so a later login can proceed.
        manager.updateStatus(LoginManager.LoginStatus.NOT_LOGIN);
        LoginManager.postTo(manager, handler, new LogoutResultRunnable(this));
    }
}
