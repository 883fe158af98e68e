/*
 * Drives a single-photo picking screen hosted in a fragment, ending with a crop whose output path
 * is returned to the caller. Constructing it seeds the shared data source with the preselected
 * photos. initViews then builds the top tab and photo show modules that later calls rely on. The
 * local menu module is created only on first use. Picking a photo opens CropFragment for a result,
 * and onClipPhotoSuccess sends the cropped path and the entry source back, then closes the
 * fragment.
 */
package com.evmetix.upload.album.dispatcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvBaseFragment
import com.evmetix.upload.album.data.ChoosePhotoFragmentEnterParam
import com.evmetix.upload.album.data.RecordPhotoChooseDataSourceModule
import com.evmetix.upload.album.data.SamplePictureFolderInfo
import com.evmetix.upload.imagecropview.CropFragment
import com.evmetix.upload.ui.avatar.TownAvatarPictureChooseLocalMenuModule
import com.evmetix.upload.ui.avatar.TownAvatarPictureChoosePhotoShowModule
import common.kit.core.base.util.AsyncTaskRunner
import common.lib.upload.R
import common.lib.upload.album.helper.PhotoChooseHelper
import common.lib.upload.album.dispatch.PhotoChooseDispatcher
import common.lib.upload.ui.avatar.TopTabModel
import common.lib.upload.util.PhotoClipUtil
import kk.design.KKLoadingView

/**
 * 选择照片 逻辑调度类
 */
class TownAvatarPictureChooseFragmentDispatcher(val ktvBaseFragment: KtvBaseFragment, val mParam: ChoosePhotoFragmentEnterParam) : PhotoChooseDispatcher {

    private val tag = "TownAvatarPictureChooseFragmentDispatcher"
    override val fragment: KtvBaseFragment
        get() = ktvBaseFragment
    /**
     * The data source comes from PhotoChooseHelper for this fragment, and the init block writes
     * the preselected photos into it.
     */
    override val dataSource: RecordPhotoChooseDataSourceModule = PhotoChooseHelper.getDataSourceModule(ktvBaseFragment)
    /**
     * These lateinit fields are set only in initViews, so methods that touch them throw if called
     * before initViews.
     */
    lateinit var mRootView: View
    lateinit var mPhotoShowAreaModule: TownAvatarPictureChoosePhotoShowModule
    var localMenuModule: TownAvatarPictureChooseLocalMenuModule? = null
    lateinit var mTopTabModel: TopTabModel
    /**
     * Stays -1 until jumpToClipPage records the position of the photo being cropped.
     */
    var position = -1
    private var loadingView: KKLoadingView? = null
    /**
     * Stays -1 until initViews copies enterParam.from; onClipPhotoSuccess returns it with the
     * result.
     */
    var from = -1
    override val enterParam: ChoosePhotoFragmentEnterParam
        get() = mParam

    init {

        mParam.selectedPhotoList.forEach {
        }
        // Publishes the caller's preselected photos before any module binds, so readers of the
        // data source start from that selection.
        dataSource.picturesLiveData.value = enterParam.selectedPhotoList

    }

    /**
     * 加载框展示/消失
     */
    override fun changeLoadingViewState(toShow: Boolean) {
        // Work is posted through AsyncTaskRunner. Before initViews, loadingView is null, so both
        // branches do nothing.
        AsyncTaskRunner.post {
            if (toShow) {
                loadingView?.let {
                    it.setVisibility(View.VISIBLE)
                    it.startLoading()
                }
            } else {
                loadingView?.stopLoading()
                loadingView?.setVisibility(View.GONE)
            }
        }
    }

    /**
     * 切换相册
     *
     * @param folder
     */
    override fun onChangePhotos(folder: SamplePictureFolderInfo) {
        LogUtil.i(tag, "onChangePhotos")
        // The local page and the top tab get the same folder name, so the shown photos and the
        // label match.
        mPhotoShowAreaModule.localPage.reloadFolder(folder.id, folder.name)
        mTopTabModel.updateFolderName(folder.name)
    }

    /**
     * 显示菜单
     */
    fun changeLocalMenuState(toShow: Boolean) {
        LogUtil.i(tag, "changeLocalMenuState toshow: " + toShow + ".")
        // The menu is built on first use from mRootView, which means initViews must have run
        // first.
        if (localMenuModule == null) {
            localMenuModule = TownAvatarPictureChooseLocalMenuModule(mRootView)
            localMenuModule!!.bindDispatcher(this)
        }
        localMenuModule?.changeShowState(toShow)
    }

    /**
     * 刷新数据，选中某一张图片
     */
    fun onPositionChanged(position: Int) {
        // If the menu was never created, only the page changes here.
        mPhotoShowAreaModule.showPage(position)
        localMenuModule?.changeShowState(true)
    }

    fun initViews(view: View) {
        this.mRootView = view
        loadingView = view.findViewById<KKLoadingView>(R.id.my_loading_view)
        mTopTabModel = TopTabModel(view)
        mTopTabModel.bindDispatcher(this)
        mPhotoShowAreaModule = TownAvatarPictureChoosePhotoShowModule(view)
        mPhotoShowAreaModule.enterParam=mParam
        mPhotoShowAreaModule.bindDispatcher(this)

        from = enterParam.from
        LogUtil.i(tag, "init from: " + from)
        // Hides the background view when the layout has one and does nothing otherwise.
        view.findViewById<View>(R.id.only_bg_view)?.setVisibility(View.GONE)

    }

    /**
     * 跳转裁切图片
     *
     * @param path
     */
    fun jumpToClipPage(position: Int, code: Int, path: String, ratio: Float?, isJumpFromNewRecordPreviewPage: Boolean) {
        // Opens nothing when the fragment or its activity is going away, so the crop page is never
        // started on a dead host.
        if (fragment.isDetached || fragment.isRemoving || fragment.activity == null || fragment.activity!!.isFinishing) {
            LogUtil.i(tag, "jumoToClipPage fail")
            return
        }
        // The clip size is only written to the log and is not passed to the crop page.
        val clipSize = PhotoClipUtil.getClipSize(null)
        LogUtil.i(tag, "jumoToClipPage position.: " + position + ", mTempType: " + enterParam.tempType + ", code: " + code + ". path: " + path + ", clipSize : " + clipSize)
        this.position = position
        // CropFragment receives the path, a fixed temporary name, the crop type and the
        // preview-origin flag as arguments.
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putString("name", "record_choose_tmp_pic")
        bundle.putInt("crop_type", 3)
        bundle.putBoolean("fromNewRecordPreview", isJumpFromNewRecordPreviewPage)
        var ratioF: Float = 0.5625f // 16:9的比例
        // A null ratio or one below 0.001 keeps 0.5625. For example, a ratio of 0 gives 0.5625,
        // while 1.0 gives a square crop.
        if (ratio == null || ratio < 0.001f) {
        } else {
            ratioF = ratio
        }
        bundle.putFloat("crop_ratio", ratioF)
        // The crop result comes back to the fragment under the given request code.
        fragment.startFragmentClassForResult(CropFragment::class.java, bundle, code)
    }

    /**
     * 加载数据
     */
    fun loadData() {
        LogUtil.i(tag, "loadData.")
        mPhotoShowAreaModule.loadData()
        mTopTabModel.loadData()
    }

    fun onClipPhotoSuccess(path: String) {
        LogUtil.i(tag, "onClipPhotoSuccess path: " + path)
        val intent = Intent()
        // The cropped path and the entry source go under PhotoChooseHelper's keys so the caller
        // can read them.
        intent.putExtra(PhotoChooseHelper.getResultPathKey(), path)
        intent.putExtra(PhotoChooseHelper.getResultFromKey(), from)
        fragment.setResult(Activity.RESULT_OK, intent)
        fragment.finishFragment()
    }

    fun onJumpToPreviewForResult(lastPosition: Int, selectedChange: Boolean, picType: Int) {
        LogUtil.i(tag, "onJumpToPreviewForResult, lastPosition: " + lastPosition + ", selectedChange: " + selectedChange + ", picType: " + picType)
        // Forwards only when a valid position exists and the selection changed; for example,
        // lastPosition -1 or selectedChange false is ignored.
        if (lastPosition >= 0 && selectedChange) {
            mPhotoShowAreaModule.onJumpToPreviewForResult(lastPosition, picType)
        }
    }

    fun selectTab(position: Int) {
        mTopTabModel.selectTab(position)
    }

    fun onDestroy() {

    }

    /**
     * 权限被允许后，首次请求
     */
    fun onRequestPhotoPermissionSuccess() {
        LogUtil.i(tag, "onRequestPhotoPermissionSuccess")
        // Reloads only the local page, because the top tab does not depend on the photo
        // permission.
        mPhotoShowAreaModule.localPage.loadData()
    }

    fun reload() {
        // Clears the content margins before reloading all modules.
        mPhotoShowAreaModule.removeContentMargins()
        loadData()
    }

}
