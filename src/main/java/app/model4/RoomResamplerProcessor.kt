/*
 * Converts audio frames to 48 kHz stereo using a ConfiguredResampler kept across calls. resample
 * returns the input frame untouched when it is already 48000 Hz with 2 channels. Otherwise it
 * rebuilds the resampler whenever the rate or channel count changes, sizes one reusable output
 * buffer at init, and returns a copied frame carrying the converted bytes. A null result means
 * init or conversion failed. release frees the resampler, and a later resample call creates a new
 * one.
 */
package app.model4

import audioframe.AudioFrame
import app.log2.RtcLogger

/**
 * 音频采样率处理，主要将部分不是 48K 采样率的数据做下处理
 */
class RoomResamplerProcessor {

    private val TAG = "RoomResamplerProcessor";

    // 重采样辅助类
    private var mResampler: ConfiguredResampler? = null
    private var mOutputBuffer: ByteArray? = null
    /**
     * Capacity from getMaxOututSize for the dataLen seen at init; it is not recomputed while the
     * format stays the same.
     */
    private var mOutputSize = 0

    fun release() {
        if (mResampler != null) {
            mResampler!!.release()
        }
        mResampler = null
    }

    fun resample(audioData: ByteArray?, oldAudioFrame: AudioFrame): AudioFrame? {
        val sampleRate = oldAudioFrame.sampleRate
        val channel = oldAudioFrame.channel
        val dataLen = oldAudioFrame.dataLen
        // Both must match, so 48000 Hz mono or 44100 Hz stereo still go through the resampler.
        if (sampleRate == 48000 && channel == 2) {
            return oldAudioFrame
        }
        val audioFrame = copyFrame(oldAudioFrame);

        // 检查当前采样不匹配，进行重建
        if (mResampler != null && !mResampler!!.matchesFormat(sampleRate, channel)) {
            // 释放旧采样器
            RtcLogger.error(TAG, "release ReSampler, param change!");
            if (mResampler != null) {
                mResampler!!.release()
            }
            mResampler = null
        }

        // 采样器未创建，进行初始化工作
        if (mResampler == null) {
            // A resampler whose init fails is released, so the next call retries init.
            mResampler = ConfiguredResampler()

            // 目标为 48K 双声道
            val initResult =
                mResampler?.init(sampleRate, channel, 48000, 2, 0)

            // 初始化失败
            if (initResult == null || initResult!! != 0) {
                RtcLogger.error(TAG, "initResampler fail: $initResult")
                mResampler?.release()
                mResampler = null
                return null
            }

            // 计算输出最大缓存大小
            mOutputSize = mResampler?.getMaxOututSize(dataLen) ?: 0
            RtcLogger.info(TAG, "initResampler -> len $dataLen, mOutputSize = $mOutputSize")

            // 创建目标音频缓存
            if (mOutputSize > 0) {
                // With mOutputSize of 0 no buffer exists and the conversion step is skipped, so
                // the caller gets the copied frame still in its input format.
                mOutputBuffer = ByteArray(mOutputSize)
            }
        }

        // 重采样处理，失败则忽略当前数据
        if (mResampler != null && mOutputSize > 0) {
            val outLen =
                mResampler?.resample(audioData, dataLen, mOutputBuffer, mOutputSize)
            // An outLen of 0 or less, for example -1, drops this frame; the resampler is kept for
            // the next call.
            if (outLen!! <= 0) {
                RtcLogger.infoThrottled(TAG, "resample fail! outLen $outLen")
                return null
            }
            // A trimmed copy, so the returned frame does not hold mOutputBuffer, which the next
            // call overwrites.
            val resampleBuffer = ByteArray(outLen)
            if (mOutputBuffer != null) {
                System.arraycopy(mOutputBuffer!!, 0, resampleBuffer, 0, resampleBuffer.size)
            }
            audioFrame.data = resampleBuffer;
            audioFrame.channel = 2;
            audioFrame.sampleRate = 48000;
            // Set to the number of bytes the resampler actually produced.
            audioFrame.dataLen = outLen;
            return audioFrame;
        }


        // 未重采样，返回拷贝的帧
        return audioFrame
    }


    /**
     * Field-by-field copy in which data is the same reference, not a new array.
     */
    fun copyFrame(oldFrame: AudioFrame): AudioFrame {
        val audioFrame = AudioFrame()
        audioFrame.data = oldFrame.data
        audioFrame.frameId = oldFrame.frameId
        audioFrame.sampleRate = oldFrame.sampleRate
        audioFrame.channel = oldFrame.channel
        audioFrame.bits = oldFrame.bits
        audioFrame.type = oldFrame.type
        audioFrame.dataLen = oldFrame.dataLen
        audioFrame.timestamp = oldFrame.timestamp
        return audioFrame
    }
}
