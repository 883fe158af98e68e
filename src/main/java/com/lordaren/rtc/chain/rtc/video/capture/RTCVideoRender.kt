/*
 * Sends room video frames to GL surface views, which are stored in a bidirectional map keyed by
 * stream id. onRoomStreamFrame filters out some frames, waits for pending GL work and then calls
 * drawToScreen. drawToScreen first notifies the optional frame listener, then draws through the
 * mapped view according to the buffer type. ByteBuffer frames are copied into one reused byte
 * array. release empties the map, and getContext3 takes its context from the first mapped view.
 */
package com.lordaren.rtc.chain.rtc.video.capture

import android.content.Context
import android.opengl.GLES20
import app.sdk.BidirectionalMap
import com.lordaren.rtc.chain.rtc.video.render.view.AbsRtcGLSurfaceView
import app.log2.RtcLogger
import app.media.frame.VideoFrame
import app.base.context.ContextHolder
import app.support.CallCounter
import stream2.FrameListener

class RTCVideoRender : ContextHolder() {

    companion object {
        private const val TAG = "RTCVideoRender"

    }

    private val mViewMap = BidirectionalMap<String, AbsRtcGLSurfaceView>()
    /**
     * Only reallocated when a frame's buffer limit differs from its size, so frames of the same
     * size share one array.
     */
    private var frameBytes: ByteArray? = null

    fun clearViewMap() {
        RtcLogger.i(TAG, "clearViewMap")
        for (key in mViewMap.keys()) {
        }
        mViewMap.clear()
    }

    private var listener: FrameListener? = null
    /**
     * Frames whose roomUID equals this value are dropped in onRoomStreamFrame.
     */
    private var lastRoomUID = ""

    override fun onRoomStreamFrame(roomUID: String?, streamType: Int, frame: VideoFrame) {
        // Null or blank ids are also dropped, because drawToScreen needs a non-null stream id.
        if (!roomUID.isNullOrBlank() && roomUID != lastRoomUID) {
            RtcLogger.infoThrottledLazy(TAG, roomUID.hashCode()) { "onRenderVideoFrame: roomUID $roomUID, texture ${frame.textureId}, streamType $streamType" }

            // drawToScreen中, 如果frame的bufferType是Texture,
            // 那么就会直接把frame的textureId拿去渲染了
            // 所以得先wait渲染完.
            GLES20.glFinish()

            drawToScreen(roomUID, frame)
        }
    }

    fun drawToScreen(streamId: String, frame: VideoFrame) {
        // The listener receives every frame that reaches this method, even when no view is mapped
        // for the stream.
        listener?.onFrame(streamId, frame)
        val view = mViewMap.get(streamId)
        if (view != null) {
            RtcLogger.infoThrottledLazy(TAG, streamId.hashCode() + 96) { "drawToScreen: streamId $streamId bufferType ${frame.bufferType}, texture ${frame.textureId}, width ${frame.width}, height ${frame.height}, rotation ${frame.rotation}" }
            // Only counted when a view exists for the stream.
            CallCounter.increment(streamId.hashCode().toLong())

            // bufferType: 1 纹理, 2 字节数组, 3 ByteBuffer
            when (frame.bufferType) {
                1 -> {
                    view.renderTexture(frame.textureId, frame.width, frame.height, frame.rotation)
                }
                2 -> {
                    view.renderBytes(frame.data, frame.width, frame.height, frame.rotation)
                }
                3 -> {
                    val buffer = frame.buffer
                    if (buffer != null) {
                        // Example: a 100-byte array is kept for a limit of 100, but a limit of 120
                        // allocates a new 120-byte array.
                        if (frameBytes == null || frameBytes!!.size != buffer.limit()) {
                            frameBytes = ByteArray(buffer.limit())
                        }
                        // Rewinding ensures the whole buffer up to its limit is copied, even if it
                        // was read before; get then leaves the position at the limit.
                        buffer.position(0)
                        buffer.get(frameBytes!!, 0, buffer.limit())
                        view.renderBytes(frameBytes, frame.width, frame.height, frame.rotation)
                    } else {
                        RtcLogger.infoThrottledLazy(TAG, streamId.hashCode() + 111) { "drawToScreen buffer is empty" }
                    }
                }
                else -> {
                    RtcLogger.infoThrottledLazy(TAG, streamId.hashCode() + 119) { "drawToScreen do not support buffer type" }
                }
            }
        } else {
            RtcLogger.infoThrottledLazy(TAG, streamId.hashCode() + 123) { "drawToScreen fail: no view for streamId $streamId" }
        }
    }

    /**
     * Only the view map is cleared; the listener and frameBytes are kept.
     */
    override fun release() {
        clearViewMap()
    }

    override fun getContext3(): Context? {
        for (key in mViewMap.keys()) {
            // A null key ends the search, so the method returns null.
            key ?: break
            val value = mViewMap.get(key)
            return value!!.context
        }
        return null
    }
}
