/*
 * A full-size FrameLayout for the level-two low-little gift that inflates the same layout and
 * looks up the same view ids as LowLittleAnimation, but keeps its own resource directory names. It
 * reports an animation duration of 3000, a user bar duration of -1 and a start time of 0, takes
 * the bar top from ResourceConfig, and clears its callback on detach.
 */
package com.lordaren.karaoke.lib_animation.animation

import android.content.Context
import android.util.AttributeSet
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

class LowLittleLevel2Animation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), UserBarAnimation {

    var hasEnd = false
    private val tag: String = "LowLittleAnimation"

    private val dismissDelay = 750
    private lateinit var giftFrame: GiftFrame
    private var callback: AnimationCallback? = null
    private var iconSize = 36
    /**
     * Five ninths of the screen width with integer math: 720 pixels gives 400.
     */
    private var frameWidth = ScreenUtil.screenWidth() * 5 / 9
    /**
     * Both prefixes end with the path separator, so a file name can be appended directly.
     */
    private var resDir = "lowlitte_level2_animation" + File.separator
    private var partyResDir = "party_lowlitter_level2_animation" + File.separator

    override fun setShowGrayBackground(needShowGray: Boolean) {
        AnimationUtil.showGrayBackground(this, needShowGray)
    }

    override fun getAnimationDuration(): Int {
        return 3000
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
        LayoutInflater.from(context).inflate(LayoutRes.gift_lowlittle_animation_layout, this, true)
        // Set right after inflation; these params make the view fill a RelativeLayout parent.
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        giftIcon = findViewById(IdRes.gift_icon)
        giftFrame = findViewById(IdRes.gift_frame)

        visibility = VISIBLE
    }

}
