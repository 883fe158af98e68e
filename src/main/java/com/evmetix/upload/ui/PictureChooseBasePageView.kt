/*
 * Base grid page for choosing pictures. Construction inflates the layout and builds the recycler
 * view and adapter, and subclasses supply the pictures through loadData and onLoadDone. loadData
 * starts observing the dispatcher's shared selected-photo LiveData and shows the state layout.
 * onLoadDone hides that layout, then replaces or extends the adapter's data on the main thread and
 * shows the empty layout when the adapter holds no photos. Selection changes travel in a loop: the
 * adapter's listener writes the dispatcher's LiveData, and the observer pushes that list back into
 * the adapter through setSelectedPhotos.
 */
package com.evmetix.upload.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.commonui.CommonPageView
import com.tencent.karaoke.ui.recyclerview.KRecyclerView
import com.lordaren.town.base.ui.KtvBaseFragment
import com.evmetix.upload.album.adapter.PreviewChoosePhotoAdapter
import com.evmetix.upload.album.data.SamplePictureInfo
import core.base.common.env.thread.AsyncTaskRunner
import core.module.upload.R
import core.module.upload.choose.dispatch.PhotoChooseDispatcher

abstract class PictureChooseBasePageView(
    val phototype: Int,
    val ktvBaseFragment: KtvBaseFragment,
    val selectedPhotoList: ArrayList<SamplePictureInfo>,
    val disPatcher: PhotoChooseDispatcher,
    val spanCount: Int,
    private val isHorizon: Boolean
) : CommonPageView(ktvBaseFragment.context, null) {
    companion object {
        private const val baseTag = "RecordPreviewPhotoBasePageview"
    }

    open fun getSubTab(): String {
        return ""
    }

    /**
     * Calls the open getSubTab, so overrides are used even while the base constructor runs.
     */
    private val allTag: String
        get() = "$baseTag-${getSubTab()}"

    lateinit var mStateLayout: ViewGroup
    lateinit var mEmptyLayout: View
    lateinit var mRecyclerView: KRecyclerView
    lateinit var mAdapter: PreviewChoosePhotoAdapter

    /**
     * Held as one instance so repeated loadData calls register the same observer with the same
     * lifecycle owner.
     */
    private val mSelectedPhotoListObserver =
        Observer<ArrayList<SamplePictureInfo>> { t -> onSelectedPhotosChanged(t) }

    /**
     * Becomes true only when onLoadDone leaves the adapter non-empty; subclasses use it to skip
     * reloading.
     */
    var hasLoadData = false

    /**
     * initViews must run before initEvent, which reads mRecyclerView; both run inside the base
     * constructor, before any subclass property initializer, so an initEvent override cannot rely
     * on subclass fields.
     */
    init {
        LogUtil.i(allTag, "init")
        initViews()
        initEvent()
    }

    /**
     * A null list is ignored and the adapter's selection is left as it is.
     */
    private fun onSelectedPhotosChanged(t: ArrayList<SamplePictureInfo>?) {
        LogUtil.i(allTag, "mSelectedPhotoListObserver onChange, new size:${t?.size}")
        t?.run {
            mAdapter.setSelectedPhotos(this)
        }
    }

    open fun initEvent() {
        val context = ktvBaseFragment.context
        if (context == null) {
            LogUtil.i(allTag, "initEvent error, context == null")
            return
        }
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        // Horizontal mode adds left and right margins of 250 pixels; the cast requires the list's
        // parent in the layout to be a FrameLayout.
        if (isHorizon) {
            val layoutParams = mRecyclerView.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(250, 0, 250, 0)
            mRecyclerView.layoutParams = layoutParams
        }
        mRecyclerView.layoutManager = gridLayoutManager
        LogUtil.i(allTag, "PreviewChoosePhotoAdapter selectedPhotoList: size: ${selectedPhotoList.size}")
        mAdapter = PreviewChoosePhotoAdapter(
            context,
            phototype,
            selectedPhotoList,
            disPatcher.chooseConfig.maxSelectCount,
            disPatcher.chooseConfig.minSelectCount,
            object : PreviewChoosePhotoAdapter.OnSelectedChangedListener {
                override fun onSelectedPhotosChanged(samplePictureInfos: ArrayList<SamplePictureInfo>) {
                    LogUtil.i(
                        allTag,
                        "OnSelectedChangedListener onSelectedChanged, photoUrls size: ${samplePictureInfos.size}"
                    )
                    // Assigning value is LiveData.setValue, which must happen on the main thread;
                    // the observer then sends this same list back to the adapter.
                    disPatcher.dataModel.selectedPhotoList.value = samplePictureInfos
                }
            },
            disPatcher,
            isHorizon
        )
        mRecyclerView.adapter = mAdapter

    }

    fun initViews() {
        // With a non-null root, inflate attaches the layout to this view and returns this view, so
        // mRoot is the page itself.
        mRoot = inflater.inflate(R.layout.record_preview_choose_picture_pageview, this)
        mRecyclerView = mRoot.findViewById(R.id.my_list)
        mStateLayout = mRoot.findViewById(R.id.state_view_layout)
        mEmptyLayout = mRoot.findViewById(R.id.empty_view_layout)
        // Tapping the empty view calls the possibly overridden loadData, which retries the load.
        mEmptyLayout.setOnClickListener { loadData() }
    }

    open fun loadData() {
        disPatcher.dataModel.selectedPhotoList.observe(disPatcher.lifecycleOwner, mSelectedPhotoListObserver)
        mEmptyLayout.visibility = View.GONE
        showPage(mStateLayout)
    }

    /**
     * isRefresh true replaces the adapter's data and false appends to it. For example, a first
     * page of 1000 replaces the list, and a second page of 300 extends it to 1300.
     */
    fun onLoadDone(pictures: ArrayList<SamplePictureInfo>, isRefresh: Boolean) {
        LogUtil.i(allTag, "loadDone picturelistsize: ${pictures.size}, isrefresh: $isRefresh..")
        hidePage(mStateLayout)
        AsyncTaskRunner.runOnMainThread {
            if (isRefresh) {
                mAdapter.setData(pictures)
            } else {
                mAdapter.addData(pictures)
            }
            // Checked after the update, so an appended empty page still counts as loaded when
            // earlier pages filled the adapter.
            if (mAdapter.photoCount == 0) {
                LogUtil.i(allTag, "loadDone error empty.")
                mEmptyLayout.visibility = View.VISIBLE
                hasLoadData = false
            } else {
                mEmptyLayout.visibility = View.GONE
                hasLoadData = true
            }
        }
    }
}
