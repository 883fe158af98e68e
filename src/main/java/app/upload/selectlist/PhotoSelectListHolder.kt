/*
 * Sets up a horizontal RecyclerView of selected photos that can be reordered by long-press drag.
 * The ItemTouchHelper callback sends each move to onItemMoved, which swaps the photos in the
 * adapter and then animates the move. Drag state changes rescale the dragged holder. Swipes are
 * disabled.
 */
package app.upload.selectlist

import album.scaleLayout
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lordaren.modular.component.upload.album.adapter.PreviewPhotoSelectedAdapter
import com.lordaren.modular.component.upload.album.bar.CustomRecyclerViewAnimator
import com.lordaren.modular.component.upload.album.bar.ItemTouchHelperCallback
import itemtouch.DragStateListener
import itemtouch.MoveSwipeListener
import itemtouch.MovementFlagProvider
import upload.IdResources

class PhotoSelectListHolder(
    rootView: View,
    context: Context,
    private var adapter: PreviewPhotoSelectedAdapter
) {

    val recyclerView: RecyclerView = rootView.findViewById(IdResources.select_photo_select_list)

    init {
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The decoration is inserted at index 0 and zeroes each item's left and right offsets.
        recyclerView.addItemDecoration(ZeroOffsetDecoration(), 0)
        recyclerView.adapter = adapter
        val itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback().apply {
            moveSwipeListener = object : MoveSwipeListener {
                // Nothing happens here; DragFlagProvider returns no swipe flags.
                override fun onSwiped(position: Int) {
                }

                override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
                    onItemMoved(fromPosition, toPosition)
                    // Returning true accepts every move, so the helper keeps tracking the drag to
                    // each new position.
                    return true
                }

            }
            movementFlagProvider = DragFlagProvider()
            dragStateListener =
                DragStateListener { viewHolder: RecyclerView.ViewHolder?, actionState: Int -> scaleHolder(viewHolder,
                        actionState
                    )
                }
            setLongPressDragEnabled(true)
        })
        itemTouchHelper.attachToRecyclerView(recyclerView)
        recyclerView.itemAnimator = CustomRecyclerViewAnimator()
    }

    /**
     * A state of 0 (ItemTouchHelper's idle state) gives 10/12, about 0.833; any other state gives
     * 1.2. The two ratios are reciprocals.
     */
    private fun scaleHolder(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        (viewHolder as? PreviewPhotoSelectedAdapter.PhotoSelectedHolder)?.let {
            it.scaleLayout(
                ratio = when (actionState) {
                    0 -> 10 / 12F
                    else -> 12 / 10F
                }
            )
        }
    }

    private fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // The data is swapped first so that the notified move matches the adapter's contents.
        adapter.swapPhoto(fromPosition, toPosition)
        notifyMoved(fromPosition, toPosition)
    }

    private fun notifyMoved(positionStart: Int, positionEnd: Int) {
        adapter.notifyItemMoved(positionStart, positionEnd)
    }

    inner class ZeroOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = 0
            outRect.right = 0
        }
    }

    /**
     * 拖动/滑动事件
     */
    class DragFlagProvider : MovementFlagProvider {
        override fun getSwipeFlags(
            recyclerView: RecyclerView,
            targetViewHolder: RecyclerView.ViewHolder
        ): Int {
            return 0
        }

        /**
         * Every holder can be dragged in all four directions.
         */
        override fun getDragFlags(
            recyclerView: RecyclerView,
            targetViewHolder: RecyclerView.ViewHolder
        ): Int {
            //统一可以拖动
            return ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        }

    }
}
