/*
 * Holds a role string and an integer type read from JSON with Gson. parse logs its input and
 * returns null for null or empty text or when Gson throws; otherwise it returns what Gson
 * produces. roleState and roleOption always yield null.
 */
package app.rtc.model

import app.log2.RtcLogger
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class RTCControlRole {

    @SerializedName("role")
    var role: String = ""

    /**
     * Gson builds the object through the no-argument constructor, so JSON such as {"role":"a"}
     * keeps type at 3, and JSON without a role keeps an empty string.
     */
    @SerializedName("type")
    var type: Int = 3

    val roleState: RoleState? get() = null

    val roleOption: RoleOption? get() = null

    class RoleState

    class RoleOption

    companion object {

        fun parse(roleConfig: String?): RTCControlRole? {
            RtcLogger.logDebug("RTCControlRole", "TRTC", "convert",
                "convert json to RTCControlRole: $roleConfig")

            if (roleConfig.isNullOrEmpty()) return null
            return try {
                Gson().fromJson(
                    roleConfig,
                    RTCControlRole::class.java)
            } catch (e: Exception) {
                RtcLogger.logException("RTCControlRole", "TRTC", "convert",
                    "convert json to RTCControlRole fail", null, null, null, e)
                null
            }
        }
    }
}
