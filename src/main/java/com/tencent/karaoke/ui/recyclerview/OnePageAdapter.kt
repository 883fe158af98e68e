/*
 * Adapts a subclass's callback-style requestPaging to DataLoader's request delegate and mirrors
 * the loader's data into dataList for binding. The owning view assigns dataLoader and then
 * triggers loads. After a load finishes, reloadData runs on the UI thread, replaces dataList with
 * dataLoader.data and redraws. Item count and binding both read dataList.
 */
package com.tencent.karaoke.ui.recyclerview

import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import common.component.ui.base.list.paging.DataLoader
import java.util.concurrent.CopyOnWriteArrayList

/**
 *
 * 用于一次性请求,一次拉取所有的数据.
 */
abstract class OnePageAdapter<DataType, ViewHolder : RecyclerView.ViewHolder> : RecyclerView.Adapter<ViewHolder>() {
    companion object {
    }

    lateinit var dataLoader: DataLoader<Void, DataType>
    //所有数据的集合.
    val dataList = CopyOnWriteArrayList<DataType>()

    val requestDelegate: DataLoader.RequestDelegate<Void, DataType> = object : DataLoader.RequestDelegate<Void, DataType> {
        override fun requestPaging(passback: Void?, callback: DataLoader.ResultCallback<Void, DataType>) {
            // Every answer passes a null passback and a fixed false flag with the items; error
            // messages are forwarded unchanged.
            this@OnePageAdapter.requestPaging(successCallback = { callback.onSuccess(null, false, it) }, errorCallback = { callback.onError(it) })
        }
    }

    abstract fun requestPaging(successCallback: (items: List<DataType>) -> Unit, errorCallback: (errMsg: String) -> Unit)

    override fun getItemCount(): Int {
        return dataList.size
    }

    abstract fun bindItem(data: DataType, holder: ViewHolder, position: Int)

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(dataList[position], holder, position)
    }

    @android.annotation.SuppressLint("UseSparseArrays")
    @UiThread
    fun reloadData() {
        dataList.clear()
        // Clearing first makes repeated reloads replace the contents rather than append. Calling
        // this before dataLoader is assigned throws, since the property is lateinit.
        dataList.addAll(dataLoader.data)
        LogUtil.i("OnePageAdapter", "update totalDataList >>> size=" + dataLoader.data.size)
        this.notifyDataSetChanged()
    }

}
