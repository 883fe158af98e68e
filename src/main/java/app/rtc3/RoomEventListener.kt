/*
 * Room event callback interface extending app.rtcevent.RoomEventListener. Every method here has an
 * empty default body, so implementers override only the events they need.
 */
package app.rtc3

import android.os.Bundle
import app.session.SessionInfo
import com.lordaren.rtc.chain.rtc.room.model.SDKType

// 对外提供的 Rtc 事件回调对象
interface RoomEventListener : app.rtcevent.RoomEventListener {

    // 远端用户加入、离开回调
    fun onRemoteUsersUpdated(users: Array<String>, added: Boolean) {}

    // 错误回调
    fun onError(code: Int, message: String?) {}

    // 警告回调
    fun onWarning(code: Int, message: String?) {}

    // 房间事件
    fun onRoomEvent(param: SessionInfo, event: Int, code: Int, message: String?) {}

    // 网络状态回调
    fun onStatusReport(code: Int, message: String?, bundle: Bundle?) {}

    // 音频数据回调
    fun onAudioData(data: ByteArray, message: String?) {}

    // Room 进入房间回调
    fun onRoomEntered(param: SessionInfo) {}

    /**
     * Counterpart of onRoomEntered; reason is a plain Int code.
     */
    fun onRoomExit(params: SessionInfo, reason: Int) {}

    // Room 通道类型回调
    fun onSdkTypeChanged(currentType: SDKType) {}

    /**
     * Same array-plus-flag shape as onRemoteUsersUpdated.
     */
    fun onMuteChanged(users: Array<String>, muted: Boolean) {}
}
