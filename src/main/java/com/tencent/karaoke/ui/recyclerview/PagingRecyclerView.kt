/*
 * Shows a PagingAdapter's data and fetches it page by page through a DataLoader. setPagingAdapter
 * attaches the adapter, wires load-more and pull-to-refresh to internal handlers and starts the
 * first load. Each result is posted to the main thread, which reloads the adapter and resets the
 * loading flags. setPagingAdapter must be called before refresh.
 */
package com.tencent.karaoke.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import base.kit.common.toast.ToastUtil
import base.kit.ui.widget.paging.OnLoadDataListener
import common.component.ui.base.list.paging.DataLoader
import base.kit.ui.widget.paging.loader.OnLoadMoreListener
import base.kit.ui.widget.paging.loader.OnRefreshListener
import base.kit.ui.widget.thread.ThreadUtils
import base.env.app.context.AppContext

open class PagingRecyclerView : KRecyclerView {
    open fun onLoadFinished() {}
    var onLoadDataListener: OnLoadDataListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    /**
     * Builds a new DataLoader on each call, so a refresh replaces the loader the adapter held
     * before.
     */
    private fun <PassbackType, DataType, ViewHolder : RecyclerView.ViewHolder> setUp(adapter: PagingAdapter<PassbackType, DataType, ViewHolder>) {
        val dataLoader: DataLoader<PassbackType, DataType> = DataLoader(adapter)
        adapter.pagingLoader = dataLoader
        // Both callbacks run this, so a failed load also clears the loading and refreshing
        // indicators; when hasMore() is false, setLoadingLock gets true and setLoadMoreEnabled
        // gets false.
        val update = {
            adapter.reloadData()
            setLoadingMore(false)
            setLoadingLock(!adapter.hasMore())
            setLoadMoreEnabled(adapter.hasMore())
            setRefreshing(false)
        }
        // adapter and view state are updated on the main thread
        val dataSetChanged = {
            ThreadUtils.runOnMainThread { update() }
        }
        val loadCallback = object : DataLoader.LoadCallback {
            override fun onSuccess(dataList: List<DataType>?, hasMore: Boolean) {
                dataSetChanged()
                // Only the UI update goes through runOnMainThread; this call and the listener
                // calls run on whichever thread delivers the callback.
                onLoadFinished()
                onLoadDataListener?.onSuccess()
            }

            override fun onError(errMsg: String?) {
                dataSetChanged()
                errMsg?.let { ToastUtil.showToast(AppContext.getContext(), it) }
                onLoadDataListener?.onError(errMsg)
            }
        }
        val onLoadMore = {
            dataLoader.load(loadCallback)
        }
        // Goes through super because this class's own setOnLoadMoreListener throws.
        super.setOnLoadMoreListener(OnLoadMoreListener { onLoadMore.invoke() })
        onLoadMore.invoke()
    }

    /**
     * Set by setPagingAdapter; calling refresh earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reloadAction: () -> Unit
    fun refresh() {
        ThreadUtils.runOnMainThread {
            reloadAction.invoke()
        }
    }

    /**
     * for recycler view
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        throw  IllegalArgumentException("please use setPagingAdapter instead")
    }

    override fun setOnLoadMoreListener(onLoadMoreListener: OnLoadMoreListener?) {
        throw IllegalArgumentException("you can not set custom load more listener for PagingRecyclerView")
    }

    override fun setOnRefreshListener(refreshListener: OnRefreshListener?) {
        throw IllegalArgumentException("you can not set custom refresh listener for PagingRecyclerView")
    }

    fun <PassbackType, DataType, ViewHolder : RecyclerView.ViewHolder> setPagingAdapter(adapter: PagingAdapter<PassbackType, DataType, ViewHolder>) {
        super.setAdapter(adapter)
        setUp(adapter)
        reloadAction = { setUp(adapter) }
        super.setOnRefreshListener(OnRefreshListener { refresh() })
    }
}
