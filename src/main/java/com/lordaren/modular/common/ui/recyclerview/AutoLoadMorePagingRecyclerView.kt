/*
 * Once the inherited page-ready hook fires, checks whether more data exists and whether every
 * loaded item already fits on screen without scrolling; if both hold, it sets the inherited
 * isLoadingMore flag to pull the next page. Only a LinearLayoutManager is supported, and nothing
 * happens without an adapter.
 */
package com.lordaren.modular.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * <ul>作用：
 *   <li>显示开始前会检测
 *   <li>是否有更多
 *   <li>当前items够不够满一屏
 *   <li>如果
 *   <ul>
 *     <li>都满足就可以调用自动拉取下一页
 *   </ul>
 * </ul>
 */
class AutoLoadMorePagingRecyclerView: PagingRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun checkLoadMore() {
        if (!hasMore()) {
            return
        }
        if (adapter == null) {
            return
        }
        val llm = layoutManager
        if (llm !is LinearLayoutManager) {
            return
        }
        // Deferred by 50 ms so the visible positions are read after the new items have had time to
        // lay out.
        postDelayed({ scheduleLoadMore(this, llm) }, 50)
    }

    private fun scheduleLoadMore(
        amRv: AutoLoadMorePagingRecyclerView,
        llm: LinearLayoutManager
    ){
        // If no item is hidden, the list does not fill the screen, so scrolling could never
        // trigger the next load.
        if (!amRv.hasHiddenItems(llm)) {
            amRv.isLoadingMore = true
        }
    }

    /**
     * @return 是否有不可见的item
     */
    fun hasHiddenItems(llm: LinearLayoutManager): Boolean {
        val adapter = adapter ?: return false
        // With 5 items all fully visible, last is 4 and first is 0, so 4+1 == 5 gives false; an
        // empty list gives first -1, so it counts as hidden.
        return llm.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount
                || llm.findFirstCompletelyVisibleItemPosition() != 0
    }

    override fun onPageReady() {
        checkLoadMore()
    }
}
