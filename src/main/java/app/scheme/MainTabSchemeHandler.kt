/*
 * Handles the "maintab" scheme by URL-decoding the tab parameter and opening the home route on
 * that tab. The route is started in a new task, and the method always returns true.
 */
package app.scheme

import android.content.Intent
import android.net.Uri
import app.scheme2.SchemeHandler
import com.tencent.component.utils.LogUtil
import router.FragmentRouter

object MainTabSchemeHandler : SchemeHandler {

    override val scheme = "maintab"

    override fun handle(parameter: Map<String, String>): Boolean {
        val tab = Uri.decode(parameter["tab"])
        LogUtil.i(TAG, "tab = $tab")
        FragmentRouter.getInstance().build("/home/HomeTab")
            .withString("tab", tab)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
        return true
    }

    private const val TAG = "MainTabSchemeHandler"
}
