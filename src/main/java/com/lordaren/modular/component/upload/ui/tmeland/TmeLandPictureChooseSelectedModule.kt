/*
 * Shows the user's chosen pictures as a list with a confirm button and hands the final selection
 * to the host dispatcher. The dispatcher's selectedPictures LiveData is the shared state: the
 * delete and move callbacks write the adapter's list into it, and the observer copies it back into
 * the adapter and refreshes the button. bind must run before initSelectedList, and
 * initSelectedList before selectedPictures delivers a value, because both that path and the
 * observer read mDispatcher and the adapter. On confirm, the pictures are processed on a pool
 * thread. Control then returns to the main thread, which either shows a toast for an empty list or
 * calls onSelectedComplete.
 */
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

/**
 * root must contain photo_list_area, and that view must hold the complete button; both are looked
 * up once in init, and isHorizon only chooses the preview route.
 */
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
    /**
     * Nothing is stored here; before initSelectedList creates the adapter this returns a fresh
     * empty list.
     */
    val selectedPhotos: ArrayList<SamplePictureInfo>
        get() {
            return adapter?.getData() ?: arrayListOf()
        }

    init {
        photoListArea = root.findViewById(IdResources.photo_list_area)
        completeButton = photoListArea.findViewById(IdResources.select_photo_complete_btn)
    }

    /**
     * The button is enabled only when at least one picture remains, while the label and scroll
     * update is posted to run later on the main looper.
     */
    private val selectedPhotosObserver =
        Observer<ArrayList<SamplePictureInfo>> {
            LogUtil.i(tag, "mSelectedPhotoListObserver onChange, new size:${it?.size}")
            adapter?.setData(it)
            completeButton.isEnabled = adapter!!.itemCount != 0
            ThreadHandlers.getMainHandler().post {
                refreshCompleteButton()
            }
        }

    /**
     * The label ends with the item count, and the list scrolls to the last index, for example
     * position 2 when there are 3 items.
     */
    private fun refreshCompleteButton() {
        completeButton.text = "确定 ${adapter!!.itemCount}"
        listHelper?.recyclerView?.scrollToPosition(adapter!!.itemCount - 1)
    }

    /**
     * The observer is bound to the fragment's lifecycle, so LiveData stops delivering to it once
     * that lifecycle is destroyed.
     */
    fun bind(dispatcher: TownLandLocalPicFragmentDispatcher) {
        this.mDispatcher = dispatcher
        mDispatcher.dataSourceModule.selectedPictures.observe(mDispatcher.ktvBaseFragment, selectedPhotosObserver)

        completeButton.setOnClickListener {
            onCompleteClick(it)
        }
    }

    /**
     * The loading view turned on here is turned off again on the main thread at the end of
     * processSelectedPhotos.
     */
    private fun onCompleteClick(view: View?) {
        if (!canClick) {
            LogUtil.i(tag, "mCompleteBtn onclick, return !canClickBtn")
            return
        }

        val mSelectPhotosResult = adapter!!.getData()

        LogUtil.i(tag, "mCompleteBtn onclick, selectPhotosResult size: ${mSelectPhotosResult.size}。")
        mDispatcher.changeLoadingViewState(true)

        onSelectedPhotosFinish(mSelectPhotosResult)
    }

    /**
     * Processing moves off the calling thread; every UI effect comes back through
     * MainThreadUtils.runOnMainThread.
     */
    fun onSelectedPhotosFinish(mSelectPhotosResult: ArrayList<SamplePictureInfo>) {
        LogUtil.i(tag, "onSelectedPhotosFinish photos: $mSelectPhotosResult")
        ThreadPoolManager.executor.execute {
            processSelectedPhotos(mSelectPhotosResult, this)
        }
    }

    /**
     * Navigation runs only while the fragment reports alive and has an activity; the started page
     * reports back with the crop request code.
     */
    fun jumpToPreviewPage(photo: SamplePictureInfo, view: View) {
        LogUtil.i(tag, "jumpToPreviewPage photo: $photo")
        if (mDispatcher.ktvBaseFragment.isAlive2 && mDispatcher.ktvBaseFragment.activity != null) {
            MainThreadUtils.runOnMainThread {
                mDispatcher.changeLoadingViewState(false)

                // The cover falls back to an empty string when localPath is null, and viewParam is
                // built from the tapped view.
                val bundle = Bundle().apply {
                    val param = PriveNiaFragmentEnterParam().apply {
                        this.coverUrl = photo.localPath ?: ""
                        this.photoType = photo.from
                        LogUtil.i(tag, "jumpToMp4PreviewPage PriveNiaFragmentEnterParam : $this")
                        this.viewParam = MojitoViewParamsFactory.createParams(view)
                    }
                    putParcelable("bundle_key_enter_dynamic_preview", param)
                }

                // Both branches pass the same bundle and differ only in the activity route and the
                // target_fragment path.
                if (isHorizon) {
                    FragmentRouter.getInstance().build("/upload/activity/dynamicpreviewhorizon")
                        .with(bundle)
                        .withString(
                            "target_fragment",
                            "/upload/fragment/dynamicpreviewhorizon"
                        )
                        .navigation(mDispatcher.ktvBaseFragment.activity, PictureUtils.getRequestCodeCrop())
                } else {
                    FragmentRouter.getInstance().build("/upload/activity/privenia")
                        .with(bundle)
                        .withString(
                            "target_fragment",
                            "/upload/fragment/privenia"
                        )
                        .navigation(mDispatcher.ktvBaseFragment.activity, PictureUtils.getRequestCodeCrop())
                }
            }
        }
    }

    /**
     * This requires an attached fragment context and a prior bind, since it reads
     * mDispatcher.enterParam.
     */
    fun initSelectedList() {
        LogUtil.i(
            tag,
            "loadata mSelectedList initSize: ${mDispatcher.enterParam.selectedPhotoList.size}, context: ${mDispatcher.ktvBaseFragment.context}"
        )

        adapter = PreviewPhotoSelectedAdapter(mDispatcher.ktvBaseFragment.context!!)
        adapter!!.setData(mDispatcher.enterParam.selectedPhotoList)
        completeButton.isEnabled = adapter!!.itemCount != 0
        adapter!!.setOnPhotoSelectChangeListener(object : PreviewPhotoSelectedAdapter.OnPhotoSelectChangeListener {
            override fun onPhotoDeleted(position: Int) {
                if (!canClick) {
                    return
                }
                // Out-of-range positions are ignored, e.g. position 5 when 5 items exist.
                if (!(position < 0 || position >= adapter!!.getData().size)) {
                    adapter!!.deletePhoto(position)
                    // Writing the new list triggers the observer, which refreshes the button
                    // state, the label and the scroll.
                    mDispatcher.dataSourceModule.selectedPictures.value = adapter!!.getData()
                }
            }

            override fun onPhotoClicked(position: Int, view: View) {
                if (!canClick) {
                    return
                }
                if (position >= adapter!!.getData().size) {
                    LogUtil.i(tag, "onClickClip error, size exception")
                    return
                }

                // The loading view goes on before the type check; for items that are not type 3 it
                // is switched off at once.
                mDispatcher.changeLoadingViewState(true)
                val photo = adapter!!.getData()[position]
                // items of type 3 open the dynamic (mp4) preview page
                if (photo.from == 3) {
                    jumpToPreviewPage(photo, view)
                } else {
                    mDispatcher.changeLoadingViewState(false)
                }
            }

            // Unlike delete and click, this callback is not gated by canClick.
            override fun onPhotoMoved(fromPos: Int, toPos: Int) {
                mDispatcher.dataSourceModule.selectedPictures.value = adapter!!.getData()
            }
        })

        // refreshCompleteButton scrolls through this holder's recyclerView, so the scroll is
        // skipped until the holder exists.
        listHelper = PhotoSelectListHolder(photoListArea, mDispatcher.ktvBaseFragment.context!!, adapter!!)
    }

    companion object {

        /**
         * Each photo is cached and then checked or recoded in list order on the pool thread; the
         * module is passed in explicitly because this function lives in the companion.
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
                module.mDispatcher.changeLoadingViewState(false)

                // For an empty list the loading view is already hidden, and onSelectedComplete is
                // not called.
                if (photos.isEmpty()) {
                    ToastUtils.showText("请选择关联图片")
                    return@runOnMainThread
                }
                module.mDispatcher.onSelectedComplete(photos)
            }
        }
    }
}
