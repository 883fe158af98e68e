/*
 * Shows a list of ConversationInfo rows in a RecyclerView and builds every row in code rather than
 * from a layout. setDataSource copies the given list into the adapter's own list and redraws every
 * row. onBindViewHolder fills in the title, the last message and the unread badge, paints the
 * background and wires both clicks. A long press records the pressed position and sets
 * itemSelected, and the next bind reads both to paint that row light gray. The click and
 * long-press listener fields are package-private so that ConversationListLayout can set them.
 */
package com.lordaren.town.chat.module.conversation.ui.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.town.chat.module.conversation.bean.ConversationInfo;
import com.lordaren.town.chat.module.core.component.UnreadCountTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation list: title, last message and unread count; a tap opens the chat.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {
    private final List<ConversationInfo> data = new ArrayList<>();
    private boolean itemSelected;
    /**
     * -1 means no row has been long-pressed yet. It matches no bind position, so no row is gray
     * until the first long press.
     */
    private int selectedPosition = -1;
    ConversationListLayout.OnItemClickListener onItemClickListener;
    ConversationListLayout.ItemListener itemListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView message;
        final UnreadCountTextView unread;

        ViewHolder(LinearLayout row) {
            super(row);
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(row.getContext());
            title.setTextColor(Color.BLACK);
            title.setTextSize(16);
            message = new TextView(row.getContext());
            message.setTextColor(Color.DKGRAY);
            message.setSingleLine(true);
            texts.addView(title);
            texts.addView(message);
            // A width of 0 with weight 1 lets the text column take all the space the badge leaves,
            // which keeps the badge at the row's right end.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            unread = new UnreadCountTextView(row.getContext());
            row.addView(unread);
        }
    }

    public void setDataSource(List<ConversationInfo> conversations) {
        data.clear();
        // The entries are copied into the adapter's own list. Later changes to the caller's list
        // do not reach the rows until setDataSource is called again.
        data.addAll(conversations);
        notifyDataSetChanged();
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        // This is 16dp in pixels. On a density-2.0 screen it gives 32px at the sides and 16px at
        // the top and bottom.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConversationInfo info = data.get(position);
        holder.title.setText(info.getTitle());
        holder.message.setText(info.getLastMessageText());
        holder.unread.setText(String.valueOf(info.getUnreadCount()));
        // A count of zero or less hides the badge with GONE, so it takes no width in the row.
        holder.unread.setVisibility(info.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        // Both cases set a color because a recycled row keeps whatever background it was last
        // given.
        holder.itemView.setBackgroundColor(itemSelected && position == selectedPosition ? Color.LTGRAY : Color.WHITE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, because rows may have
            // moved since binding. NO_POSITION, which is returned while a change is pending, skips
            // the callback.
            int at = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, at, data.get(at));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // The selection is recorded whether or not a listener is set. The press counts as
            // consumed (returns true) only when an itemListener is present.
            selectedPosition = holder.getBindingAdapterPosition();
            itemSelected = true;
            notifyItemChanged(selectedPosition);
            return itemListener != null;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
