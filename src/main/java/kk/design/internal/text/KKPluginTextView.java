/*
 * Icon text view that forwards icon clicks to a PluginTag stored in the clicked icon's tag, which
 * passes the change on to its listener. It also exposes one CacheManager.TagBar per view through
 * getTagBar.
 */
package kk.design.internal.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

import tag.CacheManager;

/**
 * 支持插件标签的图标文本控件
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class KKPluginTextView extends KKIconTextView {
    public final List<IconInfo> pluginIcons = new ArrayList<>(6);

    public final CacheManager.TagBar tagBar = new CacheManager.TagBar() {

        public final SparseArray<CacheManager> tags = new SparseArray<>(6);


    };


    public KKPluginTextView(Context context) {
        super(context);
    }

    public KKPluginTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKPluginTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CacheManager.TagBar getTagBar() {
        return tagBar;
    }

    @Override
    public void onIconClick(IconInfo info) {
        // Icons whose tag is null or not a PluginTag trigger only the superclass hook.
        super.onIconClick(info);
        Object tag = info.tag;
        if (tag instanceof PluginTag) {
            ((PluginTag)tag).notifyChanged();
        }
    }

    public static class PluginTag implements CacheManager {
        /**
         * Set by whoever observes this tag; while null, notifyChanged does nothing.
         */
        public CacheManager.Listener listener;

        public void notifyChanged() {
            // Read once so the null check and the call use the same reference.
            CacheManager.Listener listener = this.listener;
            if (listener != null) {
                listener.onChanged(this);
            }
        }
    }

}
