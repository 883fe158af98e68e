/*
 * A RelativeLayout user bar inflated from a layout. Setup runs in init: a 31-frame sequence is
 * loaded into a GiftFrame, the child views are bound, and the shared typeface from
 * AnimationManager is applied to the count text. Many child views are public so callers can fill
 * them. delayedCloseListener makes the bar visible when its animation starts, and 2800 ms later it
 * calls closeListener's onAnimationEnd with a null animator. On detach, the update listeners are
 * removed from rockNumAni and the reference is dropped.
 */
package com.lordaren.modular.common.animation.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.view.AnimationLayout
import com.tencent.karaoke.glide.view.AsyncImageView
import com.tencent.widget.StrokeTextView
import com.lordaren.modular.common.animation.widget.GiftFrame
import com.lordaren.modular.common.ui.emotext.EmoTextview
import config.EffectParam
import java.io.File
import kk.design.KKTextView
import app.animation.AnimationManager
import app.resource.LayoutIds
import app.resource.ViewIds
import util.ScreenUtil

class UserBarAnimation(
    context: Context?,
    attrs: AttributeSet?,
    param: EffectParam?
) : RelativeLayout(context, attrs) {
    private var nameText: KKTextView? = null
    var emoGiftName: EmoTextview? = null
    var numAbove: StrokeTextView? = null
    private var avatar: AsyncImageView? = null
    private var avatarCircle: AsyncImageView? = null

    var nickIcon: AsyncImageView? = null
    var giftImage: AsyncImageView? = null
    var bgImage: AsyncImageView? = null

    private var mainLayout: RelativeLayout? = null
    /**
     * The bar width in pixels, equal to 160dp.
     */
    val WIDTH_USERBAR = ScreenUtil.dp(160f)
    var slideInDuration = 500.toLong()
    var increaseListener: AnimationLayout? = null
    var mUserbarAni: GiftFrame? = null
    var showDuration: Long? = 2800L
    var closeListener: AnimatorListenerAdapter? = null
    var mNumLayout: ViewGroup? = null
    var hasAni: Boolean = true
    var rockNumAni: ValueAnimator? = null
    var hasChangeBackground = false
    var nIndex = 0

    var param: EffectParam?
        get() = null
        set(value) {}

    /**
     * Secondary constructor that passes a null EffectParam.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, null)

    init {
        LayoutInflater.from(context).inflate(LayoutIds.gift_widget_user_bar, this, true)
        clipChildren = false
        initViews()
        // Runs after the views are bound, so a new bar reads -1 here rather than the field's
        // initial 0.
        nIndex = -1
    }

    /**
     * Builds the paths userbar_animation/0.png through userbar_animation/30.png and passes them to
     * the GiftFrame with the value 1800. It must run after the layout is inflated, because
     * findViewById is needed to find the GiftFrame.
     */
    private fun loadFrames() {
        val frameCount = 31
        val frameRate = 1800
        val frames = arrayOfNulls<String>(frameCount)
        for (i in 0 until frameCount) {
            frames[i] = "userbar_animation" + File.separator + i + ".png"
        }
        mUserbarAni = findViewById(ViewIds.gift_user_bar_ani)
        mUserbarAni?.setFrames(frames, frameRate)
        mUserbarAni?.markKeepInvisible()
    }

    /**
     * Width wraps its content and height is fixed at 80dp; the pivot is set to the top-left so
     * scaling and rotation anchor on that corner. The typeface is applied only when
     * AnimationManager returns one.
     */
    private fun initViews() {
        loadFrames()
        // 初始化View等
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            ScreenUtil.dp(80f)
        )
        nameText = findViewById(ViewIds.gift_user_bar_name)
        emoGiftName = findViewById(ViewIds.gift_user_bar_gift_name)
        numAbove = findViewById(ViewIds.gift_user_bar_num_above)
        mNumLayout = findViewById(ViewIds.gift_user_bar_num_layout)
        avatar = findViewById(ViewIds.gift_user_bar_avatar)
        avatarCircle = findViewById(ViewIds.gift_user_bar_avatar_circle)
        nickIcon = findViewById(ViewIds.gift_nick_icon)
        giftImage = findViewById(ViewIds.gift_user_bar_gift)
        bgImage = findViewById(ViewIds.gift_bg)
        mainLayout = findViewById(ViewIds.gift_user_bar_main)
        pivotX = 0f
        pivotY = 0f
        clipChildren = false
        AnimationManager.getTypeface()?.let { setNumTypeFace(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rockNumAni?.let {
            it.removeAllUpdateListeners()
        }
        rockNumAni = null
    }

    private fun getIncreaseDuration(): Int {
        return 0
    }

    // 判断背景是不是改了
    fun setBgBackground(background: Drawable?) {
        if (mainLayout != null) {
            mainLayout!!.background = background
        }
        // The flag is set even when mainLayout or background is null, so it records that the call
        // was made.
        hasChangeBackground = true
    }

    /**
     * Sets both the fill and stroke typeface on the count and on the "x" label; the label is
     * looked up again on every call.
     */
    fun setNumTypeFace(font: Typeface) {
        numAbove?.typeface = font
        numAbove?.setStrokeTypeface(font)
        val numX: StrokeTextView? = findViewById(ViewIds.gift_user_bar_x)
        numX?.typeface = font
        numX?.setStrokeTypeface(font)
    }

    private val delayedCloseListener: AnimatorListenerAdapter =
        object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                // 开始记时关闭礼物动画
                visibility = View.VISIBLE
                // The 2800 ms delay is a literal and does not read showDuration, so changing that
                // field leaves this timing unchanged.
                postDelayed({
                    closeListener?.onAnimationEnd(null)
                }, 2800L)
            }

            override fun onAnimationEnd(animation: Animator) {
                this@UserBarAnimation.param?.let {
                }
            }
        }

    private val paramListener: AnimatorListenerAdapter =
        object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                this@UserBarAnimation.param?.let {
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                this@UserBarAnimation.param?.let {
                }
            }
        }

    companion object
}
