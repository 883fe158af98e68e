/*
 * A layout that loads an effect config for a resource id, builds a player from it and plays the
 * effect into itself, reporting progress to a ViewListener. setResource or setResourceId must run
 * before startAnimation, which reads resConfig, and setAnimationListener must be called before the
 * start to receive callbacks. At start the listener gets onDetach, and a skip button is added when
 * cropMode is 1. At end it gets onAttach and is then cleared. A missing config, a missing player
 * or a failed playGift each go to playBackup, which also calls onAttach, so callers are told the
 * effect is over even when nothing played.
 */
package com.lordaren.modular.common.animation.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.view.ViewListener
import app.view.ViewStates
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.ui.widget.KButton
import app.effect.EffectConfig
import app.media.image.ImageState
import app.animation.AnimationManager
import anim.player.ConfigAniPlayer
import anim.player.FrameAniPlayer
import anim.player.LottieAniPlayer
import anim.player.VideoPlayer
import app.resource.LayoutIds
import app.style.ColorStyle
import com.lordaren.modular.common.base.util.DisplayUtil

class ResourceAnimation(context: Context, attrs: AttributeSet? = null) :
    BaseAnimationLayout(context, attrs) {
    private var resourceId = 0L
    private var resourceType = 0
    var playing = false
    private var mode = 1
    var mClose: KButton? = null
    private var mCallback: ViewListener? = null
    var resConfig: EffectConfig? = null
    var partyStatus = false
    private var player: ConfigAniPlayer? = null
    var threshold_price = 1000
    /**
     * Passed unchanged to every playGift call; nothing here modifies it.
     */
    private var animationConfig = ImageState()

    override fun init() {}

    fun setAnimationListener(animationListener: ViewListener?) {
        mCallback = animationListener
    }

    /**
     * mCallback is nulled after onAttach, so a later end event does not notify again until
     * setAnimationListener is called once more.
     */
    private fun onComplete() {
        LogUtil.i(TAG, "onCompleteCallback")
        mCallback?.onAttach(this)
        mCallback = null
        resConfig?.let {
            if (it.cropMode == 1) {
                mClose?.let { button ->
                    if (button.visibility == VISIBLE) {
                        button.visibility = GONE
                    }
                }
            }
        }
    }

    /**
     * With cropMode 1 a new skip button is inflated and added; otherwise any existing button is
     * hidden.
     */
    private fun onStart() {
        LogUtil.i(TAG, "onStartCallback")
        mCallback?.onDetach()
        if (resConfig?.cropMode == 1) {
            LogUtil.i(TAG, "need Add SkipBtn")
            addSkipButton()
        } else {
            mClose?.visibility = GONE
        }
    }

    /**
     * playing is set after the start and end callbacks run, so those callbacks still see the
     * previous value.
     */
    private val listener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            onStart()
            playing = true
        }

        override fun onAnimationEnd(animation: Animator?) {
            onComplete()
            playing = false
        }
    }

    /**
     * Typed lookup. Unlike setResourceId, this also stores resourceType, which recordResource
     * receives when playback fails.
     */
    fun setResource(resId: Long, type: Int) {
        LogUtil.i(TAG, "setResourceId ，id :$resId ， type :$type")
        resourceId = resId
        resourceType = type
        resConfig = AnimationManager.loadResourceWithType(resourceId, resourceType)
    }

    /**
     * resourceType keeps whatever value it last had, so a later recordResource call reports that
     * older type.
     */
    fun setResourceId(resId: Long) {
        LogUtil.i(TAG, "setResourceId ，id :$resId")
        resourceId = resId
        resConfig = AnimationManager.loadResource(resourceId)
    }

    /**
     * Unlike onComplete, this keeps mCallback, so the same listener can be notified again.
     */
    private fun playBackup() {
        LogUtil.i(TAG, "playBackup $resourceId")
        mClose?.visibility = GONE
        mCallback?.onAttach(this)
    }

    fun startAnimation() {
        LogUtil.i(TAG, "startAnimation $resourceId")
        if (resConfig == null) {
            LogUtil.i(TAG, "onCofigPrepareFail $resourceId")
            playBackup()
            return
        }
        player = ConfigAniPlayer.create(context, resConfig!!, false)
        if (player == null) {
            LogUtil.e(TAG, "can not get player")
            playBackup()
            return
        }
        // A false return means playback did not start; the type and id pair is recorded with
        // AnimationManager before the fallback runs.
        if (!player!!.playGift(this, animationConfig, listener)) {
            LogUtil.e(TAG, "start play fail")
            AnimationManager.recordResource(resourceType, resourceId)
            playBackup()
        }
    }

    override fun getAnimationDuration(): Int {
        return ViewStates.getState(this)
    }

    /**
     * The button is inflated without a parent, so it gets its RelativeLayout params here: aligned
     * to the right, with a 135dp top margin and a 10dp right margin.
     */
    private fun addSkipButton() {
        mClose = LayoutInflater.from(context).inflate(
            LayoutIds.layout_kbutton,
            null
        ) as KButton
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.setMargins(
            0, DisplayUtil.dpToPx(135f), DisplayUtil.dpToPx(10f),
            0
        )
        mClose?.setOnClickListener { v ->
            LogUtil.i(TAG, "click close btn")
            // A video player is stopped, while Lottie and frame players are recycled. Any other
            // player type is left running, and only the button is hidden and removed.
            when (val p = player) {
                is VideoPlayer -> {
                    p.stop()
                }

                is LottieAniPlayer -> {
                    p.recycle()
                }

                is FrameAniPlayer -> {
                    p.recycle()
                }
            }
            mClose?.visibility = GONE
            removeView(mClose)
        }
        // showGrayBackground comes from BaseAnimationLayout; when it is false, all three button
        // styles use white with a translucent black.
        if (!showGrayBackground) {
            LogUtil.i(TAG, "addSkipBtn: $showGrayBackground")
            val colorStyle =
                ColorStyle(Color.parseColor("#ffffff"), Color.parseColor("#33000000"))
            mClose?.setCustomColor(colorStyle, colorStyle, colorStyle)
        }
        mClose?.visibility = VISIBLE
        addView(mClose, layoutParams)
    }

    companion object {
        private const val TAG = "ResourceAnimation"
    }
}
