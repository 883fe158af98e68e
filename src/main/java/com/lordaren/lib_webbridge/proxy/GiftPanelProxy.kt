/*
 * Lifecycle plugin contract for showing a gift panel in a fragment manager and returning its JSON
 * result.
 */
package com.lordaren.lib_webbridge.proxy

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import org.json.JSONObject
import web.bridge.LifecyclePlugin

interface GiftPanelProxy : LifecyclePlugin {
    fun showGiftPanel(data: Bundle, fragmentManager: FragmentManager, callback: (JSONObject) -> Unit)
}
