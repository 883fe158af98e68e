/*
 * A single registry object. Registrars added at start are kept in a copy-on-write list, and each
 * register call passes the bridge to every registrar in the order they were added.
 */
package app.webview

import java.util.concurrent.CopyOnWriteArrayList
import web.core.LibWebBridge
import webview.WebBridgeRegistrar

/**
 * Hands each page bridge, as it is set up, to the registrars the app installed at start.
 */
object ModuleHelper {

    private val listeners = CopyOnWriteArrayList<WebBridgeRegistrar>()

    @JvmStatic
    fun getInstance(): ModuleHelper = this

    fun registerListener(listener: WebBridgeRegistrar) {
        listeners.add(listener)
    }

    fun register(libWebBridge: LibWebBridge) {
        listeners.forEach { it.register(libWebBridge) }
    }
}
