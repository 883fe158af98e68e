/*
 * route takes the path page/<name> and picks the first SchemeHandlerEnum entry whose handler
 * scheme equals name, then returns that handler's result. Any other path, or a name no handler
 * claims, is logged and returns false.
 */
package app.schemeroute

import android.net.Uri
import com.lordaren.town.scheme.handler.base.SchemeHandlerEnum
import com.tencent.component.utils.LogUtil

/**
 * 分发 scheme：weband://weband.qq.com/page/<handler>?key=value，交给名字对应的 SchemeHandler
 */
object SchemeRouter {

    private const val TAG = "SchemeRouter"

    fun route(scheme: String): Boolean {
        val uri = Uri.parse(scheme)
        val segments = uri.pathSegments
        if (segments.size != 2 || segments[0] != "page") {
            LogUtil.e(TAG, "not support scheme = $scheme")
            return false
        }
        val handler = SchemeHandlerEnum.values().firstOrNull { it.handler.scheme == segments[1] }?.handler
        if (handler == null) {
            LogUtil.e(TAG, "no handler for ${segments[1]}")
            return false
        }
        // 参数保持编码，由各 handler 自己 decode
        val parameter = HashMap<String, String>()
        // Splits on & and at the first =, so a=b=c maps a to b=c. Pieces without = are dropped,
        // and a repeated key keeps its last value.
        uri.encodedQuery?.split("&")?.forEach {
            val pair = it.split("=", limit = 2)
            if (pair.size == 2) {
                parameter[pair[0]] = pair[1]
            }
        }
        return handler.handle(parameter)
    }
}
