/*
 * Base outcome record for social operations: an integer state, an integer target and an optional
 * error, filled in by subclasses and their factories.
 */
package app.social;

import com.lordaren.modular.component.socialsdkcore.exception.SocialError;

public class SocialResult {
    public int state;

    public SocialResult(int state, int target) {
        this.state = state;
        this.target = target;
    }

    public int target;

    public SocialError error;

    /**
     * target is not assigned here and keeps its default of 0.
     */
    public SocialResult(int state) {
        this.state = state;
    }
}
