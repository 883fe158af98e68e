/*
 * Object-wide state fed by the IM SDK. Creating the object registers it as an advanced message
 * listener, so counting only starts once something first touches TownPhone. Each new message
 * raises the count, sets the red dot and adds the sender's avatar if it is new; removeMessage
 * resets all three together. Pages read these fields and call the open methods, which start the
 * floating chat activity or route to the home's chat tab.
 */
package chat

import android.content.Intent
import android.os.Bundle
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import core.ActivityNavigator
import java.util.concurrent.CopyOnWriteArrayList
import router.FragmentRouter

/**
 * The town phone of the web pages: its red dot counts the chat messages received since a page last
 * removed them, with the senders' pictures; it opens the chat layer on a user and the message list,
 * and tells the registered listeners when the chat layer shows.
 */
object TownPhone : V2TIMAdvancedMsgListener() {

    private val chatListeners = CopyOnWriteArrayList<ChatStateListener>()

    var messageCount = 0L
    var showRedDot = false
    val imageUrls = ArrayList<String>()

    /** The user's picture and name as the page last gave them, shown in the chat layer. */
    var avatarUrl: String? = null
    var nickName: String? = null

    init {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this)
    }

    override fun onRecvNewMessage(msg: V2TIMMessage) {
        messageCount++
        showRedDot = true
        val faceUrl = msg.faceUrl
        // Empty avatars and urls already in the list are skipped, so each distinct url appears
        // once, in the order it arrived.
        if (!faceUrl.isNullOrEmpty() && !imageUrls.contains(faceUrl)) {
            imageUrls.add(faceUrl)
        }
    }

    fun registerChatListener(listener: ChatStateListener) {
        chatListeners.add(listener)
    }

    fun unregisterChatListener(listener: ChatStateListener) {
        chatListeners.remove(listener)
    }

    /** Opens the one-to-one chat with the user in the floating chat page, as the chat home does. */
    fun showChatLayer(uid: String) {
        val bundle = Bundle()
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", uid)
        ActivityNavigator.startActivity("TUIFloatC2CChatActivity", bundle)
        // Listeners are told the layer is showing, with type 1, right after the start request
        // rather than when the activity appears.
        for (listener in chatListeners) {
            listener.onFloatStateChange(true, 1)
        }
    }

    /** Opens the message list: the home's chat tab. */
    fun showMessageLayer() {
        // NEW_TASK lets the route start from a non-activity context.
        FragmentRouter.getInstance().build("/home/HomeTab")
                .withString("tab", "2")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
    }

    fun removeMessage() {
        messageCount = 0L
        showRedDot = false
        imageUrls.clear()
    }

    fun syncUserInfo(avatarUrl: String?, nickName: String?) {
        this.avatarUrl = avatarUrl
        this.nickName = nickName
    }
}
