/*
 * Inflates a fixed screen display layout into this FrameLayout, sizes itself to fill a
 * RelativeLayout parent, and keeps the GiftFrame found in that layout. It also holds a 3000 ms
 * duration, a frame rate of 36 and a resource folder path. Leaving the window marks the view as
 * detached and drops its callback.
 */
package com.lordaren.karaoke.lib_animation.animation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.lordaren.karaoke.lib_animation.listener.AnimationCallback
import com.lordaren.karaoke.lib_animation.widget.GiftFrame
import com.lordaren.ui.res.IdRes
import com.lordaren.ui.res.LayoutRes
import java.io.File

class ScreenDisplayAnimation @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
	private val logTag = "ScreenDisplayAnimation"
	private var giftFrame: GiftFrame? = null
	private var animationListener: AnimationCallback? = null
	private var detached = false
	private var frameRate = 36
	private var resourceDir : String = "lowlittle_animation" + File.separator

	val animationDuration: Int
		get() = 3000

	init {
		// Inflation has to come before findViewById, because the gift frame exists only after the
		// layout is attached to this view.
		LayoutInflater.from(context).inflate(LayoutRes.gift_screen_display_animation_layout, this, true)
		layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

		giftFrame = findViewById(IdRes.gift_frame) as GiftFrame?
		visibility = View.VISIBLE
	}

	/**
	 * The flag is set and the callback is dropped before super runs, so after detaching no
	 * reference to a listener remains.
	 */
	override fun onDetachedFromWindow() {
		detached = true
		animationListener = null
		super.onDetachedFromWindow()
	}


}
