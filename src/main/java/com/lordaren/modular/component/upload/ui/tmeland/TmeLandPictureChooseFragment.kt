/*
 * A routed fragment reads a ChoosePhotoFragmentEnterParam from its arguments, picks a layout by
 * the param's selectable flag, and hands the view, the param and later events to a
 * TownLandLocalPicFragmentDispatcher. onCreate registers on EventBus, reads the arguments and
 * restores a saved selection into the param. onCreateView then builds the dispatcher, and
 * onViewCreated asks it to reload data. Preview results arrive through EventBus on the main
 * thread, and granted results for permission request 17 are passed on. onSaveInstanceState stores
 * the dispatcher's selected photos so a recreated fragment can restore them.
 */
package com.lordaren.modular.component.upload.ui.tmeland

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.album.dispatcher.TownLandLocalPicFragmentDispatcher
import media.image.PreviewSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permission.PermissionUtil
import upload.AnimResources
import upload.LayoutResources

@Route(path = "/upload/fragment/tmelandpicturechoose")
class TmeLandPictureChooseFragment : BaseFragment() {
    companion object

    val logTag = "AdjustBgLocalKPicFragment"
    /**
     * Bundle key under which the selected photos are saved and restored across recreation.
     */
    val selectedPicListKey = "SAVE_SELECTED_PIC_LIST_KEY"

    lateinit var mRootView: View
    /**
     * Stays null if initArguments bails out; onCreateView dereferences it with !!.
     */
    private var enterParam: ChoosePhotoFragmentEnterParam? = null
    /**
     * Assigned in onCreateView, which is why onSaveInstanceState checks isInitialized before
     * touching it.
     */
    lateinit var mBusinessDispatcher: TownLandLocalPicFragmentDispatcher

    /**
     * Unregisters the EventBus subscription made in onCreate and sets the exit animation.
     */
    override fun finishFragment() {
        super.finishFragment()
        EventBus.getDefault().unregister(this)
        val activity = activity
        activity?.overridePendingTransition(0, AnimResources.out_from_bottom)
    }

    /**
     * Each failed check finishes the fragment and returns early, leaving enterParam null.
     */
    private fun initArguments() {
        LogUtil.i(logTag, "init argument")
        if (activity == null) {
            LogUtil.w(logTag, "activity is null")
            finishFragment()
            return
        }

        if (arguments == null) {
            LogUtil.w(logTag, "arguments is null")
            finishFragment()
            return
        }

        // Both launching activities put the param under this same key.
        enterParam = arguments?.getParcelable("bundle_key_enterchoose_photo_param")

        if (null == enterParam) {
            LogUtil.w(logTag, "mEnterParam is null")
            finishFragment()
            return
        }

        LogUtil.i(logTag, "init argument, mEnterParam: $enterParam")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(logTag, "onCreate")
        // Registering before initArguments keeps register and unregister paired when a failed
        // check calls finishFragment.
        EventBus.getDefault().register(this)
        initArguments()
        // 恢复被被回收的页面时之前已选择的图片
        savedInstanceState?.let {
            // A restored list replaces the param's selectedPhotoList before the dispatcher is
            // built. Nothing is saved for an empty selection, so then the param keeps its own
            // list.
            val savePicSourceList = it.getParcelableArrayList<SamplePictureInfo>(selectedPicListKey)
            if (savePicSourceList != null) {
                LogUtil.i(logTag, "onCreate restore picList size: ${savePicSourceList.size}")
                enterParam?.selectedPhotoList = savePicSourceList
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.i(logTag, "onCreateView")

        setNavigateBarVisible(false)
        // 创建内容视图
        if (enterParam!!.selectable) {
            // A selectable param gets the horizon layout, and any other param gets the plain
            // layout.
            mRootView = inflater.inflate(LayoutResources.adjust_bg_local_kpic_horizon_fragment, null)
        } else {
            mRootView = inflater.inflate(LayoutResources.adjust_bg_local_kpic_fragment, null)
        }

        // The dispatcher receives the same param instance, so it sees any restored selection.
        mBusinessDispatcher = TownLandLocalPicFragmentDispatcher(this, enterParam!!)
        mBusinessDispatcher.initView(mRootView)
        return mRootView
    }


    override fun onPause() {
        super.onPause()
        // Pausing the fragment maps to the dispatcher's onStop.
        mBusinessDispatcher.onStop()
    }

    /**
     * 从预览页面返回，更新已选中列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePreviewSelectedPhoto(event: PreviewSelectedEvent) {
        LogUtil.i(
            logTag,
            "onFragmentResult from JUMP_TO_PIC_PREVIEW_CODE lastPosition: ${event.lastPosition}, selectedStateChange: ${event.selectedStateChange}, picType: ${event.picType}")
        // The event's position, state-change flag and picture type are forwarded unchanged.
        mBusinessDispatcher.onPreviewResult(event.lastPosition, event.selectedStateChange, event.picType)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 17 is handled, and a denied result does nothing here.
        if (requestCode == 17) {
            // 是否授权了
            val isPermission = PermissionUtil.processPermissionsResult(
                this, requestCode, permissions, grantResults, false)
            if (isPermission) {
                // 获取权限成功
                mBusinessDispatcher.onRequestPhotoPermissionSuccess()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving can happen before onCreateView has built the dispatcher; the early return avoids
        // reading an uninitialized lateinit.
        if (!this::mBusinessDispatcher.isInitialized) {
            return
        }
        // 检查 selectedPhotos 是否为空
        val photos = mBusinessDispatcher.selectedModule?.selectedPhotos
        // Null or empty selections are not stored, so a restore finds no list and skips the
        // assignment.
        if (photos.isNullOrEmpty()) {
            return
        }
        outState.putParcelableArrayList(selectedPicListKey, photos)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reloadData runs after initView has bound the inflated root in onCreateView.
        mBusinessDispatcher.reloadData()
    }
}
