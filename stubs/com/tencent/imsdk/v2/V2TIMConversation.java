// Stand-in for the IM SDK's conversation: one peer or group of the signed-in user, with its
// messages, the last of them and the count of messages received in it (kept in memory by
// V2TIMManager).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String userID;
    private final String groupID;
    private final String faceUrl;
    private V2TIMMessage lastMessage;
    private int unreadCount;
    final java.util.List<V2TIMMessage> messages = new java.util.ArrayList<>();

    V2TIMConversation(String conversationID, V2TIMMessage first) {
        this.conversationID = conversationID;
        boolean group = !first.getGroupID().isEmpty();
        this.type = group ? V2TIM_GROUP : V2TIM_C2C;
        this.userID = first.getUserID();
        this.groupID = first.getGroupID();
        this.faceUrl = group || first.isSelf() ? "" : first.getFaceUrl();
    }

    void receive(V2TIMMessage message) {
        messages.add(message);
        lastMessage = message;
        if (!message.isSelf()) {
            unreadCount++;
        }
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The peer's or the group's id: the server keeps no other name. */
    public String getShowName() {
        return type == V2TIM_GROUP ? groupID : userID;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
