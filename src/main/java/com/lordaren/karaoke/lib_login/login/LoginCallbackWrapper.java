/*
 * Adapts the login service's completion callback: it moves LoginManager's status first, then posts
 * a LoginResultRunnable so listeners run on the caller's handler or the main thread.
 */
package com.lordaren.karaoke.lib_login.login;

import android.os.Bundle;
import android.os.Handler;

import com.tencent.component.utils.LogUtil;

import ext.karaoke.login.common.service.LoginCallback;

public class LoginCallbackWrapper implements LoginCallback {

    public final LoginManager manager;
    public final Handler handler;
    public final LoginBasic$LoginArgs args;
    public final LoginCallback listener;

    public LoginCallbackWrapper(LoginManager manager, Handler handler, LoginBasic$LoginArgs args, LoginCallback listener) {
        this.manager = manager;
        this.handler = handler;
        this.args = args;
        this.listener = listener;
    }

    @Override
    public void onLoginFinished(final int result, final Bundle data) {
        LogUtil.i("LoginManager", "onLoginFinished -> result " + result);
        // Only result 0 counts as success; any other code, such as -1, drops status back to
        // NOT_LOGIN.
        final boolean succeed = result == 0;
        // Set on the callback's own thread before posting, so getStatus already shows the outcome
        // when the listeners run.
        manager.updateStatus(succeed ? LoginManager.LoginStatus.LOGIN_SUCCEED : LoginManager.LoginStatus.NOT_LOGIN);
        LoginManager.postTo(manager, handler, new LoginResultRunnable(this, succeed, data, result));
    }
}
