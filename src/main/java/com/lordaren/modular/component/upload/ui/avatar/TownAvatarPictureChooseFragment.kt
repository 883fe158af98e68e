/*
 * Hosts the avatar picture chooser screen. It reads a ChoosePhotoFragmentEnterParam from its
 * arguments, puts any restored selection into it, and hands it to a
 * TownAvatarPictureChooseFragmentDispatcher, which builds and drives the view. Call order matters:
 * onCreate must fill enterParam before onCreateView, which force-unwraps it to create the
 * dispatcher, and onViewCreated then starts the first data load. Later callbacks are passed on to
 * the dispatcher: pause, permission results, and results returned from the preview, edit and crop
 * pages.
 */
package com.lordaren.modular.component.upload.ui.avatar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import upload.LayoutResources
import media.image.PictureUtils
import app.privenia.getLastPositionKey
import app.privenia.getPicFromKey
import app.privenia.getSelectedStateChangeKey
import app.permission.PermissionUtil

@Route(path = "/town_upload/fragment/avatarpicturechoose")
class TownAvatarPictureChooseFragment : BaseFragment() {
    private val tag = "RecordPreviewPictureChooseFragment"
    /**
     * Bundle key that onCreate reads a restored SamplePictureInfo list from.
     */
    private val savedPicListKey = "SAVE_SELECTED_PIC_LIST_KEY"

    /**
     * Stays null until initArguments runs, and stays null if the arguments hold no param under the
     * key. Only this class can set it.
     */
    var enterParam: ChoosePhotoFragmentEnterParam? = null
        private set
    lateinit var mRootView: View
    lateinit var mBusinessDispatcher: TownAvatarPictureChooseFragmentDispatcher

    /**
     * Finishes the fragment early and leaves enterParam null when there is no host activity or no
     * arguments. Otherwise it reads the param under the same key the activity writes.
     */
    fun initArguments() {
        LogUtil.i(tag, "init argument")
        if (activity == null) {
            LogUtil.w(tag, "activity is null")
            finishFragment()
            return
        }
        if (arguments == null) {
            LogUtil.w(tag, "arguments is null")
            finishFragment()
            return
        }
        enterParam = requireArguments().getParcelable(
            "bundle_key_enterchoose_photo_param"
        )
        LogUtil.i(tag, "init argument, mEnterParam: $enterParam")
    }

    override fun onCreate(
        savedInstanceState:
        Bundle?
    ) {
        super.onCreate(savedInstanceState)
        LogUtil.i(tag, "onCreate")
        // This must run before the restore below, so that a restored list lands on the freshly
        // parsed param.
        initArguments()
        savedInstanceState?.let {
            val picList =
                it.getParcelableArrayList<SamplePictureInfo>(savedPicListKey)
            if (picList != null) {
                LogUtil.i(tag, "onCreate restore picList size: ${picList.size}")
                // If initArguments left enterParam null, the restored list is quietly dropped.
                enterParam?.selectedPhotoList = picList
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LogUtil.i(tag, "onCreateView")
        setNavigateBarVisible(false)
        mRootView = inflater.inflate(
            LayoutResources.record_preview_choose_picture_layout, null
        )
        // Requires initArguments to have set enterParam; the !! throws if it is still null.
        mBusinessDispatcher = TownAvatarPictureChooseFragmentDispatcher(
            this, enterParam!!
        )
        mBusinessDispatcher.initView(mRootView)
        return mRootView
    }

    override fun onPause() {
        super.onPause()
        // The dispatcher only exists after onCreateView, so this relies on the view having been
        // created before the pause.
        mBusinessDispatcher.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 17 is handled here; results for other codes are ignored.
        if (requestCode == 17) {
            if (PermissionUtil.processPermissionsResult(
                    this, requestCode, permissions, grantResults, false
                )
            ) {
                mBusinessDispatcher.onRequestPhotoPermissionSuccess()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading waits until this point because initView in onCreateView has already set up the
        // views that the data fills.
        mBusinessDispatcher.reloadData()
    }

    override fun onResultDelivered(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.i(tag, "onFragmentResult  requestCode: $requestCode resultCode: $resultCode")
        super.onResultDelivered(requestCode, resultCode, data)
        // The preview and edit branches both expect a path extra and pass it to
        // onClipPhotoSuccess. The crop branch instead reads position, selection-change and
        // picture-type extras for onPreviewResult.
        if (requestCode == PictureUtils.getRequestCodePreview()) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val picturePath = data.getStringExtra(
                    "path"
                )
                // A result with RESULT_OK but a missing or empty path is dropped, and no callback
                // runs.
                if (!TextMeasureUtil.isEmpty(picturePath)) {
                    LogUtil.i(
                        tag, "onFragmentResult JUMP_CLIPPAGE_FROM_SLIDE_CODE from cropFragment, picturePath: $picturePath"
                    )
                    mBusinessDispatcher.onClipPhotoSuccess(picturePath!!)
                }
            }
        } else if (requestCode == PictureUtils.getRequestCodeEdit()) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val picturePath = data.getStringExtra(
                    "path"
                )
                if (!TextMeasureUtil.isEmpty(picturePath)) {
                    LogUtil.i(
                        tag, "onFragmentResult from JUMP_CLIPPAGE_FROM_SPECTRUM_CODE cropFragment picturePath: $picturePath"
                    )
                    mBusinessDispatcher.onClipPhotoSuccess(picturePath!!)
                }
            }
        } else if (requestCode == PictureUtils.getRequestCodeCrop()) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Each value is read under its own key, so the keys here must stay matched to
                // whoever writes this result.
                val lastPosition = data.getIntExtra(getLastPositionKey(), -1)
                val selectedStateChange = data.getBooleanExtra(
                    getSelectedStateChangeKey(), false
                )
                val picType = data.getIntExtra(getPicFromKey(), -1)
                LogUtil.i(
                    tag, "onFragmentResult from JUMP_TO_PIC_PREVIEW_CODE lastPosition: $lastPosition, selectedStateChange: $selectedStateChange, picType: $picType"
                )
                // If an extra is absent, the defaults are -1 for the position and the type and
                // false for the change flag, and those values reach the dispatcher.
                mBusinessDispatcher.onPreviewResult(lastPosition, selectedStateChange, picType)
            }
        }
    }

    companion object {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 这里面有变更要去修改初始化的时候如何解析保存的参数
    }

    override fun onResume() {
        super.onResume()
    }
}
