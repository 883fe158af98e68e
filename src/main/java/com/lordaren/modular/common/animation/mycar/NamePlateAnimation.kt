/*
 * A ConstraintLayout that inflates a name plate layout, starts hidden, and switches between shown
 * and hidden through show and hide, each of which calls an optional callback. The container's
 * background is set from a nine-patch drawable, or from a default resource when the drawable
 * cannot be used. A countdown listener turns the remaining time into progress on the circular bar.
 * cancelAll stops the animators, drops their listeners and both callbacks, and cancels the
 * coroutine scope's job; it runs when the view is detached.
 */
package com.lordaren.modular.common.animation.mycar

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

import av.CoroutineDispatchers
import av.CoroutineName
import av.CoroutineScope
import av.Job

import app.resource.DrawableIds
import app.resource.LayoutIds
import app.resource.ViewIds

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.view.AsyncImageView
import com.lordaren.modular.common.animation.widget.CircleProgressBar
import com.lordaren.modular.common.base.util.CountdownHelper
import com.lordaren.modular.common.base.util.MainThreadUtils

import kk.design.KKImageView

import sc.ScreenUtil
import app.context.AppContext

@SuppressLint("RestrictedApi")
class NamePlateAnimation constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    companion object {

        private const val TAG = "NamePlateAnimation"

        private val sizeByLevel = hashMapOf(
            3 to ScreenUtil.DisplayHelper.dpToPx(
                10f
            ),
            1 to ScreenUtil.DisplayHelper.dpToPx(
                35f
            ),
            2 to ScreenUtil.DisplayHelper.dpToPx(
                50f
            )
        )
    }

    private var animatorSet: AnimatorSet? = null
    private var animator: Animator? = null

    var showCallback: (() -> Unit)? = null
    var hideCallback: (() -> Unit)? = null

    /**
     * -1 means no duration is set; hide puts it back to -1.
     */
    private var duration = -1L
    /**
     * While this is -1, countdown ticks are ignored, which also avoids dividing by zero below.
     */
    private var totalTime = -1L
    private var countdown = CountdownHelper()
    private val mCommonCountdownListener = object: CountdownHelper.CountdownListener {
        override fun onCountDown(time: Long) {
            MainThreadUtils.runOnMainThread {
                if (totalTime != -1L) {
                    // Progress is the elapsed fraction; for example, totalTime 5000 and time 2000
                    // give (5000 - 2000) / 5000 = 0.6.
                    val progress = (totalTime - time) / totalTime.toFloat()
                    progressBar.setProgress(progress)
                }
            }
        }
    }
    private val interval = 100L

    /**
     * Runs on the main dispatcher; cancelAll cancels its job, so the scope cannot be reused after
     * that.
     */
    private val scope = CoroutineScope(CoroutineName("car_play") + CoroutineDispatchers.Main())

    init {
        // This must run before the findViewById initializers below, because Kotlin runs init
        // blocks and property initializers in declaration order.
        LayoutInflater.from(context).inflate(
            LayoutIds.name_plate_animation,
            this,
            true
        )
    }

    private val container: View = findViewById(ViewIds.name_plate_container_layout)
    private val avatar: KKImageView = findViewById(ViewIds.name_plate_avatar)
    private val nick: TextView = findViewById(ViewIds.name_plate_nick)
    private val nickSuffix: TextView = findViewById(ViewIds.name_plate_nick_suffix)
    private val action: TextView = findViewById(ViewIds.name_plate_action)
    private val buy: TextView = findViewById(ViewIds.name_plate_buy)
    private val figure: KKImageView = findViewById(ViewIds.name_plate_figure)
    private val actionPrefix: TextView = findViewById(ViewIds.name_plate_action_prefix_tv)
    private val carSmallIcon: AsyncImageView = findViewById(ViewIds.name_plate_car_small_icon)
    private val giftIcon: AsyncImageView = findViewById(ViewIds.ktv_quick_gift_icon)
    private val progressBar: CircleProgressBar = findViewById(ViewIds.name_plate_progressbar)
    private val tag: TextView = findViewById(ViewIds.name_plate_tag_tv)

    private val startListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animator: Animator?) {
            show()
        }
    }

    private val endListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            hide()
        }
    }

    /**
     * This runs after the child views are found, so it can style them; the view starts as GONE
     * until show is called.
     */
    init {
        nickSuffix.setTextColor(Color.WHITE)

        figure.placeholder = null

        visibility = View.GONE
    }

    /**
     * A BitmapDrawable is wrapped as a NinePatchDrawable only if its bitmap is non-null and has a
     * valid chunk. A NinePatchDrawable is used as it is, and any other type falls back to the
     * default background.
     */
    private fun setNinePatchBackground(drawable: Drawable) {
        var flag = if (drawable is BitmapDrawable) {
            (drawable as BitmapDrawable).bitmap?.let {
                if (!NinePatch.isNinePatchChunk(it.ninePatchChunk)) {
                    LogUtil.e(TAG, "name plate is not NinePatch")
                    false
                } else {
                    // Tags the bitmap at twice the default density (160 × 2 = 320 dpi), so the
                    // nine-patch is scaled as an xhdpi asset.
                    it.density = DisplayMetrics.DENSITY_DEFAULT *2
                    val ninePatchDrawable = NinePatchDrawable(AppContext.context(), it, it.ninePatchChunk, Rect(), null)
                    LogUtil.i(TAG, "setNinePatchBackground")
                    // Background changes are posted to the main thread, so the caller may be on
                    // another thread.
                    MainThreadUtils.runOnMainThread {
                        container.background = ninePatchDrawable
                    }
                    true
                }
            } ?: false
        } else if (drawable is NinePatchDrawable) {
            MainThreadUtils.runOnMainThread {
                container.background = drawable
            }
            true
        } else {
            false
        }

        if (!flag) {
            setDefaultBackground()
        }
    }

    private fun setBackgroundPath(dir: String) {}

    fun cancelAll() {
        // Only running animators are cancelled; listeners are then removed from both animators
        // whether or not they were running.
        if (animatorSet?.isRunning == true) {
            animatorSet?.cancel()
        }

        if (animator?.isRunning == true) {
            animator?.cancel()
        }

        animatorSet?.removeAllListeners()
        animator?.removeAllListeners()

        showCallback = null
        hideCallback = null

        // Throws IllegalStateException if the scope's context has no Job.
        val job = scope.coroutineContext[Job]
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
        job.cancel()
    }

    fun show() {
        visibility = View.VISIBLE
        showCallback?.invoke()
    }

    /**
     * Restores alpha to 1 and clears the duration and countdown, so a faded-out plate shows
     * correctly the next time it is used.
     */
    fun hide() {
        visibility = View.GONE
        alpha = 1f
        duration = -1L
        countdown.reset()
        hideCallback?.invoke()
    }

    fun setDefaultBackground() {
        LogUtil.i(TAG, "setDefaultBackground")
        MainThreadUtils.runOnMainThread {
            container.setBackgroundResource(DrawableIds.basic_nameplate)
        }
    }

    /**
     * Only stores the value; nothing in this class reads it, and hide resets it.
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * The listener goes on the gift icon, not on the whole plate.
     */
    fun setOnIconClickListener(clickListener: View.OnClickListener) {
        giftIcon.setOnClickListener(clickListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancelAll is posted to the main thread, so it may run after detach returns.
        MainThreadUtils.runOnMainThread {
            cancelAll()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only logs the plate's and nickname's measured widths; measuring itself is left to
        // ConstraintLayout.
        LogUtil.i(TAG, "measuredWidth:${this.measuredWidth}  nickWidth:${nick.measuredWidth}")
    }
}
