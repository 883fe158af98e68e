/*
 * Gives access to a ChatInfo object through a single getter.
 */
package app.chat.callback;

import com.lordaren.town.chat.module.chat.bean.ChatInfo;

public interface ChatInfoProvider {
    ChatInfo getChatInfo();
}
