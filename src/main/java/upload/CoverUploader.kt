/*
 * Uploads a local cover image and reports progress and one completion result to an UploadCallback.
 * The object's init sets UploadHelper's scene and log adapter once, before the first upload can
 * run. Each upload creates a fresh KgDataSource, passes it to UploadHelper with the file path, and
 * wraps the callback in a CoverUploadListener. That listener clamps progress to the 0..1 range and
 * posts success or failure to the main thread, reading the success URL from the same data source.
 */
package upload

import android.content.Context
import app.network.AppConfig
import app.upload.UploadHelper
import app.util.ThreadHandlers
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.upload.UploadResult
import callback.UploadTaskCallback as UploadListener

object CoverUploader {
    /**
     * Runs once, on first access to the object, so the scene is configured before any uploadFile
     * call.
     */
    init {
        UploadHelper.getInstance()
            .setScene(AppConfig.getSceneType(), AppConfig.getSceneTag(), UploadLogAdapter())
    }

    /**
     * 上传封面文件。。
     * @param filePath 本地图片路径
     */
    private fun uploadFile(
        filePath: String, uploadCallBack: UploadCallback
    ) {

        // The same data source instance goes to both the upload and the listener, so onSucceed can
        // read its uploadUrl.
        KgDataSource().let {
            UploadHelper.getInstance()
                .upload(
                    filePath,
                    0,
                    2118,
                    "",
                    "",
                    it,
                    CoverUploadListener(uploadCallBack, it)
                )
        }
    }

    fun uploadFileWithContext(
        context: Context, targetFilePath: String, uploadCallBack: UploadCallback
    ) {
        uploadFile(targetFilePath, uploadCallBack)
    }

    class CoverUploadListener(//上传返回封面合成地址
        private val uploadCallBack: UploadCallback, private val dataSource: KgDataSource
    ) : UploadListener {

        override fun onProgress(taskId: Long, sendSize: Long, totalSize: Long) {
            // Example: 300 of 1200 bytes gives 0.25; any ratio below 0 becomes 0 and above 1
            // becomes 1.
            var ratio = sendSize.toFloat() / totalSize
            if (ratio < 0) ratio = 0.0f else if (ratio > 1.0f) ratio = 1.0f
            uploadCallBack.onProgress(ratio)
        }

        override fun onStateChanged(taskId: Long, newState: Int) {
            LogUtil.i("UploadManager", "#livecover doUpload#onStateChanged " + "taskId=" + taskId + " , newState=" + newState)
        }

        override fun onFailed(
            taskId: Long,
            errCode: Int,
            subErrCode: Int,
            errMsg: String?,
            retryCount: Int,
            coolTime: Int,
            coolMsg: String?,
            jumpUrl: String?
        ) {
            LogUtil.e("UploadManager", "#livecover doUpload#onFailed: " + "taskId=" + taskId + " , errCode=" + errCode + " ,subErrCode=" + subErrCode + " , errMsg=" + errMsg + " , retryCount=" + retryCount + " ,coolTime=" + coolTime + " , coolMsg=" + coolMsg + " , jumpUrl=" + jumpUrl)
            // Posted to the main handler so onCompleteResult runs on the main thread; a failure
            // carries an empty URL.
            ThreadHandlers.getMainHandler().post { uploadCallBack.onCompleteResult(SingleUploadResultInfo(UploadResult.UploadFail, "")) }
        }

        override fun onCanceled(taskId: Long, flag: Int, tryCount: Int) {
            // Cancel only logs, so the callback receives no completion result in this case.
            LogUtil.w("UploadManager", "#livecover doUpload#onCanceled $taskId")
        }

        override fun onSucceed(taskId: Long, totalSize: Long) {
            LogUtil.i("UploadManager", "#livecover doUpload#onSucceed " + "taskId=" + taskId + " ,totalSize=" + totalSize)
            // Success also posts to the main thread and carries the URL the data source holds once
            // the upload finishes.
            ThreadHandlers.getMainHandler().post {
                uploadCallBack.onCompleteResult(
                    SingleUploadResultInfo(UploadResult.UploadSuccess, dataSource.uploadUrl)
                )
            }
        }

        override fun onConnected(taskId: Long, ip: String?) {
            LogUtil.i("UploadManager", "#livecover doUpload#onConnected taskId=$taskId")
        }

        override fun onControlRsp(taskId: Long, rsp: Long) {}
    }

}
