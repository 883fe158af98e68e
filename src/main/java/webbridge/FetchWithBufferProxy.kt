/*
 * Validates the command and hex request buffer of a fetch-with-buffer call and sends it through
 * requestWithBuffer with a timeout, or reports error -102 to the bridge callback when either field
 * is empty.
 */
package webbridge

import com.lordaren.lib_webbridge.api.town.request.FetchWithBufferReq
import com.lordaren.lib_webbridge.api.town.request.FetchWithBufferRsp
import com.lordaren.lib_webbridge.api.town.request.RequestApiProxyDefault
import com.lordaren.modular.common.base.util.TextMeasureUtil
import evvivo.fetch.HexUtils
import evvivo.fetch.EvvivoFetchDataManager
import web.bridge.BridgeRequest

/**
 * Proxy that answers the web bridge's fetch-with-buffer action by handing a hex-decoded request
 * body to EvvivoFetchDataManager.
 */
class FetchWithBufferProxy : RequestApiProxyDefault() {
    private val requester = EvvivoFetchDataManager()

    override fun doActionWebandfetchWithBuffer(action: BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp>?): Boolean {
        handleFetchWithBuffer(action)
        // Returns true whatever happens inside, including when the request is dropped for lack of
        // params or callback.
        return true
    }

    private fun handleFetchWithBuffer(action: BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp>?) {
        val params = action?.value
        // Without an action, params or callback there is nowhere to reply, so the request ends
        // with no response.
        if (action == null || params == null || action.callback == null) {
            return
        }
        val cmd = params.cmd
        val reqBuffer = params.requestBuffer
        // wnsTimeout is truncated to Int, and 5000 is used when it is absent.
        val timeout = (params.wnsTimeout?.toInt() ?: 5000)

        if (TextMeasureUtil.isEmpty(cmd) || TextMeasureUtil.isEmpty(reqBuffer)) {
            action.callback.callbackErr(-102, "")
        } else {
            // HexUtils decodes reqBuffer's bytes before sending, and the whole bridge action is
            // passed on, not just its callback.
            val byteArray = HexUtils.hexToBytes(reqBuffer.toByteArray())
            requester.requestWithBuffer(cmd, byteArray, timeout, action)
        }
    }
}
