package com.lordaren.town.commonbridge.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import web.bridge.BridgeRequest
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.karaoke.glide.option.AsyncOptions
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.webcontain.SaveImageReq
import com.lordaren.modular.common.base.util.FileUtils2
import com.lordaren.modular.component.service.privacy.IPrivacyService
import config.SingerConfigPathUtil
import image.BitmapDecoder
import webview.prefs.Logger
import app.permission.PermissionUtil
import app.privacy.PrivacyServiceHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageSave {
    /**
     * Listener for the most recent download; reset clears it together with the waiting request.
     */
    private var downloadEvent: IDownloadEvent? = null

    /**
     * Only one request can wait for permission; a newer one overwrites it, and the older one never
     * gets a callback.
     */
    private var pendingAction: BridgeRequest<SaveImageReq, DefaultResponse>? = null

    fun reset() {
        pendingAction = null
        downloadEvent = null
    }

    /**
     * A null action or a null callback gets no reply. Every failure uses code -1 and the same
     * message.
     */
    private fun respond(suc: Boolean, action: BridgeRequest<SaveImageReq, DefaultResponse>?) {
        if (suc) {
            action?.callback?.callback(DefaultResponse())
        } else {
            action?.callback?.callbackErr(-1, "保存图片失败")
        }
    }

    /**
     * Used on Q and later. Both branches end in saveBitmap or a failure reply.
     */
    private fun loadImage(action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        if (action.req.url.startsWith("http://") || action.req.url.startsWith("https://")) {
            ImageBaseProxy.getInstance().loadImageAsync(SingerConfigPathUtil.getAppContext(), action.req.url, object : GlideImageLister {
                override fun onImageLoaded(url: String?, drawable: Drawable?, option: AsyncOptions?) {
                    // A drawable that is not a BitmapDrawable becomes a null bitmap, which
                    // saveBitmap reports as a failure.
                    saveBitmap((drawable as? BitmapDrawable)?.bitmap, action)
                }

                override fun onImageLoadFail(url: String?, option: AsyncOptions?) {
                    respond(false, action)
                }

            })
        } else {
            // Base64 data is decoded on a pool thread, so the callback fires off the calling
            // thread.
            ThreadPoolManager.executor.execute {
                val bytes = try {
                    // Only the text after the first comma is decoded, so for "data:x,ABC" that is
                    // "ABC". With no comma, indexOf gives -1 and the whole string is decoded.
                    // Invalid Base64 throws, and the null result becomes a failure reply.
                    Base64.decode(action.req.url.substring(action.req.url.indexOf(",") + 1), Base64.DEFAULT)
                } catch (e: IllegalArgumentException) {
                    null
                }
                // decodeByteArray returns null for bytes it cannot decode, which also fails.
                saveBitmap(bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }, action)
            }
        }
    }

    private fun downloadImage(url: String, hideToast: Boolean, action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        // The name is the url's hashCode, so the same url always maps to the same file, and a
        // negative hash gives a name like "-42.jpg".
        val filePath = FileUtils2.getImageDir() + url.hashCode() + ".jpg"
        val builder =
            TaskParam.Builder().url(url)
                .taskTag("ZipDownloader")
                .filePath(filePath)
                .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
        val taskIdObj = TaskIdObj()

        // The listener is stored before beginDownload so it is ready before any event arrives.
        downloadEvent = object : IDownloadEvent {
            override fun onDownloadSuccess(taskId: Long, info: TaskInfo?) {
                LogUtil.d(TAG, "onDownloadSucceed")
                // 从这里开始，资源就已经下载成功了，通知前端完成动作
                saveFile(File(filePath), hideToast, action)
            }

            override fun onDownloadProgress(taskID: Long, taskInfo: TaskInfo?, percent: Double) {
            }

            override fun onDownloadFail(taskId: Long, info: TaskInfo?, code: Int) {
                LogUtil.d(TAG, "onDownloadFailed $info")
                // 下载失败，通知前端
                respond(false, action)
            }
        }

        DownloadInterface.beginDownload(builder.build(), downloadEvent, taskIdObj)
    }

    /**
     * The null check comes first, so the !! below cannot throw.
     */
    private fun saveBitmap(bitmap: Bitmap?, action: BridgeRequest<SaveImageReq, DefaultResponse>?) {
        if (bitmap == null) {
            respond(false, action)
        } else if (FileUtils2.saveBitmap(SingerConfigPathUtil.getAppContext(), bitmap!!)) {
            respond(true, action)
        } else {
            respond(false, action)
        }
    }

    private fun saveFile(image: File?, hideToast: Boolean, action: BridgeRequest<SaveImageReq, DefaultResponse>?) {
        if (image == null || !image.exists()) {
            respond(false, action)
            return
        }
        // The copy is named after the downloaded file plus ".jpg", so "42.jpg" is saved as
        // "42.jpg.jpg".
        if (FileUtils2.saveFileToDir(image.name + ".jpg", image, SingerConfigPathUtil.getSaveDir(), hideToast)) {
            respond(true, action)
        } else {
            respond(false, action)
        }
    }

    private fun saveBase64Async(base64: String, hideToast: Boolean, action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        // An empty string returns here without any callback.
        if (TextUtils.isEmpty(base64)) {
            return
        }

        ThreadPoolManager.executor.execute { saveBase64Image(base64, hideToast, action) }
    }

    // base64图片保存本地
    private fun saveBase64Image(base64: String, hideToast: Boolean,  action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        // Unlike downloadImage, a separator is added after the image dir, and the name is the hash
        // of the whole Base64 string.
        val path: String = (FileUtils2.getImageDir() + File.separator + base64.hashCode()).toString() + ".jpg"
        Logger.log(TAG, "save path $path")
        // 本地之前存在过
        if (File(path).exists()) {
            return
        }

        val type = base64.indexOf(",")
        val imgBytes: String = base64.substring(type + 1)
        var outputStream: FileOutputStream? = null

        // Decode errors and OutOfMemoryError are only logged, and the copy below still runs on
        // whatever was written.
        try {
            outputStream = FileOutputStream(path)
            outputStream.write(Base64.decode(imgBytes, Base64.DEFAULT))
        } catch (e: Exception) {
            Logger.log(TAG, "exception $e")

        } catch (e: OutOfMemoryError) {
            Logger.log(TAG, "error $e")
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // The temp file is deleted whether or not the copy succeeded, and only the copy's result
        // picks the reply.
        val saved = FileUtils2.saveFileToDir(base64.hashCode().toString() + ".jpg", File(path), SingerConfigPathUtil.getSaveDir(), hideToast)
        FileUtils2.deleteFile(path)
        if (saved) {
            respond(true, action)
        } else {
            respond(false, action)
        }
    }

    /**
     * Used below Q only; the toast is always hidden on this path.
     */
    private fun dispatchSave(action: BridgeRequest<SaveImageReq, DefaultResponse>) {
        if (action.req.url.startsWith("http://") || action.req.url.startsWith("https://")) {
            downloadImage(action.req.url, true, action)
        } else {
            saveBase64Async(action.req.url, true, action)
        }
    }

    fun doActionSaveImage(action: BridgeRequest<SaveImageReq, DefaultResponse>?) {
        // A null request, payload or callback is logged and dropped with no reply.
        if (action == null || action.req == null || action.callback == null) {
            LogUtil.e(TAG, "doActionWebandsetStatusBar error")
            return
        }

        // The SDK level comes from the privacy service as a string and is parsed before it is
        // compared with Q.
        if (Integer.parseInt(PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_SDK_INT)!!) < Build.VERSION_CODES.Q) {
            // Request code 30 must match the check in onRequestPermissionsResult. The lambda
            // replies with a failure whenever PermissionUtil invokes it.
            if (PermissionUtil.checkWriteStoragePermission(action.context.iWebView.context, 30) {
                    respond(false, action)
                }) {
                dispatchSave(action)
                pendingAction = null
            } else {
                // Permission is not yet granted, so the request waits for the permission result.
                pendingAction = action
            }
        } else {
            loadImage(action)
            pendingAction = null
        }

    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        // If PermissionUtil reports no grant, pendingAction stays set until a later result or
        // reset. On a grant, it is dispatched once and then cleared.
        if (requestCode == 30) {
            if (PermissionUtil.processPermissionsResult(this, requestCode, permissions, grantResults, false)) {
                pendingAction?.let { action ->
                    dispatchSave(action)
                    pendingAction = null
                }
            }
        }
    }

    companion object {
        private const val TAG = "ImageSave"
    }
}
