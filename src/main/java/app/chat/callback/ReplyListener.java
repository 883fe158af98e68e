/*
 * Receives found replies as a map from each reply entry to its message, and single-message
 * updates.
 */
package app.chat.callback;

import com.lordaren.town.chat.module.chat.bean.MessageRepliesBean;
import com.lordaren.town.chat.module.chat.bean.message.TUIMessageBean;

import java.util.Map;

public interface ReplyListener {
    void onRepliesMessageFound(Map<MessageRepliesBean.ReplyBean, TUIMessageBean> map);

    void updateData(TUIMessageBean message);
}
