/*
 * Keeps the active common, open-API and request proxies, each starting as its default
 * implementation, plus a list of registered proxies typed as LifecyclePlugin. The list stays empty
 * until reset() or setProxy() runs. reset() clears it, recreates the three defaults and adds them.
 * setProxy() installs a custom proxy chosen by its interface.
 */
package com.lordaren.lib_webbridge.api.town

import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonProxy
import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonProxyDefault
import com.lordaren.lib_webbridge.api.town.openApi.OpenApiProxy
import com.lordaren.lib_webbridge.api.town.openApi.OpenApiProxyDefault
import com.lordaren.lib_webbridge.api.town.request.RequestApiProxy
import com.lordaren.lib_webbridge.api.town.request.RequestApiProxyDefault
import web.bridge.LifecyclePlugin
import java.util.concurrent.CopyOnWriteArrayList

class TownProxyManager {

    val proxyList = CopyOnWriteArrayList<LifecyclePlugin>()


    var sProxyTmeTownCommon: TmeTownCommonProxy = TmeTownCommonProxyDefault()

    var sProxyOpenApi: OpenApiProxy = OpenApiProxyDefault()

    var sProxyRequestApi: RequestApiProxy = RequestApiProxyDefault()

    fun reset() {
        proxyList.clear()
        sProxyTmeTownCommon = TmeTownCommonProxyDefault()
        sProxyOpenApi = OpenApiProxyDefault()
        sProxyRequestApi = RequestApiProxyDefault()

        proxyList.add(sProxyTmeTownCommon)
        proxyList.add(sProxyOpenApi)
        proxyList.add(sProxyRequestApi)
    }

    fun setProxy(bridgeProxy: LifecyclePlugin): Boolean {

        // Branches are tested in order, so a proxy implementing several of these interfaces fills
        // only the first matching field. Any other LifecyclePlugin returns false and is not added.
        when (bridgeProxy) {
            is TmeTownCommonProxy -> {
                sProxyTmeTownCommon = bridgeProxy
            }

            is OpenApiProxy -> {
                sProxyOpenApi = bridgeProxy
            }

            is RequestApiProxy -> {
                sProxyRequestApi = bridgeProxy
            }

            else -> {
                return false
            }
        }

        proxyList.add(bridgeProxy)
        return true
    }

}
