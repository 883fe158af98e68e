/*
 * Base adapter for a list that comes from a single request. Subclasses supply requestData and
 * bindItem, and requestDelegate adapts requestData to the loader's callback. The owner must call
 * setDataLoader before reloadData. reloadData copies the loader's list into a local snapshot and
 * redraws every row.
 */
package com.lordaren.modular.common.ui.recyclerview

import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView
import app.listener2.PagingLoader
import com.tencent.component.utils.LogUtil
import java.util.concurrent.CopyOnWriteArrayList

abstract class OnePageAdapter<DataType, ViewHolder : RecyclerView.ViewHolder>: RecyclerView.Adapter<ViewHolder>() {
    private val dataList = CopyOnWriteArrayList<DataType>()

    /**
     * Lateinit: reloadData throws if this has not been set first.
     */
    private lateinit var dataLoader: PagingLoader<Void, DataType>

    @UiThread
    fun reloadData() {
        dataList.clear()
        // Copying into a snapshot means the count and the bound items change only when reloadData
        // runs.
        dataList.addAll(dataLoader.getDataList())
        LogUtil.i("OnePageAdapter", "update totalDataList >>> size=" + dataLoader.getDataList().size)
        notifyDataSetChanged()
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(dataList[position], holder, position)
    }

    abstract fun bindItem(data: DataType, holder: ViewHolder, position: Int)

    override fun getItemCount(): Int {
        return dataList.size
    }

    abstract fun requestData(successCallback: (List<DataType>) -> Unit, errorCallback: (String) -> Unit)

    val requestDelegate = object : PagingLoader.PagingRequestDelegate<Void, DataType> {
        override fun requestPaging(cookie: Void?, callback: PagingLoader.PagingCallback<DataType>) {
            requestData(
                { list ->
                    callback.onSuccess(null, false, list)
                },
                { error ->
                    callback.onError(error)
                }
            )
        }
    }

    fun setDataLoader(dataLoader: PagingLoader<Void, DataType>) {
        this.dataLoader = dataLoader
    }

    companion object
}
