/*
 * Drives a photo picking screen for the land flow that returns a list of chosen photos instead of
 * a crop. Constructing it seeds the shared data source with the preselected photos. initViews
 * builds the top tab, the photo show area and the selected-photo module, and loadData fills all
 * three. The local menu is created on first use, with the default tab set from the screen
 * orientation. onSelectedComplete wraps the final list in a result param, sets RESULT_OK and
 * finishes the fragment.
 */
package com.evmetix.upload.album.dispatcher

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvBaseFragment
import com.evmetix.upload.album.data.ChoosePhotoFragmentEnterParam
import com.evmetix.upload.album.data.RecordPhotoChooseDataSourceModule
import com.evmetix.upload.album.data.SamplePictureFolderInfo
import com.evmetix.upload.album.data.SamplePictureInfo
import com.evmetix.upload.bean.ChoosePhotoFragmentResultParam
import com.evmetix.upload.ui.PictureChooseLocalPageView
import com.evmetix.upload.ui.tmeland.TmeLandPictureChooseSelectedModule
import com.evmetix.upload.ui.tmeland.TownLandPictureChooseLocalMenuModule
import common.kit.core.base.util.AsyncTaskRunner
import common.lib.upload.R
import common.lib.upload.album.helper.PhotoChooseHelper
import common.lib.upload.album.dispatch.PhotoChooseDispatcher
import common.lib.upload.ui.land.PhotoShowAreaModule
import common.lib.upload.ui.land.LandTopTabModel
import kk.design.KKLoadingView

class TownLandLocalPicFragmentDispatcher(
	val ktvBaseFragment: KtvBaseFragment,
	val mParam: ChoosePhotoFragmentEnterParam
) : PhotoChooseDispatcher {
	private val tag = "AdjustBgLocalKPicFragmentDispatcher"
	override val fragment: KtvBaseFragment
		get() = ktvBaseFragment
	override val enterParam: ChoosePhotoFragmentEnterParam
		get() = mParam
	/**
	 * The data source comes from PhotoChooseHelper for this fragment, and the init block writes
	 * the preselected photos into it.
	 */
	override val dataSource: RecordPhotoChooseDataSourceModule = PhotoChooseHelper.getDataSourceModule(ktvBaseFragment)
	lateinit var mRootView: View
	lateinit var mPhotoShowAreaModule: PhotoShowAreaModule
	var localMenuModule: TownLandPictureChooseLocalMenuModule? = null
	var selectedModule: TmeLandPictureChooseSelectedModule? = null
	lateinit var mTopTabModel: LandTopTabModel
	/**
	 * Holds enterParam.newFromType once initViews runs and -1 before that; it is not a picture
	 * index.
	 */
	var position = -1
	private var loadingView: KKLoadingView? = null

	init {
		// Publishes the caller's preselected photos before any module binds to the data source.
		dataSource.picturesLiveData.value = mParam.selectedPhotoList
	}

	/**
	 * 加载框展示/消失
	 */
	override fun changeLoadingViewState(toShow: Boolean) {
		// Work is posted through AsyncTaskRunner. While loadingView is null, both branches do
		// nothing.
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
		(mPhotoShowAreaModule.localPage as PictureChooseLocalPageView).reloadFolder(folder.id, folder.name)
		mTopTabModel.updateFolderName(folder.name)
	}

	/**
	 * 显示菜单
	 */
	fun changeLocalMenuState(toShow: Boolean) {
		LogUtil.i(tag, "changeLocalMenuState toshow: " + toShow + ".")
		// The menu is built once from mRootView, so initViews must have run first.
		if (localMenuModule == null) {
			localMenuModule = TownLandPictureChooseLocalMenuModule(mRootView)
			// With no activity, orientation is null, which falls to tab 1.
			val orientation = fragment.activity?.requestedOrientation
			// landscape picks tab type 3, any other orientation tab type 1
			if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				// defaultTab is written into the shared enter param before bindDispatcher runs.
				enterParam.defaultTab = 3
			} else {
				enterParam.defaultTab = 1
			}
			localMenuModule!!.bindDispatcher(this)
		}
		localMenuModule?.setVisible(toShow)
	}

	fun initViews(view: View) {
		this.mRootView = view
		loadingView = view.findViewById<KKLoadingView>(R.id.my_loading_view)
		mTopTabModel = LandTopTabModel(view)
		mTopTabModel.bindDispatcher(this)
		mPhotoShowAreaModule = PhotoShowAreaModule(view)
		mPhotoShowAreaModule.bindDispatcher(this)
		// The newFromType value is logged as "from".
		position = enterParam.newFromType
		LogUtil.i(tag, "init from: " + position)
		// The selected-photo module is told whether cropping is enabled.
		selectedModule = TmeLandPictureChooseSelectedModule(view, enterParam.isCropEnabled)
		selectedModule?.bindView(this)
	}

	/**
	 * 加载数据
	 */
	fun loadData() {
		LogUtil.i(tag, "loadData.")
		mPhotoShowAreaModule.loadData()
		// The selected module is refreshed between the photo area and the top tab.
		selectedModule?.loadData()
		mTopTabModel.loadData()
	}

	fun onJumpToPreviewForResult(lastPosition: Int, selectedChange: Boolean, picType: Int) {
		LogUtil.i(
			tag,
			"onJumpToPreviewForResult, lastPosition: " + lastPosition + ", selectedChange: " + selectedChange + ", picType: " + picType
		)
		// Forwards only when a valid position exists and the selection changed.
		if (lastPosition >= 0 && selectedChange) {
			mPhotoShowAreaModule.onJumpToPreviewForResult(lastPosition, picType)
		}
	}

	fun onDestroy() {

	}

	fun reload() {
		// Unlike the avatar dispatcher, no content margins are removed before the reload.
		loadData()
	}

	/**
	 * 权限被允许后，首次请求
	 */
	fun onRequestPhotoPermissionSuccess() {
		LogUtil.i(tag, "onRequestPhotoPermissionSuccess")
		mPhotoShowAreaModule.localPage.loadData()
	}

	/**
	 * An empty list still returns RESULT_OK with an empty selection.
	 */
	fun onSelectedComplete(list: ArrayList<SamplePictureInfo>) {
		LogUtil.i(tag, "onSelectedComplete list. size: " + list.size)
		val intent = Intent()
		val param = ChoosePhotoFragmentResultParam()
		param.fromType = mParam.newFromType
		param.selectedPhotoList = list
		// The caller reads the result param under this fixed key, along with the entry type from
		// newFromType.
		intent.putExtra(
			"bundle_key_choose_photo_result_param",
			param
		);
		fragment.setResult(Activity.RESULT_OK, intent)
		fragment.finishFragment()
	}
}
