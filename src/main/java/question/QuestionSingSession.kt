package question

import ocr.detail.OcrQuestionDetail

/**
 * 题目独唱会话接口
 */
interface QuestionSingSession {
    /**
     * 开始独唱题目
     * @param info 题目详细信息
     * @param questionId 题目ID
     */
    fun startQuestion(info: OcrQuestionDetail, questionId: String)

    /**
     * 设置语音发送时间监听器
     * @param listener 语音发送时间监听器
     */
    fun setTimeListener(listener: VoiceSendTimeListener?)

    /**
     * 更新时间戳
     * @param ts 时间戳
     */
    fun updateTimestamp(ts: Long)

    /**
     * 停止播放
     */
    fun stopPlayback()

    /**
     * 演唱者变更
     * @param singerUid 演唱者UID
     * @param questionId 题目ID
     */
    fun onSingerJoined(singerUid: Long, questionId: String)

    /**
     * 释放资源
     */
    fun release()
}
