// Stand-ins for the RTC SDK's frame and statistics types, under the obfuscated names the project's
// wrapper imports (x8.b_2 ...); the same fields are also readable under the plain names the
// project's TRTC helper uses (through rtcsdk.RawAudioFrame ...).
package x8

import java.nio.ByteBuffer

/** Audio frame: a PCM data, b sample rate, c channels, d timestamp, e extra data. */
class b_2 {
    @JvmField var a: ByteArray? = null
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Long = 0
    @JvmField var e: ByteArray? = null

    var data: ByteArray? get() = a; set(v) { a = v }
    val sampleRate: Int get() = b
    val channel: Int get() = c
    val timestamp: Long get() = d
    val extraData: ByteArray? get() = e
}

/** Video texture: a texture id, b EGL10 context, c EGL14 context. */
class p_2 {
    @JvmField var a: Int = 0
    @JvmField var b: javax.microedition.khronos.egl.EGLContext? = null
    @JvmField var c: android.opengl.EGLContext? = null

    val textureId: Int get() = a
    val eglContext: Any? get() = b
    val sharedContext: Any? get() = c
}

/** Video frame: a pixel format, b buffer type, c texture, d data, e buffer, f width, g height,
 * h timestamp, i rotation. */
class s_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: p_2 = p_2()
    @JvmField var d: ByteArray? = null
    @JvmField var e: ByteBuffer? = null
    @JvmField var f: Int = 0
    @JvmField var g: Int = 0
    @JvmField var h: Long = 0
    @JvmField var i: Int = 0

    val pixelFormat: Int get() = a
    val bufferType: Int get() = b
    val texture: p_2? get() = c
    val data: ByteArray? get() = d
    val buffer: ByteBuffer? get() = e
    val width: Int get() = f
    val height: Int get() = g
    val timestamp: Long get() = h
    val rotation: Int get() = i
}

/** Statistics: e round-trip time, h received bytes, and the named loads, losses and streams. */
class u_2 {
    @JvmField var e: Int = 0
    @JvmField var h: Long = 0
    var appCpu: Int = 0
    var systemCpu: Int = 0
    var upLoss: Int = 0
    var downLoss: Int = 0
    var localStreams: ArrayList<LocalStatistics>? = ArrayList()
    var remoteStreams: ArrayList<RemoteStatistics>? = ArrayList()
    val rtt: Int get() = e

    class LocalStatistics(
        val streamType: Int, val videoFPS: Int, val audioBitrate: Int, val videoBitrate: Int,
        val videoWidth: Int, val videoHeight: Int
    )

    class RemoteStatistics(
        val roomUID: String, val streamType: Int, val finalLoss: Int, val audioBitrate: Int, val videoFPS: Int,
        val audioSampleRate: Int, val videoBitrate: Int, val videoWidth: Int, val videoHeight: Int,
        val jitterBufferDelay: Int, val point2PointDelay: Int
    )
}
