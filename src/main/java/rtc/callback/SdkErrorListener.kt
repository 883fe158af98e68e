/*
 * Receives internal SDK errors as a possibly null ErrorInfo.
 */
package rtc.callback

import app.rtc.stats.ErrorInfo

/**
 * SDK内部错误
 */
interface SdkErrorListener {
    fun onSdkError(errorInfo: ErrorInfo?)
}
