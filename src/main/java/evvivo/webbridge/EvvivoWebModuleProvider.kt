/*
 * Supplies the Evvivo environment with one Hippy API provider, a name taken from the device model,
 * and a bridge set-up step. init first adds the shared proxies through WebBridgeSetup. It then
 * runs AvInitializer and builds a SingManager from an RTC manager, a song downloader and a lyric
 * manager, and adds sing and pay proxies.
 */
package evvivo.webbridge

import com.tencent.mtt.hippy.HippyAPIProvider
import deviceinfo.PrivateInfo
import app.evvivo.env.EvvivoEnv
import web.core.LibWebBridge
import app.webbridge.input.EvvivoKgModuleProvider
import app.bridge.response.SingProxyImpl
import app.context.AppContext
import app.quarinor.AvInitializer
import chorus.SingManager
import com.lordaren.modular.component.commbridge.proxy.TmeTownPayProxyImpl
import com.lordaren.town.room.rtc.TmeRtcManager
import com.lordaren.town.room.sing.manager.KaraSingLyricManager
import room.karaoke.KaraSongDownloader

class EvvivoWebModuleProvider : EvvivoEnv {

    override fun getApiProviders(): MutableList<HippyAPIProvider> {
        // Builds a new list on each call, so a caller that changes it does not affect later calls.
        return mutableListOf<HippyAPIProvider>(EvvivoKgModuleProvider())
    }

    override fun getName(): String {
        return PrivateInfo.getInstance().model
    }

    /**
     * A script page's bridge gets the app's proxies, and the sing and pay proxies that a web page
     * gets from TownWebViewInitializer, over a sing manager of its own.
     */
    override fun init(bridge: LibWebBridge) {
        WebBridgeSetup.registerBridges(bridge)
        // The web view's context is used when present; the app context is used only when it is
        // null.
        val context = bridge.bridgeContext.iWebView.context ?: AppContext.getContext()
        AvInitializer.init()
        val singManager = SingManager.Builder()
            .rtcManager(TmeRtcManager())
            .downloader(KaraSongDownloader())
            .singLyric(KaraSingLyricManager(context))
            .build()
        bridge.addProxy(SingProxyImpl(singManager))
        bridge.addProxy(TmeTownPayProxyImpl(context))
    }

    /**
     * Answers true for every command string, empty ones included.
     */
    override fun shouldHandle(cmd: String) = true
}
