/*
 * Keeps one active proxy for each of five interfaces (common, act-boss, message, third-party game,
 * KTV), each field starting as its default implementation, plus a list of registered proxies typed
 * as LifecyclePlugin. The list begins empty. reset() clears it, recreates all five defaults and
 * adds them in field order. setProxy() replaces a single field with a custom proxy chosen by the
 * interface it implements, then appends that proxy to the list.
 */
package com.lordaren.lib_webbridge.api.wesing

import com.lordaren.lib_webbridge.api.wesing.common.WesingCommonProxy
import com.lordaren.lib_webbridge.api.wesing.common.WesingCommonProxyDefault
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossProxy
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossProxyDefault
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessageProxy
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessageProxyDefault
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGameProxy
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGameProxyDefault
import com.lordaren.lib_webbridge.api.wesing.wesingKtv.WesingKtvProxy
import com.lordaren.lib_webbridge.api.wesing.wesingKtv.WesingKtvProxyDefault
import web.bridge.LifecyclePlugin
import java.util.concurrent.CopyOnWriteArrayList

class WesingProxyManager {

    /**
     * Copy-on-write, so it can be iterated while entries are added. Once setProxy replaces a
     * field, the list can hold two entries for the same interface, because the earlier proxy is
     * not removed.
     */
    val proxyList = CopyOnWriteArrayList<LifecyclePlugin>()


    var sProxyWesingCommon: WesingCommonProxy = WesingCommonProxyDefault()

    var sProxyWesingActBoss: WesingActBossProxy = WesingActBossProxyDefault()
    var sProxyWesingMessage: WesingMessageProxy = WesingMessageProxyDefault()
    var sProxyWesingThirdPartyGame: WesingThirdPartyGameProxy = WesingThirdPartyGameProxyDefault()
    var sProxyWesingKtv: WesingKtvProxy = WesingKtvProxyDefault()

    /**
     * Fields are reassigned before being added, so after this call the list holds exactly the five
     * new defaults and none of the instances from before.
     */
    fun reset() {
        proxyList.clear()
        sProxyWesingCommon = WesingCommonProxyDefault()
        sProxyWesingActBoss = WesingActBossProxyDefault()
        sProxyWesingMessage = WesingMessageProxyDefault()
        sProxyWesingThirdPartyGame = WesingThirdPartyGameProxyDefault()
        sProxyWesingKtv = WesingKtvProxyDefault()

        proxyList.add(sProxyWesingCommon)
        proxyList.add(sProxyWesingActBoss)
        proxyList.add(sProxyWesingMessage)
        proxyList.add(sProxyWesingThirdPartyGame)
        proxyList.add(sProxyWesingKtv)
    }

    fun setProxy(bridgeProxy: LifecyclePlugin): Boolean {

        // Branches are checked top to bottom, so a proxy implementing several of these interfaces
        // fills only the first matching field. Anything else returns false and is not added to
        // proxyList.
        when (bridgeProxy) {
            is WesingCommonProxy -> {
                sProxyWesingCommon = bridgeProxy
            }

            is WesingActBossProxy -> {
                sProxyWesingActBoss = bridgeProxy
            }

            is WesingMessageProxy -> {
                sProxyWesingMessage = bridgeProxy
            }

            is WesingThirdPartyGameProxy -> {
                sProxyWesingThirdPartyGame = bridgeProxy
            }

            is WesingKtvProxy -> {
                sProxyWesingKtv = bridgeProxy
            }

            else -> {
                return false
            }
        }

        proxyList.add(bridgeProxy)
        return true
    }

}
