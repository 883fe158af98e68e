/*
 * Hosts the animation player's TextureView and sizes it with ScaleTypeUtil, so video can be fitted
 * or cropped per ScaleType. Building the TextureView is delayed until onSizeChanged has given
 * ScaleTypeUtil the layout size. A call to l() that arrives earlier is remembered and replayed.
 * shouldStart feeds the frame size from FrameConfig into the same ScaleTypeUtil, which then
 * computes the TextureView's layout params.
 */
package com.lordaren.modular.common.animation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

import com.tencent.component.utils.LogUtil
import com.tencent.qgame.animplayer.AnimView
import app.resource2.AnimationListener
import config.FrameConfig
import com.lordaren.modular.common.animation.util.ScaleType
import com.lordaren.modular.common.animation.util.ScaleTypeUtil

/**
 * 自定义AnimView，可以设置不同比例
 */
class KaraAnimView : AnimView {

    companion object {

    }

    /**
     * Set by the first onSizeChanged and never cleared afterwards.
     */
    private var sizeReady = false
    /**
     * Records an l() call made before sizing, so onSizeChanged can repeat it.
     */
    private var pendingStart = false

    /**
     * Shared by onSizeChanged, shouldStart and startRunnable. It holds the layout size, the video
     * size and the scale type.
     */
    private val scaleTypeUtil: ScaleTypeUtil = ScaleTypeUtil()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 尺寸就绪后重建TextureView，否则等到onSizeChanged再执行
     */
    override fun l() {
        if (sizeReady) {
            // Rebuilding happens in a runnable posted to uiHandler rather than inline.
            uiHandler.post(startRunnable)
        } else {
            LogUtil.e("RoomVideoAnimView", "onSizeChanged not called")
            pendingStart = true
        }
    }

    /**
     * Replaces any existing child with a new TextureView. The layout params are computed from
     * whatever sizes scaleTypeUtil holds when the runnable runs.
     */
    private val startRunnable: Runnable = Runnable {
        removeAllViews()
        val textureView = TextureView(context)
        // Non-opaque, so transparent pixels in the animation show the content behind the view.
        textureView.isOpaque = false
        // This view receives the new surface's lifecycle callbacks.
        textureView.surfaceTextureListener = this
        textureView.layoutParams = scaleTypeUtil.getLayoutParam(textureView)
        innerTextureView = textureView
        addView(innerTextureView)
    }

    /**
     * Wraps animListener: each callback is forwarded, and the wrapper adds its own steps around
     * some of them.
     */
    override fun getAnimProxyListener(): AnimationListener {
        return object : AnimationListener {
            override fun onComplete() {
                // On completion, j() runs only when autoClear is set, whereas onStop always calls
                // it.
                if (autoClear) {
                    j()
                }
                animListener?.onComplete()
            }

            override fun onStop() {
                j()
                animListener?.onStop()
            }

            override fun shouldStart(config: FrameConfig): Boolean {
                // Stores the frame size before the start decision, for later layout-param
                // calculation.
                scaleTypeUtil.setVideoSize(config.width, config.height)
                // With no animListener, the interface's own shouldStart decides.
                return animListener?.shouldStart(config) ?: super.shouldStart(config)
            }

            override fun onError(errorType: Int, errorMsg: String) {
                animListener?.onError(errorType, errorMsg)
            }

            override fun onStart() {
                animListener?.onStart()
            }

            override fun onStep(frameIndex: Int, config: FrameConfig) {
                animListener?.onStep(frameIndex, config)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LogUtil.i("RoomVideoAnimView", "onSizeChanged w=$w, h=$h")
        // The layout size is stored before sizeReady is set, so a replayed l() builds with it.
        scaleTypeUtil.setLayoutSize(w, h)
        sizeReady = true
        if (pendingStart) {
            // The flag is cleared before calling l(), which now posts startRunnable because
            // sizeReady is true.
            pendingStart = false
            l()
        }
    }

    /**
     * 设置缩放类型
     * @param scaleType 缩放类型
     */
    fun setScaleType(scaleType: ScaleType) {
        // Here the type is only stored in scaleTypeUtil. startRunnable uses it through
        // getLayoutParam when building the TextureView.
        scaleTypeUtil.setScaleType(scaleType)
    }

}
