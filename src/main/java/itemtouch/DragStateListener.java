/*
 * actionState carries ItemTouchHelper's ACTION_STATE constants, which tell a drag from a swipe.
 */
package itemtouch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a holder starts being dragged or swiped, and with state 0 when it is let go.
 */
public interface DragStateListener {
    void onDragStateChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
