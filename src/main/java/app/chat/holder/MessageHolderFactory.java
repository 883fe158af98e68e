/*
 * Builds the RecyclerView view holder for a chat row from its view type. Type -99 gets a loading
 * header, the tips type gets a tips holder, and any other type gets a holder class registered with
 * the chat service, created by reflection. A type with no usable registered class falls back to a
 * text holder. Every holder except the header is given the adapter before it is returned.
 */
package app.chat.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat3.LayoutRes2;
import com.lordaren.town.chat.module.chat.TUIChatService;
import com.lordaren.town.chat.module.chat.bean.message.TipsMessageBean;
import com.lordaren.town.chat.module.chat.ui.view.message.viewholder.MessageBaseHolder;
import com.lordaren.town.chat.module.chat.ui.view.message.viewholder.MessageHeaderHolder;
import com.lordaren.town.chat.module.chat.ui.view.message.viewholder.TextMessageHolder;
import com.lordaren.town.chat.module.chat.ui.view.message.viewholder.TipsMessageHolder;

import app.chat.adapter.ChatAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class MessageHolderFactory {

    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, ChatAdapter adapter, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // -99 is checked before any service lookup; the header holder returns early and is never
        // given the adapter.
        if (viewType == -99) {
            View headerView = inflater.inflate(LayoutRes2.loading_progress_bar, parent, false);
            holder = new MessageHeaderHolder(headerView);
            return holder;
        }
        View contentView = null;
        if (viewType == TUIChatService.getInstance().getViewType(TipsMessageBean.class)) {
            contentView = inflater.inflate(LayoutRes2.message_adapter_item_empty, parent, false);
            holder = new TipsMessageHolder(contentView);
        } else {
            contentView = inflater.inflate(LayoutRes2.message_adapter_item_content, parent, false);
            // The inflated content view is reused, so when this returns null the text fallback
            // below wraps the same view.
            holder = createCustomHolder(contentView, viewType);
        }
        if (holder == null) {
            holder = new TextMessageHolder(contentView);
        }
        ((MessageBaseHolder) holder).setAdapter(adapter);
        return holder;
    }

    public static RecyclerView.ViewHolder createCustomHolder(View view, int viewType) {
        Class holderClass = TUIChatService.getInstance().getViewHolderClass(viewType);
        if (holderClass != null) {
            try {
                // getConstructor finds only a public constructor taking exactly one View. Each
                // reflection failure below prints its stack trace and the method returns null.
                Constructor constructor = holderClass.getConstructor(View.class);
                return (RecyclerView.ViewHolder) constructor.newInstance(view);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
