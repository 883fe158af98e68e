/*
 * Adapts the AudioSource start, stop and listener calls onto a capture backend that is chosen
 * once, on first use, from RTCConfig.autoRetry. That backend is either the shared
 * GlobalAudioCapture object or a new RecordAudioCapture for this instance. Every backend call
 * passes this instance's hash-based tag as its key.
 */
package com.lordaren.rtc.chain.rtc.audio.capture

import app.audio.AudioDataListener
import app.audio.AudioSource
import audiocapture.AudioCapture2
import audiocapture.RecordAudioCapture
import com.lordaren.rtc.chain.rtc.audio.global.GlobalAudioCapture
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import app.log2.RtcLogger
import anim.source.AnimResource

class AudioCapture : AudioSource {

    private val tag = "AudioCapture${this.hashCode()}"

    /**
     * Being lazy, the config is read on the first call that touches the backend, so a later change
     * to autoRetry does not switch this instance's backend.
     */
    private val captureBackend: AudioCapture2 by lazy {
        if (isGlobalEnabled()) {
            RtcLogger.info("AudioCapture", "use GlobalAudioCapture")
            GlobalAudioCapture
        } else {
            RtcLogger.info("AudioCapture", "use LegacyAudioCapture")
            RecordAudioCapture()
        }
    }

    override fun stop() {
        RtcLogger.info(tag, "stopCapture")
        captureBackend.stopCapture(tag)
    }

    override fun setAudioDataListener(listener: AudioDataListener?) {
        RtcLogger.info(tag, "setOnAudioFrameCapturedListener")
        captureBackend.setDataListener(
            tag = tag,
            listener = listener,
        )
    }

    override fun start() {
        RtcLogger.info(tag, "startCapture")
        captureBackend.startCapture(tag)
    }

    fun setAudioErrorCallback(callback: AnimResource.ErrorListener?) {
        RtcLogger.info(tag, "setAudioErrorCallback")
        // A null callback removes whatever was registered under this tag instead of registering
        // null.
        if (callback == null) {
            captureBackend.removeErrorCallback(tag)
        } else {
            captureBackend.addErrorCallback(
                audioCaptureTag = tag,
                callback = callback
            )
        }
    }

    private fun isGlobalEnabled(): Boolean = RTCConfig.autoRetry

    companion object
}
