/*
 * Holds one mutable video frame whose payload is either a texture id or a YUV byte buffer. Each
 * setter switches the frame type and clears the other payload, so only one payload is set at a
 * time.
 */
package rtc.videoframe

import com.lordaren.rtc.chain.rtc.video.render.model.RtcFrameRotation
import com.lordaren.rtc.chain.rtc.video.render.model.RtcFrameType

class VideoFrame {

    var frameType: RtcFrameType? = null
    var textureId: Int? = null
    var buffer: ByteArray? = null
    /**
     * Width and height stay at -1 until a setter runs.
     */
    var width: Int = -1
    var height: Int = -1
    var rotation: RtcFrameRotation? = null

    /**
     * A shallow copy: the new frame refers to the same byte array, so writes to one buffer show in
     * both frames.
     */
    fun copy(): VideoFrame = VideoFrame().also {
        it.frameType = frameType
        it.textureId = textureId
        it.buffer = buffer
        it.width = width
        it.height = height
        it.rotation = rotation
    }

    fun setTexture(textureId: Int, width: Int, height: Int, rotation: RtcFrameRotation?) {
        this.frameType = RtcFrameType.TEXTURE_2D
        this.textureId = textureId
        this.width = width
        this.height = height
        this.rotation = rotation
        // Clearing the buffer keeps the texture frame type from pointing at stale YUV data.
        this.buffer = null
    }

    fun setYuv(buffer: ByteArray?, width: Int, height: Int, rotation: RtcFrameRotation?) {
        this.frameType = RtcFrameType.YUV_420SP
        this.buffer = buffer
        this.width = width
        this.height = height
        this.rotation = rotation
        this.textureId = null
    }

    companion object
}
