/*
 * Stand-in for the video animation player (VAP) view, which can't be had: a plain frame layout
 * that keeps the play settings, fetcher and listener it is given and, on start, lays out its
 * texture view as the player does. There is no video decoder here: a start on a file reports
 * onError (2, "no video decoder") to the listener, on the main thread.
 */
package com.tencent.qgame.animplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import app.resource2.AnimationListener
import app.resource2.ResourceProcessor
import config.FrameConfig
import java.io.File

open class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    val uiHandler = Handler(Looper.getMainLooper())
    @JvmField
    var animListener: AnimationListener? = null
    var innerTextureView: TextureView? = null
    var autoClear = true
    var videoMode = 1
        private set
    var fps = 0
        private set
    var loop = 1
        private set
    var fetchResource: ResourceProcessor? = null
        private set

    fun setVideoMode(mode: Int) { videoMode = mode }

    fun setFps(fps: Int) { this.fps = fps }

    /**
     * Only kept: nothing plays here, so the video never repeats loop times as it does in the
     * player.
     */
    fun setLoop(loop: Int) { this.loop = loop }

    fun setAutoClearView(autoClear: Boolean) { this.autoClear = autoClear }

    fun setAnimListener(listener: AnimationListener?) { animListener = listener }

    fun setFetchResource(fetch: ResourceProcessor?) { fetchResource = fetch }

    /** Mute switch. */
    fun i(mute: Boolean) {}

    /** The listener the player reports to: the one set, passed through. */
    open fun getAnimProxyListener(): AnimationListener = object : AnimationListener {
        override fun shouldStart(config: FrameConfig) = animListener?.shouldStart(config) ?: true
        override fun onStep(frameIndex: Int, config: FrameConfig) { animListener?.onStep(frameIndex, config) }
        override fun onStart() { animListener?.onStart() }
        override fun onStop() { j(); animListener?.onStop() }
        override fun onError(errorType: Int, errorMsg: String) { animListener?.onError(errorType, errorMsg) }
        override fun onComplete() { if (autoClear) j(); animListener?.onComplete() }
    }

    /** Starts a video file: the texture view is prepared, then the missing decoder fails. */
    fun o(file: File, isAsset: Boolean, fromStart: Boolean) {
        l()
        uiHandler.post { getAnimProxyListener().onError(2, "no video decoder") }
    }

    /** Stops: the texture view goes and the listener hears onStop. */
    fun q() {
        uiHandler.post { getAnimProxyListener().onStop() }
    }

    /** Puts a fresh texture view in. */
    open fun l() {
        uiHandler.post {
            removeAllViews()
            innerTextureView = TextureView(context).also {
                it.isOpaque = false
                it.surfaceTextureListener = this
                addView(it)
            }
        }
    }

    /** Takes the texture view out. */
    fun j() {
        uiHandler.post {
            innerTextureView?.let { removeView(it) }
            innerTextureView = null
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
