package app.rtc3

import android.text.TextUtils
import app.idgen.IdProvider
import app.rtc.model.RTCRoomInfo
import app.rtc.stats.RtcBaseParams
import app.session.SessionInfo
import app.rtcservice.TrtcServiceProvider
import com.lordaren.rtc.trtc.RtcServiceTRTCWrapperImp
import app.rtcwrapper.RoomWrapper

/**
 * Supplies the TRTC wrapper and turns SessionInfo into the request it expects.
 */
class TrtcServiceAdapter : TrtcServiceProvider {

    /**
     * 创建 TRTC 服务
     */
    override fun createTrtcService(): RoomWrapper {
        return RtcServiceTRTCWrapperImp()
    }

    /**
     * 通过 SessionInfo 类构造底层 TRTC SDK 需要的 RtcRoomInfo 类
     */
    override fun buildServiceRequest(param: SessionInfo): RtcBaseParams {
        val params = RTCRoomInfo()
        // Mode is fixed at 1 for every room built here.
        params.mode = 1
        params.appId = param.appId
        // The TRTC wrapper reads the room from userId, the user from userSig and the signature
        // from userSig2 (see RTCRoomInfo.toString).
        params.userId = param.roomId.toString()
        // An empty userId is replaced with a generated id, so two calls for the same session can
        // join with different ids.
        params.userSig =
            if (TextUtils.isEmpty(param.userId)) IdProvider.getInstance().generateId()
                .toString() else param.userId
        // With no trtc block, flags default to 1 and scene to 0, while signature, token and stream
        // ids stay null.
        params.scene = param.trtc?.flags ?: 1
        params.controlRole = param.role
        params.userSig2 = param.trtc?.signature
        params.privateMapKey = param.trtc?.token
        params.appScene = param.trtc?.scene ?: 0
        params.streamId = param.trtc?.streamId
        params.strRoomId = param.trtc?.strRoomId
        return params
    }
}
