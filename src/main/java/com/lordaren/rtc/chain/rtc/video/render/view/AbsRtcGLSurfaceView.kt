/*
 * Sets the contract for a GLSurfaceView that draws video frames. Frames arrive either as a GL
 * texture id or as a byte array, each with a width, a height and an integer rotation. The contract
 * also covers how frames are scaled into the view.
 */
package com.lordaren.rtc.chain.rtc.video.render.view

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

import com.lordaren.lib_gpuimage.filter.GPUTexture2DFilter

abstract class AbsRtcGLSurfaceView : GLSurfaceView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    abstract fun renderTexture(textureId: Int, width: Int, height: Int, rotate: Int)

    abstract fun renderBytes(data: ByteArray?, width: Int, height: Int, rotate: Int)

    abstract fun setScaleType(scaleType: GPUTexture2DFilter.ScaleType)

    abstract fun setRenderCallBack(callBack: RenderCallBack?)

    /**
     * This interface declares no members, so it only serves as a type that can be passed to
     * setRenderCallBack.
     */
    interface RenderCallBack

}
