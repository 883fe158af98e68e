package rtc.callback

/**
 * Receives messages from remote users. SEI messages also carry a command ID and a sequence number.
 */
interface CustomMsgListener {
    /**
     * SEI消息接收
     *
     * @param roomUID 用户ID
     * @param data    自定义消息数据
     */
    fun onRecvSeiMsg(roomUID: String?, data: ByteArray?, cmdID: Int, seq: Int)

    /**
     * 收到自定义消息
     * @param roomUID 用户ID
     * @param data    自定义消息数据
     */
    fun onRecvCustomMsg(roomUID: String?, data: ByteArray?)
}
