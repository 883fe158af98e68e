/*
 * Acts as both the RecyclerView adapter and the DataLoader request delegate for paged lists;
 * subclasses implement the request and bindItem. Cached items given to the constructor are shown
 * until real data arrives, because items returns the cache while dataList is empty. Count and
 * binding both go through items. reloadData copies the loader's data into dataList and redraws.
 */
package com.tencent.karaoke.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import common.component.ui.base.list.paging.DataLoader
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 用于分页的Adapter
 */
abstract class PagingAdapter<PassbackType, DataType, ViewHolder : RecyclerView.ViewHolder> : RecyclerView.Adapter<ViewHolder>, DataLoader.RequestDelegate<PassbackType, DataType> {

    constructor(caches: List<DataType>? = null) {
        if (!caches.isNullOrEmpty()) {
            // Null and empty inputs are skipped. The private cache is never cleared, so it
            // reappears whenever dataList becomes empty again.
            cacheList.addAll(caches!!)
        }
    }

    companion object {
    }

    lateinit var pagingLoader: DataLoader<PassbackType, DataType>

    //所有数据的集合.
    val dataList = CopyOnWriteArrayList<DataType>()

    //缓存的数据集合(这些数据不会被存储在列表中.)
    private val cacheList = ArrayList<DataType>()

    final override fun getItemCount(): Int = items.size

    val items: List<DataType>
        get() = if (dataList.isEmpty() && !cacheList.isEmpty()) cacheList else dataList

    fun hasMore(): Boolean {
        // This throws if pagingLoader has not been assigned yet.
        return pagingLoader.hasMore()
    }

    /**
     * ui线程调用
     * 重新加载数据(不会请求网络,只会使用dataloader中的数据)
     */
    fun reloadData() {
        dataList.clear()
        dataList.addAll(pagingLoader.data)
        LogUtil.i("PagingRecyclerView", "update totalDataList >>> size=" + pagingLoader.data.size)
        this.notifyDataSetChanged()
    }


    abstract fun bindItem(data: DataType, holder: ViewHolder, position: Int)

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(items[position], holder, position)
    }

}
