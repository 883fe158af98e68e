/*
 * A pair of listener calls that receive the RecyclerView itself and, for scroll changes,
 * RecyclerView's scroll-state value.
 */
package base.ui.kit.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Process-wide observer that BaseRecyclerView tells when a list attaches and when its scroll state
 * changes.
 */
public interface KRecyclerViewCallback {
    void onAttachedToWindow(RecyclerView recyclerView);

    void onScrollStateChanged(RecyclerView recyclerView, int state);
}
