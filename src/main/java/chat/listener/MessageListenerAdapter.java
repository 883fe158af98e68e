/*
 * Abstract base whose message and conversation callbacks all have empty bodies, so a subclass
 * overrides only the events it cares about and silently ignores the rest. It declares no abstract
 * methods; a misspelled override simply never runs.
 */
package chat.listener;

import com.lordaren.town.chat.module.chat.bean.MessageReceiptInfo;
import com.lordaren.town.chat.module.chat.bean.message.TUIMessageBean;

import java.util.List;

/**
 * @description: 适配器，简化消息更新监听类的实现，只需关注自己关注的才需要重写的方法
 */
public abstract class MessageListenerAdapter {


    public void onMessageUpdated(TUIMessageBean message, String reason) {

    }


    public void onMessageDeleted(String msgId) {

    }


    public void onMessageRevoked(String msgId) {

    }


    public void onMessageRead(String conversationId) {

    }


    public void onUnreadCountChanged(int unreadNum) {

    }


    public void onGroupNotice(String groupId) {

    }


    public void onConversationChanged(String conversationId, String extra) {

    }


    public void onReceiptsReceived(List<MessageReceiptInfo> receipts) {

    }

    public void onMessageSending(TUIMessageBean message) {

    }

    public void onMessageSent(TUIMessageBean message) {

    }
}
