/*
 * Inflates a layout into itself, looks up an AsyncImageView icon and a GiftFrame, and forces
 * itself visible. Its AnimationView methods report fixed values: user bar start 0, user bar
 * duration -1, animation duration 3000 and the shared userBarTop. The public fields hold sizes and
 * path prefixes for callers to read or change.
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

/**
 * 低至动画
 */
class LowLittleAnimation @JvmOverloads constructor(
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

    private val durationMs = 750
    var startOffset = 36
    /**
     * Five ninths of the screen width in integer math, e.g. 1080 gives 5400/9 = 600.
     */
    var iconSize = DisplayUtil.getScreenWidth() * 5 / 9
    /**
     * Ends with the platform separator so a file name can be appended directly.
     */
    var iconPath: String = "lowlittle_animation" + File.separator
    var partyIconPath: String = "party_lowlittle_animation" + File.separator


    /**
     * icon图片
     */
    var iconView: AsyncImageView? = null
    var frameView: GiftFrame? = null


    init {
        // With attachToRoot true, inflate returns this view, so these RelativeLayout params become
        // this view's own.
        LayoutInflater.from(context)
            .inflate(LayoutIds.gift_lowlittle_animation_layout, this, true)
            .layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        iconView = findViewById(ViewIds.gift_icon)
        frameView = findViewById(ViewIds.gift_frame)
        visibility = VISIBLE

    }


    override fun onDetachedFromWindow() {
        // Cleared on detach so the view holds no listener after it leaves the window.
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
        return 3000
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
