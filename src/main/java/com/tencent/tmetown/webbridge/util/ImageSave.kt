/*
 * Saves an image requested by a web page into the device gallery and reports the outcome through
 * the action's callback. doActionSaveImage first validates the action and reads the SDK level.
 * Below 29 it requests storage permission and either saves at once through saveImageByUrl or parks
 * the action in pendingAction until onRequestPermissionsResult sees request code 30 granted. On
 * that path, http(s) URLs are downloaded to a file and any other string is treated as base64 data
 * written to a temporary file, then both files are copied to the gallery. From 29 up,
 * loadImageAndSave turns the URL or base64 string into a bitmap and writes that to the gallery.
 */
package com.tencent.tmetown.webbridge.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.karaoke.glide.option.AsyncOptions
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.webcontain.SaveImageReq
import com.lordaren.town.service.privacy.IPrivacyService
import e.j.c0.a.k.LogUtil2
import e.j.j.h.PermissionHelper
import e.j.v.ThreadUtil
import e.k.f.a.a.k.Base64Util
import e.k.h.d.ProxyAction
import e.k.n.b.AppContext
import e.k.n.b.u.a.DownloadTaskTags
import e.k.n.b.z.FileUtil
import e.k.n.q.PrivacyServiceProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageSave {

    /**
     * Action waiting on the permission result; set only when the request is not granted
     * immediately, and cleared after a save or by reset.
     */
    private var pendingAction: ProxyAction<SaveImageReq, DefaultResponse>? = null
    /**
     * Listener for the most recent download, overwritten on each downloadImage call and cleared by
     * reset.
     */
    private var downloadEvent: IDownloadEvent? = null

    /**
     * True sends an empty DefaultResponse, false sends error code -1 with a message; a null action
     * or callback means nothing is sent.
     */
    private fun sendResult(result: Boolean, action: ProxyAction<SaveImageReq, DefaultResponse>?) {
        if(result){
            action?.callback?.callback(DefaultResponse())
        }else{
            action?.callback?.callbackErr(-1, "保存图片失败")
        }
    }

    /**
     * A null or absent file reports failure. The gallery name appends ".jpg" to the file's own
     * name, so "42.jpg" is copied as "42.jpg.jpg".
     */
    private fun saveFileToGallery(file: File?, overwrite: Boolean, action: ProxyAction<SaveImageReq, DefaultResponse>?) {
        if (file == null || !file.exists()) {
            return sendResult(false, action)
        }

        val fileName = file.name + ".jpg"
        val dir = AppContext.getGalleryDir()
        val saveToGallery = FileUtil.saveToGallery(fileName, file, dir, overwrite)
        sendResult(saveToGallery, action)
    }

    private fun downloadImage(url: String, overwrite: Boolean, action: ProxyAction<SaveImageReq, DefaultResponse>?) {
        // The local path is keyed by url.hashCode(), so one URL always maps to the same file; a
        // hash of 42 gives the save dir followed by "42.jpg".
        val savedPath = FileUtil.getSaveDir() + url.hashCode() + ".jpg"
        val taskParamBuilder: TaskParam.Builder = TaskParam.Builder()
            .url(url)
            .taskTag(DownloadTaskTags.getTaskTag())
            .filePath(savedPath)
            .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
        val tempIdObj = TaskIdObj()

        // On success the downloaded file is copied to the gallery with the caller's overwrite
        // flag; on failure the task is logged and false is reported.
        downloadEvent = object : IDownloadEvent {
            override fun onDownloadSuccess(taskId: Long, task: TaskInfo?) {
                LogUtil.d("ImageSave", "onDownloadSucceed")
                saveFileToGallery(File(savedPath), overwrite, action)
            }

            override fun onDownloadFail(taskId: Long, task: TaskInfo?, errorCode: Int) {
                LogUtil.d("ImageSave", "onDownloadFailed " + task?.toString())
                sendResult(false, action)
            }
        }
        DownloadInterface.beginDownload(taskParamBuilder.build(), downloadEvent, tempIdObj)
    }

    /**
     * A null bitmap reports failure; otherwise FileUtil writes it to the gallery and its boolean
     * result is passed on.
     */
    private fun saveBitmap(bitmap: Bitmap?, action: ProxyAction<SaveImageReq, DefaultResponse>?) {
        if (bitmap == null) {
            return sendResult(false, action)
        }
        val saved = FileUtil.saveBitmapToGallery(AppContext.getContext(), bitmap)
        sendResult(saved, action)
    }

    fun saveBase64Image(base64Image: String, overwrite: Boolean, action: ProxyAction<SaveImageReq, DefaultResponse>?) {
        // Empty input returns immediately without calling the callback.
        if (TextUtils.isEmpty(base64Image)) {
            return
        }
        // 临时保存图片成文件后保存到图库
        ThreadUtil.e {
            // The temporary file is named from the hash of the whole input string, prefix
            // included.
            val path = FileUtil.getSaveDir() + File.separator + base64Image.hashCode() + ".jpg"
            LogUtil2.log("WebContainerProxyImpl", "save path $path")
            val file = File(path)
            if (file.exists()) { // 文件已存在, 不再保存
                return@e
            }

            var out: FileOutputStream? = null
            // Drops everything up to the first comma, removing a data-URL prefix such as
            // "data:image/png;base64,"; with no comma, indexOf gives -1, so substring(0) keeps the
            // whole string.
            val imageData = base64Image.substring(base64Image.indexOf(",") + 1)

            try {
                out = FileOutputStream(path)
                val decode = Base64.decode(imageData, Base64.DEFAULT)
                out.write(decode)
            } catch (e: Exception) {
                LogUtil2.log("WebContainerProxyImpl", "exception $e")
            } catch (e: OutOfMemoryError) {
                LogUtil2.log("WebContainerProxyImpl", "error $e")
            } finally {
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
            // The copy is named from the same hash, and the temporary file is deleted whatever the
            // copy's result.
            val saveToGallery = FileUtil.saveToGallery(
                base64Image.hashCode().toString() + ".jpg", file, AppContext.getGalleryDir(), overwrite)
            FileUtil.deleteFile(path)
            sendResult(saveToGallery, action)
        }
    }

    private fun loadImageAndSave(action: ProxyAction<SaveImageReq, DefaultResponse>) {
        if (!action.req.url.startsWith("http://") && !action.req.url.startsWith("https://")) {
            ThreadUtil.e{
                saveBitmap(Base64Util.toBitmap(action.req.url), action)
            }
            return
        }

        ImageBaseProxy.getInstance()
            .loadImageAsync(AppContext.getContext(), action.req.url, object : GlideImageLister {
                override fun onImageLoaded(url: String, drawable: Drawable, options: AsyncOptions?) {
                    // Only a BitmapDrawable yields a bitmap; any other drawable type leaves it
                    // null, which saveBitmap reports as failure.
                    val bitmapDrawable = drawable as? BitmapDrawable
                    val bitmap = bitmapDrawable?.bitmap
                    saveBitmap(bitmap, action)
                }

                override fun onImageLoadFail(s: String, asyncOptions: AsyncOptions?) {
                    sendResult(false, action)
                }
            })
    }


    /**
     * Both branches pass overwrite = true.
     */
    private fun saveImageByUrl(action: ProxyAction<SaveImageReq, DefaultResponse>) {
        if (action.req.url.startsWith("http://") || action.req.url.startsWith("https://")) {
            downloadImage(action.req.url, true, action)
        } else {
            saveBase64Image(action.req.url, true, action)

        }
    }

    fun doActionSaveImage(action: ProxyAction<SaveImageReq, DefaultResponse>?) {

        // A null action, request or callback is logged and dropped with no callback.
        if (action == null || action.req == null || action.callback == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandsetStatusBar error")
            return
        }

        // The SDK level arrives as a string; !! throws if the service returns null, and toInt
        // throws on non-numeric text.
        val privateInfo = PrivacyServiceProvider.getService().getPrivateInfo(IPrivacyService.PrivateInfoType.VERSION_SDK_INT)!!

        // 29以下需要先申请存储权限, 请求码为30
        if (privateInfo.toInt() < 29) {
            // The lambda reports failure through sendResult(false); a true return means permission
            // is already held, so the save runs now.
            val granted = PermissionHelper.requestPermission(
                action.host.getPage().activity,
                30
            ) { sendResult(false, action) }

            if (granted) {
                saveImageByUrl(action)
                pendingAction = null
            } else {
                pendingAction = action
            }
        } else {
            // From SDK 29 no permission is requested and the image is loaded into a bitmap instead
            // of a file.
            loadImageAndSave(action)
            pendingAction = null
        }
    }

    /**
     * Only code 30, the one used in doActionSaveImage, is handled; pendingAction is saved and
     * cleared only when the result is granted and an action is waiting, otherwise it stays set.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 30) {
            val handlePermissionResult = PermissionHelper.handlePermissionResult(
                this, requestCode, permissions, grantResults, false)
            val action = pendingAction
            if (handlePermissionResult && action != null) {
                saveImageByUrl(action)
                pendingAction = null
            }
        }
    }

    fun reset() {
        pendingAction = null
        downloadEvent = null
    }

    companion object
}
