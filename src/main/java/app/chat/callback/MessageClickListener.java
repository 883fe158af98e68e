/*
 * Receives taps and presses on chat messages, each with the view, list position and message
 * involved. Subclasses must implement the five abstract avatar, content and message handlers. The
 * status, reply, quote, double-click and long-press hooks default to doing nothing, so a subclass
 * overrides only those it needs.
 */
package app.chat.callback;

import android.view.View;

import com.lordaren.town.chat.module.chat.bean.message.QuoteMessageBean;
import com.lordaren.town.chat.module.chat.bean.message.TUIMessageBean;

public abstract class MessageClickListener {
    public abstract void onAvatarClick(View view, int i, TUIMessageBean message);

    public abstract void onAvatarLongClick(View view, int i, TUIMessageBean message);

    public abstract void onContentClick(View view, int i, TUIMessageBean message);

    public abstract void onContentLongClick(View view, int i, TUIMessageBean message);

    public void onStatusClick(View view, int position, TUIMessageBean message) {
    }

    public void onReplyClick(TUIMessageBean msg) {
    }

    /**
     * onQuoteClick gets only a message id string, while onQuoteMessageClick gets the quote bean
     * together with its view and position.
     */
    public void onQuoteClick(String messageId, TUIMessageBean message) {
    }

    public void onQuoteMessageClick(View view, int position, QuoteMessageBean message) {
    }

    public abstract void onMessageClick(View view, int position, TUIMessageBean message);

    public void onMessageDoubleClick(View view, int position, TUIMessageBean message) {
    }

    public void onMessageLongPress(View view, int position, TUIMessageBean message) {
    }
}
