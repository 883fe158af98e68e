// Stand-in for the IM SDK's conversation manager: fetches the signed-in user's new messages from
// the stand-in server, then pages through its conversations, the latest message first.
package com.tencent.imsdk.v2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        V2TIMManager.io.execute(() -> {
            List<V2TIMConversation> all;
            try {
                manager.sync();
                synchronized (manager) {
                    all = new ArrayList<>(manager.conversations.values());
                }
            } catch (IOException e) {
                int code = manager.getLoginUser() == null ? V2TIMManager.ERR_NOT_LOGGED_IN : V2TIMManager.ERR_NETWORK;
                V2TIMManager.onMain(() -> callback.onError(code, e.getMessage()));
                return;
            }
            all.sort((a, b) -> Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp()));
            // Here nextSeq is a plain index into the sorted list. The IM SDK instead takes it from
            // the previous page's result.
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(from + count, all.size());
            V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)));
            V2TIMManager.onMain(() -> callback.onSuccess(result));
        });
    }
}
