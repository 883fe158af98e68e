package audioframe

/**
 * Receives each audio frame.
 */
fun interface AudioFrameSink {
    /**
     * @param audioFrame 音频数据
     */
    fun onFrame(audioFrame: AudioFrame)
}
