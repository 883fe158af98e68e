/*
 * Reports a player state to the page: the companion field playState is read when the event arrives
 * and wrapped as {code: 0, data: {status}}.
 */
package app.webbridge

import android.os.Bundle
import org.json.JSONObject
import web.bridge.WebBridgePlugin
import web.util.WebLogger

class GetUgcPlayerStatePlugin : WebBridgePlugin() {

    private val tag = "GetUgcPlayerState"
    private val getUgcPlayerStateAction = "getUgcPlayerState"

    override val actionSet: Set<String>
        get() {
            val set = HashSet<String>()
            set.add(getUgcPlayerStateAction)
            return set
        }

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (getUgcPlayerStateAction == action) {
            val json: JSONObject = JSONObject()
            json.put("status", playState)
            WebLogger.debug(tag, "mPlayState: " + playState)

            val result : JSONObject = JSONObject()
            result.put("code", 0)
            result.put("data", json)

            // The reply is the serialized JSON, sent to the callback command named in the request
            // bundle.
            callback(getCallBackCmd(data), result.toString())
            return true
        }
        return false
    }

    companion object {
        /**
         * Shared by every instance and starts at 0; onEvent only reads it.
         */
        var playState = 0
    }

}
