/*
 * A stateful helper: callers set the layout size, video size and scale type in any order, then
 * getLayoutParam sizes and places the view from the latest values. Until all four sizes are
 * positive, or while the type is FIT_XY, the view simply fills its parent.
 */
package com.lordaren.modular.common.animation.util

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * Fits the video into the view by the scale type: keeps the layout and video sizes it is told and
 * gives the texture view's layout params.
 */
class ScaleTypeUtil {
    private var layoutWidth = 0
    private var layoutHeight = 0
    private var videoWidth = 0
    private var videoHeight = 0
    private var scaleType = ScaleType.FIT_XY

    fun setLayoutSize(w: Int, h: Int) {
        layoutWidth = w
        layoutHeight = h
    }

    fun setVideoSize(w: Int, h: Int) {
        videoWidth = w
        videoHeight = h
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun getLayoutParam(view: View): FrameLayout.LayoutParams {
        // Mutates the view's own FrameLayout params when it has them, so the object returned may
        // already be on the view; otherwise a new match-parent one is made.
        val lp = (view.layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Any unknown size, or FIT_XY, fills the view, which stretches the video whenever the two
        // ratios differ.
        if (layoutWidth <= 0 || layoutHeight <= 0 || videoWidth <= 0 || videoHeight <= 0 || scaleType == ScaleType.FIT_XY) {
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            return lp
        }
        val layoutRatio = layoutWidth.toFloat() / layoutHeight
        val videoRatio = videoWidth.toFloat() / videoHeight
        // fit: the whole video shows; crop: the video fills the view and its overflow is cut
        val fitWidth = if (scaleType == ScaleType.FIT_CENTER) videoRatio > layoutRatio else videoRatio < layoutRatio
        if (fitWidth) {
            lp.width = layoutWidth
            lp.height = (layoutWidth / videoRatio).toInt()
        } else {
            lp.height = layoutHeight
            lp.width = (layoutHeight * videoRatio).toInt()
        }
        // Only TOP_CROP pins the video to the top, so its overflow is cut from the bottom; every
        // other type centres the video and cuts both sides equally.
        lp.gravity = if (scaleType == ScaleType.TOP_CROP) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.CENTER
        return lp
    }
}
