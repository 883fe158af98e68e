/*
 * Builds one fade animation that takes a view's alpha from alphaFrom up to fully opaque over 300
 * ms at a constant rate, supplied through the AnimatorProvider contract.
 */
package animation2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimatorFactory @JvmOverloads constructor(val alphaFrom: Float = 0f) : AnimatorProvider{         // alpha
    companion object;

    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", alphaFrom, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }
}
