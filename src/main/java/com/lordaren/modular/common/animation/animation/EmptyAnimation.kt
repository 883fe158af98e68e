/*
 * Implements AnimationView as a RelativeLayout with no content of its own. It reports only
 * user-bar timing: a start of 0, a duration of 2000 and the shared AnimationConstants.userBarTop.
 */
package com.lordaren.modular.common.animation.animation

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.animation.AnimationConstants
import app.view.AnimationView

class EmptyAnimation : RelativeLayout, AnimationView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getUserBarStartTime(): Int {
        return 0
    }

    override fun getUserBarDuration(): Int {
        return 2000
    }

    override fun getUserBarTop(): Int {
        return AnimationConstants.userBarTop
    }
}
