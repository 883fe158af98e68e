/*
 * Implements GiftPanelProxy without showing any gift panel. A call to show it only writes an error
 * log, and the callback is never called, so a caller waiting on it gets no result. The lifecycle
 * hooks do nothing, while activity results and permission results are handed to PluginDispatcher
 * together with this proxy as the source.
 */
package app.bridge3

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.lordaren.lib_webbridge.proxy.GiftPanelProxy

import org.json.JSONObject

import web.bridge.BridgeContext
import web.bridge.PluginDispatcher
import web.util.WebLogger

class GiftPanelBridgeProxy : GiftPanelProxy {
    
    companion object {
        private const val TAG = "BridgeProxyShowSelectGiftPanelDefault"
    }

    override fun showGiftPanel(data: Bundle, fragmentManager: FragmentManager, callback: (JSONObject) -> Unit) {
        WebLogger.error(TAG,"showSelectGiftPanel err")
    }

    override fun onCreate(bridgeContext: BridgeContext) {

    }

    override fun onResume(bridgeContext: BridgeContext) {

    }

    override fun onPause(bridgeContext: BridgeContext) {

    }

    override fun onDestroy(bridgeContext: BridgeContext) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The proxy passes itself so PluginDispatcher can tell which proxy the result came from.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
