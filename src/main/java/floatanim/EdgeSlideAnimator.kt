/*
 * Builds a 500 ms slide that moves a floating view in from off-screen along one axis, back to its
 * current translation. createAnimator first calls measureGaps, which fills the gap fields from the
 * global visible rectangles of the view and its parent. computeTranslation then reads those fields
 * to pick an axis and an edge from the SidePattern and to compute the off-screen offset. The gap
 * fields are overwritten on every call, so computeTranslation gives meaningful results only right
 * after measureGaps.
 */
package floatanim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.view2.FloatAnimator
import com.lordaren.modular.common.ui.renrotec.enums.SidePattern

open class EdgeSlideAnimator : FloatAnimator {
    private var viewRect = Rect()
    private var parentRect = Rect()
    private var leftGap = 0
    private var rightGap = 0
    private var topGap = 0
    private var bottomGap = 0
    private var minHorizontalGap = 0
    private var minVerticalGap = 0

    override fun createAnimator(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator {
        measureGaps(view, parentView)
        val (property, target, start) = computeTranslation(view, sidePattern)
        return ObjectAnimator.ofFloat(view, property, target, start).setDuration(500L)
    }

    private fun computeTranslation(view: View, sidePattern: SidePattern): Triple<String, Float, Float> {
        var property = "translationY"
        val target: Float = when (sidePattern) {
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> {
                property = "translationX"
                translateLeftOut(view)
            }

            SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> {
                property = "translationX"
                translateRightOut(view)
            }

            SidePattern.TOP, SidePattern.RESULT_TOP -> translateAboveOut(view)
            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> translateBelow(view)
            // When the left and right gaps are equal, the view uses the right edge.
            SidePattern.DEFAULT, SidePattern.AUTO_HORIZONTAL, SidePattern.RESULT_HORIZONTAL -> {
                property = "translationX"
                if (leftGap < rightGap) translateLeftOut(view) else translateRightOut(view)
            }

            SidePattern.AUTO_VERTICAL, SidePattern.RESULT_VERTICAL -> {
                val topCandidate = topGap < bottomGap
                if (topCandidate) translateAboveOut(view) else translateBelow(view)
            }

            else -> {
                // Any other pattern picks the axis whose nearer edge is closer, and prefers
                // horizontal on a tie.
                if (minHorizontalGap <= minVerticalGap) {
                    property = "translationX"
                    if (leftGap < rightGap) translateLeftOut(view) else translateRightOut(view)
                } else {
                    val topCandidate = topGap < bottomGap
                    if (topCandidate) translateAboveOut(view) else translateBelow(view)
                }
            }
        }
        val start = if (property == "translationX") view.translationX else view.translationY
        return Triple(property, target, start)
    }

    private fun measureGaps(view: View, parentView: ViewGroup) {
        view.getGlobalVisibleRect(viewRect)
        parentView.getGlobalVisibleRect(parentRect)
        // leftGap is the view's global left coordinate, while the other three gaps are measured
        // against the parent's edges.
        leftGap = viewRect.left
        rightGap = parentRect.right - viewRect.right
        topGap = viewRect.top - parentRect.top
        bottomGap = parentRect.bottom - viewRect.bottom
        minHorizontalGap = minOf(leftGap, rightGap)
        minVerticalGap = minOf(topGap, bottomGap)
    }

    private fun translateBelow(view: View): Float = view.translationY + (view.height + bottomGap)

    /**
     * Example: width 200, leftGap 50 and translationX 0 give -250, which puts the view's right
     * edge at global x 0.
     */
    private fun translateLeftOut(view: View): Float = view.translationX - (view.width + leftGap)

    private fun translateRightOut(view: View): Float = view.translationX + (view.width + rightGap)

    private fun translateAboveOut(view: View): Float = view.translationY - (view.height + topGap)
}
