package app.scheme

import app.scheme2.SchemeHandler
import e.a_2
import apm.ApmService

object ChatSchemeHandler : SchemeHandler {

    override val scheme = "chat"

    override fun handle(parameter: Map<String, String>): Boolean {
        if (!parameter.containsKey("chatId")) {
            //聊天主页
            a_2.c().a("/chat/main").navigation()
        }

        ApmService.instance.report(parameter)
        return true
    }

    private const val TAG = "ChatSchemeHandler"
}
