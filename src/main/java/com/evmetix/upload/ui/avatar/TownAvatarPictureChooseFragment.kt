/*
 * Hosts the avatar picture chooser. onCreate reads the ChoosePhotoFragmentEnterParam from the
 * arguments, and onCreateView wraps that parameter and the inflated layout in a
 * TownAvatarPictureChooseFragmentDispatcher. Once the view exists, the fragment asks the
 * dispatcher to reload. Results from the crop and preview pages, and the outcome of the photo
 * permission request, are unpacked here and forwarded to the dispatcher. The dispatcher is
 * lateinit, is created per view and is destroyed in onDestroyView, so the callbacks that use it
 * rely on onCreateView having run first.
 */
package com.evmetix.upload.ui.avatar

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
import com.evmetix.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import lib.base.framework.env.util.StringUtils
import lib.platform.permission.helper.PermissionHelper
import lib.upload.core.ResourceLayouts
import lib.upload.core.picture.choose.PhotoChooseHelper
import lib.upload.core.picture.preview.PhotoResultExtras

class TownAvatarPictureChooseFragment  : KtvBaseFragment() {

    val logTag = "RecordPreviewPictureChooseFragment"

    /**
     * Bundle key under which onCreate looks for a restored list of selected pictures.
     */
    private val savedPicListKey = "SAVE_SELECTED_PIC_LIST_KEY"

    /**
     * Stays null when the arguments lack the parcel. onCreateView dereferences it with !!, so the
     * host activity has to supply it under the key read in initArguments.
     */
    private var enterParam:ChoosePhotoFragmentEnterParam?=null

    lateinit var rootView:View

    lateinit var businessDispatcher:TownAvatarPictureChooseFragmentDispatcher


    /**
     * Finishes the fragment and returns early when there is no host activity or no arguments,
     * which leaves enterParam null. Otherwise it pulls out the parcel stored by
     * TownAvatarPictureChooseActivity under the same literal key.
     */
    fun initArguments() {
        LogUtil.i(logTag,"init argument")
        if (activity == null) {
            LogUtil.w(logTag,"activity is null")
            finishFragment()
            return
        }
        if (arguments == null) {
            LogUtil.w(logTag,"arguments is null")
            finishFragment()
            return
        }
        val bundle = arguments!!
        enterParam = bundle.getParcelable("bundle_key_enterchoose_photo_param")
        LogUtil.i(logTag,"init argument, mEnterParam: " + this.enterParam)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(logTag,"onCreate")
        this.initArguments()
        // When the fragment is recreated, a saved selection list replaces the one from the
        // arguments. If enterParam is null, the restored list is dropped.
        savedInstanceState?.apply {
            val picList = this.getParcelableArrayList<SamplePictureInfo>(savedPicListKey)
            picList?.apply {
                LogUtil.i(logTag,"onCreate restore picList size: " + this.size)
                enterParam?.selectedPhotoList = this
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtil.i(logTag,"onCreateView")
        this.setNavigateVisible(false)
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against container.
        rootView = inflater.inflate(ResourceLayouts.record_preview_choose_picture_layout,null)

        // The dispatcher is built here, not in onCreate, because it needs the freshly inflated
        // root view; initViews binds it to that view before the view is returned.
        enterParam!!.apply {
            businessDispatcher = TownAvatarPictureChooseFragmentDispatcher(this@TownAvatarPictureChooseFragment,this)
            businessDispatcher.initViews(rootView)
        }
        return rootView
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroyView() {
        // The dispatcher is torn down together with the view it was built for.
        this.businessDispatcher.onDestroy()
        super.onDestroyView()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode) {
            17 -> {
                // For this request code, the dispatcher gets onRequestPhotoPermissionSuccess only
                // when the helper reports the result as handled successfully. Other request codes
                // are ignored.
                if(PermissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults, false)) {
                    businessDispatcher.onRequestPhotoPermissionSuccess()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if(!this::businessDispatcher.isInitialized) {
            return
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reload runs only after initViews has finished in onCreateView and the view has been
        // attached.
        this.businessDispatcher.reload()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.i(logTag,"onFragmentResult  requestCode: $requestCode resultCode: $resultCode")
        super.onFragmentResult(requestCode, resultCode, data)
        when(requestCode) {
            // Both crop request codes are handled the same way. An OK result that carries a
            // non-empty path extra hands that path to the dispatcher; a cancelled result, null
            // data or an empty path does nothing.
            PhotoChooseHelper.slideCropRequestCode() -> {
                if (resultCode == Activity.RESULT_OK) {
                    //数据来自cropFragment
                    data?.let {
                        var picturePath = it.getStringExtra("path")
                        if (!StringUtils.isEmpty(picturePath)) {
                            LogUtil.i(logTag, "onFragmentResult JUMP_CLIPPAGE_FROM_SLIDE_CODE from cropFragment, picturePath: $picturePath")
                            businessDispatcher.onClipPhotoSuccess(picturePath!!)
                        }
                    }
                }
            }
            PhotoChooseHelper.spectrumCropRequestCode() -> {
                if (resultCode == Activity.RESULT_OK) {
                    //数据来自cropFragment
                    data?.let {
                        var picturePath = it.getStringExtra("path")
                        if (!StringUtils.isEmpty(picturePath)) {
                            LogUtil.i(logTag,"onFragmentResult from JUMP_CLIPPAGE_FROM_SPECTRUM_CODE cropFragment picturePath: $picturePath")
                            businessDispatcher.onClipPhotoSuccess(picturePath!!)
                        }
                    }
                }
            }
            PhotoChooseHelper.previewRequestCode() -> {
                if(resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // Missing extras fall back to -1 for the position and type and to false
                        // for the state flag. All three values are passed on to the dispatcher
                        // unchanged.
                        val lastPosition = it.getIntExtra(PhotoResultExtras.lastPositionKey(), -1)
                        val selectedStateChange = it.getBooleanExtra(PhotoResultExtras.selectedStateChangeKey(), false)
                        val picType = it.getIntExtra(PhotoResultExtras.picTypeKey(), -1)
                        LogUtil.i(logTag,"onFragmentResult from JUMP_TO_PIC_PREVIEW_CODE lastPosition: "
                                + lastPosition + ", selectedStateChange: " + selectedStateChange + ", picType: " + picType)
                        businessDispatcher.onJumpToPreviewForResult(lastPosition,selectedStateChange,picType)
                    }
                }
            }

        }
    }

}
