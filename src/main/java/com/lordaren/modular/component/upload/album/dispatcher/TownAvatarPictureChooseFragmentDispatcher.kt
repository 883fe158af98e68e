/*
 * Runs a single-picture choose screen whose result is a cropped image path. The screen is built
 * from a top tab module, a photo show area and a local menu that is created the first time it is
 * needed. In `init`, the shared data source's `selectedPictures` is seeded from the enter param.
 * `initView` must run before any method that touches the `lateinit` modules or `mRootView`. A pick
 * goes out through `jumpToClipPage` to the crop fragment, and `onClipPhotoSuccess` then returns
 * the path with `Activity.RESULT_OK` and closes the fragment.
 */
package com.lordaren.modular.component.upload.album.dispatcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import util.FileUtil
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChooseLocalMenuModule
import com.lordaren.modular.component.upload.ui.avatar.TownAvatarPictureChoosePhotoShowModule
import kk.design.KKLoadingView
import media.image.PictureUtils
import picturechoose.PictureChooseTopTabModule
import upload.IdResources
import upload.photochoose.ChoosePhotoHost

class TownAvatarPictureChooseFragmentDispatcher(
    val ktvBaseFragment: BaseFragment,
    val mParam: ChoosePhotoFragmentEnterParam
) :
    ChoosePhotoHost {
    lateinit var mRootView: View
    lateinit var mTopTabModel: PictureChooseTopTabModule
    lateinit var mPhotoShowAreaModule: TownAvatarPictureChoosePhotoShowModule
    private var localMenuModule: TownAvatarPictureChooseLocalMenuModule? = null
    override val fragment: BaseFragment
        get() = ktvBaseFragment
    override val enterParam: ChoosePhotoFragmentEnterParam
        get() = mParam
    private val tag = "TownAvatarPictureChooseFragmentDispatcher"
    /**
     * Built once per dispatcher from the owning fragment, and exposed to the modules through
     * `ChoosePhotoHost`.
     */
    override val dataSourceModule: RecordPhotoChooseDataSourceModule = PictureUtils.getDataSourceModule(ktvBaseFragment)
    private var jumpPosition = -1
    private var loadingView: KKLoadingView? = null
    /**
     * Holds -1 until `initView` copies `enterParam.from`, so a clip result delivered before
     * `initView` would report -1 as its origin.
     */
    private var enterTab = -1

    init {
        for (info in mParam.selectedPhotoList) {
        }
        // Starts the data source from the caller's current selection rather than an empty one.
        dataSourceModule.selectedPictures.value = mParam.selectedPhotoList
    }

    override fun onFolderSelected(folder: SamplePictureFolderInfo) {
        LogUtil.i(tag, "onChangePhotos")
        // Both lines rely on `initView` having set the `lateinit` modules; otherwise Kotlin throws
        // `UninitializedPropertyAccessException`.
        mPhotoShowAreaModule.mLocalPage.loadFolder(folder.id, folder.name)
        mTopTabModel.showFolder(folder.name)
    }

    fun onPause() {
    }

    fun setLocalMenuVisible(toShow: Boolean) {
        LogUtil.i(tag, "changeLocalMenuState toshow: $toShow.")
        // The menu is created and bound only on the first call; later calls just toggle
        // visibility. It needs `mRootView`, so `initView` must come first.
        if (localMenuModule == null) {
            localMenuModule =
                TownAvatarPictureChooseLocalMenuModule(
                    mRootView
                )
            localMenuModule!!.bindDispatcher(this)
        }
        localMenuModule?.setVisible(toShow)
    }

    fun switchTab(tab: Int) {
        mPhotoShowAreaModule.changePage(tab)
        // Shows the menu only if it already exists; when it is null nothing is created here.
        localMenuModule?.setVisible(true)
    }

    fun initView(view: View) {
        mRootView = view
        // If the view is absent, `loadingView` stays null and `changeLoadingViewState` does
        // nothing; a view of another type would make the cast throw.
        loadingView = view.findViewById<View>(IdResources.my_loading_view) as KKLoadingView?
        mTopTabModel = PictureChooseTopTabModule(view)
        mTopTabModel.bind(this)
        mPhotoShowAreaModule =
            TownAvatarPictureChoosePhotoShowModule(
                view
            )
        mPhotoShowAreaModule.enterParam = mParam
        mPhotoShowAreaModule.attach(this)
        enterTab = enterParam.from
        LogUtil.i(tag, "init from: $enterTab")
        val bgV = view.findViewById<View>(IdResources.only_bg_view)
        // Hides the shared background view when the layout contains it.
        bgV?.visibility = View.GONE
    }

    fun jumpToClipPage(
        position: Int,
        code: Int,
        path: String,
        clipRatio: Float?,
        scaleToSmall: Boolean
    ) {
        // If the fragment is detached, removing, has no activity, or its activity is finishing, no
        // crop page starts and no result will come back.
        if (fragment.isDetached || fragment.isRemoving || fragment.activity == null || fragment.activity!!.isFinishing) {
            LogUtil.i(tag, "jumoToClipPage fail")
            return
        }
        val maxSize = FileUtil.getClipSize(null)
        LogUtil.i(
            tag,
            "jumoToClipPage position.: $position, mTempType: ${enterParam.tempType}, code: $code. path: $path, clipSize : $maxSize"
        )
        jumpPosition = position
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putString("name", "record_choose_tmp_pic")
        bundle.putInt("crop_type", 3)
        bundle.putBoolean("fromNewRecordPreview", scaleToSmall)
        // A missing or near-zero ratio falls back to 0.5625, e.g. `null` or `0f` gives 0.5625
        // while `1f` stays 1.
        bundle.putFloat(
            "crop_ratio", if (clipRatio == null || clipRatio < 0.001f) {
                0.5625f
            } else {
                clipRatio
            }
        )
        // `code` is the request code, so the caller can tell which pick the crop result belongs
        // to.
        fragment.startFragmentForResult("/upload/fragment/crop", bundle, code)
    }

    fun loadData() {
        LogUtil.i(tag, "loadData.")
        mPhotoShowAreaModule.loadData()
        mTopTabModel?.showAllPhotos()
    }

    fun onClipPhotoSuccess(path: String) {
        LogUtil.i(tag, "onClipPhotoSuccess path: $path")
        val intent = Intent()
        intent.putExtra(PictureUtils.getResultKey(), path)
        intent.putExtra(PictureUtils.getResultFromKey(), enterTab)
        // The result intent carries the cropped path and the origin tab under keys taken from
        // `PictureUtils`; the fragment then closes.
        fragment.setResultInternal(Activity.RESULT_OK, intent)
        fragment.finishFragment()
    }

    fun onPreviewResult(lastPosition: Int, selectedChange: Boolean, picType: Int) {
        LogUtil.i(
            tag,
            "onJumpToPreviewForResult, lastPosition: $lastPosition, selectedChange: $selectedChange, picType: $picType"
        )
        // A negative position, e.g. -1, or an unchanged selection leaves the show area untouched.
        if (lastPosition >= 0) {
            if (selectedChange) {
                mPhotoShowAreaModule.onJumpToPreviewResult(lastPosition, picType)
            }
        }
    }

    fun onRequestPhotoPermissionSuccess() {
        LogUtil.i(tag, "onRequestPhotoPermissionSuccess")
        // After permission is granted, only the local page reloads, not the top tab.
        mPhotoShowAreaModule.mLocalPage.loadData()
    }

    fun reloadData() {
        // Margins are cleared before the full `loadData` runs again.
        mPhotoShowAreaModule.clearMargins()
        loadData()
    }

    override fun changeLoadingViewState(toShow: Boolean) {
        // Posted to the main thread, so callers on any thread can toggle the loader.
        MainThreadUtils.runOnMainThread {
            if (toShow) {
                loadingView?.visibility = View.VISIBLE
                loadingView?.startLoading()
            } else {
                loadingView?.stopLoading()
                loadingView?.visibility = View.GONE
            }
        }
    }

    fun selectTab(tab: Int) {
        // Changes only the top tab's display; `switchTab` is what changes the shown page.
        mTopTabModel.showTab(tab)
    }
}
