/*
 * Drives ItemTouchHelper drag and swipe for a RecyclerView from public flags and three optional
 * listeners. Directions come from the MovementFlagProvider when one is set, otherwise from the
 * layout manager's type and orientation. Moves between holders of the same view type, and swipes,
 * reach the MoveSwipeListener as adapter positions. Drag state changes go to the
 * DragStateListener, with idle reported from clearView rather than from onSelectedChanged. Swiped
 * items fade as they travel. Both booleans default to false, so swipe and long-press drag stay off
 * until they are set.
 */
package com.lordaren.modular.component.upload.album.bar;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import itemtouch.DragStateListener;
import itemtouch.MovementFlagProvider;
import itemtouch.MoveSwipeListener;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public boolean swipeEnabled; // 是否支持滑动

    public boolean longPressDragEnabled; // 是否可以拖拽

    public MoveSwipeListener moveSwipeListener;  // 移动滑动监听

    public MovementFlagProvider movementFlagProvider;  // 移动滑动策略配置

    public DragStateListener dragStateListener; // 拖拽状态监听

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (dragStateListener != null) {
            // The idle state is reported here because onSelectedChanged never forwards it to the
            // listener.
            dragStateListener.onDragStateChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (this.movementFlagProvider != null) {
            // A provider replaces the layout-based defaults entirely; its drag flags and swipe
            // flags are packed together by makeMovementFlags.
            return ItemTouchHelper.Callback.makeMovementFlags(this.movementFlagProvider.getDragFlags(recyclerView, viewHolder), this.movementFlagProvider.getSwipeFlags(recyclerView, viewHolder));
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The grid test must come before the linear test, because GridLayoutManager is a subclass
        // of LinearLayoutManager and would otherwise get the linear flags.
        if (layoutManager instanceof GridLayoutManager) {
            // In a grid, drag goes all four ways and swipe goes left/right only.
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // Horizontal: drag left/right, swipe up/down; vertical is the reverse.
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            }
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        } else {
            // Any other layout manager, or none at all, gets zero flags, so items can be neither
            // dragged nor swiped.
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float alpha = 1.0f;
        // Only while swiping does the item fade, in proportion to how far it moves across the
        // swipe axis.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // A grid also passes this test, so it fades along the axis of its orientation, which
            // matches the grid's left/right swipe when the grid is vertical.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    int height = viewHolder.itemView.getHeight();
                    if (height > 0) {
                        // For an item 200 px tall swiped 50 px, alpha = 1 - 50 / 200 = 0.75. The
                        // height > 0 check avoids dividing by zero before the view is laid out.
                        alpha = 1.0f - (Math.abs(dY) / ((float) height));
                    }
                } else if (orientation == LinearLayoutManager.VERTICAL) {
                    int width = viewHolder.itemView.getWidth();
                    if (width > 0) {
                        alpha = 1.0f - (Math.abs(dX) / ((float) width));
                    }
                }
            }
            // With a layout manager other than a linear one, alpha stays 1.0 during a swipe.
            viewHolder.itemView.setAlpha(alpha);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {

        // Holders of different view types never swap; returning false tells ItemTouchHelper the
        // move is rejected.
        if (viewHolder.getItemViewType() != viewHolder2.getItemViewType()) {
            return false;
        }
        if (this.moveSwipeListener == null) {
            return false;
        }
        // The listener's return value decides whether ItemTouchHelper treats the move as done.
        // Both arguments are adapter positions, taken at the time of the call.
        return this.moveSwipeListener.onMove(viewHolder.getAdapterPosition(), viewHolder2.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Idle is skipped here and delivered from clearView instead, so the listener sees it
        // once.
        if (this.dragStateListener != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            this.dragStateListener.onDragStateChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (this.moveSwipeListener != null) {
            // Only the swiped item's adapter position is passed on; the swipe direction is
            // dropped.
            this.moveSwipeListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // ItemTouchHelper reads this to decide whether swiping by touch is allowed; the default
        // false turns swiping off.
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // 是否启用长按触发拖拽
        return longPressDragEnabled;
    }

    public void setMoveSwipeListener(MoveSwipeListener moveSwipeListener) {
        this.moveSwipeListener = moveSwipeListener;
    }

    public void setMovementFlagProvider(MovementFlagProvider movementFlagProvider) {
        this.movementFlagProvider = movementFlagProvider;
    }

    public void setDragStateListener(DragStateListener dragStateListener) {
        this.dragStateListener = dragStateListener;
    }
}
