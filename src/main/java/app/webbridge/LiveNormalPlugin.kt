/*
 * Answers isRecordLiving by asking the UI proxy whether it is playing and replying "1" or "0"
 * inside {code: 0, data}.
 */
package app.webbridge

import android.os.Bundle
import com.lordaren.lib_webbridge.core.WebEventBridge
import org.json.JSONObject
import web.bridge.WebBridgePlugin
import web.util.WebLogger

class LiveNormalPlugin : WebBridgePlugin() {
    override fun onEvent(action: String, params: Bundle): Boolean {
        when (action) {
            "isRecordLiving" -> {
                WebLogger.info(TAG, "isRecord Live")
                val live = JSONObject().apply {
                    put("isRecordLiving", if (proxy.getUiProxy().isPlaying()) "1" else "0")
                }
                // This callback gets only the JSON object, with no callback command read from the
                // bundle.
                callback(
                    JSONObject().apply {
                        put("code", 0)
                        put("data", live)
                    }
                )


            }
            else -> {
                // Unknown actions return false; the handled branch falls through to return true.
                return false
            }
        }
        return true
    }


    override val actionSet: Set<String>
        get() {
            return setOf("isRecordLiving")
        }

    /**
     * Base registration runs before the log line.
     */
    override fun onRegister(webEventBridge: WebEventBridge) {
        super.onRegister(webEventBridge)
        WebLogger.info(TAG, "onRegister")

    }

    override fun onDestroy() {
        WebLogger.info(TAG, "onDestroy")
    }

    companion object {
        private const val TAG = "LiveNormalPlugin"

    }
}
