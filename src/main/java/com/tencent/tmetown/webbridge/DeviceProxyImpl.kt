/*
 * Serves a web page's device requests over the web bridge: camera capture, avatar and multi-image
 * upload, a native input keyboard, key-value storage grouped by host, upgrade checks, and device
 * and network info. Each doAction method receives a ProxyAction and either answers its callback at
 * once or keeps the action in a field so a later Activity result, permission result, upload
 * listener or keyboard listener can answer it. Flows that leave the page record their kind in
 * pendingActionType and return true at once. onActivityResult and onRequestPermissionsResult then
 * route by request code into uploadFile or uploadMultiple, which read the stored action back.
 * onDestroy drops the stored actions, so results that arrive afterwards find no callback to
 * answer.
 */
package com.tencent.tmetown.webbridge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import com.tencent.component.utils.LogUtil
import com.tencent.tmetown.R
import com.lordaren.lib.webview.ui.input.KeyboardFragment
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.device.CheckAppShouldUpdateRsp
import com.lordaren.lib_webbridge.api.tme.device.ClearDataReq
import com.lordaren.lib_webbridge.api.tme.device.DeleteDataReq
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxyDefault
import com.lordaren.lib_webbridge.api.tme.device.GetDeviceBaseInfoRsp
import com.lordaren.lib_webbridge.api.tme.device.GetNetworkTypeRsp
import com.lordaren.lib_webbridge.api.tme.device.PhotographRsp
import com.lordaren.lib_webbridge.api.tme.device.ReadDataReq
import com.lordaren.lib_webbridge.api.tme.device.ReadDataRsp
import com.lordaren.lib_webbridge.api.tme.device.ShowKeyboardReq
import com.lordaren.lib_webbridge.api.tme.device.ShowKeyboardRsp
import com.lordaren.lib_webbridge.api.tme.device.UploadAvatarRsp
import com.lordaren.lib_webbridge.api.tme.device.UploadImageReq
import com.lordaren.lib_webbridge.api.tme.device.UploadImageRsp
import com.lordaren.lib_webbridge.api.tme.device.WriteDataReq
import com.lordaren.town.base.ui.KtvBaseActivity
import com.evmetix.upload.UploadResult
import com.evmetix.upload.bean.ChoosePhotoFragmentResultParam
import com.evmetix.upload.imagecropview.CommonContainerActivity
import kit.ui.dialog.LoadingDialogBuilder
import kit.ui.toast.ToastUtil
import lib.base.env.GlobalContext
import lib.base.permission.helper.PermissionHelper
import lib.core.app.base.AppContext
import lib.core.app.base.HandlerUtils
import lib.core.app.base.util.NetworkUtil
import lib.core.app.base.util.StatusBarUtil
import lib.core.app.base.util.StringUtil
import lib.core.app.service.AppManager
import lib.core.app.service.upgrade.UpgradeCallback
import lib.core.app.system.info.CpuBitsHelper
import lib.core.app.system.info.DimensionHelper
import lib.core.bridge.proxy.BridgeContext
import lib.core.bridge.proxy.ProxyAction
import lib.core.bridge.storage.StorageHelper
import lib.core.device.DeviceInfo
import lib.core.device.DeviceInfoProvider
import lib.core.ui.widget.input.listener.KeyboardSendListener
import lib.media.upload.IntentLauncher
import lib.media.upload.MultiImageUploader
import lib.media.upload.MultiUploadResult
import lib.media.upload.SingleImageUploader
import lib.media.upload.SingleUploadResult
import lib.media.upload.UploadListener
import lib.media.upload.choose.photo.PhotoChooseHelper
import java.io.File
import java.util.Locale

/**
 * Holds at most one action of each kind. A new request of the same kind overwrites the field, and
 * because listeners read the field only when they fire, a result still in flight answers the newer
 * action.
 */
class DeviceProxyImpl : DeviceProxyDefault() {
    /**
     * Created by the first initKeyboard call and reused by every later show-keyboard request.
     * onDestroy does not reset it.
     */
    private var keyboardFragment: KeyboardFragment? = null
    /**
     * Container layout that is toggled between VISIBLE and GONE; it is looked up under the
     * activity's content view when the keyboard is first attached.
     */
    private var keyboardView: View? = null
    private var showKeyboardAction: ProxyAction<ShowKeyboardReq, ShowKeyboardRsp>? = null
    private var uploadAvatarAction: ProxyAction<DefaultRequest, UploadAvatarRsp>? = null
    private var uploadImageAction: ProxyAction<UploadImageReq, UploadImageRsp>? = null
    private var photographAction: ProxyAction<DefaultRequest, PhotographRsp>? = null
    /**
     * Target file path returned when the camera is launched. onActivityResult reads it for the
     * capture code and passes it on to the crop screen. It stays empty until a capture has
     * started.
     */
    private var capturePath: String = ""
    /**
     * Set to 0 by photograph, 1 by avatar upload and 2 by image upload. Only 1 and 2 are checked
     * when a permission result arrives.
     */
    private var pendingActionType: Int = -1 // 正在执行的是哪个操作

    companion object {
        private const val TAG = "DeviceProxyImpl"
        /**
         * Both codes are used with startActivityForResult and matched again in onActivityResult,
         * next to 9998 and 9999 used by the choose flows.
         */
        const val photoCaptureResultCode: Int = 9996 // 系统相机
        const val cropResultCode: Int = 9997 // 压缩页
    }

    /**
     * Launches the camera and keeps both the action and the returned path. The answer comes only
     * later, through capture result, crop result and uploadFile with type 1. If the launch throws,
     * the exception is only logged, true is still returned and the callback is not answered here.
     */
    override fun doActionPhotograph(action: ProxyAction<DefaultRequest, PhotographRsp>?): Boolean {
        pendingActionType = 0

        photographAction = action
        try {
            capturePath =
                IntentLauncher.startCaptureActivityForResult(
                    photoCaptureResultCode,
                    action?.bridgeContext?.iWebView?.context as KtvBaseActivity?
                )
        } catch (e: Exception) {
            LogUtil.i(TAG, "error: $e")
        }
        return true
    }

    /**
     * Returns false, without any callback, when the action or its request is null. The fragment is
     * attached synchronously. Configuration is posted to the main handler so it runs after the
     * current work, and the view is revealed 100 ms later, after that configuration.
     */
    override fun doActionShowKeyboard(action: ProxyAction<ShowKeyboardReq, ShowKeyboardRsp>?): Boolean {
        if (action == null || action.request == null) {
            return false
        }
        showKeyboardAction = action
        initKeyboard(action)
        HandlerUtils.getMainHandler().post { configureKeyboard(action) }
        HandlerUtils.getMainHandler().postDelayed({ showKeyboardView() }, 100)
        return true
    }

    /**
     * A null request or max becomes 0 before it reaches the chooser. The trailing lambda asks for
     * WRITE_EXTERNAL_STORAGE with request code 17. Its result lands in onRequestPermissionsResult,
     * which relaunches this chooser while pendingActionType is still 2. The chosen photos come
     * back under 9998.
     */
    override fun doActionUploadImage(action: ProxyAction<UploadImageReq, UploadImageRsp>?): Boolean {
        pendingActionType = 2

        uploadImageAction = action
        IntentLauncher.startImageChooseForResult(
            9998,
            action?.request?.max?.toInt() ?: 0,
            action?.bridgeContext?.iWebView?.context as KtvBaseActivity?
        ) {
            val permissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionHelper.requestPermissions(
                action?.bridgeContext?.iWebView?.context as KtvBaseActivity?,
                17, permissions,
                PermissionHelper.getPermissionTips(
                    permissions
                ), false
            )
        }
        return true
    }

    /**
     * Same permission lambda as image upload, with request code 17. The chosen avatar comes back
     * under 9999 and is uploaded as type 0, which answers uploadAvatarAction.
     */
    override fun doActionUploadAvatar(action: ProxyAction<DefaultRequest, UploadAvatarRsp>?): Boolean {
        pendingActionType = 1

        uploadAvatarAction = action
        IntentLauncher.startAvatarChooseForResult(9999, action?.bridgeContext?.iWebView?.context as KtvBaseActivity?) {
            val permissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionHelper.requestPermissions(
                action?.bridgeContext?.iWebView?.context as KtvBaseActivity?,
                17, permissions,
                PermissionHelper.getPermissionTips(
                    permissions
                ), false
            )
        }
        return true
    }

    /**
     * Returns false, without answering, for a null action or an empty key. hasData is checked
     * first, so a missing entry answers callbackErr(-1) instead of handing back whatever readData
     * gives for an absent key. A successful response echoes the request's host and key.
     */
    override fun doActionReadData(action: ProxyAction<ReadDataReq, ReadDataRsp>?): Boolean {
        if (action == null) {
            return false
        }
        if (StringUtil.isEmpty(action.request.key)) {
            return false
        }
        if (StorageHelper.hasData(
                action.bridgeContext.iWebView.context,
                action.request.host,
                action.request.key
            )
        ) {
            val value = StorageHelper.readData(
                action.bridgeContext.iWebView.context,
                action.request.host,
                action.request.key
            )
            val rsp = ReadDataRsp()
            rsp.host = action.request.host
            rsp.key = action.request.key
            rsp.data = value
            action.callback.callback(rsp)
        } else {
            action.callback.callbackErr(-1, "ReadData Failed")
        }
        return true
    }

    /**
     * Past validation it always returns true: a false result from writeData and any thrown
     * exception both answer the same "WriteData Failed" error.
     */
    override fun doActionWriteData(action: ProxyAction<WriteDataReq, DefaultResponse>?): Boolean {
        if (action == null) {
            return false
        }
        if (StringUtil.isEmpty(action.request.key)) {
            return false
        }
        try {
            val ok = StorageHelper.writeData(
                action.bridgeContext.iWebView.context,
                action.request.host,
                action.request.key,
                action.request.data
            )
            if (!ok) {
                action.callback.callbackErr(-1, "WriteData Failed")
                return true
            }
            action.callback.callback(DefaultResponse())
        } catch (e: Exception) {
            action.callback.callbackErr(-1, "WriteData Failed")
        }
        return true
    }

    /**
     * Unlike read, write and delete, there is no key check. Everything stored under the request's
     * host is cleared, and both failure paths give the same error.
     */
    override fun doActionClearData(action: ProxyAction<ClearDataReq, DefaultResponse>?): Boolean {
        if (action == null) {
            return false
        }
        try {
            val ok = StorageHelper.clearData(
                action.bridgeContext.iWebView.context, action.request.host
            )
            if (!ok) {
                action.callback.callbackErr(-1, "ClearData Failed")
                return true
            }
            action.callback.callback(DefaultResponse())
        } catch (e: Exception) {
            action.callback.callbackErr(-1, "ClearData Failed")
        }
        return true
    }

    /**
     * Removes one key under the host. An empty key returns false without a callback; a false
     * result or an exception answers "WriteData"-style error text specific to delete.
     */
    override fun doActionDeleteData(action: ProxyAction<DeleteDataReq, DefaultResponse>?): Boolean {
        if (action == null) {
            return false
        }
        if (StringUtil.isEmpty(action.request.key)) {
            return false
        }
        try {
            val ok = StorageHelper.deleteData(
                action.bridgeContext.iWebView.context, action.request.host, action.request.key
            )
            if (!ok) {
                action.callback.callbackErr(-1, "DeleteData Failed")
                return true
            }
            action.callback.callback(DefaultResponse())
        } catch (e: Exception) {
            action.callback.callbackErr(-1, "DeleteData Failed")
        }
        return true
    }

    /**
     * Also requires a non-null callback, logging and returning false otherwise. It returns true
     * before the answer exists; the response is sent whenever UpgradeCallback.onResult fires.
     */
    override fun doActionCheckAppShouldUpdate
                (action: ProxyAction<DefaultRequest, CheckAppShouldUpdateRsp>?): Boolean {
        if (action == null || action.request == null || action.callback == null) {
            LogUtil.e(TAG, "doActionCheckAppShouldUpdate error")
            return false
        }

        AppManager.getUpgradeManager().checkUpgrade(object : UpgradeCallback {
            override fun onResult(bUpdate: Boolean) {
                var rsp = CheckAppShouldUpdateRsp()
                rsp.bUpdate = bUpdate
                action.callback.callback(rsp)
            }
        })
        return true
    }

    /**
     * Builds the response synchronously from several helpers. Fields whose DeviceInfo source is
     * null fall back to an empty string, while cpuLevel and gpuLevel stay null.
     */
    override fun doActionGetDeviceBaseInfo
                (action: ProxyAction<DefaultRequest, GetDeviceBaseInfoRsp>?): Boolean {
        if (action == null) {
            return false
        }

        val info: DeviceInfo? = DeviceInfoProvider.getBaseInfo(AppContext.getContext())
        // The GPU level comes from a separate lookup that is given null for both extra arguments.
        // Only its gpuLevel is used.
        val add: DeviceInfo? =
            DeviceInfoProvider.getGpuInfo(AppContext.getContext(), null, null)

        val callback = action.callback

        val rsp = GetDeviceBaseInfoRsp()
        rsp.brand = info?.brand ?: ""
        rsp.model = info?.model ?: ""
        rsp.statusBarHeight = StatusBarUtil.getStatusBarHeight(AppContext.getApplicationContext()).toLong()
        // The bottom inset is the navigation bar height only when a bar is present. For example, a
        // 96 px bar gives 96, and no bar gives 0.
        rsp.safeBottom =
            if (DimensionHelper.hasNavigationBar(GlobalContext.getContext())) DimensionHelper.getNavigationBarHeight(GlobalContext
                .getContext()).toLong()
            else 0L
        // The top inset is simply the status bar height computed just above.
        rsp.safeTop = rsp.statusBarHeight
        rsp.system = info?.systemVersion ?: ""
        rsp.language = Locale.getDefault().language
        rsp.platform = "android"
        // A 32-bit result gives "32"; every other case is reported as "64".
        rsp.bit = if (CpuBitsHelper.is32Bit(AppContext.getApplicationContext())) "32" else "64"
        rsp.cpuLevel = info?.cpuLevel
        rsp.gpuLevel = add?.gpuLevel
        rsp.imei = AppManager.getDeviceManager().getImei()
        // Joins the IMEI and uid with a bar. For example, IMEI "A" and uid "B" give "A|B".
        rsp.udid = AppManager.getDeviceManager().getImei() + "|" + AppManager.getDeviceManager().getUid()

        callback.callback(rsp)
        return true
    }

    /**
     * Returns true even when the action or callback is null. status carries the raw NetworkUtil
     * type widened to Long.
     */
    override fun doActionGetNetworkType(action: ProxyAction<DefaultRequest, GetNetworkTypeRsp>?): Boolean {
        val netType = NetworkUtil.getNetworkType()
        if (action != null) {
            val callback = action.callback
            if (callback != null) {
                val rsp = GetNetworkTypeRsp()
                rsp.status = netType.toLong()
                callback.callback(rsp)
            }
        }
        return true
    }

    /**
     * Any result other than RESULT_OK returns at once: super is skipped and the pending callback
     * is not answered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        var path: String?
        if (requestCode == 9998) {
            val chooseResult: ChoosePhotoFragmentResultParam? = data?.getParcelableExtra(
                "bundle_key_choose_photo_result_param"
            )
            if (chooseResult != null) {
                val pathList: ArrayList<String> = ArrayList<String>()
                for (picture in chooseResult.getSelectedPhotoList()) {
                    if (!StringUtil.isEmpty(picture.getMLocalPath())) {
                        pathList.add(picture.getMLocalPath()!!)
                    }
                }
                uploadMultiple(pathList)
            }
        } else if (requestCode == 9999) {
            path = data?.getStringExtra(PhotoChooseHelper.getResultKey())
            LogUtil.i(TAG, "picturePath = $path")
            uploadFile(path, 0)
        } else if (requestCode == photoCaptureResultCode) {
            LogUtil.d(TAG, "capturePath: $capturePath")
            val intent = Intent(
                photographAction?.bridgeContext?.iWebView?.context as KtvBaseActivity?,
                CommonContainerActivity::class.java
            )
            intent.putExtra("capture_path", capturePath)
            (photographAction?.bridgeContext?.iWebView?.context as KtvBaseActivity)
                .startActivityForResult(intent, cropResultCode)
        } else if (requestCode == cropResultCode) {
            path = data?.getStringExtra("path")
            LogUtil.i(TAG, "picturePath = $path")
            uploadFile(path, 1)
        }
        // Reached for every OK result, after the matching branch has run.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Request code 17 belongs to the storage permission asked for by the two choose flows; code 2
     * restarts the camera.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 17) {
            // A null, empty or partly denied result counts as a denial. For example, grants of
            // [GRANTED, DENIED] fail. Only avatar and image actions receive an error, so a pending
            // photograph gets none.
            if (grantResults == null || grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                if (pendingActionType == 1) uploadAvatarAction?.callback?.callbackErr(-1, "permission denied")
                if (pendingActionType == 2) uploadImageAction?.callback?.callbackErr(-1, "permission denied")
                return
            }
            // On a full grant the chooser for the pending kind is relaunched with the same lambda,
            // so a further permission request comes back through this method again.
            if (pendingActionType == 1 && uploadAvatarAction != null) {
                IntentLauncher.startAvatarChooseForResult(
                    9999,
                    uploadAvatarAction?.bridgeContext?.iWebView?.context as KtvBaseActivity?
                ) {
                    val permissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    PermissionHelper.requestPermissions(
                        uploadAvatarAction?.bridgeContext?.iWebView?.context as KtvBaseActivity?,
                        17, permissions,
                        PermissionHelper.getPermissionTips(
                            permissions
                        ), false
                    )
                }
            }
            if (pendingActionType == 2 && uploadImageAction != null) {
                IntentLauncher.startImageChooseForResult(
                    9998,
                    uploadImageAction?.request?.max?.toInt() ?: 0,
                    uploadImageAction?.bridgeContext?.iWebView?.context as KtvBaseActivity?
                ) {
                    val permissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    PermissionHelper.requestPermissions(
                        uploadImageAction?.bridgeContext?.iWebView?.context as KtvBaseActivity?,
                        17, permissions,
                        PermissionHelper.getPermissionTips(
                            permissions
                        ), false
                    )
                }
            }
        } else if (requestCode == 2) {
            // Stores the new target path so the next capture result forwards the right file to
            // cropping.
            if (photographAction != null) {
                capturePath = IntentLauncher.startCaptureActivityForResult(
                    photoCaptureResultCode,
                    photographAction?.bridgeContext?.iWebView?.context as KtvBaseActivity?
                )
            }
        }
    }

    /**
     * Clears the stored actions but not keyboardFragment or keyboardView. Listeners that fire
     * later read these null fields and answer nothing.
     */
    override fun onDestroy(context: BridgeContext?) {
        super.onDestroy(context)
        showKeyboardAction = null
        uploadImageAction = null
        uploadAvatarAction = null
        photographAction = null
    }

    /**
     * type 0 takes its context and callbacks from the avatar action; type 1 takes them from the
     * photograph action. Any other type uses the photograph context but answers no callback. A
     * missing or non-existent file, or a null context, only shows a toast, and the callback is not
     * answered.
     */
    fun uploadFile(imagePath: String?, type: Int) {
        LogUtil.i("WebContainerProxyImpl", "do upload: $imagePath")
        if (!imagePath.isNullOrEmpty() && File(imagePath).exists()) {
            val context: Context? = if (type == 0)
                uploadAvatarAction?.bridgeContext?.iWebView?.context
            else photographAction?.bridgeContext?.iWebView?.context
            if (context == null) {
                ToastUtil.show(
                    com.tencent.tmetown.R.string.get_picture_fail
                )
                return
            }
            // The dialog cannot be cancelled and blocks the page until the upload listener
            // dismisses it on success or failure.
            val dialog: LoadingDialogBuilder = LoadingDialogBuilder.create(context, 11)
                .setMessage("上传中, 请稍等...")
                .setCancelable(false)
                .build()
            dialog.showLoading()
            SingleImageUploader.upload(context, imagePath, object : UploadListener {
                override fun onProgress(progress: Float) {
                    LogUtil.d(TAG, "process:" + progress.toString())
                }

                override fun onUploadComplete(result: SingleUploadResult) {
                    // The status is compared by identity with UploadSuccess. On failure the
                    // matching callback gets an error and the method returns early.
                    if (result.status() === UploadResult.UploadSuccess) {
                        LogUtil.d(TAG, "upload success")
                    } else {
                        LogUtil.d(TAG, "upload failed")
                        if (type == 0) {
                            uploadAvatarAction?.callback?.callbackErr(-1, "upload failed")
                        } else if (type == 1) {
                            photographAction?.callback?.callbackErr(-1, "upload failed")
                        }
                        dialog.dismiss()
                        return
                    }
                    if (type == 0) {
                        val rsp = UploadAvatarRsp()
                        rsp.avatar = result.url()
                        uploadAvatarAction?.callback?.callback(rsp)
                    } else if (type == 1) {
                        // The photograph response carries the uploaded URL in its avatar field,
                        // the same field name as the avatar response.
                        val rsp = PhotographRsp()
                        rsp.avatar = result.url()
                        photographAction?.callback?.callback(rsp)
                    }
                    dialog.dismiss()
                }

                override fun onMultiUploadComplete(result: MultiUploadResult) {}
            })
        } else {
            ToastUtil.show(com.tencent.tmetown.R.string.get_picture_fail)
            return
        }
    }

    /**
     * A null or empty list, or a missing image action context, only shows a toast and leaves the
     * callback unanswered.
     */
    fun uploadMultiple(pathList: ArrayList<String>?) {
        LogUtil.i(TAG, "do multipleUpload size : " + pathList?.size?.toString())

        if (pathList.isNullOrEmpty()) {
            ToastUtil.show(com.tencent.tmetown.R.string.get_picture_fail)
            return
        }

        val context: Context? =
            uploadImageAction?.bridgeContext?.iWebView?.context
        if (context == null) {
            ToastUtil.show(com.tencent.tmetown.R.string.get_picture_fail)
            return
        }
        val dialog: LoadingDialogBuilder = LoadingDialogBuilder.create(context, 11)
            .setMessage("上传中, 请稍等...")
            .setCancelable(false)
            .build()
        dialog.showLoading()

        // A new uploader is created per call and only its multi-upload completion is handled; the
        // single-upload hook is left empty.
        val imageUploader = MultiImageUploader()
        imageUploader.upload(
            context,
            pathList,
            object : UploadListener {
                override fun onProgress(progress: Float) {
                    LogUtil.d(TAG, "process:" + progress.toString())
                }

                override fun onMultiUploadComplete(result: MultiUploadResult) {
                    if (result.status() === UploadResult.UploadSuccess) {
                        LogUtil.d(TAG, "upload success")
                    } else {
                        LogUtil.d(TAG, "upload failed")
                        uploadImageAction?.callback?.callbackErr(-1, "upload failed")
                        dialog.dismiss()
                        return
                    }
                    val rsp = UploadImageRsp()
                    // result.all() supplies every uploaded URL for the response.
                    rsp.url = result.all()
                    uploadImageAction?.callback?.callback(rsp)
                    dialog.dismiss()
                }

                override fun onUploadComplete(result: SingleUploadResult) {}
            })
    }

    /**
     * Only the first call builds and attaches the fragment; later calls reuse it and skip
     * attaching. The default limit of 200 words can be overridden per request by
     * configureKeyboard.
     */
    fun initKeyboard(action: ProxyAction<ShowKeyboardReq, ShowKeyboardRsp>) {
        if (keyboardFragment == null) {
            LogUtil.i(TAG, "#web initKeyboard: new mKeyboardFragment ")
            val keyboard = KeyboardFragment()
            keyboard.setHintAsFallback(true)
            keyboard.setMaxWordCount(200)
            keyboard.moveCursorToEnd()
            keyboard.setSendListener(object : KeyboardSendListener {
                // Posted to the main handler, so hiding happens after the keyboard's own hide
                // handling returns.
                override fun onHide() {
                    LogUtil.i(TAG, "#Web onHide: hide keyboard")
                    HandlerUtils.getMainHandler().post {
                        hideKeyboardImmediately()
                    }
                }

                // Sends the typed text through the showKeyboardAction field, so it answers the
                // latest request, not the one that created the fragment. The text is then cleared
                // for the next use and the view is hidden.
                override fun onComplement() {
                    val inputText = keyboard.getInputText()
                    keyboard.isBigHornChecked()
                    LogUtil.i(TAG, "#Web onComplement: inputText=$inputText")
                    val rsp = ShowKeyboardRsp()
                    rsp.content = inputText
                    showKeyboardAction?.callback?.callback(rsp)
                    keyboard.clearText()
                    hideKeyboardLater()
                }

            })
            val bridgeContext: BridgeContext? = action.bridgeContext
            val iFragment: Fragment? = bridgeContext?.fragment
            val activity: KtvBaseActivity? =
                action.bridgeContext?.iWebView?.context as? KtvBaseActivity
            // The fragment host is preferred over the activity. The layout is found under
            // android.R.id.content, and the same ids are used in both branches.
            if (iFragment != null) {
                iFragment.childFragmentManager.beginTransaction().disallowAddToBackStack()
                    .add(R.id.webview_fragment_keyboard_holder, keyboard).commit()
                keyboardView = iFragment.activity?.window?.decorView?.findViewById<View?>(
                    android.R.id.content
                )?.findViewById(R.id.webview_fragment_keyboard_layout)
            } else if (activity != null) {
                activity.supportFragmentManager.beginTransaction().disallowAddToBackStack()
                    .add(R.id.webview_fragment_keyboard_holder, keyboard).commit()
                keyboardView = activity.window.decorView.findViewById<View>(android.R.id.content)
                    .findViewById(R.id.webview_fragment_keyboard_layout)
            } else {
                // keyboardFragment is still stored below even when there is no host, so later
                // calls skip attaching.
                action.callback.callbackErr(-1, "fragment or activity null!")
            }
            keyboardFragment = keyboard
        }
    }

    /**
     * Returns quietly if no fragment exists yet. The type "number" selects input status 2 and any
     * other value selects 1. Null fields leave earlier settings in place because the fragment is
     * reused. For example, a placeholder from a previous request stays when the next request sends
     * none.
     */
    private fun configureKeyboard(action: ProxyAction<ShowKeyboardReq, ShowKeyboardRsp>) {
        val keyboard = keyboardFragment ?: return
        keyboard.setInputStatus(if ("number" == action.request.type) 2 else 1)
        keyboard.hideBigHorn()
        action.request.placeholder?.let { keyboard.setHintText(it) }
        action.request.btnBgColor?.let { keyboard.setCompleteFillColor(it) }
        action.request.btnText?.let { keyboard.setCompleteText(it) }
        action.request.btnColor?.let { keyboard.setCompleteTextColor(it) }
        action.request.maxLength?.let { keyboard.setMaxWordCount(it.toInt()) }
    }

    /**
     * Runs 100 ms after configuration: it makes the container visible, then asks the fragment to
     * show its input.
     */
    private fun showKeyboardView() {
        keyboardView?.visibility = View.VISIBLE
        keyboardFragment?.showInput()
    }

    /**
     * Deferred through the main handler so the completion listener finishes before the view is
     * hidden.
     */
    fun hideKeyboardLater() {
        HandlerUtils.getMainHandler().post {
            hideKeyboardView()
        }
    }

    /**
     * Besides hiding the container, it closes the post bar when it is showing and moves focus to
     * the root view, which takes focus away from the input.
     */
    private fun hideKeyboardView() {
        keyboardView?.visibility = View.GONE
        val keyboard = keyboardFragment
        if (keyboard != null && keyboard.isPostBarShowing()) {
            keyboardFragment!!.closePostBar()
            if (keyboard.view != null && keyboard.view!!.rootView != null) {
                keyboard.view!!.rootView.requestFocus()
            }
        }
    }

    /**
     * Only hides the container; the post bar and focus are left untouched, unlike
     * hideKeyboardView.
     */
    private fun hideKeyboardImmediately() {
        keyboardView?.visibility = View.GONE
    }
}
