// Stand-in for the social sign-in SDK core's login entry (the SDK and the platforms' apps are not
// here): no platform app can be reached, so every sign-in answers with an error state (3).
package com.lordaren.modular.component.socialsdkcore.manager;

import android.app.Activity;

import com.lordaren.modular.component.socialsdkcore.exception.SocialError;

import app.social.LoginResult;

public class LoginManager {

    public interface OnLoginStateListener {
        void onState(Activity activity, LoginResult result);
    }

    public static void login(int target, OnLoginStateListener listener) {
        listener.onState(null, LoginResult.forTargetError(target,
                SocialError.create(101, "sign-in platform " + target + " is not available")));
    }
}
