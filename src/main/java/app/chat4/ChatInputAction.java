/*
 * Holds the state of one chat entry: the chat it points to, its offset, position, flag, unread
 * count and View. Clicks go to an overridable hook. ActionCallback is a non-static inner class, so
 * each callback is tied to the ChatInputAction that created it. Its onClick reads the current chat
 * name and id at the moment of the click and passes them to onChatClick, which does nothing unless
 * a subclass overrides it.
 */
package app.chat4;

import android.view.View;

import com.lordaren.town.chat.module.chat.bean.ChatInfo;

public class ChatInputAction {


    public class ActionCallback {
        public void onClick() {
            onChatClick(getChatName(), getChatId());
        }
    }

    public ChatInfo chatInfo;

    public int offset;
    public int flag = 0;
    public int position;

    public int unreadCount;
    public View itemView;
    public ActionCallback clickAction = new ActionCallback();

    public String getChatName() {
        // With no chatInfo set, the name is null and getChatId returns 0, so the click hook still
        // runs but receives null and 0.
        return chatInfo != null ? chatInfo.getChatName() : null;

    }

    public int getChatId() {
        return chatInfo != null ? chatInfo.getChatId() : 0;

    }

    public int getOffset() {
        return offset;
    }

    public int getPosition() {
        return position;
    }

    public ActionCallback getClickAction() {
        return clickAction;
    }

    public int getFlag() {
        return flag;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public View getItemView() {
        return itemView;
    }

    public void onChatClick(String chatName, int chatId) {

    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A callback built from another ChatInputAction calls that other object's onChatClick, not
     * this one's.
     */
    public void setClickAction(ActionCallback clickAction) {
        this.clickAction = clickAction;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }
}
