/*
 * Result of a share attempt that carries the shared object alongside the inherited state, target
 * and error. The factories take the target first, but the constructor takes it last. They map
 * outcomes to fixed states: 0 for started, 2 for authorized, 3 for error with the error attached,
 * 4 for cancelled and 5 for completed.
 */
package app.social;

import com.lordaren.modular.component.socialsdkcore.exception.SocialError;
import com.lordaren.modular.component.socialsdkcore.model.ShareObj;

public class ShareResult extends SocialResult {

    /**
     * No constructor or factory here sets this field.
     */
    public String shareChannel;

    public ShareObj shareObj;

    /**
     * The parameter order is state, object, target, unlike the factories, which take target first.
     */
    public ShareResult(int state, ShareObj obj, int target) {
        super(state, target);
        shareObj = obj;
    }

    public static ShareResult cancelled(int target, ShareObj obj) {
        return new ShareResult(4, obj, target);
    }

    /**
     * The error is set after construction because no constructor accepts one.
     */
    public static ShareResult failedWithError(int target, ShareObj obj, SocialError error) {
        ShareResult result = new ShareResult(3, obj, target);

        result.error = error;

        return result;
    }

    public static ShareResult completed(int target, ShareObj obj) {
        return new ShareResult(5, obj, target);
    }

    public static ShareResult started(int target, ShareObj obj) {
        return new ShareResult(0, obj, target);
    }

    public static ShareResult fromCode(final int code) {
        return new ShareResult(code);
    }

    /**
     * Goes through SocialResult's one-argument constructor, so target stays 0 and shareObj stays
     * null.
     */
    public ShareResult(int state) {
        super(state);
    }

    public static ShareResult fromCodeAndObj(final int code, int target, ShareObj shareObj) {
        return new ShareResult(code, shareObj, target);
    }

    public static ShareResult authorized(final int target, ShareObj shareObj) {
        return new ShareResult(2, shareObj, target);
    }
}
