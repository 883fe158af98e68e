/*
 * Contract between a conversation data source and its consumer. The on-prefixed methods deliver
 * updated or loaded lists, unread-count changes, removals, renames and user status lists. The
 * other methods read the unread total, or set and query hidden, muted and top or pinned flags by
 * conversationId. setConversationTop is the only method that reports its outcome through a
 * ResultCallback<Void> rather than a return value.
 */
package conversation;

import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.lordaren.town.chat.module.conversation.bean.ConversationInfo;

import callback.ResultCallback;

import java.util.List;

public interface ConversationCallback {
    void onConversationsUpdated(List<ConversationInfo> conversations);
    void onConversationsLoaded(List<ConversationInfo> conversations);
    long getUnreadCount();
    void onUnreadCountChanged(long unreadCount);
    void onConversationRemoved(String conversationId);
    void onConversationRenamed(String conversationId, String newName);
    void setConversationHidden(String conversationId, boolean isHidden);
    void setConversationMuted(String conversationId, boolean isMuted);
    void setConversationTop(String conversationId, boolean isTop, ResultCallback<Void> callback);
    boolean isConversationPinned(String conversationId);
    void onUserStatusChanged(List<V2TIMUserStatus> userStatusList);
}
