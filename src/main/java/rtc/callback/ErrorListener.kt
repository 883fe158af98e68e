/*
 * Receives room-level errors as a possibly null ErrorInfo.
 */
package rtc.callback

import app.rtc.stats.ErrorInfo

/**
 * 房间错误
 */
interface ErrorListener {
    fun onRoomError(errorInfo: ErrorInfo?)
}
