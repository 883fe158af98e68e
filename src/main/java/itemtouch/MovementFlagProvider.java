/*
 * Drag and swipe directions come from separate calls for each holder, and 0 allows no direction
 * for that gesture.
 */
package itemtouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The drag and swipe directions ({@code ItemTouchHelper} flags) that a holder allows.
 */
public interface MovementFlagProvider {
    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder);

    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder targetViewHolder);
}
