/*
 * Holds one shared bridge set-up. Its init block runs once, when the object is first used. It
 * routes WebLogger output to LogUtil at matching levels and installs a BridgeReporter.
 * registerBridges is called by both the Evvivo module provider and LibWebBridgeListener to add the
 * common proxies to a bridge. getInstance returns the same singleton for Java-style callers, and
 * initWebBridge only logs, but calling either makes sure the init block has already run.
 */
package evvivo.webbridge

import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.FileCheckUtil
import com.lordaren.town.commonbridge.DeviceProxyImpl
import app.bridge.BridgeProxyCommonApiImpl
import app.bridge.PlayerConfig
import webbridge.FetchWithBufferProxy
import web.core.LibWebBridge
import app.webbridge.input.InfoApiProxyImpl
import app.webbridge.input.InputKeyboardPlugin
import app.webbridge.input.MediaProxyImpl
import app.webbridge.input.TownBase
import app.webbridge.input.TownOpenApiProxy
import app.webbridge.input.WebContainProxyImpl
import web.bridge.BridgeReporter
import web.util.WebLogger

object WebBridgeSetup {

    fun getInstance(): WebBridgeSetup = this

    fun initWebBridge() {
        LogUtil.i("EvvivoWebUtil", "#webbridge initWebBridge")
    }

    init {
        // Each WebLogger level maps to the LogUtil call of the same level, and tag and message are
        // passed unchanged.
        WebLogger.setLogger(object : WebLogger.Logger {
            override fun debug(tag: String, message: String) {
                LogUtil.d(tag, message)
            }

            override fun error(tag: String, message: String) {
                LogUtil.e(tag, message)
            }

            override fun info(tag: String, message: String) {
                LogUtil.i(tag, message)
            }

            override fun warn(tag: String, message: String) {
                LogUtil.w(tag, message)
            }
        })

        BridgeReporter.setReporter(object : BridgeReporter.Reporter {
            override fun getSwitch(): Int {
                return 5
            }

            override fun report(eventName: String, params: Map<String, String>) {
                if (FileCheckUtil.isEmpty(eventName)) return
            }
        })
    }

    /**
     * Adds ten proxies in a fixed order; each call builds new instances, so calling it twice on
     * one bridge adds each proxy again.
     */
    fun registerBridges(libWebBridge: LibWebBridge) {
        libWebBridge.addProxy(TownOpenApiProxy())
        libWebBridge.addProxy(FetchWithBufferProxy())
        libWebBridge.addProxy(BridgeProxyCommonApiImpl())
        libWebBridge.addProxy(PlayerConfig())
        libWebBridge.addProxy(TownBase())
        libWebBridge.addProxy(WebContainProxyImpl())
        libWebBridge.addProxy(InputKeyboardPlugin())
        libWebBridge.addProxy(DeviceProxyImpl())
        libWebBridge.addProxy(InfoApiProxyImpl())
        // MediaProxyImpl is the only proxy built from the bridge's own proxy manager, so it is
        // tied to the same bridge it is added to.
        libWebBridge.addProxy(MediaProxyImpl(libWebBridge.proxyManager))
    }
}
