/*
 * Hosts an OnePageAdapter whose whole content comes from one DataLoader request. The typed
 * setAdapter attaches the adapter, builds a DataLoader over the adapter's requestDelegate, stores
 * it on the adapter, captures a reload closure and fires it at once; each later reload repeats
 * that load. Success and error both hop to the UI thread and rebuild the adapter from the loader's
 * data. The plain setAdapter override refuses every other adapter.
 */
package com.tencent.karaoke.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import common.component.utils.toast.ToastUtil
import common.component.ui.base.list.paging.DataLoader
import common.component.ui.base.thread.ThreadUtils
import common.foundation.env.context.AppContext

class JustOnePageRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * This is assigned only inside the typed setAdapter, so calling reload before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reloadAction: () -> Unit


    /**
     * clear adapter and reload data
     */
    fun reload() {
        reloadAction()
    }


    /**
     * load data
     */
    fun <DataType, ViewHolder : RecyclerView.ViewHolder> setAdapter(adapter: OnePageAdapter<DataType, ViewHolder>) {
        super.setAdapter(adapter)

        val dataloader = DataLoader(adapter.requestDelegate)
        // This must be set before any load completes, because adapter.reloadData reads
        // dataLoader.data.
        adapter.dataLoader = dataloader

        val updateUi: () -> Unit = {
            adapter.reloadData()
        }
        val onDataChanged = {
            ThreadUtils.runOnUiThread {
                updateUi()
            }
        }

        reloadAction =  fun() {
            dataloader.load(object : DataLoader.LoadCallback {

                override fun onSuccess(data: List<*>?, isFin: Boolean) {
                    onDataChanged()
                }

                override fun onError(msg: String?) {
                    // The list is refreshed even on failure, so it shows whatever the loader
                    // currently holds; the message is toasted only when it is non-null.
                    onDataChanged()
                    msg?.let {
                        ToastUtil.showToast(AppContext.getContext(), it)
                    }
                }
            })
        }
        reload()
    }


    final override fun setAdapter(adapter: Adapter<*>?) {
        // Throwing here means any adapter set through this signature is refused. The typed
        // overload reaches RecyclerView through super.setAdapter, so it bypasses this check.
        throw IllegalArgumentException("please use setAdapter(adapter: OnePageAdapter<DataType, ViewHolder>) instead")
    }
}
