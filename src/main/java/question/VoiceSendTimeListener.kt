package question

/**
 * 语音发送时间监听器
 */
fun interface VoiceSendTimeListener {
    /**
     * @param voiceSendTimeStamp 语音发送的时间戳
     */
    fun onVoiceSent(voiceSendTimeStamp: Long)
}
