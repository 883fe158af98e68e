/*
 * Handles two web bridge actions by opening a gift panel in the base fragment's child fragment
 * manager through the location proxy. The panel's JSON result goes back to the page with a
 * callback entry set from the request's callback command. Returns false for other actions or when
 * no fragment is attached.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import androidx.fragment.app.Fragment
import web.bridge.WebBridgePlugin
import web.util.WebLogger
import collection.SetUtils

class ShowSelectGiftPanelPlugin : WebBridgePlugin() {


    companion object {}

    override val actionSet: Set<String>
        get() = SetUtils.setOf("showGiftSelectPanel", "showPaidSongGiftPannel")

    override fun onEvent(action: String, data: Bundle): Boolean {
        when (action) {
            "showPaidSongGiftPannel", "showGiftSelectPanel" -> {
                val fragment = baseFragment
                if (fragment == null) {
                    WebLogger.error("ShowSelectGiftPanelPlugin", "fragment is null")
                    return false
                }
                showPanel(data, fragment)
                return true
            }
            else -> return false
        }
    }

    fun showPanel(data: Bundle, fragment: Fragment) {
        proxy.getLocationProxy().showGiftPanel(data, fragment.childFragmentManager) {
            val string = getCallBackCmd(data)
            it.put("callback", string)
            this.callback(it)
        }
    }
}
