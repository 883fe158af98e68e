/*
 * Turns a KRecyclerView into a self-loading paged list backed by a PagingAdapter. setPagingAdapter
 * attaches the adapter, wraps it in a PagingLoader and requests a page at once. Load-more gestures
 * and refresh both request pages through that same path. Each result, success or error, is handed
 * to the main thread. There the adapter reloads, and the load-more and refresh indicators are
 * reset from adapter.hasMore().
 */
package com.lordaren.modular.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import callback.LoadCallback
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.base.util.ToastUtils
import app.listener2.OnLoadMoreListener
import app.listener2.OnRefreshListener
import app.listener2.PagingLoader

open class PagingRecyclerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : KRecyclerView(context, attrs, defStyle) {
    /**
     * Assigned in setPagingAdapter, so refresh needs setPagingAdapter to have run first; invoking
     * it rebuilds the loader and requests again.
     */
    private lateinit var reloadAction: () -> Unit

    var onLoadDataListener: LoadCallback? = null

    private fun <PassbackType, DataType, ViewHolder : RecyclerView.ViewHolder> setUp(adapter: PagingAdapter<PassbackType, DataType, ViewHolder>) {
        val loader = PagingLoader(adapter)
        adapter.setPagingLoader(loader)

        // With no more pages, loading is locked and load-more is disabled; otherwise both reopen.
        // The refresh spinner is cleared in every case.
        val update = {
            adapter.reloadData()
            setLoadingMore(false)
            loadingLock = !adapter.hasMore()
            isLoadMoreEnabled = adapter.hasMore()
            isRefreshing = false
        }
        // Loader callbacks go through here so that adapter and indicator changes run on the main
        // thread.
        val onDataSetChanged = {
            MainThreadUtils.runOnMainThread { update() }
        }
        val onLoadMore = {
            loader.load(object : PagingLoader.PagingListener {
                override fun onSuccess(
                    newDataList: List<*>, hasMore: Boolean
                ) {
                    onDataSetChanged()
                    onLoadComplete()
                    onLoadDataListener?.onSuccess()

                }

                // The error path also runs update, so the indicators reset after a failed page; a
                // null message skips the toast but still reaches the listener.
                override fun onError(errorMessage: String?) {
                    onDataSetChanged()
                    if (errorMessage != null) {
                        ToastUtils.showToastCompat(AppContext.getContext(), errorMessage)
                    }
                    onLoadDataListener?.onError(errorMessage)

                }

            })
        }
        // Registers through super, because this class's own override throws.
        super.setOnLoadMoreListener(OnLoadMoreListener { onLoadMore() })
        onLoadMore()
    }

    fun <PassbackType, DataType, ViewHolder : RecyclerView.ViewHolder> setPagingAdapter(
        adapter: PagingAdapter<PassbackType, DataType, ViewHolder>
    ) {
        super.setAdapter(adapter)
        setUp(adapter)
        reloadAction = { setUp(adapter) }
        super.setOnRefreshListener(OnRefreshListener { refresh() })
    }

    /**
     * Hook for subclasses; it runs only after a successful load, never after an error.
     */
    protected open fun onLoadComplete() {
    }

    fun refresh() {
        MainThreadUtils.runOnMainThread({ reloadAction!!.invoke() })
    }

    /**
     * These overrides reject outside adapters and listeners so that all wiring stays inside
     * setPagingAdapter.
     */
    override fun setAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?) {
        throw IllegalArgumentException("please use setPagingAdapter instead")
    }

    override fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        throw IllegalArgumentException("you can not set custom load more listener for PagingRecyclerView")
    }

    override fun setOnRefreshListener(listener: OnRefreshListener?) {
        throw IllegalArgumentException("you can not set custom refresh listener for PagingRecyclerView")
    }
}
