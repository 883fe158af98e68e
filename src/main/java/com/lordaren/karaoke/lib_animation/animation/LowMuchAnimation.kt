/*
 * A full-size FrameLayout for the low-much gift that inflates its own layout and keeps a gift icon
 * plus two gift frames, one at the top and one at the bottom. It reports an animation duration of
 * 3500, a user bar duration of -1 and a start time of 0 to UserBarAnimation, takes the bar top
 * from ResourceConfig, and drops its callback when detached from the window.
 */
package com.lordaren.karaoke.lib_animation.animation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.tencent.karaoke.glide.view.AsyncImageView
import com.lordaren.karaoke.lib_animation.widget.GiftFrame
import e.k.e.d.ResourceConfig
import e.k.e.d.d.AnimationCallback
import e.k.e.d.d.AnimationUtil
import e.k.e.d.d.UserBarAnimation
import e.k.e.d.k.ScreenUtil
import e.k.n.a.IdRes
import e.k.n.a.LayoutRes
import java.io.File

class LowMuchAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), UserBarAnimation {
    var hasEnd = false
    private val tag = "LowLittleAnimation"

    /**
     * Slightly longer than the 750 used by the low-little animations.
     */
    private val dismissDelay = 800
    private lateinit var giftTop: GiftFrame
    private lateinit var giftBottom: GiftFrame
    private var callback: AnimationCallback? = null
    /**
     * The top frame is centered horizontally at the top; the bottom frame is pinned to the
     * top-left corner.
     */
    private var gravityTop = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    private var gravityBottom = Gravity.LEFT or Gravity.TOP
    /**
     * Four sevenths of the screen width with integer division: 1080 pixels gives 617, and the
     * remainder is dropped.
     */
    private var frameWidth = ScreenUtil.screenWidth() * 4 / 7
    private var resDir = "lowmuch_animation" + File.separator
    private var partyResDir = "party_lowmuch_animation" + File.separator


    override fun setShowGrayBackground(needShowGray: Boolean) {
        AnimationUtil.showGrayBackground(this, needShowGray)
    }

    override fun getAnimationDuration(): Int {
        return 3500
    }

    override fun getUserBarTop(): Int {
        return ResourceConfig.userBarTop()
    }

    override fun getUserBarDuration(): Int {
        return -1
    }

    override fun getUserBarStartTime(): Int {
        return 0
    }

    private lateinit var giftIcon: AsyncImageView

    override fun onDetachedFromWindow() {
        callback = null
        super.onDetachedFromWindow()
    }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.gift_lowmuch_animation_layout, this, true)
        layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

        giftIcon = findViewById(IdRes.gift_icon)
        giftTop = findViewById(IdRes.gift_top)
        giftBottom = findViewById(IdRes.gift_bottom)
    }

}
