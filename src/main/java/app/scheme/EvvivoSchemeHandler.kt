/*
 * Handles the "evvivo" scheme by opening a container route with a URL taken from the parameters.
 * It returns false when the url parameter is missing or the decoded value does not start with
 * "http", and true once navigation starts.
 */
package app.scheme

import android.net.Uri
import app.scheme2.SchemeHandler
import com.tencent.component.utils.LogUtil
import router.FragmentRouter

object EvvivoSchemeHandler : SchemeHandler {

    override val scheme = "evvivo"

    override fun handle(parameter: Map<String, String>): Boolean {
        if (!parameter.containsKey("url")) {
            LogUtil.e(TAG, "not found url")
            return false
        }

        // The parameter is URL-decoded before it is checked, so encoded links are compared in
        // their plain form.
        val url = Uri.decode(parameter["url"])
        LogUtil.i(TAG, "evvivo url = $url")
        // This prefix accepts both http and https addresses.
        if (!url.startsWith("http")) {
            LogUtil.e(TAG, "not support url = $url")
            return false
        }

        FragmentRouter.getInstance().build("/evvivoModule/container")
            .withString("jumpUrl", url)
            .navigation()
        return true
    }

    private const val TAG = "EvvivoSchemeHandler"
}
