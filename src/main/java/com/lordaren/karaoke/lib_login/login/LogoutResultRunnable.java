/*
 * Notifies the manager's LoginListener of the logout first, then the caller's LogoutCallback if
 * one was given.
 */
package com.lordaren.karaoke.lib_login.login;

public class LogoutResultRunnable implements Runnable {

    public final LogoutCallbackWrapper wrapper;

    public LogoutResultRunnable(LogoutCallbackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        LoginManager.dispatchLogout(wrapper.manager, wrapper.args);

        if (wrapper.listener != null) {
            wrapper.listener.onLogoutFinished();
        }
    }
}
