/*
 * Supplies the rows of a list-style AdapterView from a list of ChatInputAction items, with one row
 * per item in list order and the position used as the id. An item that carries its own custom view
 * is returned as it is, and it is marked so the AdapterView won't recycle it. Other items share
 * one inflated layout, filled from the item's icon and title resources.
 */
package app.chat2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.chat3.LayoutRes2;
import app.chat3.ViewIds;
import action.ChatInputAction;

public class ChatInputActionAdapter extends BaseAdapter {
    public Context context;
    public List<ChatInputAction> actions;

    public ChatInputActionAdapter(Context context, List<ChatInputAction> list) {
        this.context = context;
        this.actions = list;
    }

    @Override public int getCount() {
        return actions.size();
    }

    @Override public Object getItem(int i) {
        return actions.get(i);
    }

    @Override public long getItemId(int i) {
        return i;
    }

    /**
     * Custom views get ITEM_VIEW_TYPE_IGNORE, so they are never passed back as a convertView for
     * another row; all inflated rows share type 0.
     */
    @Override public int getItemViewType(int i) {
        if (actions.get(i).getCustomView() != null) {
            return AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }
        return 0;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        ChatInputAction action = actions.get(i);
        View customView = action.getCustomView();

        if (customView != null) {
            return customView;
        }

        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutRes2.chat_input_layout_actoin, viewGroup, false);
        }
        // A resource id of 0 or less is skipped, so that image or text is not set on this call.
        if (action.getIconRes() > 0) {
            ImageView imageView = view.findViewById(ViewIds.imageView);
            imageView.setImageResource(action.getIconRes());
        }
        if (action.getTitleRes() > 0) {
            TextView textView = view.findViewById(ViewIds.textView);
            textView.setText(context.getString(action.getTitleRes()));
        }

        return view;
    }
}
