/*
 * Base adapter for paged lists fed by a PagingLoader, which subclasses also serve as its request
 * delegate. Rows come from a snapshot of the loader's list that reloadData refreshes. Until that
 * snapshot has items, caches passed to the constructor are shown instead. setPagingLoader must be
 * called before reloadData or hasMore.
 */
package com.lordaren.modular.common.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import app.listener2.PagingLoader
import com.tencent.component.utils.LogUtil
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 和PagingLoader配合使用，可以比较方便实现分页加载
 */
abstract class PagingAdapter<PassbackType, DataType, ViewHolder : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<ViewHolder>, PagingLoader.PagingRequestDelegate<PassbackType, DataType> {

    private lateinit var pagingLoader: PagingLoader<PassbackType, DataType>
    private val dataList = CopyOnWriteArrayList<DataType>()
    /**
     * Filled only in the constructor and never cleared, so it shows again whenever dataList
     * becomes empty.
     */
    private val cachedData: MutableList<DataType> = ArrayList()

    constructor() : this(null)
    constructor(caches: List<DataType>?) : super() {
        // A null or empty list leaves no cache, so nothing shows until reloadData brings items.
        if (!caches.isNullOrEmpty()) {
            cachedData.addAll(caches)
        }
    }

    fun reloadData() {
        dataList.clear()
        dataList.addAll(pagingLoader.getDataList())
        LogUtil.i(
            LOG_TAG,
            "update totalDataList >>> size=" + pagingLoader.getDataList().size
        )
        notifyDataSetChanged()
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Indexes the same list that getItemCount sizes, so the two always agree.
        bindItem(dataListForDisplay[position], holder, position)
    }

    final override fun getItemCount(): Int {
        return dataListForDisplay.size
    }

    val dataListForDisplay: List<DataType>
        get() = if (dataList.isEmpty() && cachedData.isNotEmpty()) {
            cachedData
        } else {
            dataList
        }

    abstract fun bindItem(data: DataType, holder: ViewHolder, position: Int)

    fun setPagingLoader(pagingLoader: PagingLoader<PassbackType, DataType>) {
        this.pagingLoader = pagingLoader
    }

    fun hasMore(): Boolean {
        // Throws if setPagingLoader has not been called yet.
        return pagingLoader.hasMore()
    }

    companion object {
        private const val LOG_TAG = "PagingRecyclerView"
    }
}
