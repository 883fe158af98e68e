/*
 * Handles the "chat" scheme. Without a chatId, it opens the home route on tab "2" in a new task;
 * with one, it does not navigate. In both cases it reports the parameters and returns true.
 */
package app.scheme

import android.content.Intent
import app.scheme2.SchemeHandler
import router.FragmentRouter
import apm.ApmService

object ChatSchemeHandler : SchemeHandler {

    override val scheme = "chat"

    override fun handle(parameter: Map<String, String>): Boolean {
        if (!parameter.containsKey("chatId")) {
            //聊天主页 (the /chat/main page is a fragment: the home shows it as its chat tab)
            FragmentRouter.getInstance().build("/home/HomeTab").withString("tab", "2")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        }

        // This report runs whether or not navigation happened above.
        ApmService.instance.report(parameter)
        return true
    }

    private const val TAG = "ChatSchemeHandler"
}
