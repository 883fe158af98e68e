package app.audio

/**
 * 音频源接口
 */
interface AudioSource {
    
    /**
     * 启动音频源
     */
    fun start()
    
    /**
     * 停止音频源
     */
    fun stop()
    
    /**
     * 设置音频数据监听器
     * 
     * @param listener 监听器
     */
    fun setAudioDataListener(listener: AudioDataListener?)
}
