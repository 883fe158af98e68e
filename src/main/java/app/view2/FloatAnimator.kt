/*
 * Contract for building an Animator for a view inside its parent view, according to a SidePattern.
 */
package app.view2

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern

interface FloatAnimator {
    fun createAnimator(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator
}
