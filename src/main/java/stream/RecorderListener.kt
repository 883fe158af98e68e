/*
 * As a StreamFlagListener it can be passed to any recorder start. Unlike RecorderCallback, its
 * samples, data and levels may be null, and onData gives the sample rate first, then channels,
 * then bits.
 */
package stream

/**
 * The listener the room's capture starts its recorder with: state, data, levels, flags and errors.
 */
interface RecorderListener : StreamFlagListener {
    fun onState(state: Int, stateA: Boolean, stateB: Long)
    fun onData(sampleRate: Int, channelNum: Int, bits: Int, samples: IntArray?, data: ByteArray?)
    fun onLevels(levels: Array<FloatArray>?, param: Float)
    fun onFlags(flagA: Boolean, flagB: Boolean, flagC: Boolean)
    fun onError(errorCode: Int)
}
