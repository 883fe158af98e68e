/*
 * Handles a page's request to pause the global player. It calls setMode(0) on the cookie proxy of
 * the shared proxy manager, then replies with an empty default response.
 */
package app.webbridge.input

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.media.MediaProxyDefault
import web.bridge.BridgeProxyManager
import web.bridge.BridgeRequest

/**
 * web调native: a page's pauseGlobalUGCPlayer pauses the player through the bridge's media proxy
 * (setMode(0)), as the app's WebGameFloatWindowPlugin does for the same action, and answers the page.
 */
class MediaProxyImpl(private val proxyManager: BridgeProxyManager) : MediaProxyDefault() {

    override fun doActionPauseGlobalUGCPlayer(req1: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        // This runs even when the request or its callback is null; only the reply is skipped.
        proxyManager.getCookieProxy().setMode(0)
        req1?.callback?.callback(DefaultResponse())
        return true
    }
}
