package com.lordaren.modular.component.upload.ui.tmeland

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.mojito.MojitoViewParamsFactory
import app.toast.ToastUtils
import app.upload.selectlist.PhotoSelectListHolder
import app.util.ThreadHandlers
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.component.upload.album.adapter.PreviewPhotoSelectedAdapter
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.album.dispatcher.TownLandLocalPicFragmentDispatcher
import com.lordaren.modular.component.upload.album.dnynamic.PriveNiaFragmentEnterParam
import kk.design.KKButton
import media.image.PictureUtils
import router.FragmentRouter
import upload.IdResources

class TmeLandPictureChooseSelectedModule(private val root: View, val isHorizon: Boolean) {
    private val photoListArea: View
    private val completeButton: KKButton

    var listHelper: PhotoSelectListHolder? = null
    val tag = "AdjustBgLocalKPicSelectedModule"

    val canClick get() = clickable

    @Volatile
    private var clickable = true

    lateinit var mDispatcher: TownLandLocalPicFragmentDispatcher
    var adapter: PreviewPhotoSelectedAdapter? = null
        private set
    val selectedPhotos: ArrayList<SamplePictureInfo>
        get() {
            return adapter?.dataList ?: arrayListOf()
        }

    init {
        photoListArea = root.findViewById(IdResources.photo_list_area)
        completeButton = photoListArea.findViewById(IdResources.select_photo_complete_btn)
    }

    private val selectedPhotosObserver =
        Observer<ArrayList<SamplePictureInfo>> {
            LogUtil.i(tag, "mSelectedPhotoListObserver onChange, new size:${it?.size}")
            adapter?.data = it
            // The enabled state is set at once, while the label and scroll wait for a later
            // main-thread turn.
            completeButton.isEnabled = adapter!!.itemCount != 0
            ThreadHandlers.getMainHandler().post {
                refreshCompleteButton()
            }
        }

    private fun refreshCompleteButton() {
        completeButton.text = "确定 ${adapter!!.itemCount}"
        // With an empty list this scrolls to position -1.
        listHelper?.getRecyclerView()?.scrollToPosition(adapter!!.itemCount - 1)
    }

    fun bind(dispatcher: TownLandLocalPicFragmentDispatcher) {
        this.mDispatcher = dispatcher
        mDispatcher.getDataSource().selectedPhotoList.observe(mDispatcher.ktvBaseFragment, selectedPhotosObserver)

        completeButton.setOnClickListener {
            onCompleteClick(it)
        }
    }

    private fun onCompleteClick(view: View?) {
        if (!canClick) {
            LogUtil.i(tag, "mCompleteBtn onclick, return !canClickBtn")
            return
        }

        // The list handed on is the adapter's own list, not a copy, so later edits in the adapter
        // show up in it.
        val mSelectPhotosResult = adapter!!.dataList

        LogUtil.i(tag, "mCompleteBtn onclick, selectPhotosResult size: ${mSelectPhotosResult.size}。")
        // The chooser is set visible here and set back to not visible on the main thread once
        // processing ends.
        mDispatcher.setPhotoChooserVisible(true)

        onSelectedPhotosFinish(mSelectPhotosResult)
    }

    fun onSelectedPhotosFinish(mSelectPhotosResult: ArrayList<SamplePictureInfo>) {
        LogUtil.i(tag, "onSelectedPhotosFinish photos: $mSelectPhotosResult")
        // Caching and recoding each picture runs on the pool thread so the main thread stays free.
        ThreadPoolManager.executor.execute {
            processSelectedPhotos(mSelectPhotosResult, this)
        }
    }

    fun jumpToPreviewPage(photo: SamplePictureInfo, view: View) {
        LogUtil.i(tag, "jumpToPreviewPage photo: $photo")
        // Navigation needs a live fragment with an activity, which is checked before posting to
        // the main thread.
        if (mDispatcher.ktvBaseFragment.isAlive() && mDispatcher.ktvBaseFragment.activity != null) {
            MainThreadUtils.runOnMainThread {
                mDispatcher.setPhotoChooserVisible(false)

                val bundle = Bundle().apply {
                    val param = PriveNiaFragmentEnterParam().apply {
                        // A missing local path becomes an empty cover URL rather than null.
                        this.coverUrl = photo.localPath ?: ""
                        this.photoType = photo.from
                        LogUtil.i(tag, "jumpToMp4PreviewPage PriveNiaFragmentEnterParam : $this")
                        this.viewParam = MojitoViewParamsFactory.fromView(view)
                    }
                    putParcelable("bundle_key_enter_dynamic_preview", param)
                }

                // Both branches differ only in the activity and fragment routes, and both use the
                // crop request code for the result.
                if (isHorizon) {
                    FragmentRouter.getInstance().build("/upload/activity/dynamicpreviewhorizon")
                        .with(bundle)
                        .withString(
                            "target_fragment",
                            "/upload/fragment/dynamicpreviewhorizon"
                        )
                        .navigation(mDispatcher.ktvBaseFragment.activity, PictureUtils.requestCodeCrop)
                } else {
                    FragmentRouter.getInstance().build("/upload/activity/privenia")
                        .with(bundle)
                        .withString(
                            "target_fragment",
                            "/upload/fragment/privenia"
                        )
                        .navigation(mDispatcher.ktvBaseFragment.activity, PictureUtils.requestCodeCrop)
                }
            }
        }
    }

    fun initSelectedList() {
        mDispatcher.chooseParam.prepareSelectedList()
        LogUtil.i(
            tag,
            "loadata mSelectedList initSize: ${mDispatcher.chooseParam.selectedList.size}, context: ${mDispatcher.ktvBaseFragment.context}"
        )

        // This must run after bind, because it reads mDispatcher and needs the fragment's context
        // to be non-null.
        adapter = PreviewPhotoSelectedAdapter(mDispatcher.ktvBaseFragment.context!!)
        adapter!!.data = mDispatcher.chooseParam.selectedList
        completeButton.isEnabled = adapter!!.itemCount != 0
        adapter!!.photoSelectListener = object : PreviewPhotoSelectedAdapter.OnPhotoSelectChangeListener {
            override fun onItemDelete(position: Int) {
                if (!canClick) {
                    return
                }
                // Positions outside the list are ignored, so a stale index from the view cannot
                // delete the wrong item.
                if (!(position < 0 || position >= adapter!!.dataList.size)) {
                    adapter!!.deleteItem(position)
                    // Publishing the adapter's list feeds back through the observer, which updates
                    // the button and scroll.
                    mDispatcher.getDataSource().selectedPhotoList.value = adapter!!.dataList
                }
            }

            override fun onItemClick(position: Int, view: View) {
                if (!canClick) {
                    return
                }
                // Only the upper bound is checked here; a negative position is not rejected.
                if (position >= adapter!!.dataList.size) {
                    LogUtil.i(tag, "onClickClip error, size exception")
                    return
                }

                // Only items whose type is 3 go further than the visibility change.
                mDispatcher.setPhotoChooserVisible(true)
                val photo = adapter!!.dataList[position]
                // items of type 3 open the dynamic (mp4) preview page
                if (photo.from == 3) {
                    jumpToPreviewPage(photo, view)
                }
            }

            override fun onItemMoved(fromPos: Int, toPos: Int) {
                // After a drag the adapter's reordered list is published so the stored selection
                // keeps the new order.
                mDispatcher.getDataSource().selectedPhotoList.value = adapter!!.dataList
            }
        }

        listHelper = PhotoSelectListHolder(photoListArea, mDispatcher.ktvBaseFragment.context!!, adapter!!)
    }

    companion object {

        /**
         * This runs on a pool thread; every view and dispatcher call is sent back to the main
         * thread.
         */
        private fun processSelectedPhotos(
            photos: ArrayList<SamplePictureInfo>,
            module: TmeLandPictureChooseSelectedModule
        ) {
            photos.forEach {
                PictureUtils.cacheSelectedPicInfo(it)
                PictureUtils.checkAndRecodePicture(it)
            }

            MainThreadUtils.runOnMainThread {
                module.mDispatcher.setPhotoChooserVisible(false)

                // An empty selection still goes through caching, which does nothing, then shows a
                // toast instead of completing.
                if (photos.isEmpty()) {
                    ToastUtils.showText("请选择关联图片")
                    return@runOnMainThread
                }
                module.mDispatcher.onSelectedComplete(photos)
            }
        }
    }
}
