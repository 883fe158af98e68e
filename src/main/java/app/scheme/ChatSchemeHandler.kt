package app.scheme

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.scheme2.SchemeHandler
import router.FragmentRouter
import apm.ApmService
import core.ActivityNavigator

object ChatSchemeHandler : SchemeHandler {

    override val scheme = "chat"

    override fun handle(parameter: Map<String, String>): Boolean {
        if (!parameter.containsKey("chatId")) {
            //聊天主页 (the /chat/main page is a fragment: the home shows it as its chat tab)
            FragmentRouter.getInstance().build("/home/HomeTab").withString("tab", "2")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        } else {
            //聊天页 (one-to-one, or the group's when isGroup is "true"), opened by name as the chat home opens it
            val isGroup = parameter["isGroup"] == "true"
            val bundle = Bundle()
            bundle.putInt("chatType", if (isGroup) 2 else 1)
            bundle.putString("chatId", Uri.decode(parameter["chatId"]))
            ActivityNavigator.startActivity(if (isGroup) "TUIGroupChatActivity" else "TUIC2CChatActivity", bundle)
        }

        ApmService.instance.report(parameter)
        return true
    }

    private const val TAG = "ChatSchemeHandler"
}
