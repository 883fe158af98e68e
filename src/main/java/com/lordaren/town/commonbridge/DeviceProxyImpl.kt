/*
 * Serves the device actions a web page calls through the bridge: each doAction method checks its
 * BridgeRequest, does the work and answers through the request's callback, returning false when it
 * turns the request down without answering. The work covers per-host preference storage, device
 * and performance figures, vibration, update checks and cache info. Picture actions span several
 * calls: the action stores its request and sets pendingType, the picker or camera reports back
 * through onActivityResult by request code, and uploadPicture or uploadMultiple later answer the
 * stored request. The keyboard action also keeps its request so the fragment's completion callback
 * can reply later. onRequestPermissionsResult restarts a pending picker, and onDestroy drops every
 * stored request.
 */
package com.lordaren.town.commonbridge

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.Fragment
import apm.ApmService
import appcontext.AppContextHolder
import benchmark.BenchmarkManager
import web.bridge.BridgeContext
import web.bridge.BridgeRequest
import web.bridge.BridgeResultCallback
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.device.CheckAppShouldUpdateRsp
import com.lordaren.lib_webbridge.api.tme.device.ClearCacheReq
import com.lordaren.lib_webbridge.api.tme.device.ClearDataReq
import com.lordaren.lib_webbridge.api.tme.device.DeleteDataReq
import com.lordaren.lib_webbridge.api.tme.device.DeviceProxyDefault
import com.lordaren.lib_webbridge.api.tme.device.GetCacheInfoRsp
import com.lordaren.lib_webbridge.api.tme.device.GetDeviceBaseInfoRsp
import com.lordaren.lib_webbridge.api.tme.device.GetNetworkTypeRsp
import com.lordaren.lib_webbridge.api.tme.device.GetPerformanceInfoRsp
import com.lordaren.lib_webbridge.api.tme.device.PhotographRsp
import com.lordaren.lib_webbridge.api.tme.device.ReadDataReq
import com.lordaren.lib_webbridge.api.tme.device.ReadDataRsp
import com.lordaren.lib_webbridge.api.tme.device.ShowKeyboardReq
import com.lordaren.lib_webbridge.api.tme.device.ShowKeyboardRsp
import com.lordaren.lib_webbridge.api.tme.device.UploadAvatarRsp
import com.lordaren.lib_webbridge.api.tme.device.UploadImageReq
import com.lordaren.lib_webbridge.api.tme.device.UploadImageRsp
import com.lordaren.lib_webbridge.api.tme.device.VibrateReq
import com.lordaren.lib_webbridge.api.tme.device.WriteDataReq
import com.lordaren.modular.common.base.util.ApkUtils
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.base.util.StatusBarUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.upload.UploadResult
import com.lordaren.modular.component.upload.bean.ChoosePhotoFragmentResultParam
import com.lordaren.modular.component.upload.imagecropview.CommonContainerActivity
import com.lordaren.modular.component.webview.ui.input.KeyboardFragment
import com.lordaren.town.base.util.SystemInfoUtil
import environment.AppContext
import java.io.File
import java.util.ArrayList
import java.util.Locale
import keyboard.KeyboardCallback
import kk.design.dialog.DialogBuilder
import app.util4.AppVersion
import app.permission.PermissionUtil
import media.image.PictureUtils
import beacon.ReportManager2
import resources.R
import app.base.AppRuntime
import app.toast.ToastUtils
import app.upgrade.NeedChangeListener
import app.upgrade.UpgradeServiceProvider
import upload.CoverUploader
import upload.ImagePickHelper
import upload.MultiplePictureUploader
import upload.MultipleUploadResultInfo
import upload.SingleUploadResultInfo
import upload.StringResources
import upload.UploadCallback
import web.util.WebPreferences

/**
 * One instance keeps state across bridge calls: stored requests, the keyboard fragment and the
 * capture path. Later results and callbacks answer whichever request was stored most recently for
 * their action.
 */
class DeviceProxyImpl : DeviceProxyDefault() {
    /**
     * Built once by initKeyboard and reused by later keyboard requests; keyboardLayout is the
     * container view that is switched between VISIBLE and GONE to show or hide it.
     */
    private var keyboardFragment: KeyboardFragment? = null
    private var keyboardLayout: View? = null
    /**
     * Replaced on every doActionShowKeyboard call; the fragment's onComplete reads it when the
     * user finishes, so only the latest keyboard request gets the entered text.
     */
    private var mShowKeyboardAction: BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp>? = null
    /**
     * The stored upload requests are answered asynchronously by uploadPicture and uploadMultiple,
     * and onDestroy nulls them, which turns later callbacks into no-ops through the safe calls.
     */
    private var mUploadAvatarAction: BridgeRequest<DefaultRequest, UploadAvatarRsp>? = null
    private var mUploadImageAction: BridgeRequest<UploadImageReq, UploadImageRsp>? = null

    private var mPhotographAction: BridgeRequest<DefaultRequest, PhotographRsp>? = null
    /**
     * Filled by ImagePickHelper.startCamera and handed to the crop screen as "capture_path" when
     * the capture result arrives.
     */
    private var capturePath: String = ""
    /**
     * Set to 1 for avatar, 2 for multiple images and 0 for photograph, and read by
     * onRequestPermissionsResult to choose which request to fail or which picker to restart. This
     * mapping differs from uploadPicture's type argument, where 0 is avatar and 1 is photograph.
     */
    var pendingType = -1
    companion object {
        private val TAG = DeviceProxyImpl::class.java.simpleName
        /**
         * Each code selects one branch of onActivityResult: capture opens the crop screen, crop
         * uploads the cropped file, and the two pick codes upload chosen pictures.
         */
        const val captureRequestCode = 9996
        const val cropRequestCode = 9997
        private const val MULTIPLE_AVATAR_REQUEST = 9998
        private const val PICK_AVATAR_REQUEST = 9999
    }
    /**
     * Does nothing once keyboardFragment exists. Otherwise it attaches a new fragment to the
     * keyboard holder, using the web view fragment's child manager when there is one and the
     * hosting BaseActivity's manager otherwise, then looks up keyboardLayout in the activity's
     * content view. If neither host exists, the request gets an error callback.
     */
    fun initKeyboard(request: BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp>) {
        if (keyboardFragment == null) {
            LogUtil.i(TAG, "#web initKeyboard: new mKeyboardFragment ")
            val keyboardFragment = KeyboardFragment()
            keyboardFragment.setHintAsDefault(true)
            // 最大输入长度
            keyboardFragment.setMaxLength(200)
            // The 200-character limit is only a default; doActionShowKeyboard replaces it when the
            // request carries maxLength.
            keyboardFragment.moveCursorToEnd()
            keyboardFragment.setCallback(object : KeyboardCallback {
                override fun onHide() {
                    LogUtil.i(TAG, "#Web onHide: hide keyboard")
                    // Hiding the layout is posted to the main handler so the view is only changed
                    // on the UI thread.
                    AppRuntime.getMainHandler().post {
                        if (keyboardLayout != null) {
                            keyboardLayout!!.visibility = View.GONE
                        }
                    }
                }

                override fun onComplete() {
                    // The text is read before clearText, and the clear means the next show starts
                    // empty unless the request supplies content.
                    val inputText = keyboardFragment.getInputText()
                    keyboardFragment.clearText()
                    LogUtil.i(TAG, "#Web onComplement: inputText=$inputText")
                    val action = mShowKeyboardAction
                    if (action != null) {
                        val callback: BridgeResultCallback<ShowKeyboardRsp?>? = action.callback
                        if (callback != null) {
                            val response = ShowKeyboardRsp()
                            response.content = inputText
                            callback.callback(response)
                        }
                    }
                    // After replying, the post bar is closed and postHideKeyboard hides the layout
                    // and returns focus to the root view.
                    keyboardFragment.closePostBar()
                    postHideKeyboard()
                }
            })
            // The host comes from the request's bridge context: the web view fragment first, then
            // the web view's context if it is a BaseActivity.
            val webViewFragment: Fragment? = request.context?.webViewFragment
            var activity: BaseActivity? = null
            val context = request.context?.iWebView?.context
            if (context is BaseActivity) {
                activity = context
            }
            // The transaction is committed without the back stack, so Back does not undo the
            // attach. commit only schedules it, while the layout lookup below reads the existing
            // activity view tree.
            if (webViewFragment != null) {
                webViewFragment.getChildFragmentManager().beginTransaction()
                    .disallowAddToBackStack()
                    .add(R.id.webview_fragment_keyboard_holder, keyboardFragment)
                    .commit()
                var layout: View? = null
                // Each step of the view lookup is null-checked, so keyboardLayout stays null when
                // any part is missing, and the show and hide code then skips the visibility
                // change.
                val fragmentActivity = webViewFragment.getActivity()
                if (fragmentActivity != null) {
                    val window = fragmentActivity.window
                    if (window != null) {
                        val decorView = window.decorView
                        if (decorView != null) {
                            val content = decorView.findViewById<View>(android.R.id.content)
                            if (content != null) {
                                layout =
                                    content.findViewById(R.id.webview_fragment_keyboard_layout)
                            }
                        }
                    }
                }
                keyboardLayout = layout
            } else if (activity != null) {
                // This path uses the activity view tree directly and has no null checks on the
                // window or the content view.
                val fm = activity.supportFragmentManager
                fm.beginTransaction()
                    .disallowAddToBackStack()
                    .add(R.id.webview_fragment_keyboard_holder, keyboardFragment)
                    .commit()
                keyboardLayout =
                    activity.window.decorView.findViewById<View>(android.R.id.content)
                        .findViewById(R.id.webview_fragment_keyboard_layout)
            } else {
                request.callback!!.callbackErr(-1, "fragment or activity null!")
            }
            // Assigned on every branch, including the error branch, so later calls skip building.
            this.keyboardFragment = keyboardFragment
        }
    }

    /**
     * Type 0 answers the stored avatar request and any other value uses the photograph request;
     * the context for the dialog and uploader comes from that request's web view. A null, empty or
     * missing file path, or a missing context, only shows a toast and returns without any
     * callback. For example, a crop result calls this with type 1 and answers mPhotographAction.
     */
    fun uploadPicture(
        picturePath: String?,
        type: Int
    ) {
        LogUtil.i(TAG, "do upload: $picturePath")
        if (picturePath.isNullOrEmpty() || !File(picturePath).exists()) {
            ToastUtils.showResId(StringResources.get_picture_fail)
            return
        }
        var context: Context? = null
        if (type == 0) {
            if (mUploadAvatarAction != null) {
                val webView = mUploadAvatarAction!!.context?.iWebView
                if (webView != null) {
                    val tmp = webView.context
                    if (tmp != null) {
                        context = tmp
                    }
                }
            }
        } else {
            if (mPhotographAction != null) {
                val webView = mPhotographAction!!.context?.iWebView
                if (webView != null) {
                    val tmp = webView.context
                    if (tmp != null) {
                        context = tmp
                    }
                }
            }
        }
        if (context == null) {
            ToastUtils.showResId(StringResources.get_picture_fail)
            return
        }
        // The non-cancelable "uploading" dialog blocks the user until the callback dismisses it on
        // either outcome.
        val builder = DialogBuilder.create(context, DialogBuilder.MODE_NORMAL)
            .setTitle("上传中, 请稍等...")
            .setCancelable(false)
        val mUploadingDialog = builder.build()
        mUploadingDialog.show()
        CoverUploader.uploadFileWithContext(
            context,
            picturePath,
            object : UploadCallback {
                // A single-file upload reports through onCompleteResult; the multiple-result hook
                // below is left empty. On failure only the request matching type gets an error; on
                // success the uploaded url goes into the avatar field of the matching response.
                override fun onCompleteResult(uploadResult: SingleUploadResultInfo) {
                    if (uploadResult.uploadResult === UploadResult.UploadSuccess) {
                        LogUtil.d(TAG, "upload success")
                    } else {
                        LogUtil.d(TAG, "upload failed")
                        if (type == 0) {
                            mUploadAvatarAction?.callback?.callbackErr(-1, "upload failed")
                        } else if (type == 1) {
                            mPhotographAction?.callback?.callbackErr(-1, "upload failed")
                        }
                        mUploadingDialog.dismiss()
                        return
                    }
                    if (type == 0) {
                        val uploadAvatarRsp = UploadAvatarRsp()
                        uploadAvatarRsp.avatar = uploadResult.url
                        mUploadAvatarAction?.callback?.callback(uploadAvatarRsp)
                    } else if (type == 1) {
                        val photographRsp = PhotographRsp()
                        photographRsp.avatar = uploadResult.url
                        mPhotographAction?.callback?.callback(photographRsp)
                    }
                    mUploadingDialog.dismiss()
                }

                override fun onProgress(process: Float) {
                    LogUtil.d(TAG, "process:$process")
                }

                override fun onResult(uploadResult: MultipleUploadResultInfo) {}
            }
        )
    }

    /**
     * Answers the stored mUploadImageAction. A null or empty list, or a request without a web view
     * context, only shows a toast. Otherwise all paths go to MultiplePictureUploader and its
     * onResult reply returns the collected urls as UploadImageRsp.url.
     */
    fun uploadMultiple(picturePaths: ArrayList<String>?) {
        // Logs the list size, or null when the list itself is null.
        LogUtil.i(TAG, "do multipleUpload size : " + if (picturePaths != null) {
            picturePaths.size
        }else
            null)
        if (picturePaths == null || picturePaths.size == 0) {
            ToastUtils.showResId(StringResources.get_picture_fail)
            return
        }
        var context: Context? = null
        if (mUploadImageAction != null) {
            val webView = mUploadImageAction!!.context?.iWebView
            if (webView != null) {
                val tmp = webView.context
                if (tmp != null) {
                    context = tmp
                }
            }
        }
        if (context == null) {
            ToastUtils.showResId(StringResources.get_picture_fail)
            return
        }
        val builder = DialogBuilder.create(context, DialogBuilder.MODE_NORMAL)
            .setTitle("上传中, 请稍等...")
            .setCancelable(false)
        val mUploadingDialog = builder.build()
        mUploadingDialog.show()
        val multipleUploader = MultiplePictureUploader()
        multipleUploader.upload(
            context,
            picturePaths,
            object : UploadCallback {
                // Multi-file uploads report through onResult, so the single-result hook is empty.
                // The dialog is dismissed on both the failure and the success path.
                override fun onResult(uploadResult: MultipleUploadResultInfo) {
                    if (uploadResult.uploadResult === UploadResult.UploadSuccess) {
                        LogUtil.d(TAG, "upload success")
                    } else {
                        LogUtil.d(TAG, "upload failed")
                        mUploadImageAction?.callback?.callbackErr(-1, "upload failed")
                        mUploadingDialog.dismiss()
                        return
                    }
                    val response = UploadImageRsp()
                    response.url = uploadResult.collection
                    mUploadImageAction?.callback?.callback(response)
                    mUploadingDialog.dismiss()
                }

                override fun onCompleteResult(uploadResult: SingleUploadResultInfo) {}

                override fun onProgress(process: Float) {
                    LogUtil.d(TAG, "process:$process")
                }
            }
        )
    }

    /**
     * Combines CPU and GPU benchmark info with display, locale, ABI and report-id values into one
     * synchronous reply. Missing benchmark info gives empty strings for brand, model and system
     * and null levels.
     */
    override fun doActionGetDeviceBaseInfo(
        request: BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp>?
    ): Boolean {
        if (request == null) {
            return false
        }
        val info = BenchmarkManager.getCpuBenchmarkInfo(
            AppContext.getContext()
        )
        val gpuInfo = BenchmarkManager.getGpuBenchmarkInfo(AppContext.getContext(), null, null)
        val callback: BridgeResultCallback<GetDeviceBaseInfoRsp?>? = request.callback
        val response = GetDeviceBaseInfoRsp()
        // brand is taken from info.model and model from info.nickName, in that pairing.
        response.brand = if (info != null && info.model != null) info.model else ""
        response.model = if (info != null && info.nickName != null) info.nickName else ""
        response.statusBarHeight =
            DisplayUtil.getStatusBarHeight(AppContext.getApplicationContext()).toLong()
        // safeBottom is the notch height on notch screens and 0 otherwise; safeTop just mirrors
        // statusBarHeight.
        response.safeBottom =
            (if (StatusBarUtil.isNotchScreen(AppContextHolder.getContext()))
                StatusBarUtil.getNotchHeight(AppContextHolder.getContext())
            else 0).toLong()
        response.safeTop = response.statusBarHeight
        response.system = if (info != null && info.system != null) info.system else ""
        response.language = Locale.getDefault().language
        response.platform = "android"
        response.bit =
            if (ApkUtils.is32Bit(AppContext.getApplicationContext())) "32" else "64"
        response.cpuLevel = if (info == null) null else info.cpuLevel.toLong()
        response.gpuLevel =
            if (gpuInfo == null) null else gpuInfo.gpuLevel.toLong()
        response.imei = ReportManager2.getInstance().deviceId
        // Joins the two report ids with a bar; ids "A" and "B" give "A|B".
        response.udid = ReportManager2.getInstance().deviceId + "|" + ReportManager2.getInstance().udid
        callback!!.callback(response)
        return true
    }

    /**
     * An empty key returns false without any callback. A stored key returns its host, key and
     * data; a missing key returns empty strings for all three, so the page can tell them apart by
     * the echoed key.
     */
    override fun doActionReadData(
        request: BridgeRequest<ReadDataReq, ReadDataRsp>?
    ): Boolean {
        if (request == null) {
            return false
        }
        if (TextMeasureUtil.isEmpty(request.value.key)) {
            return false
        }
        if (WebPreferences.contains(
                request.context!!.iWebView!!.context,
                request.value.host,
                request.value.key
            )
        ) {
            val data = WebPreferences.getString(
                request.context!!.iWebView!!.context,
                request.value.host,
                request.value.key
            )
            val response = ReadDataRsp()
            response.host = request.value.host
            response.key = request.value.key
            response.data = data
            request.callback!!.callback(response)
        } else {
            val response = ReadDataRsp()
            response.data = ""
            response.host = ""
            response.key = ""
            request.callback!!.callback(response)
        }
        return true
    }

    /**
     * Stores data under host and key. A false result from putString and a thrown exception both
     * produce the same -1 "WriteData Failed" error, and the method still returns true because it
     * has answered.
     */
    override fun doActionWriteData(
        request: BridgeRequest<WriteDataReq, DefaultResponse>?
    ): Boolean {
        if (request == null) {
            return false
        }
        if (TextMeasureUtil.isEmpty(request.value.key)) {
            return false
        }
        try {
            if (WebPreferences.putString(
                    request.context!!.iWebView!!.context,
                    request.value.host,
                    request.value.key,
                    request.value.data
                )
            ) {
                request.callback!!.callback(DefaultResponse())
            } else {
                request.callback!!.callbackErr(-1, "WriteData Failed")
            }
        } catch (ex: Exception) {
            request.callback!!.callbackErr(-1, "WriteData Failed")
        }
        return true
    }

    /**
     * Mirrors doActionWriteData: an empty key is refused with false, and removal failure or an
     * exception gives a -1 error.
     */
    override fun doActionDeleteData(
        request: BridgeRequest<DeleteDataReq, DefaultResponse>?
    ): Boolean {
        if (request == null) {
            return false
        }
        if (TextMeasureUtil.isEmpty(request.value.key)) {
            return false
        }
        try {
            if (WebPreferences.remove(
                    request.context!!.iWebView!!.context,
                    request.value.host,
                    request.value.key
                )
            ) {
                request.callback!!.callback(DefaultResponse())
            } else {
                request.callback!!.callbackErr(-1, "DeleteData Failed")
            }
        } catch (ex: Exception) {
            request.callback!!.callbackErr(-1, "DeleteData Failed")
        }
        return true
    }

    /**
     * A missing context is answered with an error but still returns true. Otherwise the success
     * reply is sent from the clearCache completion lambda, not before it.
     */
    override fun doActionClearCache(
        request: BridgeRequest<ClearCacheReq, DefaultResponse>?
    ): Boolean {
        val context = request?.context?.iWebView?.context
        if (context == null) {
            LogUtil.e(TAG, "doActionClearCache error")
            request?.callback?.callbackErr(-1, "context null")
            return true
        }
        LogUtil.i(TAG, "doActionClearCache")
        ApmService.instance.get().clearCache(context) {
            LogUtil.i(TAG, "doActionClearCache finish")
            request!!.callback?.callback(DefaultResponse())
        }
        return true
    }

    /**
     * Unlike read, write and delete there is no key check: the whole host's stored data is cleared
     * in one call.
     */
    override fun doActionClearData(
        request: BridgeRequest<ClearDataReq, DefaultResponse>?
    ): Boolean {
        if (request == null) {
            return false
        }
        try {
            if (WebPreferences.clear(
                    request.context!!.iWebView!!.context,
                    request.value.host
                )
            ) {
                request.callback!!.callback(DefaultResponse())
            } else {
                request.callback!!.callbackErr(-1, "ClearData Failed")
            }
        } catch (ex: Exception) {
            request.callback!!.callbackErr(-1, "ClearData Failed")
        }
        return true
    }

    /**
     * The request's time is passed to Vibrator.vibrate(long), which takes milliseconds, so a time
     * of 300 vibrates for 300 ms. No callback is sent either way; a missing context returns false.
     */
    override fun doActionVibrate(
        request: BridgeRequest<VibrateReq, DefaultResponse>?
    ): Boolean {
        val activity = request?.context?.iWebView?.context
        if (activity != null) {
            val v = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val delay = request!!.value.time
            v.vibrate(delay.toLong())
        } else {
            return false
        }
        return true
    }

    /**
     * The request is stored before initKeyboard so the fragment's onComplete can answer it.
     * Configuration and showing are posted to the main handler; the show is posted 100 ms later,
     * so the settings are applied before the keyboard appears.
     */
    override fun doActionShowKeyboard(
        request: BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp>?
    ): Boolean {
        if (request?.value == null) {
            return false
        }
        mShowKeyboardAction = request
        initKeyboard(request)
        AppRuntime.getMainHandler().post {
            val showKeyboardRequest = request
            if (keyboardFragment == null) return@post
            // The type "number" selects input type code 2, and any other value selects 1.
            keyboardFragment!!.setInputTypeCode(
                if ("number" == showKeyboardRequest.value.type) 2 else 1
            )
            // 单行模式
            keyboardFragment!!.hideBigHorn()
            // placeholder
            val placeHolder: String? = showKeyboardRequest.value.placeholder
            if (placeHolder != null) {
                keyboardFragment!!.setHintText(placeHolder)
            }
            // 按钮填充色
            val btnBgColor: String? = showKeyboardRequest.value.btnBgColor
            if (btnBgColor != null) {
                keyboardFragment!!.setCompleteFillColor(btnBgColor)
            }
            // 输入框的初始值。
            val defaultText: String? = showKeyboardRequest.value.content
            if (defaultText != null) {
                keyboardFragment!!.setInputText(defaultText)
            }
            // 输入框底部按钮文案
            val btnText: String? = showKeyboardRequest.value.btnText
            if (btnText != null) {
                keyboardFragment!!.setCompleteText(btnText)
            }
            // 按钮文字颜色
            val btnColor: String? = showKeyboardRequest.value.btnColor
            if (btnColor != null) {
                keyboardFragment!!.setCompleteTextColor(btnColor)
            }
            // 最大输入长度。
            val maxLength: Number? = showKeyboardRequest.value.maxLength
            if (maxLength != null) {
                keyboardFragment!!.setMaxLength(maxLength.toLong().toInt())
            }
        }
        AppRuntime.getMainHandler().postDelayed({
            if (keyboardLayout != null) {
                keyboardLayout!!.visibility = View.VISIBLE
            }
            if (keyboardFragment != null) {
                keyboardFragment!!.showKeyboard()
            }
        }, 100)
        return true
    }

    /**
     * Sets pendingType 1 before launching so a later permission result knows which request it
     * belongs to. The lambda given to the picker requests WRITE_EXTERNAL_STORAGE under code 17,
     * whose result is handled in onRequestPermissionsResult.
     */
    override fun doActionUploadAvatar(
        request: BridgeRequest<DefaultRequest, UploadAvatarRsp>?
    ): Boolean {
        pendingType = 1
        mUploadAvatarAction = request
        ImagePickHelper.startAvatarPicker(
            Companion.PICK_AVATAR_REQUEST, request?.context?.iWebView?.context as BaseActivity?
        ) {
            val permissions =
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtil.checkAndRequestPermission(
                request?.context?.iWebView?.context as BaseActivity?,
                permissions[0],
                17,
                null
            )
        }
        return true
    }

    /**
     * A missing max becomes 0 before it goes to the picker. The permission lambda matches the
     * avatar flow, with pendingType 2 steering the retry to this picker.
     */
    override fun doActionUploadImage(
        request: BridgeRequest<UploadImageReq, UploadImageRsp>?
    ): Boolean {
        pendingType = 2
        mUploadImageAction = request
        ImagePickHelper.startHorizontalPicker(
            Companion.MULTIPLE_AVATAR_REQUEST,
            (request?.value?.max ?: 0L).toInt(),
            request?.context?.iWebView?.context as BaseActivity?
        ) {
            val permissions =
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionUtil.checkAndRequestPermission(
                request?.context?.iWebView?.context as BaseActivity?,
                permissions[0],
                17,
                null
            )
        }
        return true
    }

    /**
     * The returned path is kept for the capture branch of onActivityResult; a launch exception is
     * only logged and no callback is sent, yet true is returned.
     */
    override fun doActionPhotograph(
        request: BridgeRequest<DefaultRequest, PhotographRsp>?
    ): Boolean {
        pendingType = 0
        mPhotographAction = request
        try {
            capturePath = ImagePickHelper.startCamera(
                captureRequestCode,
                request?.context?.iWebView?.context as BaseActivity?
            )
        } catch (e: Exception) {
            LogUtil.i(TAG, "error: $e")
        }
        return true
    }

    /**
     * Results other than RESULT_OK return at once, without calling super and without answering the
     * pending request.
     */
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        var picturePath: Any? = null
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Photos with an empty local path are skipped. Three chosen photos with one empty path
        // upload two, and if all are empty uploadMultiple receives an empty list and only toasts.
        if (requestCode == MULTIPLE_AVATAR_REQUEST) {
            if (data != null) {
                picturePath = data
                    .getParcelableExtra<ChoosePhotoFragmentResultParam>(
                        "bundle_key_choose_photo_result_param"
                    )
            }
            if (picturePath != null) {
                val picturesAll =
                    (picturePath as ChoosePhotoFragmentResultParam)
                        .selectedPhotos
                val picturePaths = ArrayList<String>()
                for (picture in picturesAll) {
                    if (!TextMeasureUtil.isEmpty(picture.localPath)) {
                        picturePaths.add(picture.localPath!!)
                    }
                }
                uploadMultiple(picturePaths)
            }
        } else if (requestCode == PICK_AVATAR_REQUEST) {
            if (data != null) {
                picturePath = data
                    .getStringExtra(PictureUtils.getResultKey())
            }
            LogUtil.i(TAG, "picturePath = $picturePath")
            uploadPicture(picturePath as String?, 0)
        } else if (requestCode == captureRequestCode) {
            LogUtil.d(TAG, "capturePath: $capturePath")
            val intent = Intent(
                mPhotographAction
                    ?.context
                    ?.iWebView
                    ?.context as BaseActivity?,
                CommonContainerActivity::class.java
            )
            intent.putExtra("capture_path", capturePath)
            (mPhotographAction
                ?.context
                ?.iWebView
                ?.context as BaseActivity)
                .startActivityForResult(intent, cropRequestCode)
        } else if (requestCode == cropRequestCode) {
            if (data != null) {
                picturePath = data.getStringExtra("path")
            }
            LogUtil.i(TAG, "picturePath = $picturePath")
            uploadPicture(picturePath as String?, 1)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the stored requests are cleared; the keyboard fragment and layout fields stay set.
     */
    override fun onDestroy(bridgeContext: BridgeContext?) {
        super.onDestroy(bridgeContext)
        mShowKeyboardAction = null
        mUploadImageAction = null
        mUploadAvatarAction = null
        mPhotographAction = null
    }

    /**
     * Code 17 is the code the picker lambdas pass to checkAndRequestPermission. On denial the
     * pending avatar or image request gets a -1 error; on grant the pending picker is started
     * again with the same permission lambda.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>?, grantResults: IntArray?
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            17 -> {
                // A null or empty result array counts as denied, as does any single result other
                // than granted.
                if (grantResults == null || grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                    if (pendingType == 1) mUploadAvatarAction?.callback?.callbackErr(-1, "permission denied")
                    if (pendingType == 2) mUploadImageAction?.callback?.callbackErr(-1, "permission denied")
                    return
                }
                if (pendingType == 1 && mUploadAvatarAction != null) {
                    ImagePickHelper.startAvatarPicker(
                        Companion.PICK_AVATAR_REQUEST,
                        mUploadAvatarAction?.context?.iWebView?.context as BaseActivity?
                    ) {
                        val permissions =
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        PermissionUtil.checkAndRequestPermission(
                            mUploadAvatarAction?.context?.iWebView?.context as BaseActivity?,
                            permissions[0],
                            17,
                            null
                        )
                    }
                } else if (pendingType == 2 && mUploadImageAction != null) {
                    ImagePickHelper.startHorizontalPicker(
                        Companion.MULTIPLE_AVATAR_REQUEST,
                        (mUploadImageAction?.value?.max ?: 0L).toInt(),
                        mUploadImageAction?.context?.iWebView?.context as BaseActivity?
                    ) {
                        val permissions =
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        PermissionUtil.checkAndRequestPermission(
                            mUploadImageAction?.context?.iWebView?.context as BaseActivity?,
                            permissions[0],
                            17,
                            null
                        )
                    }
                }
            }

            // When a photograph request is stored, the camera is started again and capturePath is
            // refreshed.
            2 -> {
                if (mPhotographAction != null) {
                    capturePath =
                        ImagePickHelper.startCamera(
                            captureRequestCode,
                            mPhotographAction?.context?.iWebView?.context as BaseActivity?
                        )
                }
            }

            else -> {}
        }
    }

    /**
     * Runs on the main handler: hides the layout, then only when the post bar is still shown hides
     * the keyboard and moves focus to the root view.
     */
    fun postHideKeyboard() {
        AppRuntime.getMainHandler().post {
            if (keyboardLayout != null) {
                keyboardLayout!!.visibility = View.GONE
            }
            val fragment = keyboardFragment
            if (fragment != null && fragment.isPostBarShown()) {
                keyboardFragment!!.hideKeyboard()
                // move focus back to the root view
                if (fragment.view != null && fragment.view!!.rootView != null) {
                    fragment.view!!.rootView.requestFocus()
                }
            }
        }
    }

    /**
     * Needs both a value and a callback, otherwise it logs and returns false. The reply is sent
     * later from the upgrade listener with bUpdate set to needChange.
     */
    override fun doActionCheckAppShouldUpdate(
        request: BridgeRequest<DefaultRequest, CheckAppShouldUpdateRsp>?
    ): Boolean {
        if (request?.value != null && request.callback != null) {
            UpgradeServiceProvider.getUpgradeService().checkUpgrade(object : NeedChangeListener {
                override fun onNeedChanged(needChange: Boolean) {
                    val rsp = CheckAppShouldUpdateRsp()
                    rsp.bUpdate = needChange
                    request.callback!!.callback(rsp)
                }
            })
        } else {
            LogUtil.e(TAG, "doActionCheckAppShouldUpdate error")
            return false
        }
        return true
    }

    /**
     * Reads the network type before checking the request and returns true even when there is no
     * request or callback to answer.
     */
    override fun doActionGetNetworkType(request: BridgeRequest<DefaultRequest, GetNetworkTypeRsp>?): Boolean {
        val status = AppVersion.getNetworkType()
        if (request != null && request.callback != null) {
            val rsp = GetNetworkTypeRsp()
            rsp.status = status.toLong()
            request.callback!!.callback(rsp)
        }
        return true
    }

    /**
     * The work runs on the thread-pool executor, so the method returns true at once and the
     * callback fires from a worker thread with the value from getVersion as size.
     */
    override fun doActionGetCacheInfo(request: BridgeRequest<DefaultRequest, GetCacheInfoRsp>?): Boolean {
        ThreadPoolManager.executor.execute {
            val size = ApmService.instance.get().getVersion()
            LogUtil.i(TAG, "doActionGetCacheInfo size:$size")
            if (request != null) {
                val rsp = GetCacheInfoRsp()
                rsp.size = size
                request.callback?.callback(rsp)
            }
        }
        return true
    }

    /**
     * appCpu is always empty. sysCpu and usedMemory (totalPss) come from SystemInfoUtil, and
     * freeMemory is the JVM heap's free bytes from Runtime, all sent as strings.
     */
    override fun doActionGetPerformanceInfo(request: BridgeRequest<DefaultRequest, GetPerformanceInfoRsp>?): Boolean {
        if (request?.value == null) {
            return false
        }
        val rsp = GetPerformanceInfoRsp()
        rsp.appCpu = ""
        rsp.sysCpu = SystemInfoUtil.getSysCpu().toString() + ""
        rsp.usedMemory = SystemInfoUtil.getMemoryInfo().totalPss.toString() + ""
        rsp.freeMemory = Runtime.getRuntime().freeMemory().toString() + ""
        request.callback?.callback(rsp)
        return true
    }
}
