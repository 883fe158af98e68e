/*
 * Schedules a deferred check that calls the inherited setLoadingMore(true) once the completely
 * visible rows cover the whole adapter. requestAutoLoad goes to scheduleAutoLoad, which stops
 * unless canLoadMore passes, an adapter is attached and the layout manager is a
 * LinearLayoutManager. It then posts checkAndLoadMore to run 50 ms later.
 */
package com.tencent.karaoke.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class AutoLoadMorePagingRecyclerView : PagingRecyclerView {

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun requestAutoLoad() {
        scheduleAutoLoad()
    }


    fun scheduleAutoLoad() {
        if (!canLoadMore()) {
            return
        }

        adapter ?: return
        val lm = (layoutManager as? LinearLayoutManager) ?: return

        // The check runs after a 50 ms delay rather than immediately, so it reads the visible
        // positions at that later moment.
        postDelayed({ checkAndLoadMore(this, lm) }, 50)

    }

    private fun checkAndLoadMore(view: AutoLoadMorePagingRecyclerView, lm: LinearLayoutManager) {
        if (!view.hasUnseenItems(lm)) {
            view.setLoadingMore(true)
        }
    }


    fun hasUnseenItems(llm: LinearLayoutManager): Boolean {
        val currentAdapter = adapter ?: return false
        val lastPosition = llm.findLastCompletelyVisibleItemPosition()
        val firstPosition = llm.findFirstCompletelyVisibleItemPosition()
        // With 5 items all fully visible, first is 0 and last is 4, so 4 + 1 == 5 and the result
        // is false. If no item is fully visible, first is NO_POSITION (-1), so the result is true.
        return lastPosition + 1 != currentAdapter.itemCount
                || firstPosition != 0
    }
}
