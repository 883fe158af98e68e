/*
 * Gives each thread its own AudioFrame, created on first get and logged with the current thread.
 */
package app.trtc

import app.log2.logInfo
import app.media.frame.AudioFrame

class AudioFrameCache : ThreadLocal<AudioFrame>() {
    public override fun initialValue(): AudioFrame {
        logInfo(
            "TRTCHelper",
            "TRTC",
            "audioFrameCache_initialValue",
            "current thread: ${Thread.currentThread()}"
        )
        return AudioFrame()
    }
}
