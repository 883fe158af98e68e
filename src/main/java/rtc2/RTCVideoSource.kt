/*
 * Acts as an animation loader that keeps the loader callback and tears down a video capturer on
 * release. load only stores the callback. release drops the callback, clears the prepared flag and
 * stops capture. Stopping is guarded by the capturing flag, so repeated stops after the first are
 * only logged.
 */
package rtc2

import anim.source.AnimLoader
import app.log2.RtcLogger

class RTCVideoSource : AnimLoader {
    companion object {
    }

    private var capturer: VideoCapturer? = null
    private var capturing = false
    private var prepared = false
    private var callback: AnimLoader.LoaderCallback? = null

    private val defaultListener = object : VideoFrameListener{}

    /// 视频帧监听器
    var listener: CaptureListener? = null

    /// 视频数据源
    var source: CaptureSource? = null

    override fun load(callback: AnimLoader.LoaderCallback?) {
        RtcLogger.i("RTCVideoSource", "setVideoFrameOutputCallback -> callback: $callback")
        this.callback = callback
    }

    override fun release() {
        RtcLogger.i("RTCVideoSource", "release")

        callback = null
        prepared = false
        stopCapture()
    }

    fun stopCapture() {
        if (!this.capturing) {
            RtcLogger.i("RTCVideoSource", "stopCapture ignore!")
            return
        }

        // The local copy lets Kotlin smart-cast the mutable field to non-null for the calls below.
        val capturer = capturer
        if (capturer != null) {
            RtcLogger.i("RTCVideoSource", "stopCapture")
            capturing = false
            capturer.setFrameListener(null)
            capturer.dispose()
        } else {
            RtcLogger.e("RTCVideoSource", "stopCapture fail")
        }
    }

    interface CaptureSource {

    }

    interface CaptureListener {

    }
}
