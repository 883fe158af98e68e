/*
 * Mutable holder of one RTC session's room, app, user, role and subscription state, with a nested
 * SignalInfo carrying signalling credentials and room identifiers. Both classes build compact log
 * strings in toString.
 */
package app.session

import com.lordaren.rtc.chain.rtc.room.model.SDKType

class SessionInfo {
    var roomId: Long = 0
    var sdkVersion = 1
    var appId: String? = null
    /**
     * A new session defaults to the AV SDK type until it is set.
     */
    var sdkType: SDKType = SDKType.AV//rtc sdk type
    var userId: String? = null
    val av: AvInfo? = null
    var trtc: SignalInfo? = null
    var role: String? = null
    var subscribed = false

    class AvInfo {

    }

    override fun toString(): String {
        return "sdk $sdkType, room $roomId, app $appId, role $role, sub $subscribed, TRTC $trtc, AV $av"
    }

    class SignalInfo {
        var signature: String? = null
        var token: String? = null
        var streamId: String? = null
        var strRoomId: String? = null
        var tag: String = ""
        var scene: Int = 1
        var flags: Int = 1

        /**
         * Logs only the hash of the signature, and leaves out token, tag and flags.
         */
        override fun toString(): String {
            return "sig ${signature?.hashCode()}, scene $scene, streamId $streamId, strRoomID $strRoomId"
        }
    }

}
