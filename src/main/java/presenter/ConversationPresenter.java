/*
 * Feeds the IM SDK's conversation list into a ConversationListAdapter. initListener registers a
 * new-message listener that reloads the whole list, and destroy removes it. setAdapter names where
 * results go. loadConversation fetches one page and replaces the adapter's data with converted
 * ConversationInfo items. Callers pair initListener with destroy so that the listener added to the
 * message manager is taken off again.
 */
package presenter;

import android.util.Log;

import com.lordaren.town.chat.module.conversation.bean.ConversationInfo;
import com.lordaren.town.chat.module.conversation.ui.view.ConversationListAdapter;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the conversation list from IM, and loads it again when a message comes in.
 */
public class ConversationPresenter {
    private static final String TAG = "ConversationPresenter";
    /**
     * One request asks for at most this many conversations, and no further page is ever requested,
     * so any beyond the first 100 are not shown.
     */
    private static final int PAGE_SIZE = 100;

    private ConversationListAdapter adapter;
    /**
     * Every incoming message triggers a full reload instead of an update to one row, so a burst of
     * ten messages sends ten list requests.
     */
    private final V2TIMAdvancedMsgListener messageListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            loadConversation();
        }
    };

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
    }

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadConversation() {
        // Starts at offset 0 every time, so each load fetches the same first page and replaces the
        // list as a whole.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE_SIZE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> conversations = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    conversations.add(convert(conversation));
                }
                // Results that arrive before setAdapter, or after the adapter is set to null, are
                // dropped.
                if (adapter != null) {
                    adapter.setDataSource(conversations);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // A failure is only logged, and the adapter keeps whatever list it showed before.
                Log.e(TAG, "loadConversation error " + code + ": " + desc);
            }
        });
    }

    private static ConversationInfo convert(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        // The conversation type decides which id becomes the business id: the group id for group
        // chats, the user id for anything else.
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setId(conversation.getConversationID());
        info.setGroup(group);
        info.setBusinessId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setTitle(conversation.getShowName());
        info.setFaceUrl(conversation.getFaceUrl());
        info.setUnreadCount(conversation.getUnreadCount());
        V2TIMMessage last = conversation.getLastMessage();
        // Only a text last message gives a preview. For other message kinds, or no last message,
        // the preview text stays unset.
        if (last != null && last.getTextElem() != null) {
            info.setLastMessageText(last.getTextElem().getText());
        }
        return info;
    }
}
