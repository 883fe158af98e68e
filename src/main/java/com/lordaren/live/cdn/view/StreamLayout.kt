/*
 * Hosts a single video render view and sizes it to the stream. When StreamConfig reports hardware
 * support it uses a self-rendered TextureFilterView fed through renderTexture; otherwise it uses a
 * TXCloudVideoView, and creating either one removes the other, so at most one of them is attached.
 * bind and unbind, run through runOnMainThread, create or drop that view. onResolutionChanged
 * stores the video size, picks the scale mode and requests layout. onMeasure and onLayout then
 * give landscape video in a portrait container a height fitted to the width, pushed down by
 * paddingTop when full screen.
 */
package com.lordaren.live.cdn.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.beacon.BeaconAgent
import app.log2.RtcLogger
import app.render.TextureFilterView
import app.support.SizeUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import com.lordaren.lib_gpuimage.filter.GPUTexture2DFilter
import com.lordaren.live.cdn.render.CoverSurfaceView
import com.lordaren.live.cdn.render.RenderTextureView
import com.lordaren.live.cdn.util.StreamConfig
import com.lordaren.live.cdn.util.StreamUtil
import com.lordaren.rtc.tools.runOnMainThread
import java.util.Random

open class StreamLayout : RelativeLayout {
    /**
     * The random suffix, from 0 to 9999, keeps the log lines of several instances apart; toString
     * reuses it.
     */
    private val logTag = "SL-StreamLayout-${Random().nextInt(10000)}"
    private var scaleType = 0
    private var fixHeight = false
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var useTextureView = false
    private var renderCount = 0
    /**
     * Top gap used only when the fitted-height measure is active and the container matches a
     * full-screen size; it starts as the sum of these two values.
     */
    private var paddingTop = StreamUtil.defaultSizePx + BeaconAgent.instance.sampleRate
    private var fullScreen = true
    var mute: Boolean = false
        set(value) {
            RtcLogger.info(logTag, "setMute from $field to $value")
            field = value
        }
    private var selfRenderView: TextureFilterView? = null
    private var directRenderView: TXCloudVideoView? = null
    private var firstFrameCallback: (() -> Unit)? = null

    /**
     * This only creates a TXCloudVideoView when hardware is not supported; otherwise the layout
     * stays empty until bind.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        ensureDirectRenderView()
    }

    fun getDirectRenderView(): TXCloudVideoView? {
        ensureDirectRenderView()
        return directRenderView
    }

    private fun ensureDirectRenderView() {
        if (directRenderView == null && !StreamConfig.isHardwareSupported()) {
            directRenderView = TXCloudVideoView(context).also {
                it.layoutParams = LayoutParams(-1, -1)
                addView(it)
            }
            if (selfRenderView != null) {
                removeView(selfRenderView as View)
                selfRenderView = null
            }
        }
    }

    private fun ensureSelfRenderView() {
        if (selfRenderView == null && StreamConfig.isHardwareSupported()) {
            (if (useTextureView) {
                RenderTextureView.Companion
                RenderTextureView(context)
            } else BeaconAgent.instance.createReporter(context) ?: CoverSurfaceView(context)).also {
                (it as View).layoutParams = LayoutParams(-1, -1)
                addView(it)
                // The layout's firstFrameCallback is read at call time, so a callback set later
                // through setFirstFrameCallback still runs.
                it.firstFrameCallback = {
                    RtcLogger.info(logTag, "onFirstFrameCallback")
                    firstFrameCallback?.invoke()
                }
            }.let {
                selfRenderView = it
                if (directRenderView != null) {
                    removeView(directRenderView)
                    directRenderView = null
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Only the first child is placed, filling the width and shifted down by paddingTop in the
        // fitted case.
        if (childCount == 0) return
        RtcLogger.info(logTag, "onLayout: $measuredWidth*$measuredHeight, $l-$t-$r-$b")
        getChildAt(0).layout(
            0,
            if (fixHeight && fullScreen) paddingTop else 0,
            measuredWidth,
            measuredHeight
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)

        fullScreen = isFullScreenSize(w, h)

        // A landscape container, an unknown video size or an empty layout keeps the default
        // measure.
        if (w > h || videoWidth <= 0 || videoHeight <= 0 || childCount == 0) {
            fixHeight = false
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            if (videoWidth < videoHeight) {
                fixHeight = false
                RtcLogger.info(logTag, "onMeasure full: $w * $h")
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            } else {
                // Keeps the video aspect at full width, e.g. width 1080 and video 1280x720 give
                // 1080/1280*720 = 607.5, truncated to 607.
                val newHeight = (w / videoWidth.toFloat() * videoHeight.toFloat()).toInt()
                RtcLogger.info(
                    logTag,
                    "onMeasure fix: $w * $newHeight, top $paddingTop, full $fullScreen"
                )
                measureChild(
                    getChildAt(0),
                    MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
                )
                // The layout is taller than its child by paddingTop when full screen, and onLayout
                // leaves that gap at the top.
                setMeasuredDimension(
                    w,
                    newHeight + if (fullScreen) paddingTop else 0
                )
                fixHeight = true
            }
        }
    }

    fun unbind() {
        RtcLogger.info(logTag, "onUnbind")
        // Only the hardware path in a KKStreamView drops the self render view; the null check
        // repeats inside because state may change before the block runs.
        if (StreamConfig.isHardwareSupported() && this is KKStreamView && selfRenderView != null) {
            runOnMainThread {
                RtcLogger.info(logTag, "onUnbind: rm View")
                if (selfRenderView != null) {
                    removeView(selfRenderView as View)
                }
                selfRenderView = null
            }
        }
    }

    fun setStreamBgRes(resId: Int) {
        if (StreamConfig.isHardwareSupported()) selfRenderView?.setDefaultBg(resId)
    }

    fun renderTexture(texture: Int, width: Int, height: Int): Boolean {
        var isFirstRendered = true
        // A texture of -1 carries no frame and only fires the first-frame callback, returning
        // true.
        if (texture == -1) {
            firstFrameCallback?.invoke()
        } else {
            RtcLogger.infoThrottled(
                logTag,
                "render texture $texture, size $width * $height, count $renderCount, view $this, isShown $isShown"
            )
            selfRenderView?.renderTexture(
                texture,
                width,
                height
            )
            // True only for the first texture since the last bind reset renderCount to 0; later
            // calls return false.
            isFirstRendered = renderCount++ == 0
        }
        return isFirstRendered
    }

    private fun isFullScreenSize(w: Int, h: Int): Boolean {
        return w == SizeUtils.defaultScreenWidth || h == SizeUtils.defaultScreenHeight
    }

    fun bind() {
        runOnMainThread {
            RtcLogger.info(logTag, "onBind")
            renderCount = 0
            if (StreamConfig.isHardwareSupported()) {
                ensureSelfRenderView()
                selfRenderView?.bind()
            } else {
                ensureDirectRenderView()
            }
        }
    }

    fun onResolutionChanged(w: Int, h: Int) {
        runOnMainThread {
            RtcLogger.info(logTag, "onResolutionChanged $videoWidth * $videoHeight -> $w * $h")
            videoWidth = w
            videoHeight = h

            // Integer math: with a ratio of 75, a 720x1280 video gives 1280*75/100 = 960, and 720
            // < 960 selects crop; scaleType 1 always forces it and 2 rules it out.
            val fitMode =
                scaleType == 1
                        || (scaleType != 2 && w < h * StreamConfig.cropRatio2 / 100)

            if (StreamConfig.isHardwareSupported()) {
                selfRenderView?.setScaleType(if (fitMode) GPUTexture2DFilter.ScaleType.CenterCrop else GPUTexture2DFilter.ScaleType.CenterInside)
            } else {
                directRenderView?.setRenderMode(if (fitMode) 0 else 1)
            }

            // Re-measures so onMeasure applies the new video size.
            requestLayout()
        }
    }

    fun setFirstFrameCallback(callback: (() -> Unit)?) {
        firstFrameCallback = callback
    }

    fun setPaddingTopForHorizonVideo(top: Int) {
        paddingTop = top + BeaconAgent.instance.sampleRate
    }

    fun setScaleType(type: Int) {
        // Takes effect only at the next onResolutionChanged, which reads it.
        scaleType = type
    }

    override fun toString(): String {
        return "$logTag:$visibility"
    }
}
