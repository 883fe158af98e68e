/*
 * Runs on the handler thread after a login result has been delivered. The listener is notified
 * only on success, and always before the caller's callback.
 */
package com.lordaren.modular.component.login.login;

import android.os.Bundle;

import app.login2.LoginCallback;

public class LoginFinishTask implements Runnable {

    public final LoginFinishCallback callback;
    public final boolean success;
    public final Bundle bundle;
    public final int result;

    public LoginFinishTask(LoginFinishCallback callback, boolean success, Bundle bundle, int result) {
        this.callback = callback;
        this.success = success;
        this.bundle = bundle;
        this.result = result;
    }

    @Override
    public void run() {
        if (success) {
            // On success the bundle must be non-null and carry an "account" parcelable, because
            // getParcelable is called on it directly.
            LoginManager.notifyLoginResult(
                    callback.loginManager,
                    callback.args,
                    bundle.getParcelable("account"));
        }

        // Runs for both success and failure, with the agent's original result code and bundle
        // passed through unchanged.
        LoginCallback delegatedCallback = callback.loginCallback;
        if (delegatedCallback != null) {
            delegatedCallback.onLoginResult(result, bundle);
        }
    }
}
