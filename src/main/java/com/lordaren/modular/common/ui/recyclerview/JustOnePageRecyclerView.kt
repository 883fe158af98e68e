/*
 * Shows one list fetched in a single request. Setting a OnePageAdapter wraps its request delegate
 * in a PagingLoader, stores a reload action and starts the first load at once. Every load, whether
 * it succeeds or fails, refreshes the adapter from the loader on the main thread, and errors also
 * show a toast. The plain setAdapter is blocked so every adapter goes through this wiring.
 */
package com.lordaren.modular.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import app.listener2.PagingLoader
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.base.util.ToastUtils

/**
 * <ul>业务目的：
 *   <li>只需申明 [OnePageAdapter] 的具体实现，就可以显示某接口返回的数据
 * </ul>
 */
class JustOnePageRecyclerView : RecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Throws for any argument, null included, so an adapter cannot be attached without its loader.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        throw IllegalArgumentException(
            "please use setAdapter(adapter: OnePageAdapter<DataType, ViewHolder>) instead"
        )
    }

    fun <DataType : Any?, ViewHolder : RecyclerView.ViewHolder> setAdapter(adapter: OnePageAdapter<DataType, ViewHolder>) {
        super.setAdapter(adapter)
        val loader = PagingLoader<Void, DataType>(adapter.requestDelegate)
        adapter.setDataLoader(loader)
        fun refreshList() {
            adapter.reloadData()
        }
        fun onDataChanged() {
            // Loader callbacks may arrive off the main thread, while reloadData is marked
            // @UiThread.
            MainThreadUtils.runOnMainThread {
                refreshList()
            }
        }
        reloadAction = {
            loader.load(object : PagingLoader.PagingListener<DataType> {
                override fun onError(msg: String?) {
                    // Refreshing on error too keeps the list in step with whatever the loader
                    // still holds.
                    onDataChanged()
                    msg?.let { ToastUtils.showToastCompat(AppContext.getContext(), it) }
                }
                override fun onDataLoaded(newDataList: List<DataType>?, hasMore: Boolean) {
                    onDataChanged()
                }
            })
        }
        reload()
    }

    fun reload() {
        reloadAction()
    }

    /**
     * Calling reload before the typed setAdapter throws, because this is still unset.
     */
    lateinit var reloadAction: () -> Unit
}
