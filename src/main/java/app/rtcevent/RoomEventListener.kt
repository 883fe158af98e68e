package app.rtcevent

import app.session.SessionInfo

/**
 * 对外提供的 Rtc 事件回调的基础接口
 */
interface RoomEventListener {

    // 进房失败回调
    fun onEnterFailed(param: SessionInfo, code: Int, subCode: Int, msg: String?) {}
}
