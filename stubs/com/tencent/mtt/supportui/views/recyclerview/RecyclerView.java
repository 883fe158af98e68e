// Stand-in for the Hippy support UI (not available here): the list view the renderer makes for
// a script list; it tells its scroll listeners of scrolling.
package com.tencent.mtt.supportui.views.recyclerview;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    public interface OnListScrollListener {
        void onStartDrag();

        void onDragEnd();

        void onStartFling();

        void onScroll(int dx, int dy);

        void onScrollEnd();
    }

    /**
     * Only stored; nothing calls them here, unlike the real list as it scrolls.
     */
    private final List<OnListScrollListener> mListScrollListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public void addOnListScrollListener(OnListScrollListener listener) {
        mListScrollListeners.add(listener);
    }
}
