package com.lordaren.modular.common.animation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

import com.tencent.component.utils.LogUtil
import com.tencent.qgame.animplayer.AnimView
import com.lordaren.modular.common.animation.util.ScaleType
import com.lordaren.modular.common.animation.util.ScaleTypeUtil

/**
 * 自定义AnimView，可以设置不同比例
 */
class KaraAnimView : AnimView {

    companion object {

    }

    private var sizeReady = false
    private var pendingStart = false

    private val scaleTypeUtil: ScaleTypeUtil = ScaleTypeUtil()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 尺寸就绪后重建TextureView，否则等到onSizeChanged再执行
     */
    override fun l() {
        // The texture view's layout needs the view size, so starting before onSizeChanged is
        // deferred through pendingStart.
        if (sizeReady) {
            uiHandler.post(startRunnable)
        } else {
            LogUtil.e("RoomVideoAnimView", "onSizeChanged not called")
            pendingStart = true
        }
    }

    /**
     * Each run replaces any earlier texture view, so there is only one child and one surface
     * listener at a time.
     */
    private val startRunnable: Runnable = Runnable {
        removeAllViews()
        val textureView = TextureView(context)
        // Non-opaque so transparent parts of the animation show what lies beneath.
        textureView.isOpaque = false
        textureView.surfaceTextureListener = this
        textureView.layoutParams = scaleTypeUtil.getLayoutParam(textureView)
        innerTextureView = textureView
        addView(innerTextureView)
    }

    override fun getAnimProxyListener(): c7.a_2 {
        return object : c7.a_2 {
            override fun a() {
                if (autoClear) {
                    j()
                }
                animListener?.a()
            }

            override fun b() {
                j()
                animListener?.b()
            }

            override fun e(config: b7.a_2): Boolean {
                // The video size is recorded before the listener decides, so the next layout can
                // be computed with the scale type.
                scaleTypeUtil.setVideoSize(config.j(), config.d())
                // Without an outer listener the interface's default decision is used.
                return animListener?.e(config) ?: super.e(config)
            }

            override fun c(errorType: Int, errorMsg: String?) {
                animListener?.c(errorType, errorMsg)
            }

            override fun d() {
                animListener?.d()
            }

            override fun f(frameIndex: Int, config: b7.a_2) {
                animListener?.f(frameIndex, config)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        LogUtil.i("RoomVideoAnimView", "onSizeChanged w=$w, h=$h")
        scaleTypeUtil.setLayoutSize(w, h)
        // Set before the pending check so the re-entrant call to l posts the start instead of
        // deferring again.
        sizeReady = true
        if (pendingStart) {
            pendingStart = false
            l()
        }
    }

    /**
     * 设置缩放类型
     * @param scaleType 缩放类型
     */
    fun setScaleType(scaleType: ScaleType) {
        scaleTypeUtil.setScaleType(scaleType)
    }

}
