// Stand-in for the IM SDK's message manager: keeps the message listeners, which V2TIMManager's
// fetch from the stand-in server tells of each message received, and hands out a conversation's
// messages (fetching the new ones first), the latest first.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    /** Up to count messages of the conversation before lastMsg (null: from the latest), the latest first. */
    private void history(String conversationID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMManager.io.execute(() -> {
            List<V2TIMMessage> page = new java.util.ArrayList<>();
            try {
                manager.sync();
            } catch (java.io.IOException e) {
                int code = manager.getLoginUser() == null ? V2TIMManager.ERR_NOT_LOGGED_IN : V2TIMManager.ERR_NETWORK;
                V2TIMManager.onMain(() -> callback.onError(code, e.getMessage()));
                return;
            }
            synchronized (manager) {
                V2TIMConversation conversation = manager.conversations.get(conversationID);
                List<V2TIMMessage> all = conversation == null ? new java.util.ArrayList<>() : conversation.messages;
                int end = lastMsg == null ? all.size() : Math.max(all.indexOf(lastMsg), 0);
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(all.get(i));
                }
            }
            V2TIMManager.onMain(() -> callback.onSuccess(page));
        });
    }

    void deliver(List<V2TIMMessage> messages) {
        for (V2TIMMessage message : messages) {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(message);
            }
        }
    }
}
