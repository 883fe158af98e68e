/*
 * Bundles the parts of a video frame: texture id, EGL context, byte array and ByteBuffer, along
 * with its timestamp, size and rotation. Two derived properties turn the integer buffer-type and
 * pixel-format codes into names through FrameFormats.
 */
package app.media.frame

import java.nio.ByteBuffer
import frameformat.FrameFormats

class VideoFrame(
    var bufferType: Int = 0,
    var pixelFormat: Int = 0,
    var textureId: Int = 0,
    var eglContext: Any? = null,
    var data: ByteArray? = null,
    var buffer: ByteBuffer? = null,
    var timestamp: Long = 0,
    var width: Int = 0,
    var height: Int = 0,
    var rotation: Int = 0
) {

    /**
     * This is recomputed on every read, so it follows later changes to bufferType.
     */
    val bufferTypeName: String get() = FrameFormats.bufferTypeName(bufferType)

    val pixelFormatName: String get() = FrameFormats.pixelFormatName(pixelFormat)

    override fun toString(): String {
        // Only the byte array's size, or null, is printed, never its contents.
        return "TMEVideoFrame(bufferType=$bufferType, pixelFormat=$pixelFormat, textureId=$textureId, data=${data?.size}, buffer=$buffer, timestamp=$timestamp, width=$width, height=$height, rotation=$rotation)"
    }
}
