/*
 * Keeps one current proxy for each of eighteen tme bridge interfaces, each starting as its Default
 * implementation, together with proxyList of the registered plugins. reset puts a fresh default in
 * every slot and rebuilds proxyList from those eighteen, in field order. setProxy sends a plugin
 * by type into the first slot it matches and appends it to proxyList. ProxyManager calls reset and
 * setProxy and collects proxyList into its combined list.
 */
package com.lordaren.lib_webbridge.api.tme

import com.lordaren.lib_webbridge.api.tme.common.TmeCommonProxy
import com.lordaren.lib_webbridge.api.tme.common.TmeCommonProxyDefault
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxy
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxyDefault
import com.lordaren.lib_webbridge.api.tme.info.InfoApiProxy
import com.lordaren.lib_webbridge.api.tme.info.InfoApiProxyDefault
import com.lordaren.lib_webbridge.api.tme.live.LiveProxy
import com.lordaren.lib_webbridge.api.tme.live.LiveProxyDefault
import com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushApiProxy
import com.lordaren.lib_webbridge.api.tme.magicBrush.MagicBrushApiProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.MediaProxy
import com.lordaren.lib_webbridge.api.tme.media.MediaProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeProxy
import com.lordaren.lib_webbridge.api.tme.media.MultiMikeProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameProxy
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.RtcProxy
import com.lordaren.lib_webbridge.api.tme.media.RtcProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.SingProxy
import com.lordaren.lib_webbridge.api.tme.media.SingProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.TmetownProxy
import com.lordaren.lib_webbridge.api.tme.media.TmetownProxyDefault
import com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvProxy
import com.lordaren.lib_webbridge.api.tme.socialKtv.SocialKtvProxyDefault
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeProxy
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.GameCenterProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.LiveInteractGameProxyDefault
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainProxy
import com.lordaren.lib_webbridge.api.tme.webcontain.WebContainProxyDefault
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagProxy
import com.lordaren.lib_webbridge.api.tme.widget.LiveGiftBagProxyDefault
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetProxy
import com.lordaren.lib_webbridge.api.tme.widget.LiveWidgetProxyDefault
import web.bridge.LifecyclePlugin
import java.util.concurrent.CopyOnWriteArrayList

open class TmeProxyManager {
    /**
     * Starts empty even though every slot below already holds a default, because the constructor
     * creates the defaults without adding them here. It stays empty until reset runs. As a
     * CopyOnWriteArrayList it gives each iteration a snapshot, so a reader walking it is not
     * disturbed by a concurrent setProxy or reset.
     */
    val proxyList = CopyOnWriteArrayList<LifecyclePlugin>()


    /**
     *  device proxy
     */
    var sProxyDevice: DeviceProxy = DeviceProxyDefault()


    /**
     *  info api proxy
     */
    var sProxyInfoApi: InfoApiProxy = InfoApiProxyDefault()


    /**
     *  live proxy
     */
    var sProxyLive: LiveProxy = LiveProxyDefault()

    /**
     *  magic brush api proxy
     */
    var sProxyMagicBrushApi: MagicBrushApiProxy = MagicBrushApiProxyDefault()

    /**
     *  media proxy
     */
    var sProxyMedia: MediaProxy = MediaProxyDefault()


    /**
     *  multi mike proxy
     */
    var sProxyMultiMike: MultiMikeProxy = MultiMikeProxyDefault()


    /**
     *  ocr micro game proxy
     */
    var sProxyOcrMicroGame: OcrMicroGameProxy = OcrMicroGameProxyDefault()


    /**
     *  rtc proxy
     */
    var sProxyRtc: RtcProxy = RtcProxyDefault()


    /**
     *  sing proxy
     */
    var sProxySing: SingProxy = SingProxyDefault()


    /**
     *  tmetown proxy
     */
    var sProxyTmetown: TmetownProxy = TmetownProxyDefault()


    /**
     *  social ktv proxy
     */
    var sProxySocialKtv: SocialKtvProxy = SocialKtvProxyDefault()


    /**
     *  town recharge proxy
     */
    var sProxyTownRecharge: TownRechargeProxy = TownRechargeProxyDefault()


    /**
     *  game center proxy
     */
    var sProxyGameCenter: GameCenterProxy = GameCenterProxyDefault()


    /**
     *  live interact game proxy
     */
    var sProxyLiveInteractGame: LiveInteractGameProxy = LiveInteractGameProxyDefault()


    /**
     *  web container proxy
     */
    var sProxyWebContain: WebContainProxy = WebContainProxyDefault()


    /**
     *  tme common proxy
     */
    var sProxyTmeCommon: TmeCommonProxy = TmeCommonProxyDefault()


    /**
     *  live gift bag proxy
     */
    var sProxyLiveGiftBag: LiveGiftBagProxy = LiveGiftBagProxyDefault()


    /**
     *  live widget proxy
     */
    var sProxyLiveWidget: LiveWidgetProxy = LiveWidgetProxyDefault()


    /**
     * Goes in three steps: clear the list, replace all eighteen slots with new defaults, then add
     * those defaults. Afterwards the list holds exactly eighteen entries, and any proxy set
     * earlier through setProxy is gone from both its slot and the list.
     */
    open fun reset() {
        // Clearing first stops entries from before the reset from piling up next to the new
        // defaults. Without it, two resets in a row would leave thirty-six entries.
        proxyList.clear()
        sProxyDevice = DeviceProxyDefault()
        sProxyInfoApi = InfoApiProxyDefault()
        sProxyLive = LiveProxyDefault()
        sProxyMagicBrushApi = MagicBrushApiProxyDefault()
        sProxyMedia = MediaProxyDefault()
        sProxyMultiMike = MultiMikeProxyDefault()
        sProxyOcrMicroGame = OcrMicroGameProxyDefault()
        sProxyRtc = RtcProxyDefault()
        sProxySing = SingProxyDefault()
        sProxyTmetown = TmetownProxyDefault()
        sProxySocialKtv = SocialKtvProxyDefault()
        sProxyTownRecharge = TownRechargeProxyDefault()
        sProxyGameCenter = GameCenterProxyDefault()
        sProxyLiveInteractGame = LiveInteractGameProxyDefault()
        sProxyWebContain = WebContainProxyDefault()
        sProxyTmeCommon = TmeCommonProxyDefault()
        sProxyLiveGiftBag = LiveGiftBagProxyDefault()
        sProxyLiveWidget = LiveWidgetProxyDefault()
        // Runs after all slots are reassigned, so the list holds the new default instances and not
        // the ones the slots held before the reset. It adds them in field order, from device to
        // live widget.
        proxyList.add(sProxyDevice)
        proxyList.add(sProxyInfoApi)
        proxyList.add(sProxyLive)
        proxyList.add(sProxyMagicBrushApi)
        proxyList.add(sProxyMedia)
        proxyList.add(sProxyMultiMike)
        proxyList.add(sProxyOcrMicroGame)
        proxyList.add(sProxyRtc)
        proxyList.add(sProxySing)
        proxyList.add(sProxyTmetown)
        proxyList.add(sProxySocialKtv)
        proxyList.add(sProxyTownRecharge)
        proxyList.add(sProxyGameCenter)
        proxyList.add(sProxyLiveInteractGame)
        proxyList.add(sProxyWebContain)
        proxyList.add(sProxyTmeCommon)
        proxyList.add(sProxyLiveGiftBag)
        proxyList.add(sProxyLiveWidget)

    }

    /**
     * Returns true only when the plugin implements one of the eighteen interfaces below. Otherwise
     * it returns false and changes neither the slots nor the list, so ProxyManager can go on and
     * offer the plugin to the next family.
     */
    open fun setProxy(bridgeProxy : LifecyclePlugin) : Boolean {

        // Branches are tested top to bottom and only the first match runs. A plugin that is both a
        // LiveProxy and an RtcProxy becomes sProxyLive, while sProxyRtc keeps its previous value.
        // Moving a branch changes which slot such a plugin fills.
        when(bridgeProxy) {
            is DeviceProxy -> {
                sProxyDevice = bridgeProxy
            }
            is InfoApiProxy -> {
                sProxyInfoApi = bridgeProxy
            }
            is LiveProxy -> {
                sProxyLive = bridgeProxy
            }
            is MagicBrushApiProxy -> {
                sProxyMagicBrushApi = bridgeProxy
            }
            is MediaProxy -> {
                sProxyMedia = bridgeProxy
            }
            is MultiMikeProxy -> {
                sProxyMultiMike = bridgeProxy
            }
            is OcrMicroGameProxy -> {
                sProxyOcrMicroGame = bridgeProxy
            }
            is RtcProxy -> {
                sProxyRtc = bridgeProxy
            }
            is SingProxy -> {
                sProxySing = bridgeProxy
            }
            is TmetownProxy -> {
                sProxyTmetown = bridgeProxy
            }
            is SocialKtvProxy -> {
                sProxySocialKtv = bridgeProxy
            }
            is TownRechargeProxy -> {
                sProxyTownRecharge = bridgeProxy
            }
            is GameCenterProxy -> {
                sProxyGameCenter = bridgeProxy
            }
            is LiveInteractGameProxy -> {
                sProxyLiveInteractGame = bridgeProxy
            }
            is WebContainProxy -> {
                sProxyWebContain = bridgeProxy
            }
            is TmeCommonProxy -> {
                sProxyTmeCommon = bridgeProxy
            }
            is LiveGiftBagProxy -> {
                sProxyLiveGiftBag = bridgeProxy
            }
            is LiveWidgetProxy -> {
                sProxyLiveWidget = bridgeProxy
            }
            else -> return false
        }
        // Appends without removing the proxy it replaced. After reset (eighteen entries), setting
        // a new SingProxy leaves nineteen entries, with both the default and the new sing proxy.
        // Setting the same instance twice adds it twice, and only reset brings the list back to
        // eighteen.
        proxyList.add(bridgeProxy)
        // Reached only through a matching branch, since the else branch has already returned
        // false.
        return true
    }
}
