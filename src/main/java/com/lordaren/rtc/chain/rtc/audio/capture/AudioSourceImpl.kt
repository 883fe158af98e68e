/*
 * Wraps an AudioSource and turns its raw PCM callbacks into AudioFrame objects for a
 * FrameCallback. Input that is not already 48000 Hz stereo goes through an AudioResampler first.
 * start and stop toggle the capturing flag, attaching captureListener before the source starts and
 * detaching it before it stops. setAudioCapture swaps the source mid-stream by stopping and
 * restarting around the swap. The resampler, its output buffer and its size are created on the
 * first frame that needs conversion, rebuilt when the input format changes, and dropped by
 * release.
 */
package com.lordaren.rtc.chain.rtc.audio.capture

import app.audio.AudioDataListener
import app.audio.AudioResampler
import app.audio.AudioSource
import melralia.MelraLiaDetector
import app.media.frame.AudioFrame
import app.log2.RtcLogger
import anim.source.AnimResource
import source.AudioFrameSource

/**
 * 音频数据源，自动重采样到48kHz，双声道
 */
class AudioSourceImpl(
    audioCapture: AudioSource
) : AudioFrameSource {

    /**
     * Current upstream source; capturing tells whether captureListener is attached to it, which
     * setAudioCapture relies on when swapping.
     */
    private var audioCapture: AudioSource = audioCapture

    private var frameCallback: AnimResource.FrameCallback? = null
    private var resampler: AudioResampler? = null
    /**
     * Maximum resampled byte count reported for the frame that triggered resampler init; it stays
     * fixed until the resampler is rebuilt, and 0 means no buffer was allocated.
     */
    private var outputSize = 0
    private var timestamp = 0L      // audio pts
    private var resampleBuffer: ByteArray? = null
    /**
     * Jitter is recorded once per upstream callback and once per frame that reaches delivery.
     */
    private var recordTimer = MelraLiaDetector("Record")
    private var resampleTimer = MelraLiaDetector("Resample")

    // Nothing to prepare: the capture opens on start.
    override fun load() {}

    override fun stop() {
        RtcLogger.info("KaraAudioCapture", "AudioSource: stopAudio")
        stopCapture()
    }

    override fun start() {
        RtcLogger.info("KaraAudioCapture", "AudioSource: startAudio")
        startCapture()
    }

    override fun setFrameCallback(callback: AnimResource.FrameCallback?) {
        RtcLogger.info("KaraAudioCapture", "AudioSource: setAudioFrameCallback -> callback: $callback")
        this.frameCallback = callback
    }

    // 切换音频数据的source
    fun setAudioCapture(capture: AudioSource) {
        // An identical source returns early without stopping, so a running capture continues
        // untouched.
        if (capture == audioCapture) {
            RtcLogger.error("KaraAudioCapture", "Api: setVideoCapture: capture is not changed $capture")
            return
        }
        // Read before stopCapture clears the flag, so the new source is started only if the old
        // one was running: running true gives stop, swap, start; false gives just the swap.
        val isCapturing = this.capturing
        if (isCapturing) {
            stopCapture()
        }
        audioCapture = capture
        if (isCapturing) {
            startCapture()
        }
    }

    /**
     * Makes repeated start or stop calls no-ops; only startCapture and stopCapture change it.
     */
    var capturing: Boolean = false
        private set
    private fun startCapture() {
        if (capturing) {
            RtcLogger.info("KaraAudioCapture", "startCapture ignore!")
            return
        }
        capturing = true
        RtcLogger.info("KaraAudioCapture", "AudioSource: startCapture")
        // 设置回调
        audioCapture.setAudioDataListener(captureListener)
        // 打开录制
        audioCapture.start()
    }

    private fun stopCapture() {
        if (!capturing) {
            RtcLogger.info("KaraAudioCapture", "stopCapture ignore!")
            return
        }
        RtcLogger.info("KaraAudioCapture", "AudioSource: stopCapture")
        // Flag is cleared before detaching the listener and stopping the source, mirroring
        // startCapture in reverse.
        capturing = false
        // 取消回调
        audioCapture.setAudioDataListener(null)
        // 关闭录制
        audioCapture.stop()
    }

    override fun release() {
        RtcLogger.info("KaraAudioCapture", "AudioSource: AudioSource:release")
        // Cleared first, so any frame still arriving while capture shuts down hits the null-safe
        // call and is not delivered.
        frameCallback = null

        // stop capture
        stopCapture()

        // Everything below resets conversion state, so a later start rebuilds the resampler from
        // the next frame's format.
        timestamp = 0

        // release resampler
        if (resampler != null) {
            resampler!!.release()
        }
        resampler = null
        outputSize = 0
        resampleBuffer = null
    }

    private val captureListener = object : AudioDataListener {
        override fun onAudioData(
            data: ByteArray,
            size: Int,
            sampleRate: Int,
            channels: Int,
            bits: Int
        ) {
            RtcLogger.infoThrottledLazy("KaraAudioCapture", 418) {
                ("AudioCapture: onAudioFrameCaptured -> size $size data.size ${data?.size} sampleRate $sampleRate channels $channels bits $bits")
            }
            recordTimer.recordJitter()

            data?.let {
                // to frame and tell outside
                // 原始数据缓存在了data中, 长度是size
                fillExternalAudioFrame(data,
                    size, sampleRate, channels, bits)
            }
        }

        private fun fillExternalAudioFrame(data: ByteArray, len: Int,
                                           sampleRate: Int, channels: Int, bits: Int) {
            RtcLogger.infoThrottledLazy("KaraAudioCapture", 425) {
                ("AudioCapture: fillExternalAudioFrame -> sampleRate: $sampleRate, channels: $channels, data: ${data.size}, len: $len, bits: $bits, " + "time=${System.currentTimeMillis()}")

            }

            // The frame first points at the captured array itself, with no copy; this is what gets
            // delivered when no conversion is needed.
            val frame = AudioFrame().apply {
                this.data = data
                length = len
                this.sampleRate = sampleRate
                this.channels = channels
            }

            val destSampleRate = 48000
            val destChannels = 2
            // For example, 44100 Hz mono input is converted, while 48000 Hz stereo skips this
            // block and is passed through as is.
            if (sampleRate != destSampleRate
                || channels != destChannels) {

                // skip resample if no need

                if (resampler != null && !resampler!!.isFormatMatch(sampleRate, channels)) {
                    RtcLogger.error("KaraAudioCapture", "release ReSampler, param change!")
                    resampler?.release()
                    resampler = null
                }

                if (resampler == null) {

                    resampler = AudioResampler()
                    val ret = resampler?.init(
                        sampleRate, channels,
                        destSampleRate, destChannels, 0)

                    // On init failure the resampler is released and cleared, so the next frame
                    // retries init.
                    if (ret == null || ret != 0) {
                        RtcLogger.error("KaraAudioCapture", "initResampler fail: $ret")
                        resampler?.release()
                        resampler = null
                        return
                    }
                    // The buffer is sized from this first frame's len and reused as the output
                    // target for every later resample call.
                    outputSize = resampler?.getMaxOututSize(len) ?: 0
                    RtcLogger.info("KaraAudioCapture", "initResampler -> len $len, mOutputSize = $outputSize")
                    if (outputSize > 0) {
                        resampleBuffer = ByteArray(outputSize)
                    }
                }
                // resample
                if (resampler != null && outputSize > 0) {
                    val outLen = resampler!!.resample(data, len, resampleBuffer, outputSize)
                    // A non-positive outLen drops this frame entirely; nothing reaches
                    // frameCallback.
                    if (outLen > 0) {
                        val newData = ByteArray(outLen)
                        if (resampleBuffer != null) {
                            System.arraycopy(resampleBuffer, 0, newData, 0, outLen)
                        }

                        // 拷贝数据，避免数据被改写
                        frame.data = newData
                        frame.length = outLen
                        frame.sampleRate = destSampleRate
                        frame.channels = destChannels

                    } else {
                        RtcLogger.infoThrottled("KaraAudioCapture", "resample fail! outLen $outLen")
                        return
                    }
                }
            }


            // Reached both for frames already in the target format and for frames after a
            // successful resample; failed init or resample returned earlier.
            resampleTimer.recordJitter()
            RtcLogger.infoThrottledLazy("KaraAudioCapture") {
                "AudioCapture: resample to sampleRate ${frame.sampleRate}, len ${frame.length}, channels ${frame.channels}"
            }

            // notify frame
            frameCallback?.onFrame(this@AudioSourceImpl, frame)
        }

    }

    companion object
}
