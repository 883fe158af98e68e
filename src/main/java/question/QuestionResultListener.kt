package question

import ocr.detail.PitchScoreResult

/**
 * 题目播放结果监听器
 */
fun interface QuestionResultListener {
    /**
     * @param res 结果
     */
    fun onResult(res: PitchScoreResult)
}
