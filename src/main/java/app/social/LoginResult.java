/*
 * Result of a social login attempt, built through static factories that pick an integer state and
 * attach the matching payload. The two success factories both use state 2. forSocialToken fills
 * socialUser and accessToken, while forWxAuthCode fills wxAuthCode. Error factories use state 3
 * and set the inherited error field. Cancelled results use state 4.
 */
package app.social;

import com.lordaren.modular.component.socialsdkcore.exception.SocialError;

import socialtoken.AccessToken;
import socialuser.SocialUser;

public class LoginResult extends SocialResult {

    /**
     * Set together with accessToken only by forSocialToken.
     */
    public SocialUser socialUser;
    public AccessToken accessToken;

    /**
     * Set only by forWxAuthCode; null for token-based results.
     */
    public String wxAuthCode;

    /**
     * No factory here sets this field.
     */
    public String extraInfo;


    public LoginResult(int state, int target) {
        super(state, target);
    }

    /**
     * Unlike SocialResult's one-argument constructor, this one sets target to -1 explicitly.
     */
    public LoginResult(int state) {
        super(state, -1);
    }

    /**
     * The error is set after construction because no constructor accepts one.
     */
    public static LoginResult forTargetError(final int target, SocialError error) {
        LoginResult result = new LoginResult(3, target);

        result.error = error;

        return result;
    }

    /**
     * No target is given, so target is -1.
     */
    public static LoginResult cancelled() {
        return new LoginResult(4);
    }

    public static LoginResult forError(SocialError error) {
        LoginResult result = new LoginResult(3);

        result.error = error;

        return result;
    }

    public static LoginResult cancelledWithTarget(int target) {
        return new LoginResult(4, target);
    }

    /**
     * Uses state 5, separate from the cancel (4) and error (3) states.
     */
    public static LoginResult failedWithTarget(final int target) {
        return new LoginResult(5, target);
    }

    public static LoginResult fromTarget(final int target) {
        return new LoginResult(target);
    }

    /**
     * Both success factories share state 2; which payload field is non-null tells the kinds apart.
     */
    public static LoginResult forSocialToken(int target,
                                             SocialUser user, AccessToken token) {
        LoginResult result = new LoginResult(2, target);
        result.socialUser = user;
        result.accessToken = token;
        return result;
    }

    public static LoginResult forWxAuthCode(int target, String authCode) {
        LoginResult result = new LoginResult(2, target);
        result.wxAuthCode = authCode;
        return result;
    }

    public static LoginResult fromTargetAndCode(final int target, final int code) {
        return new LoginResult(target, code);
    }

    @Override
    public String toString() {
        return "LoginResult2{" +
                "target=" + target +
                ", socialUser=" + socialUser +
                ", accessToken=" + accessToken +
                ", wxAuthCode='" + wxAuthCode + '\'' +
                ", state='" + state + '\'' +
                '}';
    }

}
