/*
 * Shows device pictures in a grid and lets the user pick them, sharing the current selection with
 * the host. The constructor inflates the layout and then builds the grid and adapter. loadData
 * starts watching the host's shared selection and shows the loading state. Subclasses fetch
 * pictures and hand them to loadDone, which fills the adapter and shows or hides the empty view.
 * The selection moves both ways: the adapter's listener writes picks into
 * disPatcher.dataSourceModule.selectedPictures, and the observer pushes every later value back
 * into the adapter.
 */
package com.lordaren.modular.component.upload.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.ui.commonui.CommonPageView
import com.lordaren.modular.common.ui.recyclerview.KRecyclerView
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.adapter.PreviewChoosePhotoAdapter
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import upload.photochoose.ChoosePhotoHost
import upload.IdResources
import upload.LayoutResources

abstract class PictureChooseBasePageView(
    val phototype: Int,
    val ktvBaseFragment: BaseFragment,
    val selectedPhotoList: ArrayList<SamplePictureInfo>,
    val disPatcher: ChoosePhotoHost,
    val spanCount: Int,
    private val isHorizon: Boolean
) : CommonPageView(ktvBaseFragment.context, null) {
    private val logTag = "RecordPreviewPhotoBasePageview"
    lateinit var mStateLayout: ViewGroup
    lateinit var mEmptyLayout: View
    lateinit var mRecyclerView: KRecyclerView
    lateinit var mAdapter: PreviewChoosePhotoAdapter
    var hasLoadData = false
    /**
     * Keeps the adapter's checked state in step with the shared selection, whoever changed it; a
     * null value is ignored and leaves the adapter as it was.
     */
    private val selectedPhotoListObserver =
        Observer<ArrayList<SamplePictureInfo>> { photoUrls: ArrayList<SamplePictureInfo>? ->
            LogUtil.i(allTag, "mSelectedPhotoListObserver onChange, new size:" + photoUrls?.size)
            if (photoUrls != null) {
                mAdapter.notifySelectedPhotosChanged(photoUrls)
            }
        }

    /**
     * initView must come first because initEvent reads mRecyclerView's layout params. Both run
     * inside the base constructor, so an overriding initEvent runs before the subclass's own
     * fields are set.
     */
    init {
        LogUtil.i(allTag, "init")
        initView()
        initEvent()
    }

    open fun initEvent() {
        // With no context this returns before mAdapter is assigned.
        if (ktvBaseFragment.context == null) {
            LogUtil.i(allTag, "initEvent error, context == null")
            return
        }
        val context = ktvBaseFragment.context!!
        val layoutManager = GridLayoutManager(context, spanCount)
        if (isHorizon) {
            // The cast assumes the list's parent is a FrameLayout; in horizontal mode side margins
            // are added.
            val layoutParams = mRecyclerView.getLayoutParams() as FrameLayout.LayoutParams
            layoutParams.setMargins(250, 0, 250, 0)
            mRecyclerView.setLayoutParams(layoutParams)
        }
        mRecyclerView.setLayoutManager(layoutManager)
        LogUtil.i(allTag, "PreviewChoosePhotoAdapter selectedPhotoList: size: " + selectedPhotoList.size)
        // The selection limit and ratio come from the host's enter params. The listener writes
        // each change to the shared LiveData, which then reaches selectedPhotoListObserver once
        // loadData has registered it.
        mAdapter = PreviewChoosePhotoAdapter(
            context,
            phototype,
            selectedPhotoList,
            disPatcher.enterParam.choosePhotoLimitSize,
            disPatcher.enterParam.ratio,
            object : PreviewChoosePhotoAdapter.OnSelectedChangedListener {
                override fun onSelectedPhotosChanged(photos: ArrayList<SamplePictureInfo>) {
                    LogUtil.i(allTag, "OnSelectedChangedListener onSelectedChanged, photoUrls size: " + photos.size)
                    disPatcher.dataSourceModule.selectedPictures.value = photos
                }
            },
            disPatcher,
            isHorizon
        )
        mRecyclerView.setAdapter(mAdapter)
    }

    fun initView() {
        placeholderView = inflater.inflate(LayoutResources.record_preview_choose_picture_pageview, this)
        mRecyclerView = placeholderView.findViewById(IdResources.my_list)

        mStateLayout = placeholderView.findViewById(IdResources.state_view_layout)
        mEmptyLayout = placeholderView.findViewById(IdResources.empty_view_layout)
        // Tapping the empty view retries the load through the overridable loadData.
        mEmptyLayout.setOnClickListener(View.OnClickListener { v: View? -> loadData() })
    }

    open fun loadData() {
        // The observer is bound to the host fragment's lifecycle, not to this view.
        disPatcher.dataSourceModule.selectedPictures.observe(disPatcher.fragment, selectedPhotoListObserver)
        mEmptyLayout.visibility = GONE
        showContainer(mStateLayout)
    }

    /**
     * isRefresh true replaces the adapter's data and false appends to it. hasLoadData follows the
     * adapter's total after the update, so a refresh with no pictures shows the empty view and
     * leaves hasLoadData false, letting a later loadData run again.
     */
    fun loadDone(pictures: ArrayList<SamplePictureInfo>, isRefresh: Boolean) {
        LogUtil.i(allTag, "loadDone picturelistsize: " + pictures.size + ", isrefresh: " + isRefresh + "..")
        hideContainer(mStateLayout)
        // Only the adapter and empty-view updates are posted to the main thread; hideContainer
        // runs on the caller's thread.
        MainThreadUtils.runOnMainThread {
            if (isRefresh) {
                mAdapter.setData(pictures)
            } else {
                mAdapter.addData(pictures)
            }
            if (mAdapter.photoCount == 0) {
                LogUtil.i(allTag, "loadDone error empty.")
                mEmptyLayout.visibility = VISIBLE
                hasLoadData = false
            } else {
                mEmptyLayout.visibility = GONE
                hasLoadData = true
            }
        }
    }

    private val allTag: String
        get() = """$logTag-$subTab"""

    open val subTab: String?
        get() = ""
}
