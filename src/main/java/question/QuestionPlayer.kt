package question

import ocr.detail.OcrQuestionDetail

/**
 * 题目播放器接口
 */
interface QuestionPlayer {
    /**
     * 设置是否为演唱者
     * @param isSinger true为演唱者
     */
    fun setSinger(isSinger: Boolean)

    /**
     * 播放题目
     * @param info 题目详细信息
     * @param questionId 题目ID
     */
    fun playQuestion(info: OcrQuestionDetail, questionId: String)

    /**
     * 设置结果监听器
     * @param listener 结果监听器
     */
    fun setResultListener(listener: QuestionResultListener?)

    /**
     * 销毁播放器
     */
    fun destroy()
}
