/*
 * Handles showSendGiftContainer by passing the request bundle and the plugin's contentView to the
 * device proxy's attachView. If there is no content view it logs and returns false, so the action
 * counts as unhandled. No reply is sent to the page from here.
 */
package app.webbridge

import android.os.Bundle
import com.lordaren.lib_webbridge.core.WebEventBridge
import com.lordaren.lib_webbridge.proxy.ProxyViewAttacher
import web.bridge.WebBridgePlugin
import web.util.WebLogger

class SendGiftPanelPlugin : WebBridgePlugin() {

    /**
     * Base cleanup runs before the log line.
     */
    override fun onDestroy() {
        super.onDestroy()
        WebLogger.info(TAG, "onDestroy")
    }

    override fun onEvent(action: String, params: Bundle): Boolean {
        when (action) {
            "showSendGiftContainer" -> {
                // Copied to a local so the null check and the attach use the same reference.
                val view = contentView
                if (view == null) {
                    WebLogger.info(TAG, "onEvent view is null")
                    return false
                }
                proxy.getDeviceProxy().attachView(params, view, object : ProxyViewAttacher.AttachCallback {

                })
            }

            else -> {
                return false
            }
        }
        return true
    }


    /**
     * Only this action is declared; the else branch returns false for anything else.
     */
    override val actionSet: Set<String>
        get() {
            return setOf("showSendGiftContainer")
        }

    override fun onRegister(webEventBridge: WebEventBridge) {
        super.onRegister(webEventBridge)
        WebLogger.info(TAG, "onRegister")

    }

    companion object {
        private const val TAG = "SendGiftPanelPlugin-web"
    }
}
