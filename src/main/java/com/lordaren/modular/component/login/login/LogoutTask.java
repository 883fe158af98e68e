/*
 * Runs on the handler thread, first notifying the manager's listener of the logout and then the
 * caller's callback, when one was given.
 */
package com.lordaren.modular.component.login.login;

public class LogoutTask implements Runnable {

    public final LogoutCallback callback;

    public LogoutTask(LogoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        LoginManager.notifyLogoutResult(callback.loginManager, callback.args);
        app.login2.LogoutCallback delegatedCallback = callback.callback;
        if (delegatedCallback != null) {
            delegatedCallback.onLogoutDone();
        }
    }
}
