/*
 * Declares callbacks for a room being entered, a room error with code and sub-code, and a failure
 * with an optional ErrorInfo.
 */
package app.rtc.callback

import app.rtc.stats.ErrorInfo
import app.session.SessionInfo

interface RoomCallback {
    fun onRoomEntered(info: SessionInfo)
    fun onRoomError(sessionInfo: SessionInfo, code: Int, subCode: Int, msg: String?)
    fun onRoomFailure(sessionInfo: SessionInfo, error: ErrorInfo?)
}
