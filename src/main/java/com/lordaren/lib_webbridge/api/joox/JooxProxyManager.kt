/*
 * Keeps one current proxy for each of five joox bridge interfaces, each starting as its Default
 * implementation, plus proxyList of registered plugins. reset puts fresh defaults back in every
 * slot and rebuilds the list from them. setProxy stores a plugin in the slot its type matches and
 * appends it to the list. ProxyManager reads proxyList and drives both calls.
 */
package com.lordaren.lib_webbridge.api.joox

import com.lordaren.lib_webbridge.api.joox.common.JooxCommonProxy
import com.lordaren.lib_webbridge.api.joox.common.JooxCommonProxyDefault
import com.lordaren.lib_webbridge.api.joox.message.JooxMessageProxy
import com.lordaren.lib_webbridge.api.joox.message.JooxMessageProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxAppProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxAppProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaProxyDefault
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIProxy
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIProxyDefault
import web.bridge.LifecyclePlugin
import java.util.concurrent.CopyOnWriteArrayList

open class JooxProxyManager {

    /**
     * Empty at construction, because the defaults below are created but not added. It fills only
     * when reset runs. Being copy-on-write, it lets a reader iterate over a snapshot while
     * setProxy or reset changes it.
     */
    val proxyList = CopyOnWriteArrayList<LifecyclePlugin>()

    /**
     *  joox common proxy
     */
    var sProxyJooxCommon: JooxCommonProxy = JooxCommonProxyDefault()

    /**
     *  joox message proxy
     */
    var sProxyJooxMessage: JooxMessageProxy = JooxMessageProxyDefault()

    /**
     *  joox media proxy
     */
    var sProxyJooxMedia: JooxMediaProxy = JooxMediaProxyDefault()

    /**
     *  joox app proxy
     */
    var sProxyJooxApp: JooxAppProxy = JooxAppProxyDefault()


    /**
     *  joox ui proxy
     */
    var sProxyJooxUI: JooxUIProxy = JooxUIProxyDefault()


    /**
     * Clears first and adds last, so after any reset the list holds exactly these five new
     * defaults in this order. Any earlier plugins are dropped from both the slots and the list.
     */
    open fun reset() {
        proxyList.clear()
        sProxyJooxCommon = JooxCommonProxyDefault()
        sProxyJooxMessage = JooxMessageProxyDefault()
        sProxyJooxMedia = JooxMediaProxyDefault()
        sProxyJooxApp = JooxAppProxyDefault()
        sProxyJooxUI = JooxUIProxyDefault()
        proxyList.add(sProxyJooxCommon)
        proxyList.add(sProxyJooxMessage)
        proxyList.add(sProxyJooxMedia)
        proxyList.add(sProxyJooxApp)
        proxyList.add(sProxyJooxUI)
    }

    /**
     * Branches are tested top to bottom, so a plugin implementing two of these interfaces fills
     * only the first matching slot. Other types return false and change nothing.
     */
    open fun setProxy(bridgeProxy : LifecyclePlugin) : Boolean {
        when(bridgeProxy) {
            is JooxCommonProxy -> {
                sProxyJooxCommon = bridgeProxy
            }
            is JooxMessageProxy -> {
                sProxyJooxMessage = bridgeProxy
            }
            is JooxMediaProxy -> {
                sProxyJooxMedia = bridgeProxy
            }
            is JooxAppProxy -> {
                sProxyJooxApp = bridgeProxy
            }
            is JooxUIProxy -> {
                sProxyJooxUI = bridgeProxy
            }
            else -> return false
        }
        // The replaced proxy stays in the list. After reset (5 entries), setting a new
        // JooxMediaProxy gives 6 entries, holding both the default and the new media proxy.
        proxyList.add(bridgeProxy)
        return true
    }
}
