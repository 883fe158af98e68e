/*
 * Supplies empty start and repeat callbacks, so subclasses need to implement only onAnimationEnd.
 */
package refreshview;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener{
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
