/*
 * A ConstraintLayout that inflates a name plate (avatar, nick, action texts, car and gift icons, a
 * circular progress bar) and shows or hides itself, calling optional callbacks each time. show
 * makes it visible and fires onShowCallback. hide makes it gone, restores alpha, clears the
 * duration and resets the shared Countdown, then fires onHideCallback. Background changes and
 * detach cleanup are handed to AsyncTaskRunner.execute. cancelAnimations stops running animators,
 * drops their listeners and both callbacks, and cancels the coroutine scope.
 */
package com.lordaren.karaoke.lib_animation.mycar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.view.AsyncImageView
import com.lordaren.karaoke.lib_animation.widget.CircleProgressBar

import app.shared.base.ui.screen.ScreenUtil
import app.shared.lib.animation.R
import app.shared.lib.core.AppContext
import app.shared.lib.core.util.AsyncTaskRunner
import app.shared.lib.core.util.Countdown

import k.a.v0

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import kk.design.KKImageView

@SuppressLint("RestrictedApi")
class NamePlateAnimation : ConstraintLayout {

    companion object {
        private const val TAG = "NamePlateAnimation"

        /**
         * Keys 3, 1 and 2 map to 10, 35 and 50 dp, converted to pixels once when the companion is
         * first loaded.
         */
        private val levelSizes = hashMapOf(
            3 to ScreenUtil.screenHolder.dpToPx(10f),
            1 to ScreenUtil.screenHolder.dpToPx(35f),
            2 to ScreenUtil.screenHolder.dpToPx(50f)
        )
    }

    private var animatorSet: AnimatorSet? = null
    private var animator: Animator? = null
    var onShowCallback: (() -> Unit)? = null
    var onHideCallback: (() -> Unit)? = null
    private var duration: Long = -1L      // 设置的时长
    private var totalTime: Long = -1L     // 总进度时长
    private var countdown = Countdown()
    /**
     * Turns the reported time into a fraction of totalTime for the progress bar. With totalTime
     * 5000 and time 2000 it sets (5000 − 2000) / 5000 = 0.6. The −1 check skips updates while
     * totalTime is unset.
     */
    private val mCommonCountdownListener = object : Countdown.CountdownListener {
        override fun onCountDown(time: Long) {
            AsyncTaskRunner.execute {
                if (totalTime != -1L) {
                    val process = (totalTime - time).toFloat() / totalTime.toFloat()
                    progressBar.setProgress(process)
                }
            }
        }
    }
    private val COUNTDOWN_INTERVAL: Long = 100

    // 生命周期跟随view，view被移除时会被cancel掉
    private val scope = CoroutineScope(CoroutineName("car_play") + v0.b())

    // 先加载布局，再查找子View
    init {
        LayoutInflater.from(context).inflate(R.layout.name_plate_animation, this, true)
    }

    /**
     * Property initializers and init blocks run top to bottom, so these lookups must stay below
     * the inflate block. Above it, findViewById would find nothing for these non-null fields.
     */
    private val containerLayout: View = findViewById(R.id.name_plate_container_layout)
    private val avatar: KKImageView = findViewById(R.id.name_plate_avatar)
    private val nickText: TextView = findViewById(R.id.name_plate_nick)
    private val nickSuffixText: TextView = findViewById(R.id.name_plate_nick_suffix)

    init {
        nickSuffixText.setTextColor(Color.WHITE)
    }

    private val actionText: TextView = findViewById(R.id.name_plate_action)
    private val buyText: TextView = findViewById(R.id.name_plate_buy)
    private val figure: KKImageView = findViewById(R.id.name_plate_figure)
    private val actionPrefixText: TextView = findViewById(R.id.name_plate_action_prefix_tv)
    private val carSmallIcon: AsyncImageView = findViewById(R.id.name_plate_car_small_icon)
    private val giftIcon: AsyncImageView = findViewById(R.id.ktv_quick_gift_icon)              // 礼物图片
    private val progressBar: CircleProgressBar = findViewById(R.id.name_plate_progressbar)
    private val tagText : TextView  = findViewById(R.id.name_plate_tag_tv)

    /**
     * Maps an animation's start onto show and, below, its end onto hide, so visibility follows the
     * animation.
     */
    private val startListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?) {
            show()
        }
    }

    private val endListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            hide()
        }
    }

    /**
     * This body runs after every initializer above, so the views already exist here. The plate
     * starts hidden until show is called.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        figure.setPlaceholder(null)
        visibility = View.GONE
    }


    private fun setBackgroundPath(path: String) {}

    /**
     * Only two kinds of drawable are used: a BitmapDrawable whose bitmap carries a valid
     * nine-patch chunk, or a NinePatchDrawable. Any other drawable, a chunkless bitmap or a null
     * bitmap leaves isSetSuccess false and falls through to setDefaultBackground.
     */
    private fun setNinePatchBackground(drawable: Drawable) {
        var isSetSuccess = false
        // 背景要求是九宫格资源，否则使用默认背景
        if (drawable is BitmapDrawable) {
            drawable.bitmap?.run {
                if(!NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    LogUtil.e(TAG, "name plate is not NinePatch")
                } else {
                    // Marks the bitmap as xhdpi so the drawable scales it from that density. The
                    // empty Rect gives zero padding.
                    setDensity(DisplayMetrics.DENSITY_XHIGH)
                    val ninePatchDrawable = NinePatchDrawable(AppContext.getResources(), this, ninePatchChunk, Rect(), null)
                    LogUtil.i(TAG, "setNinePatchBackground")
                    AsyncTaskRunner.execute {
                        containerLayout.background = ninePatchDrawable
                    }
                    isSetSuccess = true
                }
            }
        } else if (drawable is NinePatchDrawable) {
            AsyncTaskRunner.execute {
                containerLayout.background = drawable
            }
            isSetSuccess = true
        }

        if(!isSetSuccess) {
            setDefaultBackground()
        }
    }

    /**
     * Cancels only animators that are running, then removes their listeners either way, so a later
     * end cannot call hide. Cancelling the scope is final, so coroutines launched in it afterwards
     * do not run.
     */
    fun cancelAnimations() {
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
        }
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        animatorSet?.removeAllListeners()
        animator?.removeAllListeners()
        onShowCallback = null
        onHideCallback = null
        scope.cancel()
    }

    fun show() {
        visibility = View.VISIBLE

        onShowCallback?.invoke()
    }

    /**
     * Alpha is put back to 1 so a plate faded before hiding shows fully next time. The duration
     * returns to the unset −1.
     */
    fun hide() {
        visibility = View.GONE
        alpha = 1f
        duration = -1
        countdown.reset()

        onHideCallback?.invoke()
    }

    // 设置默认的背景
    fun setDefaultBackground() {
        LogUtil.i(TAG, "setDefaultBackground")
        AsyncTaskRunner.execute {
            containerLayout.setBackgroundResource(R.drawable.basic_nameplate)
        }
    }

    /**
     * Cleanup is passed to AsyncTaskRunner.execute instead of running inline.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AsyncTaskRunner.execute {
            cancelAnimations()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtil.i(TAG, "measuredWidth:$measuredWidth  nickWidth:${nickText.measuredWidth}")

    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setOnIconClickListener(clickListener: OnClickListener) {
        giftIcon.setOnClickListener(clickListener)
    }
}
