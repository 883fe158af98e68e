/*
 * Uploads a list of local picture paths one at a time on a dedicated handler thread and reports
 * one combined result on the main thread. upload builds a PictureUploadTask with its own
 * KgDataSource for each path, queues them in tasks and schedules the head. Each successful upload
 * schedules the next head and adds its URL to uploadedUrls. When the list size reaches
 * expectedCount, UploadSuccess is posted with that list. An empty path, an empty URL or a failure
 * with no retries left posts UploadFail and calls release. An empty path list schedules nothing
 * and posts no result.
 */
package upload

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.network.AppConfig
import app.upload.UploadHelper
import callback.UploadTaskCallback as UploadListener
import app.util.ThreadHandlers
import app.util.ThreadUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.component.upload.UploadResult

class MultiplePictureUploader {
    private var expectedCount: Int = 0
    /**
     * Extra attempts allowed per picture after the first failure, so a value of 3 gives each
     * picture up to four attempts.
     */
    private var retryLimit: Int = 3
    /**
     * Pending tasks in submission order; tasks[0] is the next one scheduled.
     */
    private val tasks: ArrayList<PictureUploadTask> = ArrayList()
    private var uploadCallback: UploadCallback? = null
    private var uploadedUrls: ArrayList<String> = ArrayList()
    private var uploadThread: HandlerThread? = null
    /**
     * Runs on uploadThread, or on the main looper if that thread had no looper. release sets it to
     * null, after which every handler?.post does nothing.
     */
    private var handler: Handler? = null

    inner class PictureUploadTask(val path: String, val dataSource: KgDataSource) {
        /**
         * On the handler thread, starts the upload with the full retry budget, then drops this
         * task from the queue so tasks[0] becomes the next path.
         */
        fun scheduleUpload() {
            handler?.post {
                uploadWithRetry(dataSource, retryLimit)
                tasks.remove(this)
            }
        }

        /**
         * retryTimes is how many more attempts may follow if this one fails. Each attempt gets a
         * new listener holding that count but reuses the same dataSource.
         */
        private fun uploadWithRetry(dataSource: KgDataSource, retryTimes: Int) {
            LogUtil.i(TAG, "upload -> path = $path")
            // An empty path cannot be uploaded, so the whole batch is reported as failed.
            if (path.isEmpty()) {
                ThreadHandlers.getMainHandler().post {
                    uploadCallback?.onResult(MultipleUploadResultInfo(UploadResult.UploadFail, null))
                }
                handler?.post {
                    release()
                }
                return
            }
            UploadHelper.getInstance().upload(
                path, 0, 2118, "", "", dataSource,
                PictureUploadListener(dataSource, retryTimes, this)
            )
        }

        /**
         * Listener for one attempt. Only success, failure and cancel change the batch; the other
         * callbacks only log or do nothing.
         */
        inner class PictureUploadListener(
            val dataSource: KgDataSource,
            val retryTimes: Int,
            val task: PictureUploadTask
        ) : UploadListener {

            override fun onControlRsp(taskId: Long, serverTime: Long) {
            }

            override fun onSucceed(taskId: Long, totalSize: Long) {
                LogUtil.i(TAG, "onSucceed -> taskId = $taskId, totalSize = $totalSize")
                // A success with an empty URL is not counted and fails the whole batch.
                if (!TextMeasureUtil.isEmpty(dataSource.uploadUrl)) {
                    LogUtil.i(TAG, "success url: ${dataSource.uploadUrl}")
                    // 记录成功的url，累积到全部图片数后一起返回
                    uploadedUrls.add(dataSource.uploadUrl!!)
                    // 成功一个上传一个
                    checkAndRunNextTask()
                } else {
                    ThreadHandlers.getMainHandler().post {
                        uploadCallback?.onResult(MultipleUploadResultInfo(UploadResult.UploadFail, null))
                    }
                    handler?.post {
                        release()
                    }
                    return
                }
                // Checked after the next task is scheduled. With three paths, the third success
                // makes the size 3, and the full list is posted.
                if (uploadedUrls.size == expectedCount) {
                    ThreadHandlers.getMainHandler().post {
                        uploadCallback?.onResult(MultipleUploadResultInfo(UploadResult.UploadSuccess, uploadedUrls))
                    }
                    handler?.post {
                        release()
                    }
                }
            }

            override fun onFailed(
                taskId: Long,
                errorCode: Int,
                subErrorCode: Int,
                errorMsg: String?,
                retryCount: Int,
                coolTime: Int,
                coolMsg: String?,
                jumpUrl: String?,
            ) {
                LogUtil.i(
                    TAG,
                    "onFailed -> taskId = $taskId, errorCode = $errorCode, subErrorCode = $subErrorCode, errorMsg = $errorMsg, retryCount = $retryCount, coolTime = $coolTime, coolMsg = $coolMsg"
                )
                // With retryLimit 3, the first failure sees 3 and retries with 2, then 1, then 0.
                // The failure seen with 0 ends the batch.
                if (this.retryTimes > 0) {
                    task.uploadWithRetry(dataSource, this.retryTimes - 1)
                    return
                }
                // 中断，停止所有的上传任务
                ThreadHandlers.getMainHandler().post {
                    uploadCallback?.onResult(MultipleUploadResultInfo(UploadResult.UploadFail, null))
                }
                handler?.post {
                    release()
                }
            }

            override fun onConnected(taskId: Long, ip: String?) {
            }

            override fun onStateChanged(taskId: Long, newState: Int) {
            }

            override fun onProgress(taskId: Long, sendSize: Long, totalSize: Long) {
                LogUtil.i(TAG, "onProgress -> taskId = $taskId, sendSize = $sendSize, totalSize = $totalSize")
            }

            /**
             * A cancel stops the worker thread without posting any result to uploadCallback.
             */
            override fun onCanceled(taskId: Long, flag: Int, retryCount: Int) {
                LogUtil.i(TAG, "onCanceled -> taskId = $taskId, retryCount = $retryCount")
                handler?.post {
                    release()
                }
            }

        }
    }

    /**
     * Registers the scene and log adapter with UploadHelper, then starts the worker thread.
     */
    init {
        // Add log adapter
        UploadHelper.getInstance().setScene(AppConfig.getSceneType(), AppConfig.getSceneTag(), UploadLogAdapter())
        // Set max retry times
        retryLimit = 3
        uploadThread = HandlerThread("TMELandUploadThread")
        uploadThread?.start()
        uploadThread?.looper?.let {
            handler = Handler(it)
        } ?: kotlin.run {
            uploadThread?.let { ThreadUtils.quitThread(it) }
            uploadThread = null
            handler = Handler(Looper.getMainLooper())
            LogUtil.e(TAG, "start -> thread start error, so return")
        }
    }

    /**
     * context is not used. Each path gets its own KgDataSource so that one upload's URL does not
     * overwrite another's.
     */
    fun upload(
        context: Context,
        collectionUploadUrl: ArrayList<String>,
        uploadCallBack: UploadCallback
    ) {
        this.uploadCallback = uploadCallBack
        expectedCount = collectionUploadUrl.size
        collectionUploadUrl.forEach {
            val dataSource = KgDataSource()
            val task = PictureUploadTask(it, dataSource)
            addToTaskList(task)
        }
        startUpload()
    }

    private fun startUpload() {
        LogUtil.i(TAG, "[startUpload]")
        if (tasks.isNotEmpty()) {
            tasks[0].scheduleUpload()
        }
    }

    private fun addToTaskList(task: PictureUploadTask) {
        LogUtil.i(TAG, "[addToTaskList]")
        tasks.add(task)
    }

    /**
     * Called after each success that has a URL; schedules the head of tasks if any remain.
     */
    private fun checkAndRunNextTask() {
        LogUtil.i(TAG, "checkAndRunNextTask -> taskListSize = ${tasks.size}")
        if (tasks.isNotEmpty()) {
            tasks[0].scheduleUpload()
        }
    }

    /**
     * Always reached by posting onto the handler itself. It quits the worker thread and clears
     * handler, so later posts are dropped.
     */
    private fun release() {
        LogUtil.i(TAG, "[release]")
        uploadThread?.let {
            ThreadUtils.quitThread(it)
        }
        uploadThread = null
        handler = null
        LogUtil.i(TAG, "release end")
    }

    companion object {
        private const val TAG = "TMELandMultiplePictureUploader"
    }
}
