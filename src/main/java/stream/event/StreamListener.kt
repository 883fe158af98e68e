package stream.event

interface StreamListener {
    /**
     * 视频宽高信息
     *
     * @param width
     * @param height
     */
    fun onVideoSize(width: Int, height: Int)

    /**
     * onData may receive null data.
     */
    fun onStart()

    /**
     * 流已停止
     */
    fun onStop()

    /**
     * 失败
     */
    fun onError()

    /**
     * 数据
     *
     * @param data
     */
    fun onData(data: ByteArray?)

    fun onClose()
}
