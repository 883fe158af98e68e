/*
 * Web bridge plugin that declares two page actions. For showCrossUserDialog it reads numeric
 * fields and roomId from the bundle and passes them, with the raw bundle, to the cache proxy's
 * requestData. The string that comes back is relayed to the page through the callback command
 * taken from the same bundle.
 */
package app.webbridge

import android.os.Bundle
import web.bridge.BridgeResultCallback
import web.bridge.WebBridgePlugin
import web.util.NumberUtil

class CrossUserPlugin : WebBridgePlugin() {

    private val getUserInfoAction = "getUserInfo"
    private val showCrossUserDialogAction = "showCrossUserDialog"

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (action == getUserInfoAction) {
            proxy.getCacheProxy().store
            throw NullPointerException()
        } else if (action == showCrossUserDialogAction) {
            // Defaults given here are -1 for appId and 0 for uid, rightMask and anchorId.
            val uid = NumberUtil.parseLongOrDefault(data!!.getString("uid"), 0)
            val appId = NumberUtil.parseLongOrDefault(data.getString("appId"), -1)
            val rightMask = NumberUtil.parseLongOrDefault(data.getString("rightMask"), 0)
            val anchorId = NumberUtil.parseLongOrDefault(data.getString("anchorId"), 0)
            // roomId is passed on as a nullable string, with no default.
            val roomId = data.getString("roomId")

            proxy.getCacheProxy().requestData(
                data, uid, appId, rightMask, anchorId, roomId,
                object : BridgeResultCallback<String?> {
                    override fun callback(s: String?) {
                        callback(getCallBackCmd(data), s)
                    }

                    override fun callbackErr(code: Int, errMessage: String?) {}
                }
            )
            return true
        }
        // Any other action returns false and sends no callback.
        return false
    }

    /**
     * Lists both accepted action names; a new set is built on every read.
     */
    override val actionSet: Set<String>
        get() {
            val set = HashSet<String>()
            set.add(showCrossUserDialogAction)
            set.add(getUserInfoAction)
            return set
        }
}
