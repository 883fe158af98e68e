/*
 * A user bar animation view with no content of its own: the gray background and the animation
 * duration come from AnimationUtil, the bar top comes from ResourceConfig, and it reports a user
 * bar duration of 2000 starting at 0.
 */
package com.lordaren.karaoke.lib_animation.animation

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import e.k.e.d.ResourceConfig
import e.k.e.d.d.AnimationUtil
import e.k.e.d.d.UserBarAnimation

class EmptyAnimation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs),
    UserBarAnimation {

    override fun setShowGrayBackground(needShowGray: Boolean) {
        AnimationUtil.showGrayBackground(this, needShowGray)
    }

    override fun getAnimationDuration(): Int {
        return AnimationUtil.durationOf(this)
    }

    override fun getUserBarTop(): Int {
        return ResourceConfig.userBarTop()
    }

    override fun getUserBarDuration(): Int {
        return 2000
    }

    override fun getUserBarStartTime(): Int {
        return 0
    }
}
