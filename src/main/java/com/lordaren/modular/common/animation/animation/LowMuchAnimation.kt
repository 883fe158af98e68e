/*
 * Inflates its own lowmuch layout and looks up an icon plus top and bottom GiftFrames, leaving
 * visibility as inflated. Through AnimationView it reports user bar start 0, user bar duration -1,
 * a longer animation duration of 3500 and the shared userBarTop. Public fields give a fixed icon
 * size, a top offset, a frame size derived from screen width and two path prefixes.
 */
package com.lordaren.modular.common.animation.animation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.animation.AnimationConstants
import app.resource.LayoutIds
import app.resource.ViewIds
import app.view.AnimationView
import app.view.ViewListener
import com.tencent.karaoke.glide.view.AsyncImageView
import com.lordaren.modular.common.animation.widget.GiftFrame
import java.io.File
import com.lordaren.modular.common.base.util.DisplayUtil

class LowMuchAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AnimationView {
    private val logTag = "LowLittleAnimation"

    var listener: ViewListener? = null
    /**
     * view是否结束的标志
     */
    var hasEnd: Boolean = false

    private val durationMs = 800
    var topOffset = 49

    var iconSize = 51
    /**
     * Four sevenths of the screen width in integer math, e.g. 1080 gives 4320/7 = 617.
     */
    var frameSize = DisplayUtil.getScreenWidth() * 4 / 7

    /**
     * Ends with the separator so file names append directly.
     */
    var iconPath: String = "lowmuch_animation" + File.separator
    var partyIconPath: String = "party_lowmuch_animation" + File.separator


    /**
     * icon图片
     */
    var iconView: AsyncImageView? = null
    var topFrameView: GiftFrame? = null
    var bottomFrameView: GiftFrame? = null


    init {
        // inflate with attachToRoot true returns this layout, so these RelativeLayout params
        // replace its own.
        LayoutInflater.from(context)
            .inflate(LayoutIds.gift_lowmuch_animation_layout, this, true)
            .layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        iconView = findViewById(ViewIds.gift_icon)
        topFrameView = findViewById(ViewIds.gift_top)
        bottomFrameView = findViewById(ViewIds.gift_bottom)
    }


    override fun onDetachedFromWindow() {
        // Released on detach so the listener is not kept once the view leaves the window.
        listener = null
        super.onDetachedFromWindow()
    }


    override fun getUserBarStartTime(): Int {
        return 0
    }

    /**
     * 动画时间
     */
    override fun getAnimationDuration(): Int {
        return 3500
    }

    /**
     * ui栏动画持续的时间
     */
    override fun getUserBarDuration(): Int {
        return -1
    }

    override fun getUserBarTop(): Int {
        return AnimationConstants.userBarTop
    }
}
