/*
 * Extends RtcBaseParams with a signature, private map key, scene, push mode, control role, string
 * room id and stream id. toString passes userSig2 and privateMapKey through mask.
 */
package app.rtc.model

import app.log2.mask
import app.rtc.stats.RtcBaseParams

open class RTCRoomInfo : RtcBaseParams() {

    @JvmField
    var userSig2: String? = null

    @JvmField
    var privateMapKey: String? = null

    @JvmField
    var appScene: Int = 1

    @JvmField
    var pureAudioPushMode: Int = 0

    var controlRole: String? = null

    var strRoomId: String? = null

    var streamId: String? = null

    override fun toString(): String {
        // The labels differ from the fields they print: roomID shows userId, roomUID shows userSig
        // and roleType shows scene.
        return "TMERTCTRTCRoomInfo(appID=$appId, roomID=$userId," +
                " strRoomID=$strRoomId, roomUID=$userSig, roleType=$scene, userSig=${userSig2.mask()}, privateMapKey=${privateMapKey.mask()}, appScene=$appScene, pureAudioPushMod=$pureAudioPushMode, controlRole=$controlRole, streamId=$streamId)"
    }
}
