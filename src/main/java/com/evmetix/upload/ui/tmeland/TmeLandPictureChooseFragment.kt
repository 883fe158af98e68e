/*
 * Shows the local picture chooser for both activities and hands all picking work to a
 * TownLandLocalPicFragmentDispatcher. onCreate reads the enter parameter from the arguments and,
 * after recreation, puts the saved selection back into it. onCreateView picks a layout from
 * cropEnabled, builds the dispatcher around the parameter and binds the views. onViewCreated then
 * calls reload. Later callbacks pass permission and preview results on to the dispatcher. The
 * dispatcher is lateinit and is only created in onCreateView, so every callback that uses it needs
 * the view to have been created first.
 */
package com.evmetix.upload.ui.tmeland

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvBaseFragment
import com.evmetix.upload.album.data.ChoosePhotoFragmentEnterParam
import com.evmetix.upload.album.data.SamplePictureInfo
import com.evmetix.upload.album.dispatcher.TownLandLocalPicFragmentDispatcher
import app.common.utils.permission.PermissionHelper
import app.upload.module.R
import app.upload.module.album.choose.PhotoChooseHelper
import app.upload.module.album.preview.PicPreviewExtras

class TmeLandPictureChooseFragment : KtvBaseFragment(){

    val TAG = "AdjustBgLocalKPicFragment"

    /**
     * Bundle key used to save the selected pictures and read them back across recreation.
     */
    val selectedPicListKey = "SAVE_SELECTED_PIC_LIST_KEY"

    /**
     * Set by initArguments. Restored selections are also written into it before the dispatcher is
     * created.
     */
    private var enterParam: ChoosePhotoFragmentEnterParam? = null

    lateinit var mBusinessDispatcher: TownLandLocalPicFragmentDispatcher

    lateinit var mRootView: View

    /**
     * Exits with the out_from_bottom animation, with no enter animation for the screen beneath.
     */
    override fun finishFragment() {
        super.finishFragment()
        activity?.overridePendingTransition(0, R.anim.out_from_bottom)
    }

    /**
     * Reads the parameter the activities store under "bundle_key_enterchoose_photo_param". If the
     * activity, the arguments or the parameter is missing, it logs and finishes the fragment.
     */
    fun initArguments() {
        LogUtil.i(TAG, "init argument")
        if (activity == null) {
            LogUtil.w(TAG, "activity is null")
            finishFragment()
            return
        }
        if (arguments == null) {
            LogUtil.w(TAG, "arguments is null")
            finishFragment()
            return
        }
        val bundle = arguments
        enterParam = bundle!!.getParcelable("bundle_key_enterchoose_photo_param")
        if (enterParam == null) {
            LogUtil.w(TAG, "mEnterParam is null")
            finishFragment()
            return
        }
        LogUtil.i(TAG, "init argument, mEnterParam: " + enterParam)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
        initArguments()

        // A saved list exists only if onSaveInstanceState found a non-empty selection. It replaces
        // the selectedPhotoList carried in the arguments.
        if (savedInstanceState != null) {
            savedInstanceState.getParcelableArrayList<SamplePictureInfo>(selectedPicListKey)?.let {
                LogUtil.i(TAG, "onCreate restore picList size: ${it.size}")
                enterParam?.selectedPhotoList = it
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.i(TAG, "onCreateView")
        setNavigateVisible(false)
        // The landscape activity passes cropEnabled = true and gets the horizontal layout. The
        // vertical activity passes false and gets the other layout.
        mRootView = if (enterParam!!.cropEnabled) {
            inflater.inflate(R.layout.adjust_bg_local_kpic_horizon_fragment, null)
        } else {
            inflater.inflate(R.layout.adjust_bg_local_kpic_fragment, null)
        }

        mBusinessDispatcher = TownLandLocalPicFragmentDispatcher(this, enterParam!!)
        mBusinessDispatcher.initViews(mRootView)
        return mRootView
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // The dispatcher built in onCreateView is torn down together with its views.
        mBusinessDispatcher.onDestroy()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 17 is handled, and only when PermissionHelper reports a grant. Any
        // other result leaves the dispatcher untouched.
        if (requestCode == 17 && PermissionHelper.checkPermissionResult(this, requestCode, permissions, grantResults, false)) {
            mBusinessDispatcher.onRequestPhotoPermissionSuccess()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State can be saved before onCreateView has run. Reading the lateinit dispatcher at that
        // point would throw UninitializedPropertyAccessException.
        if(!::mBusinessDispatcher.isInitialized) {
            return
        }
        // A null or empty selection writes nothing, so on restore the list from the arguments is
        // kept.
        mBusinessDispatcher.getSelectedModule()?.getSelectedPhotos()?.takeIf { it.isNotEmpty() }?.let {
            outState.putParcelableArrayList(selectedPicListKey, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reload runs only after initViews has bound the inflated views.
        mBusinessDispatcher.reload()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.i(TAG, "onFragmentResult  requestCode: $requestCode resultCode: $resultCode")
        super.onFragmentResult(requestCode, resultCode, data)
        // Results are ignored unless they come from the preview request code, with RESULT_OK and
        // data. Missing extras arrive as -1, false and -1. For example, an intent with no extras
        // forwards (-1, false, -1).
        if (requestCode == PhotoChooseHelper.getJumpToPicPreviewCode() && resultCode == Activity.RESULT_OK && data != null) {
            val lastPosition = data.getIntExtra(PicPreviewExtras.getLastPositionKey(), -1)
            val selectedStateChange = data.getBooleanExtra(PicPreviewExtras.getSelectedStateChangeKey(), false)
            val picType = data.getIntExtra(PicPreviewExtras.getPicTypeKey(), -1)
            LogUtil.i(TAG, "onFragmentResult from JUMP_TO_PIC_PREVIEW_CODE lastPosition: $lastPosition, selectedStateChange: $selectedStateChange, picType: $picType")
            mBusinessDispatcher.onJumpToPreviewForResult(lastPosition, selectedStateChange, picType)
        }
    }

}
