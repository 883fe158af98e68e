package rtc.callback

import app.rtc.stats.ErrorInfo

/**
 * Publish and play failures are reported separately.
 */
interface StreamErrorListener {
    /**
     * 视频推流失败
     * @param error 错误信息
     */
    fun onPublishError(error: ErrorInfo?)

    /**
     * 音视频拉流出错
     * @param error 错误信息
     */
    fun onPlayError(error: ErrorInfo?)
}
