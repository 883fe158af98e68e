/*
 * Receives list events: a replaced data source, a full refresh, a changed start-to-end range, or
 * one updated message.
 */
package app.chat.callback;

import com.lordaren.town.chat.module.chat.bean.message.TUIMessageBean;

import java.util.List;

public interface MessageListListener {
    void onDataSourceChanged(List<TUIMessageBean> list);

    void onListRefreshed();

    void onMessageRangeChanged(int start, int end);

    void onMessageUpdated(int position, TUIMessageBean message);
}
