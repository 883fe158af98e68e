/*
 * Lets callers fetch the chat message held at a given list index.
 */
package app.chat.callback;

import com.lordaren.town.chat.module.chat.bean.message.TUIMessageBean;

public interface ChatAdapter {
    public TUIMessageBean getItem(int i);
}
