/*
 * Runs on the chosen handler after a login completes: on success it notifies the manager's
 * LoginListener with the original LoginArgs and the "account" parcelable, then calls the caller's
 * LoginCallback with the raw code and Bundle.
 */
package com.lordaren.karaoke.lib_login.login;

import android.os.Bundle;

public class LoginResultRunnable implements Runnable {

    public final LoginCallbackWrapper wrapper;
    public final boolean succeeded;
    public final Bundle bundle;
    public final int resultCode;

    public LoginResultRunnable(LoginCallbackWrapper wrapper, boolean succeeded, Bundle bundle, int resultCode) {
        this.wrapper = wrapper;
        this.succeeded = succeeded;
        this.bundle = bundle;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        if (succeeded) {
            // bundle must be non-null whenever succeeded is true.
            LoginManager.dispatchLogin(wrapper.manager,
                                    wrapper.args,
                                    bundle.getParcelable("account"));
        }

        if (wrapper.listener != null) {
            wrapper.listener.onLoginFinished(resultCode, bundle);
        }
    }
}
