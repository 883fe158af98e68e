/*
 * Opens chat screens for one-to-one and group conversations, either as routed pages or as
 * floating-window activities, and keeps shared lists of open activities and visibility listeners.
 * Both entry points that start from an id turn it into a conversation id and ask the IM
 * conversation manager for the conversation. The callbacks convert the result to a
 * ConversationInfo and then navigate. openFloatChat can also be called directly with a
 * ConversationInfo, and it records a click event after starting the window. Callers must register
 * and remove activities and listeners themselves; the object never adds them.
 */
package chatpage

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lordaren.town.chat.module.conversation.bean.ConversationInfo
import conversation.ConversationIdHelper
import conversationid.ConversationIdGenerator
import im.log.ConversationConverter
import core.ChatSession
import core.FloatWindowManager
import java.io.Serializable
import listener.ChatStateListener
import report.ReportManager
import router.FragmentRouter

object ChatPageHelper {

    /**
     * Activities registered through addActivity so finishAllActivities can close them together;
     * entries stay until removeActivity or finishAllActivities drops them.
     */
    private val activityStack = ArrayList<Activity>()
    private val listeners = ArrayList<ChatStateListener>()
    var floatShowing = false

    /**
     * Finishes every registered activity that is not already finishing, then empties the list so
     * later calls never touch the same instances again.
     */
    fun finishAllActivities() {
        for (act in activityStack) {
            if (!act.isFinishing) {
                act.finish()
            }
        }
        activityStack.clear()
    }

    /**
     * Passes the flag and type unchanged to each listener in the order they were added; a listener
     * added twice is called twice.
     */
    fun notifyVisibilityChanged(isShow: Boolean, type: Int) {
        for (listener in listeners) {
            listener.onVisibilityChanged(isShow, type)
        }
    }

    fun turnToChatView(parameter: Map<String, String>) {
        // Only the exact string "true" marks a group; a missing key or "TRUE" gives a one-to-one
        // chat.
        val isGroup = parameter.containsKey("isGroup") && parameter["isGroup"] == "true"
        val conversationId = ConversationIdHelper.getConversationIdByUserId(parameter["chatId"], isGroup)
        // The lookup is asynchronous, so navigation happens later in NavigateToChatCallback, and
        // nothing opens on error.
        V2TIMManager.getConversationManager().getConversation(conversationId, NavigateToChatCallback(parameter))
    }

    /**
     * Builds the route bundle from the chatId in the request map and the fetched conversation's
     * display name.
     */
    private class NavigateToChatCallback internal constructor(private val map: Map<String, String>) : V2TIMValueCallback<V2TIMConversation> {
        override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
            val conversationInfo = ConversationConverter.convert(v2TIMConversation)
            val id = map["chatId"]
            val name = conversationInfo.showName
            val bundle = Bundle()
            bundle.putString("chatId", id)
            bundle.putString("chatName", name)
            val path: String
            // The route comes from the fetched conversation, not from the map's isGroup entry:
            // groups get chatType 2 and /chat/group, and others get chatType 1 and /chat/c2c.
            if (conversationInfo.isGroup) {
                bundle.putInt("chatType", 2)
                path = "/chat/group"
            } else {
                bundle.putInt("chatType", 1)
                path = "/chat/c2c"
            }
            FragmentRouter.getInstance().build(path).with(bundle).navigation()
        }

        override fun onError(errorCode: Int, errorMessage: String) {
            Log.e("ChatPageHelper", "onError: turnToChatView failed, $errorMessage")
        }
    }

    /**
     * Type 1 treats id as a user and type 2 as a group; the fetched conversation reaches
     * openFloatChat through FloatChatCallback.
     */
    fun openChatById(id: String, type: Int) {
        val conversationId = if (type == 1) {
            ConversationIdHelper.getConversationIdByUserId(id, false)
        } else if (type == 2) {
            ConversationIdGenerator.getConversationIdByUserId(id, true)
        } else {
            ""
        }
        V2TIMManager.getConversationManager().getConversation(conversationId, FloatChatCallback())
    }

    fun openFloatChat(conversationInfo: ConversationInfo) {
        val param = Bundle()
        param.putInt("chatType", if (conversationInfo.isGroup) 2 else 1)
        param.putString("chatId", conversationInfo.id)
        param.putString("chatName", conversationInfo.title)
        // Draft fields are added only when a draft exists, so without one the receiving screen
        // sees no draftText or draftTime.
        if (conversationInfo.draft != null) {
            param.putString("draftText", conversationInfo.draft.draftText)
            param.putLong("draftTime", conversationInfo.draft.draftTime)
        }
        param.putBoolean("isTopChat", conversationInfo.isTop)
        param.putString("faceUrl", conversationInfo.faceUrl)
        if (conversationInfo.isGroup) {
            param.putString("groupType", conversationInfo.groupType)
            param.putSerializable("atInfoList", conversationInfo.groupAtInfoList as Serializable)
        } else {
            // Only one-to-one chats mark themselves as the current chat in ChatSession.
            ChatSession.setCurrentChatId(conversationInfo.id)
        }
        val reportParam = HashMap<String, String>()
        // int1 flags unread messages: an unreadCount of 3 reports "1", and 0 reports "0".
        reportParam["int1"] = if (conversationInfo.unreadCount > 0) "1" else "0"
        if (conversationInfo.isGroup) {
            FloatWindowManager.startFloatActivity("TUIFloatGroupChatActivity", param)
            // Group clicks also carry the conversation's businessId as roomid.
            val roomId = conversationInfo.businessId
            reportParam["roomid"] = roomId
            ReportManager.getInstance().reportEvent("message_page#groupt_message#groupt_message_item#click#109",reportParam)
        } else {
            FloatWindowManager.startFloatActivity("TUIFloatC2CChatActivity", param)
            ReportManager.getInstance().reportEvent("message_page#direct_message#direct_message_item#click#109",reportParam)
        }
    }

    /**
     * A failure is only logged, so no floating window opens for it.
     */
    private class FloatChatCallback : V2TIMValueCallback<V2TIMConversation> {
        override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
            val conversationInfo = ConversationConverter.convert(v2TIMConversation)
            openFloatChat(conversationInfo)
        }

        override fun onError(errorCode: Int, errorMessage: String) {
            Log.e("ChatPageHelper", "onError: turnToChatView failed, $errorMessage")
        }

    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        // Removes only the first equal entry; an activity added twice needs two removals.
        activityStack.remove(activity)
    }

    fun addListener(listener: ChatStateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ChatStateListener) {
        listeners.remove(listener)
    }
}
