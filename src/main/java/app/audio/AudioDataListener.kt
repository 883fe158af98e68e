package app.audio

/**
 * 音频数据监听器
 * 
 * 当音频源产生新的音频数据时回调。
 */
interface AudioDataListener {
    
    /**
     * 音频数据回调
     * 
     * @param data      音频数据
     * @param size      数据长度
     * @param sampleRate 采样率
     * @param channels   声道数
     * @param bits       位深
     */
    fun onAudioData(data: ByteArray, size: Int, sampleRate: Int, channels: Int, bits: Int)
}
