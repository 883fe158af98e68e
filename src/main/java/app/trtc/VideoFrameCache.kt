/*
 * Gives each thread its own VideoFrame, created on first get and logged with the current thread.
 */
package app.trtc

import app.log2.logInfo
import app.media.frame.VideoFrame

class VideoFrameCache : ThreadLocal<VideoFrame>() {
    public override fun initialValue(): VideoFrame {
        logInfo(
            "TRTCHelper",
            "TRTC",
            "videoRenderFrameCache_initialValue",
            "current thread: ${Thread.currentThread()}"
        )
        return VideoFrame()
    }
}
