/*
 * Handles the "h5" scheme by opening a decoded URL through the web view service. It returns false
 * when the url parameter is missing or the value does not begin with "http".
 */
package app.scheme

import android.net.Uri
import app.scheme2.SchemeHandler
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.service.webview.IWebViewService

object WebViewSchemeHandler : SchemeHandler {

    override val scheme = "h5"

    override fun handle(parameter: Map<String, String>): Boolean {
        if (!parameter.containsKey("url")) {
            LogUtil.e(TAG, "not found url")
            return false
        }

        val url = Uri.decode(parameter["url"])
        LogUtil.i(TAG, "h5 url = $url")
        // Both http and https pass this check; any other scheme is refused.
        if (!url.startsWith("http")) {
            LogUtil.e(TAG, "not support url = $url")
            return false
        }

        IWebViewService.getInstance().openUrl(url)
        return true
    }

    private const val TAG = "WebViewSchemeHandler"
}
