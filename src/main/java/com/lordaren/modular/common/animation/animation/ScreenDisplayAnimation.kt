/*
 * A full-size FrameLayout that inflates a layout holding a GiftFrame and is visible as soon as it
 * is created. When the view is detached, it sets a flag and drops its listener. It reports a fixed
 * duration derived from durationSeconds.
 */
package com.lordaren.modular.common.animation.animation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.view.ViewListener
import com.lordaren.modular.common.animation.widget.GiftFrame
import java.io.File
import app.resource.LayoutIds
import app.resource.ViewIds

class ScreenDisplayAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tag = "ScreenDisplayAnimation"
    private var detached = false
    private var durationSeconds = 36
    private var giftFrame: GiftFrame? = null
    private var displayListener: ViewListener? = null
    private var resourceFolder: String = "lowlittle_animation" + File.separator

    init {
        LayoutInflater.from(context).inflate(LayoutIds.gift_screen_display_animation_layout, this)
        layoutParams = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        giftFrame = findViewById(ViewIds.gift_frame)
        visibility = View.VISIBLE
    }

    /**
     * The listener is cleared before super runs, so nothing is notified through it after
     * detachment.
     */
    override fun onDetachedFromWindow() {
        detached = true
        displayListener = null
        super.onDetachedFromWindow()
    }

    /**
     * The result uses integer milliseconds: 36 * 1000 / 12 = 3000 ms.
     */
    val animationDuration: Int
        get() = durationSeconds * 1000 / 12
}
