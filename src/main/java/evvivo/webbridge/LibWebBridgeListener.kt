package evvivo.webbridge

import web.core.LibWebBridge
import webview.WebBridgeRegistrar

class LibWebBridgeListener : WebBridgeRegistrar {
    /**
     * Same registration as the Evvivo path, so both hosts get an identical proxy set.
     */
    override fun register(libWebBridge: LibWebBridge) {
        WebBridgeSetup.registerBridges(libWebBridge)
    }
}
