/*
 * A FrameLayout that plays queued bubbles one at a time, each showing an image and an "X<num>"
 * count while it rises and fades from a base y position. Callers fill the public bubbles list.
 * playBubble takes the head entry, binds it, and runs a y and alpha AnimatorSet. The shared
 * animatorListener shows the view on start, then hides it on end and calls playBubble again with a
 * 1000 ms delay, so the queue drains one entry at a time until it is empty.
 */
package com.lordaren.modular.common.animation.animation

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
import app.resource.LayoutIds
import app.resource.ViewIds
import util.ScreenUtil

class PkBubbleAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tag = "PkBubbleAnimation"
    private var bubbleImage: AsyncImageView? = null
    private var bubbleNum: StrokeTextView? = null
    private var animatorSet: AnimatorSet? = null
    private var animating = false
    var running = false
    val bubbles = mutableListOf<Bubble>()
    /**
     * Base y is the screen width minus 67dp. For example, a 1080 px width with dp(67f) returning
     * 201 px gives 879.
     */
    val defaultTop = ScreenUtil.screenWidth() - ScreenUtil.dp(67f).toFloat()
    private var logoTop: Float = defaultTop

    init {
        initView()
    }

    inner class Bubble {
        var imageUrl: String? = null
        var num: Int = 0
    }

    private fun initView() {
        LogUtil.i(tag, "LiveInit-PkBubbleInitView")
        LayoutInflater.from(context).inflate(LayoutIds.pk_bubble_layout, this, true)
        visibility = View.GONE
        bubbleImage = findViewById(ViewIds.pk_bubble_image)
        bubbleNum = findViewById(ViewIds.pk_bubble_num)
        y = logoTop
    }

    private fun playBubble(delay: Long) {
        // An empty queue returns quietly, which ends the chain started by onAnimationEnd; both the
        // AnimatorSet state and the animating flag block a second concurrent bubble.
        if (bubbles.isEmpty() || animatorSet?.isRunning == true || animating) {
            return
        }
        val bubble = bubbles.removeAt(0)
        bubbleImage?.setAsyncImage(bubble.imageUrl)
        bubbleNum?.text = "X${bubble.num}"
        // The five y values are spread evenly over 1500 ms at 375 ms apart, so the bubble holds
        // still until 750 ms, is 18dp higher at 1125 ms and 40dp higher at 1500 ms. Alpha goes
        // from 0.8, to 1.0 at 375 ms, stays 1.0 at 750 ms, drops to 0.6 at 1125 ms and reaches 0
        // at the end.
        val animator1 = ObjectAnimator.ofFloat(
            this,
            "y",
            logoTop,
            logoTop,
            logoTop,
            logoTop - ScreenUtil.dp(18f),
            logoTop - ScreenUtil.dp(40f)
        )
        animator1.duration = 1500
        val animator2 = ObjectAnimator.ofFloat(this, "alpha", 0.8f, 1.0f, 1.0f, 0.6f, 0.0f)
        animator2.duration = 1500
        animatorSet = AnimatorSet()
        animatorSet?.addListener(animatorListener)
        animatorSet?.playTogether(animator1, animator2)
        animatorSet?.startDelay = delay
        animatorSet?.start()
    }

    /**
     * A single listener is shared by every AnimatorSet that playBubble creates; onAnimationEnd
     * clears animating before calling playBubble, otherwise the guard would stop the next bubble.
     */
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            visibility = View.VISIBLE
            animating = true
        }

        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            animating = false
            playBubble(1000)
        }
    }

    /**
     * Moves the view at once, and the new base is used by the next bubble, because each animation
     * reads logoTop when it is built.
     */
    fun setLogoTop(top: Int) {
        logoTop = top.toFloat()
        y = logoTop
    }

    fun setNumColor(color: Int) {
        bubbleNum?.setStrokeColor(color)
    }
}
