/*
 * Runs a multi-select local picture chooser that returns the chosen list to the calling fragment.
 * `initView` builds the top tab, the show area and the selected-list module on the given view, and
 * must run before `loadData` or any folder or preview callback. The local menu is created lazily,
 * and at creation time it fixes `enterParam.mediaType` from the activity orientation. Selections
 * live in the shared data source, which `init` seeds from the enter param. `onSelectedComplete`
 * wraps the list and `newFromType` in a `ChoosePhotoFragmentResultParam`, sets
 * `Activity.RESULT_OK` and finishes the fragment.
 */
package com.lordaren.modular.component.upload.album.dispatcher

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.view.View
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.bean.ChoosePhotoFragmentResultParam
import com.lordaren.modular.component.upload.ui.PictureChooseLocalPageView
import com.lordaren.modular.component.upload.ui.tmeland.TmeLandPictureChooseSelectedModule
import com.lordaren.modular.component.upload.ui.tmeland.TownLandPictureChooseLocalMenuModule
import kk.design.KKLoadingView
import media.image.PictureUtils
import app.picture.module.AdjustBgLocalPicShowModule
import app.picture.module.AdjustBgLocalPicTopTabModule
import upload.IdResources
import upload.photochoose.ChoosePhotoHost

class TownLandLocalPicFragmentDispatcher constructor(
    val ktvBaseFragment: BaseFragment,
    val mParam: ChoosePhotoFragmentEnterParam
) :
    ChoosePhotoHost {
    lateinit var mRootView: View
    lateinit var mTopTabModel: AdjustBgLocalPicTopTabModule
    lateinit var mPhotoShowAreaModule: AdjustBgLocalPicShowModule
    /**
     * Null until `initView` creates it with `enterParam.selectable`; outside code can read it but
     * not replace it.
     */
    var selectedModule: TmeLandPictureChooseSelectedModule? = null
        private set
    private var localMenuModule: TownLandPictureChooseLocalMenuModule? = null
    private var loadingView: KKLoadingView? = null
    private val tag = "AdjustBgLocalKPicFragmentDispatcher"
    val mDataSourceModule: RecordPhotoChooseDataSourceModule = PictureUtils.getDataSourceModule(ktvBaseFragment)
    private var jumpPosition = -1

    init {
        // Starts the data source from the caller's existing selection.
        mDataSourceModule.selectedPictures.value = mParam.selectedPhotoList
    }

    override fun onFolderSelected(folder: SamplePictureFolderInfo) {
        LogUtil.i(tag, "onChangePhotos")
        (mPhotoShowAreaModule.mShowPage as PictureChooseLocalPageView).loadFolder(
            folder.id,
            folder.name
        )
        mTopTabModel.setFolderName(folder.name)
    }

    fun setLocalMenuVisible(toShow: Boolean) {
        LogUtil.i(tag, "changeLocalMenuState toshow: $toShow.")
        // `mediaType` is written once, when the menu is first built, so a later orientation change
        // does not update it.
        if (localMenuModule == null) {
            localMenuModule =
                TownLandPictureChooseLocalMenuModule(
                    mRootView
                )
            // The media type follows the orientation of the host activity
            val orientation = fragment.activity?.requestedOrientation ?: SCREEN_ORIENTATION_PORTRAIT
            // Only an exact `SCREEN_ORIENTATION_LANDSCAPE` gives 3; portrait, any other value, or
            // a missing activity gives 1.
            if (orientation == SCREEN_ORIENTATION_LANDSCAPE) {
                enterParam.mediaType = 3
            } else {
                enterParam.mediaType = 1
            }
            localMenuModule?.initLayout(this)
        }
        // Runs on every call, including the first, after the layout is initialised.
        localMenuModule?.changeShowState(toShow)
    }

    fun onStop() {
    }

    fun initView(view: View) {
        mRootView = view
        // A missing view leaves `loadingView` null, so loading toggles become no-ops.
        loadingView = view.findViewById<View>(IdResources.my_loading_view)?.let { it as KKLoadingView }
        mTopTabModel = AdjustBgLocalPicTopTabModule(view)
        mTopTabModel.setup(this)
        mPhotoShowAreaModule = AdjustBgLocalPicShowModule(view)
        mPhotoShowAreaModule.setup(this)
        jumpPosition = enterParam.newFromType
        LogUtil.i(tag, "init from: $jumpPosition")
        selectedModule =
            TmeLandPictureChooseSelectedModule(
                view,
                enterParam.selectable
            )
        // Bound right after creation, so the `!!` cannot meet null here.
        selectedModule!!.bind(this)
    }

    fun loadData() {
        LogUtil.i(tag, "loadData.")
        mPhotoShowAreaModule.loadData()
        // Skipped while `selectedModule` is null, i.e. before `initView` has run.
        selectedModule?.initSelectedList()
        mTopTabModel.showAllPhotoTitle()
    }

    fun onPreviewResult(lastPosition: Int, selectedChange: Boolean, picType: Int) {
        LogUtil.i(
            tag,
            "onJumpToPreviewForResult, lastPosition: $lastPosition, selectedChange: $selectedChange, picType: $picType"
        )
        // The show area is updated only for a valid position with a changed selection; e.g. (-1,
        // true) is ignored.
        if (lastPosition >= 0) {
            if (selectedChange) {
                mPhotoShowAreaModule.jumpToPreviewForResult(lastPosition, picType)
            }
        }
    }

    fun onRequestPhotoPermissionSuccess() {
        LogUtil.i(tag, "onRequestPhotoPermissionSuccess")
        // After permission is granted, only the show page reloads its pictures.
        mPhotoShowAreaModule.mShowPage.loadData()
    }

    fun onSelectedComplete(list: ArrayList<SamplePictureInfo>) {
        LogUtil.i(tag, "onSelectedComplete list. size: ${list.size}")
        val resultIntent = Intent()
        val resultParam = ChoosePhotoFragmentResultParam()
        // The origin comes from `newFromType` on the enter param, so the caller can tell which
        // entry point opened the chooser.
        resultParam.fromType = mParam.newFromType
        resultParam.selectedPhotos = list
        resultIntent.putExtra(
            "bundle_key_choose_photo_result_param", resultParam
        )
        ktvBaseFragment.setResultInternal(Activity.RESULT_OK, resultIntent)
        ktvBaseFragment.finishFragment()
    }

    fun reloadData() {
        // Repeats the full `loadData`, which includes re-initialising the selected list.
        loadData()
    }

    /**
     * These three interface properties just expose the constructor arguments and the data source
     * to the bound modules.
     */
    override val fragment: BaseFragment
        get() = ktvBaseFragment
    override val dataSourceModule: RecordPhotoChooseDataSourceModule
        get() = mDataSourceModule
    override val enterParam: ChoosePhotoFragmentEnterParam
        get() = mParam

    override fun changeLoadingViewState(toShow: Boolean) {
        // Posted to the main thread, so callers on any thread can show or hide the loader.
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
}
