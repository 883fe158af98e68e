/*
 * get builds a fresh anonymous PushEnv on every call, and that object keeps no state.
 */
package app.push2

import android.content.Intent
import android.net.Uri
import app.context.AppContext
import com.lordaren.town.scheme.ui.IntentHandleActivity
import supplier.ConfigSupplier

/**
 * What the app hands the "push" start task (the task engine's CONFIGS): its link entry,
 * IntentHandleActivity, as the screen a push opens (it reads the push's link and its push type and
 * id), and a local push's jump URL opened there as a link is.
 */
class PushEnvProvider : ConfigSupplier<PushEnv> {
    override fun get(): PushEnv = object : PushEnv {
        override fun getMainActivityName(): String = IntentHandleActivity::class.java.name

        override fun handleJumpUrl(jumpUrl: String?) {
            // Null or empty URLs are ignored without logging.
            if (jumpUrl.isNullOrEmpty()) {
                return
            }
            val context = AppContext.getContext()
            // NEW_TASK lets the start succeed from a context that is not an Activity, and setClass
            // pins the view intent to IntentHandleActivity instead of letting the system pick a
            // handler.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl))
                    .setClass(context, IntentHandleActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
