/*
 * Gathers the five per-family proxy managers behind one interface. getCurrentProxyList joins their
 * plugin lists into a new list, reset resets every manager, and setProxy offers a plugin to the
 * managers one by one until one accepts it. The managers are created with the instance, and the
 * plugin lists shown for joox and tme stay empty until reset runs.
 */
package com.lordaren.lib_webbridge.api

import com.lordaren.lib_webbridge.api.joox.JooxProxyManager
import com.lordaren.lib_webbridge.api.qmkege.QmkegeProxyManager
import com.lordaren.lib_webbridge.api.tme.TmeProxyManager
import com.lordaren.lib_webbridge.api.town.TownProxyManager
import com.lordaren.lib_webbridge.api.wesing.WesingProxyManager
import web.bridge.LifecyclePlugin
import java.util.concurrent.CopyOnWriteArrayList

open class ProxyManager {

    /**
     * Builds a new list on each call, in the order qmkege, tme, joox, wesing, town, so changes to
     * the result never reach the managers.
     */
    open fun getCurrentProxyList() : List<LifecyclePlugin> {
        val proxyList = CopyOnWriteArrayList<LifecyclePlugin>()
        proxyList.addAll(qmkegeProxyManager.proxyList)
        proxyList.addAll(tmeProxyManager.proxyList)
        proxyList.addAll(jooxProxyManager.proxyList)
        proxyList.addAll(wesingProxyManager.proxyList)
        proxyList.addAll(townProxyManager.proxyList)

        return proxyList
    }

    val qmkegeProxyManager = QmkegeProxyManager()
    val tmeProxyManager = TmeProxyManager()
    val wesingProxyManager = WesingProxyManager()
    val jooxProxyManager = JooxProxyManager()
    val townProxyManager = TownProxyManager()

    open fun reset() {
        qmkegeProxyManager.reset()
        tmeProxyManager.reset()
        wesingProxyManager.reset()
        jooxProxyManager.reset()
        townProxyManager.reset()
    }

    /**
     * Stops at the first manager that accepts the plugin, so a plugin that matches types from two
     * families is stored only in the earlier one. The result is false when no manager accepts it.
     */
    open fun setProxy(bridgeProxy : LifecyclePlugin) : Boolean {
        if (qmkegeProxyManager.setProxy(bridgeProxy)) return true
        if (tmeProxyManager.setProxy(bridgeProxy)) return true
        if (wesingProxyManager.setProxy(bridgeProxy)) return true
        if (jooxProxyManager.setProxy(bridgeProxy)) return true
        if (townProxyManager.setProxy(bridgeProxy)) return true

        return false
    }
}
