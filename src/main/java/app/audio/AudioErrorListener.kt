package app.audio

/**
 * 音频错误监听器
 * 
 * 当音频出错时回调。
 */
interface AudioErrorListener {
    
    /**
     * 音频错误回调
     * 
     * @param errorCode 错误码
     */
    fun onError(errorCode: Int)
}
