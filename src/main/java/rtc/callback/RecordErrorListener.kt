package rtc.callback

import app.rtc.stats.ErrorInfo

/**
 * Reports recording failures.
 */
interface RecordErrorListener {
    /**
     * 录制出错
     * @param error 错误信息
     */
    fun onRecordError(error: ErrorInfo?)
}
