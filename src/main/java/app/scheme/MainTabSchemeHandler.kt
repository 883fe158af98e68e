package app.scheme

import android.content.Intent
import android.net.Uri
import app.scheme2.SchemeHandler
import com.tencent.component.utils.LogUtil
import e.a_2

object MainTabSchemeHandler : SchemeHandler {

    override val scheme = "maintab"

    override fun handle(parameter: Map<String, String>): Boolean {
        val tab = Uri.decode(parameter["tab"])
        LogUtil.i(TAG, "tab = $tab")
        a_2.c().a("/home/HomeTab")
            .withString("tab", tab)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
        return true
    }

    private const val TAG = "MainTabSchemeHandler"
}
