/*
 * Toggles the keep-screen-on flag on the hosting fragment's activity window from an integer
 * status. Status 0 clears the flag and 1 sets it, each answering the page with a fixed string. The
 * action name is not checked, so any event routed here is handled by status alone.
 */
package app.webbridge

import android.os.Bundle
import android.view.WindowManager
import web.bridge.WebBridgePlugin
import web.util.WebLogger

class HoldOnScreenPlugin : WebBridgePlugin() {
    override fun onEvent(action: String, data: Bundle): Boolean {
        // Bundle.getInt returns 0 when status is absent, so a missing key clears the flag.
        val status = data!!.getInt("status")
        when (status) {
            0 -> {
                WebLogger.info(TAG, "CLEAR_SCREEN_ON")
                // If the fragment, activity or window is null the flag is left alone, but the
                // callback below still runs.
                baseFragment?.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                callback(
                    getCallBackCmd(data),
                    "HOLD_ON_SCREEN_CLOSE"
                )
                return true
            }

            1 -> {
                WebLogger.info(TAG, "KEEP_SCREEN_ON")
                baseFragment?.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                callback(
                    getCallBackCmd(data),
                    "HOLD_ON_SCREEN_OPEN"
                )
                return true
            }
        }
        // Any other status, for example 2, returns false and sends no callback.
        return false
    }

    override val actionSet: Set<String>
        get() {
            WebLogger.info(TAG, "getActionSet")
            val set: MutableSet<String> = HashSet<String>()
            set.add("holdOnScreen")
            return set
        }

    companion object {
        private const val TAG = "HoldOnScreenPlugin"
    }
}
