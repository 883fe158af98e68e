/*
 * Plays queued gift bubbles one at a time, each an image with an "X" count that rises and fades
 * out over 1500. playNextBubble takes the head of the queue and starts an animator set. The
 * listener shows the view on start, hides it on end and then requests the next bubble after a
 * delay of 1000, so the queue drains itself until it is empty.
 */
package com.lordaren.karaoke.lib_animation.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.view.AsyncImageView
import com.tencent.widget.StrokeTextView
import e.k.e.d.k.ScreenUtil
import e.k.n.a.IdRes
import e.k.n.a.LayoutRes

class PkBubbleAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var bubbleImage: AsyncImageView? = null
    private var numText: StrokeTextView? = null
    private var animatorSet: AnimatorSet? = null
    private var animating = false
    private val bubbles: ArrayList<BubbleItem> = ArrayList()
    /**
     * The starting height is 67 dp above the bottom of the screen, in pixels; setLogoTop moves
     * currentY from here.
     */
    private val baseY = ScreenUtil.screenHeight().toFloat() - ScreenUtil.dpToPx(67F)
    private var currentY: Float = baseY
    private var tag: String = "PkBubbleAnimation"
    private var running = false

    init {
        initView()
    }

    private fun initView() {
        LogUtil.i(tag, "LiveInit-PkBubbleInitView")
        LayoutInflater.from(context).inflate(LayoutRes.pk_bubble_layout, this, true)
        visibility = View.GONE

        bubbleImage = findViewById(IdRes.pk_bubble_image)
        numText = findViewById(IdRes.pk_bubble_num)
        y = currentY
    }

    // 开启
    fun playNextBubble(delay: Long) {
        if (bubbles.isEmpty()) return

        // This returns while a bubble is in flight, so a call made during playback never starts a
        // second set; the end listener resumes the queue.
        if (animatorSet?.isRunning == true || this.animating) return

        val item: BubbleItem = bubbles.removeAt(0)
        bubbleImage?.setAsyncImage(item.imageUrl)
        numText?.text = "X" + item.count
        // Five keyframes are spread evenly over 1500. The first three hold the start height, so
        // the bubble stays still for the first half (until 750), then rises 18 dp and finally 40
        // dp.
        val x: ObjectAnimator = ObjectAnimator.ofFloat(
            this,
            "y",
            *floatArrayOf(
                currentY,
                currentY,
                currentY,
                currentY - ScreenUtil.dpToPx(18F),
                currentY - ScreenUtil.dpToPx(40F)
            )
        )
        x.duration = 1500L
        // At the same keyframe times, the alpha goes from 0.8 to full, holds, then drops to 0.6
        // and to 0 at the end.
        val alpha: ObjectAnimator = ObjectAnimator.ofFloat(
            this,
            "alpha",
            *floatArrayOf(
                0.8F,
                1F,
                1F,
                0.6F,
                0F
            )
        )
        alpha.duration = 1500L
        animatorSet = AnimatorSet()
        animatorSet?.addListener(animatorListener)
        animatorSet?.playTogether(x, alpha)
        animatorSet?.startDelay = delay
        animatorSet?.start()
    }


    fun setLogoTop(top: Int) {
        currentY = top.toFloat()
        y = currentY
    }

    fun setNumColor(color: Int) {
        numText?.setStrokeColor(color)
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            visibility = GONE
            animating = false
            playNextBubble(1000)
        }

        override fun onAnimationStart(animation: Animator) {
            visibility = VISIBLE
            animating = true
        }
    }

    inner class BubbleItem {
        var imageUrl: String? = null
        var count = 0
    }
}
