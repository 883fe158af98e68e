/*
 * Keeps a strip of already chosen pictures in step with the dispatcher's shared selectedPhotosData
 * and hands the final list on when the complete button is pressed. bindView must run before
 * loadData, because loadData reads the lateinit dispatcher and builds the adapter that the
 * observer and click handlers use. Moves and deletions in the adapter are written back to the live
 * data. Its observer then pushes the list into the adapter again and refreshes the button's state,
 * label and scroll position. Completing shows the loading view, records each picture on a
 * background executor and then either shows a toast or calls onSelectedComplete.
 */
package com.evmetix.upload.ui.tmeland

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.evmetix.upload.album.adapter.PreviewPhotoSelectedAdapter
import com.evmetix.upload.album.data.SamplePictureInfo
import com.evmetix.upload.album.dispatcher.TownLandLocalPicFragmentDispatcher
import com.evmetix.upload.album.dnynamic.PriveNiaFragment
import com.evmetix.upload.album.dnynamic.PriveNiaFragmentEnterParam
import com.evmetix.upload.album.dnynamic.PriveNiaHorizonFragment
import base.common.view.params.ViewParamsHelper
import base.common.thread.ThreadUtil
import base.core.app.runtime.AppContextHolder
import base.core.app.runtime.task.AsyncTaskRunner
import base.upload.album.R
import base.upload.album.choose.helper.PhotoChooseHelper
import base.upload.album.recycler.PhotoRecyclerHelper
import kit.ui.toast.ToastUtil
import kk.design.KKButton

class TmeLandPictureChooseSelectedModule(val root: View, val horizontal: Boolean) {
    private val photoListArea: View = root.findViewById(R.id.photo_list_area)
    val TAG = "AdjustBgLocalKPicSelectedModule"
    private val completeButton: KKButton =
        photoListArea.findViewById(R.id.select_photo_complete_btn)
    var adapter: PreviewPhotoSelectedAdapter? = null
    lateinit var dispatcher: TownLandLocalPicFragmentDispatcher
    /**
     * Gate checked by the complete button, item clicks and deletions; while it is false, all three
     * do nothing.
     */
    @Volatile var canClickBtn = true
    private var recyclerHelper: PhotoRecyclerHelper? = null

    /**
     * Before loadData has created the adapter, this returns a new empty list rather than null.
     */
    val selectedPhotos: ArrayList<SamplePictureInfo>
        get() = adapter?.getDataList() ?: ArrayList()


    /**
     * The observer is tied to the host fragment's lifecycle. The selectedPhotosObserver field is a
     * property initializer, so it already exists when this runs, even though it is declared
     * further down.
     */
    fun bindView(dispatcher: TownLandLocalPicFragmentDispatcher) {
        this.dispatcher = dispatcher
        // 监听已选择照片列表
        this.dispatcher.dataSourceModule.selectedPhotosData.observe(
            this.dispatcher.hostFragment,
            selectedPhotosObserver
        )

        // 点击完成按钮后，将结果传递出去
        completeButton.setOnClickListener {
            run {
                if (!canClickBtn) {
                    LogUtil.i(TAG, "mCompleteBtn onclick, return !canClickBtn")
                    return@setOnClickListener
                } else {
                    val selectPhotosResult =
                        adapter!!.getDataList()
                    LogUtil.i(
                        TAG,
                        "mCompleteBtn onclick, selectPhotosResult size: ${selectPhotosResult.size}。"
                    )
                    // The loading view shown here is hidden again in onSelectedPhotosFinish, once
                    // the pictures have been recorded.
                    this.dispatcher.changeLoadingViewState(true)
                    onSelectedPhotosFinish(selectPhotosResult)
                }

            }
        }


    }


    fun loadData() {
        // 刷新PhotoChooseParam.mSelectedList
        dispatcher.chooseParam.reset()

        LogUtil.i(
            TAG,
            "loadata mSelectedList initSize: ${dispatcher.chooseParam.selectedList.size}, context: ${dispatcher.hostFragment.context}"
        )

        // The host fragment must be attached here, because its context is force-unwrapped.
        adapter = PreviewPhotoSelectedAdapter(dispatcher.hostFragment.context!!)
        // 已选列表放入adapter
        adapter!!.setData(dispatcher.chooseParam.selectedList)
        // The button is enabled only when at least one picture is selected; the observer applies
        // the same check after every change.
        completeButton.isEnabled = adapter!!.itemCount != 0


        adapter!!.setPhotoSelectListener(object :
            PreviewPhotoSelectedAdapter.OnPhotoSelectChangeListener {
            // Publishing the reordered list makes the observer set it back into the adapter and
            // refresh the label.
            override fun onPhotoMoved(fromPos: Int, toPos: Int) {
                // 仅刷新数据
                dispatcher.dataSourceModule.selectedPhotosData.value = adapter!!.getDataList()
            }

            override fun onPhotoClicked(position: Int, view: View) {
                if (!canClickBtn) {
                    return
                }
                // This guards against a click on a position that no longer exists after a
                // deletion.
                if (position >= adapter!!.getDataList().size) {
                    LogUtil.i(TAG, "onClickClip error, size exception")
                    return
                }
                dispatcher.changeLoadingViewState(true)
                val photo: SamplePictureInfo = adapter!!.getDataList()[position]
                // Only items with mFrom of 3 open the preview. For other items the loading view
                // shown above is hidden again.
                if (photo.mFrom == 3) {
                    // 切换到动态图片预览界面
                    jumpToPreviewPage(photo, view)
                } else {
                    dispatcher.changeLoadingViewState(false)
                }
            }

            override fun onPhotoDeleted(position: Int) { // 删除
                if (!canClickBtn) {
                    return
                }
                // For a list of 3, only positions 0 to 2 are deleted; anything else is ignored.
                if (position < 0 || position >= adapter!!.getDataList().size) {
                    return
                }

                adapter!!.deletePhoto(position)
                val listAfterDel: ArrayList<SamplePictureInfo> = adapter!!.getDataList()

                // This triggers selectedPhotosObserver, which re-syncs the adapter and relabels
                // the button, e.g. "确定 2" after deleting one of three.
                dispatcher.dataSourceModule.selectedPhotosData.value = listAfterDel
            }
        })

        recyclerHelper = PhotoRecyclerHelper(photoListArea, dispatcher.hostFragment.context!!, adapter!!)
    }

    /**
     * The same list is passed to PhotoChooseHelper for each picture and then to the dispatcher, so
     * it should not be changed while the background work runs.
     */
    fun onSelectedPhotosFinish(photos: ArrayList<SamplePictureInfo>) {
        LogUtil.i(TAG, "onSelectedPhotosFinish photos: $photos")
        // 放到线程池中执行
        ThreadUtil.BackgroundExecutor.execute {
            // 保存已选择图片结果
            for (picture in photos) {
                PhotoChooseHelper.addSelected(picture)
                PhotoChooseHelper.updateRecord(picture)
            }

            // 在UI线程中执行后续操作
            AsyncTaskRunner.execute {
                dispatcher.changeLoadingViewState(false)

                // An empty selection shows a toast instead of completing, even though the button
                // is normally disabled in that case.
                if (photos.isNullOrEmpty()) {
                    ToastUtil.showToast("请选择关联图片")

                } else {
                    this.dispatcher.onSelectedComplete(photos)
                }
            }
        }
    }

    /**
     * The preview gets the picture's local path (empty if null), its mFrom type and the clicked
     * view's parameters from ViewParamsHelper. The request code comes from PhotoChooseHelper so
     * that the host can match the result.
     */
    fun jumpToPreviewPage(photo: SamplePictureInfo, view: View) {
        LogUtil.i(TAG, "jumpToPreviewPage photo: $photo")
        if (!dispatcher.hostFragment.isAlive || null == dispatcher.hostFragment.activity) {
            return
        }
        AsyncTaskRunner.execute {
            dispatcher.changeLoadingViewState(false)

            val bundle = Bundle()
            val param = PriveNiaFragmentEnterParam()
            param.coverUrl = photo.mLocalPath ?: ""
            param.photoType = photo.mFrom
            LogUtil.i(TAG, "jumpToMp4PreviewPage PriveNiaFragmentEnterParam : $param")
            param.viewParam = ViewParamsHelper.build(view)
            bundle.putParcelable("bundle_key_enter_dynamic_preview", param)
            // The constructor flag picks the horizontal or the vertical preview fragment.
            if (horizontal) {
                dispatcher.hostFragment.startFragmentClassForResult(
                    PriveNiaHorizonFragment::class.java, bundle,
                    PhotoChooseHelper.previewRequestCode()
                )
            } else {
                dispatcher.hostFragment.startFragmentClassForResult(
                    PriveNiaFragment::class.java, bundle,
                    PhotoChooseHelper.previewRequestCode()
                )
            }

        }
    }

    /**
     * A null list is passed straight to setData, and the log then prints a null size.
     */
    private val selectedPhotosObserver = Observer<ArrayList<SamplePictureInfo>?> {
        LogUtil.i(TAG, "mSelectedPhotoListObserver onChange, new size:" + it?.size)
        // 选择变更后，同步到adapter
        adapter?.setData(it)
        completeButton.isEnabled = adapter!!.itemCount != 0

        // 在主线程更新按钮文字并滚动到最后一项
        AppContextHolder.getMainHandler().post(Runnable {
            run {
                // The label is the fixed text plus the item count, e.g. "确定 3" for three pictures.
                completeButton.text = "确定 " + adapter!!.itemCount

                // This scrolls to the last item, which is where the newest selection sits.
                recyclerHelper?.getRecyclerView()?.scrollToPosition(adapter!!.itemCount - 1)
            }
        })
    }


}
