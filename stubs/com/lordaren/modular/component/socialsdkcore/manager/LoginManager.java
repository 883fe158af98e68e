// Stand-in for the social sign-in SDK core's login entry (the SDK and the platforms' apps are not
// here): the platform's app authorises this device's user at once, as its sign-in page would once
// the user agrees. QQ (200) answers the user's openid (made from the platform and the device id)
// with a fresh access token; WeChat (201) answers an auth code made the same way, which the server
// signs in as that user. Other platforms are not available (error state 3).
package com.lordaren.modular.component.socialsdkcore.manager;

import android.app.Activity;
import android.provider.Settings;

import com.lordaren.modular.component.socialsdkcore.exception.SocialError;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

import app.context.AppContext;
import app.social.LoginResult;
import socialtoken.AccessToken;
import socialuser.SocialUser;

public class LoginManager {

    /** A QQ access token's lifetime, in seconds (90 days). */
    private static final long TOKEN_LIFETIME = 90L * 24 * 3600;

    public interface OnLoginStateListener {
        void onState(Activity activity, LoginResult result);
    }

    public static void login(int target, OnLoginStateListener listener) {
        if (target == 200) {
            AccessToken token = new AccessToken();
            token.openid = openidOf(target);
            token.access_token = randomHex();
            token.expires_in = TOKEN_LIFETIME;
            listener.onState(null, LoginResult.forSocialToken(target, new SocialUser(), token));
        } else if (target == 201) {
            listener.onState(null, LoginResult.forWxAuthCode(target, openidOf(target)));
        } else {
            listener.onState(null, LoginResult.forTargetError(target,
                    SocialError.create(101, "sign-in platform " + target + " is not available")));
        }
    }

    /** The same user's id on a platform for the same device, as 32 upper-case hex digits. */
    private static String openidOf(int target) {
        String device = Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        UUID id = UUID.nameUUIDFromBytes((target + ":" + device).getBytes(StandardCharsets.UTF_8));
        return id.toString().replace("-", "").toUpperCase();
    }

    private static String randomHex() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
