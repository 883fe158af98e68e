package evvivo.webbridge

import libbridge.LibWebBridge
import webview.WebBridgeRegistrar

class LibWebBridgeListener : WebBridgeRegistrar {
    /**
     * Same registration as the Evvivo path, so both hosts get an identical proxy set.
     */
    override fun register(libWebBridge: LibWebBridge) {
        WebBridgeSetup.registerBridges(libWebBridge)
    }
}
