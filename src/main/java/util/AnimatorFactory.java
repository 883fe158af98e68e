/*
 * The returned animator is not started and keeps the platform's default duration and interpolator;
 * callers set those and call start.
 */
package util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Builds the animators the gift views play.
 */
public class AnimatorFactory {

    /**
     * Fades the view's alpha from one value to another.
     */
    public static Animator fadeAnimator(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, "alpha", from, to);
    }
}
