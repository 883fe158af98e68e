/*
 * Plays a resource animation by looking up a ResConfig through ResourceLoader.AppHelper, building
 * a ResPlayer from it and asking that player to draw into this layout. Callers first set the id
 * with setResourceId or setResourceIdAndType, then call startAnimation. The player reports
 * progress through animatorListener, which forwards start and end to animationListener and updates
 * isPlaying. A missing config, a player that cannot be created or a failed play all go to
 * playBackup, which reports the end at once. When the config's skipMode() returns 1, a close
 * button is added on start; tapping it stops the player and removes the button.
 */
package com.lordaren.karaoke.lib_animation.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.kit.ui.button.style.ButtonStyle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.widget.KButton
import com.lordaren.karaoke.lib_animation.ResourceLoader
import com.lordaren.karaoke.lib_animation.data.GiftInfo
import com.lordaren.karaoke.lib_animation.data.ResConfig
import com.lordaren.karaoke.lib_animation.listener.AnimationCallback
import com.lordaren.karaoke.lib_animation.listener.AnimationUtil
import com.lordaren.karaoke.lib_animation.resource.FrameResPlayer
import com.lordaren.karaoke.lib_animation.resource.LottieResPlayer
import com.lordaren.karaoke.lib_animation.resource.ResPlayer
import com.lordaren.karaoke.lib_animation.resource.VideoResPlayer
import com.lordaren.karaoke.lib_animation.util.ScreenUtil
import com.lordaren.ui.res.LayoutRes

class ResourceAnimation @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : BaseAnimationLayout(context, attrs) {

	companion object {
		const val TAG = "ResourceAnimation"
	}

	/**
	 * Receives start and end events. onCompleteCallback sets it to null after delivering the end,
	 * so it must be set again before the next play to hear anything.
	 */
	var animationListener: AnimationCallback? = null
	private var mResourceId = 0L
	private var mResourceType = 0
	var threshold_price = 1000
	private var mPlayMode = 1
	var isPlaying = false
	var mClose: KButton? = null
	var resConfig: ResConfig? = null
	private var isPartyRoom = false
	private var mPlayer: ResPlayer? = null
	private var mGiftInfo = GiftInfo()

	/**
	 * Handed to the player on each play. isPlaying is changed only after the callback has run, so
	 * code inside those callbacks still sees the previous value.
	 */
	private val animatorListener = object : AnimatorListenerAdapter() {
		override fun onAnimationEnd(animation: Animator?) {
			onCompleteCallback()
			isPlaying = false
		}

		override fun onAnimationStart(animation: Animator?) {
			onStartCallback()
			isPlaying = true
		}
	}

	fun setPartyStatus(partyStatus: Boolean) {
		isPartyRoom = partyStatus
	}

	/**
	 * Each call inflates a new KButton and overwrites mClose. The button is pinned to the right
	 * with a 135dp top margin and a 10dp right margin.
	 */
	private fun addSkipBtn() {
		mClose = LayoutInflater.from(context).inflate(LayoutRes.layout_kbutton, null) as KButton
		val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
		params.setMargins(0, ScreenUtil.dpToPx(135f), ScreenUtil.dpToPx(10f), 0)
		mClose?.run {
			setOnClickListener {
				LogUtil.i(TAG, "click close btn")
				// Copied into a local because a mutable property cannot be smart-cast inside the
				// when branches. Players of any other ResPlayer type are not stopped.
				val p = mPlayer
				when (p) {
					is VideoResPlayer -> p.stopPlay()
					is LottieResPlayer -> p.stopPlay()
					is FrameResPlayer -> p.stopPlay()
				}
				mClose?.visibility = View.GONE
				this@ResourceAnimation.removeView(mClose)
			}
		}
		// The style is white on black with 0x33 alpha, and it is applied to all three button
		// states. When the flag is set, the inflated default look is kept.
		if (!mShowGrayBackground) {
			val style = ButtonStyle(Color.parseColor("#ffffff"), Color.parseColor("#33000000"))
			LogUtil.i(TAG, "addSkipBtn: $mShowGrayBackground")
			mClose?.run {
				setStyles(style, style, style)
			}
		}
		mClose?.visibility = View.VISIBLE
		addView(mClose, params)
	}

	/**
	 * Clearing the listener makes the end event reach the caller at most once per set listener.
	 * The skip button is hidden only in skip mode 1.
	 */
	private fun onCompleteCallback() {
		LogUtil.i(TAG, "onCompleteCallback")
		animationListener?.onAnimationEnd(this)
		animationListener = null
		if (resConfig?.skipMode() == 1 && mClose?.visibility == View.VISIBLE) {
			mClose?.visibility = View.GONE
		}
	}

	private fun onStartCallback() {
		LogUtil.i(TAG, "onStartCallback")
		animationListener?.onAnimationStart()
		if (resConfig?.skipMode() == 1) {
			LogUtil.i(TAG, "need Add SkipBtn")
			addSkipBtn()
		} else {
			mClose?.visibility = View.GONE
		}
	}

	/**
	 * A null lookup result is stored as is, and startAnimation then falls back to playBackup.
	 */
	fun setResourceIdAndType(resId: Long, resType: Int) {
		LogUtil.i(TAG, "setResourceId ，id :$resId ， type :$resType")
		mResourceId = resId
		mResourceType = resType
		resConfig = ResourceLoader.AppHelper.getResConfigByType(resId, resType)
	}

	/**
	 * mResourceType keeps its earlier value, and reportPlayFail still uses it.
	 */
	fun setResourceId(resId: Long) {
		LogUtil.i(TAG, "setResourceId ，id :$resId")
		mResourceId = resId
		resConfig = ResourceLoader.AppHelper.getResConfig(resId)
	}

	override val animationDuration: Int
		get() = AnimationUtil.defaultDuration(this)

	private fun playBackup() {
		LogUtil.i(TAG, "playBackup $mResourceId")
		mClose?.visibility = View.GONE
		if (mLayoutAnimation != null) {
			throw NullPointerException()
		}
		animationListener?.onAnimationEnd(this)
	}

	/**
	 * Steps run in this order: config check, player creation, play. Each failure ends with
	 * playBackup and an immediate end callback.
	 */
	open fun startAnimation() {
		LogUtil.i(TAG, "startAnimation $mResourceId")

		//资源配置为空时播放兜底方案
		if (resConfig == null) {
			LogUtil.i(TAG, "onCofigPrepareFail $mResourceId")
			playBackup()
			return
		}
		// Local copy, so that the non-null config can be passed to ResPlayer.create.
		val resConfig = this.resConfig!!
		//根据资源配置创建播放器
		if (mLayoutAnimation != null) {
			throw NullPointerException()
		}
		mPlayer = ResPlayer.create(context, resConfig, false)
		if (mPlayer == null) {
			LogUtil.e(TAG, "can not get player")
			playBackup()
			return
		}

		if (mLayoutAnimation != null) {
			if (mPlayer != null) {
				throw NullPointerException()
			}
			mPlayMode = 1
		}

		// If mPlayer is null, the elvis operator turns the missing result into false, so that case
		// counts as a failed start too.
		val start = mPlayer?.play(this, mGiftInfo, animatorListener) ?: false
		if (!start) {
			LogUtil.e(TAG, "start play fail")
			ResourceLoader.AppHelper.reportPlayFail(mResourceType, mResourceId)
			playBackup()
		}
	}

	override fun initViews() {

	}
}
