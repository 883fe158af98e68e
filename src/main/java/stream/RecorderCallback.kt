/*
 * As a StreamFlagListener it can be passed to any recorder start. PCM arrives with its bit depth,
 * sample rate and channel count, and volume arrives as float arrays plus one float.
 */
package stream

/**
 * The listener the shared capture starts its recorder with: errors, state, events, volume and PCM.
 */
interface RecorderCallback : StreamFlagListener {
    fun onErrorCode(errorCode: Int)
    fun onStateChanged(main: Int, sub: Boolean, subInfo: Long)
    fun onEvent(main: Boolean, sub: Boolean, subInfo: Boolean)
    fun onVolume(data: Array<FloatArray>, extra: Float)
    fun onPcmData(bits: Int, sampleRate: Int, channelNum: Int, data: IntArray, extra: ByteArray)
}
