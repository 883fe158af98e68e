/*
 * A RecyclerView laid out as a vertical list that expects a ConversationListAdapter as its
 * adapter. The listener setters write straight into the adapter's fields, so setAdapter must be
 * given a ConversationListAdapter before either setter is called. getAdapter casts the result, so
 * another adapter type throws ClassCastException there.
 */
package com.lordaren.town.chat.module.conversation.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.town.chat.module.conversation.bean.ConversationInfo;

/**
 * The list of conversations.
 */
public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    /**
     * Told of a long press on a row.
     */
    public interface ItemListener {
    }

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        getAdapter().onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemListener listener) {
        getAdapter().itemListener = listener;
    }
}
