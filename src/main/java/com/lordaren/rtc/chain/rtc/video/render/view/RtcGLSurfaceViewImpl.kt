/*
 * Shows video frames on a GLSurfaceView that redraws only on request. renderTexture and
 * renderBytes wrap their input in a VideoFrame, store it in the shared frame field and call
 * requestRender. onDrawFrame then runs on the GL thread, draws a copy of that frame through render
 * and clears the field. Only the latest frame stored before a draw is shown. Surface creation and
 * size changes are passed on to render.
 */
package com.lordaren.rtc.chain.rtc.video.render.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

import log.RtcLogger

import com.lordaren.lib_gpuimage.filter.GPUTexture2DFilter

import rtc.videoframe.VideoFrame

import egl.RtcEglHelper

import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

open class RtcGLSurfaceViewImpl : AbsRtcGLSurfaceView, GLSurfaceView.Renderer{

    private var frame: VideoFrame? = null
    private lateinit var render: Render

    private var renderCallBack: RenderCallBack? = null

    /**
     * GLSurfaceView throws if the EGL version or the context factory is set after setRenderer, so
     * both calls must stay before it.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        setEGLContextClientVersion(RtcEglHelper.instance.contextVersion())
        setEGLContextFactory(RtcEglHelper.EglContextFactory())
        setRenderer(this)
        // With this mode, onDrawFrame runs only after requestRender, not in a loop.
        renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
    }

    constructor(context: Context) : this(context, null)

    override fun renderTexture(textureId: Int, width: Int, height: Int, rotate: Int) {
        frame = VideoFrame().apply {
            setTexture(textureId, width, height, RtcEglHelper.toFrameRotation(rotate))
        }
        requestRender()
    }

    override fun renderBytes(data: ByteArray?, width: Int, height: Int, rotate: Int) {
        // A null buffer is dropped, so the pending frame is kept and no render is requested.
        data ?: return
        frame = VideoFrame().apply {
            setYuv(data, width, height, RtcEglHelper.toFrameRotation(rotate))
        }
        requestRender()
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        render.create()
        // The frame size starts at 1920x1080 and is replaced by each drawn frame's own size.
        render.setFrameSize(1920, 1080)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        render.changeSize(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        // Working on a copy keeps the draw apart from the field, which renderTexture or
        // renderBytes may replace meanwhile.
        val copy = frame?.copy()
        if(null != copy) {
            render.render(copy)
            render.setFrameSize(frame!!.width, frame!!.height)
            // Clearing the field means a redraw with no new frame draws nothing.
            frame = null
        }
    }

    override fun setScaleType(scaleType: GPUTexture2DFilter.ScaleType) {
        RtcLogger.i(TAG, "setScaleType() called with: scaleType = $scaleType")
        render.setScaleType(scaleType)
    }

    override fun setRenderCallBack(callBack: RenderCallBack?) {
        RtcLogger.i(TAG, "setRenderCallBack() called with: callBack = $callBack")
        renderCallBack = callBack
    }

    companion object {
        private const val TAG = "RtcGLSurfaceViewImpl"
    }

}
