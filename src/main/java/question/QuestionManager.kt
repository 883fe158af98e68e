package question

import callback.QuestionCallback
import ocr.detail.OcrQuestionDetail
import sing.data.SimpleQuestionInfo

/**
 * 题目管理器接口
 */
interface QuestionManager {
    /**
     * 获取题目信息
     * @param questionId 题目ID
     * @return 题目详细信息
     */
    fun getQuestionInfo(questionId: String): OcrQuestionDetail?

    /**
     * 获取题目信息
     * @param questionInfo 简要题目信息
     * @param callback 回调
     */
    fun fetchQuestionInfo(questionInfo: SimpleQuestionInfo, callback: QuestionCallback?)

    /**
     * 移除指定题目
     * @param questionId 题目ID
     */
    fun removeQuestion(questionId: String)

    /**
     * 取消
     */
    fun cancel()
}
