/*
 * Stacks a ConversationListLayout and a centred grey TextView, with the text on top, and shows the
 * text only while the list's adapter has no items. A ConversationPresenter set through
 * setPresenter is given the adapter in initDefault and fills it through loadConversation. The
 * layout destroys the presenter when it is replaced or when the view leaves the window.
 */
package com.lordaren.town.chat.module.conversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import presenter.ConversationPresenter;

/**
 * The chat home's body: the conversation list, or a tip while it is empty.
 */
public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private final TextView emptyView;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        conversationList.setAdapter(new ConversationListAdapter());
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(Color.GRAY);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The tip is refreshed in onChanged, the callback that notifyDataSetChanged triggers.
        conversationList.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }
        });
    }

    public void setPresenter(ConversationPresenter presenter) {
        // The old presenter is destroyed before the new one is stored, so only one is live at a
        // time.
        if (this.presenter != null) {
            this.presenter.destroy();
        }
        this.presenter = presenter;
    }

    /**
     * Hands the list to the presenter and loads it.
     */
    public void initDefault() {
        // setPresenter must be called first; with no presenter, this throws a
        // NullPointerException.
        presenter.setAdapter(conversationList.getAdapter());
        // Runs before the load, so the tip shows while the list is still empty.
        updateEmptyView();
        presenter.loadConversation();
    }

    public void loadConversation() {
        presenter.loadConversation();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void setEmptyTips(String tips) {
        emptyView.setText(tips);
    }

    private void updateEmptyView() {
        emptyView.setVisibility(conversationList.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
