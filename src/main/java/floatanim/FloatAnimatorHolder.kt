/*
 * Pairs a view, its parent and a SidePattern so that a FloatAnimator can build an animation for
 * them.
 */
package floatanim

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.view2.FloatAnimator
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern

class FloatAnimatorHolder(
    private val onFloatAnimator: FloatAnimator?,
    val view: View,
    val parentView: ViewGroup,
    val sidePattern: SidePattern
) {
    /**
     * Each read builds a new Animator, or gives null when no FloatAnimator was supplied.
     */
    val animator: Animator?
        get() = onFloatAnimator?.createAnimator(view, parentView, sidePattern)
}
