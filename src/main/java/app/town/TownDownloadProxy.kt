/*
 * Adapts the unified download library to DownloadProxy and sends network requests through the WNS
 * sender. Each download call builds a TaskParam for the URL and destination, creates a TaskIdObj
 * and an IDownloadEvent, stores the event in pendingTasks under that id and starts the task. The
 * event turns library success, failure and progress into DownloadListener calls and drops its
 * entry on success or failure. downloadWithPriority and downloadFile differ only in task priority.
 */
package app.town

import app.proxy.DownloadProxy
import app.song.DownloadListener
import app.wns.WnsManager
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.tencent.libunifydownload.TaskParam.TaskPriority
import com.lordaren.modular.component.ixvito.downloader.DownloadResult
import request.Request2
import request.ResponseListener
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object TownDownloadProxy : DownloadProxy {

    /**
     * Keyed by each started task's TaskIdObj; an entry lives from just before beginDownload until
     * that task's success or failure callback, and progress callbacks leave it in place.
     */
    private val pendingTasks: ConcurrentHashMap<TaskIdObj, IDownloadEvent> = ConcurrentHashMap()

    override fun fetchSongUrlKey(
        wrlistenter: WeakReference<Any>?,
        vid: String?,
        songMid: String?,
        urlKey: ByteArray?
    ) {
    }

    /**
     * 文件下载（带优先级），使用unifydownload的下载能力
     */
    override fun downloadWithPriority(
        destFilePath: String?,
        srcUrl: String?,
        priority: Boolean,
        listener: DownloadListener?
    ) {
        // priority true maps to the high task priority, false to normal; every task gets the same
        // tag.
        val param = TaskParam.Builder().url(srcUrl).taskTag("TownDownloadProxy")
            .filePath(destFilePath)
            .priority(if (priority) TaskPriority.TASK_PRIOTITY_HIGH else TaskPriority.TASK_PRIOTITY_NORMAL)
            .build()

        // A fresh id object per call serves both as the pendingTasks key and as the task id given
        // to beginDownload.
        val uid = TaskIdObj()
        val downloadEvent: IDownloadEvent = object : IDownloadEvent {
            override fun onDownloadSuccess(taskID: Long, taskInfo: TaskInfo?) {
                taskInfo?.let {
                    val sourceUrl = srcUrl
                    val downloadListener = listener
                    // The path is rebuilt from the directory and file name the library reports,
                    // joined by a slash, so directory /a and name b.mp3 give /a/b.mp3.
                    val savePath = taskInfo.filePath + "/" + taskInfo.fileName
                    LogUtil.i(
                        "TownDownloadProxy",
                        "unifydownload successed url:$sourceUrl,savePath is $savePath,file exists is ${
                            File(savePath).exists()
                        }"
                    )
                    // The result carries the HTTP status, completed state, sizes and content type
                    // from TaskInfo, and the listener gets the URL that was requested.
                    val downloadResult = DownloadResult(taskInfo.url)
                    downloadResult.status.errorCode = taskInfo.httpStatus
                    downloadResult.status.errorCode = taskInfo.httpStatus
                    downloadResult.status.markCompleted()
                    downloadResult.content.size = taskInfo.fileSize
                    downloadResult.content.downloadedBytes = taskInfo.downloadSize
                    downloadResult.content.downloadedBytes = taskInfo.downloadSize
                    downloadResult.content.contentType = taskInfo.contentType
                    downloadResult.filePath = savePath
                    downloadListener?.onDownloadSucceed(sourceUrl, downloadResult)
                }
                // Removal runs even when taskInfo is null, in which case the listener never hears
                // that the task ended.
                pendingTasks.remove(uid)
            }

            override fun onDownloadFail(taskID: Long, taskInfo: TaskInfo?, errorcode: Int) {
                taskInfo?.let {
                    val sourceUrl = srcUrl
                    val downloadListener = listener
                    val savePath = taskInfo.filePath + "/" + taskInfo.fileName
                    LogUtil.i(
                        "TownDownloadProxy",
                        "unifydownload failed url:$sourceUrl,savePath is $savePath,errCode:${errorcode}"
                    )
                    // Unlike the success path, the listener gets the URL from TaskInfo, and the
                    // HTTP status is stored before markFailed records the library's error code.
                    val downloadResult = DownloadResult(taskInfo.url)
                    downloadResult.status.errorCode = taskInfo.httpStatus;
                    downloadResult.status.markFailed(errorcode)
                    downloadResult.content.size = taskInfo.fileSize
                    downloadResult.content.downloadedBytes = taskInfo.downloadSize
                    downloadResult.content.downloadedBytes = taskInfo.downloadSize
                    downloadResult.content.contentType = taskInfo.contentType
                    downloadResult.filePath = savePath
                    downloadListener?.onDownloadFailed(taskInfo.url, downloadResult)

                }
                pendingTasks.remove(uid)
            }

            override fun onDownloadProgress(taskID: Long, taskInfo: TaskInfo?, progress: Double) {
                taskInfo?.let {
                    // Progress is divided by 100 before it reaches the listener, so 37.5 becomes
                    // 0.375; nothing is sent when taskInfo is null.
                    listener?.onDownloadProgress(
                        taskInfo.url,
                        taskInfo.downloadSize,
                        progress.div(100).toFloat()
                    )
                }
            }
        }
        // Stored before beginDownload so that a callback fired during that call finds and removes
        // its entry; storing it afterwards would leave a finished task in the map.
        pendingTasks[uid] = downloadEvent
        DownloadInterface.beginDownload(param, downloadEvent, uid)
    }

    /**
     * 文件下载（不带优先级），使用unifydownload的下载能力
     */
    override fun downloadFile(
        destFilePath: String?,
        srcUrl: String?,
        listener: DownloadListener?
    ) {
        // Same flow as downloadWithPriority with priority fixed at normal; the handlers below
        // behave the same way.
        val param = TaskParam.Builder().url(srcUrl).taskTag("TownDownloadProxy")
            .filePath(destFilePath)
            .priority(TaskPriority.TASK_PRIOTITY_NORMAL)
            .build()

        // Each call gets its own id, so two downloads of the same URL keep separate entries.
        val uid = TaskIdObj()
        val downloadEvent: IDownloadEvent = object : IDownloadEvent {
            override fun onDownloadSuccess(taskID: Long, taskInfo: TaskInfo?) {
                taskInfo?.let {
                    val sourceUrl = srcUrl
                    val downloadListener = listener
                    val savePath = taskInfo.filePath + "/" + taskInfo.fileName
                    LogUtil.i(
                        "TownDownloadProxy",
                        "unifydownload successed url:$sourceUrl,savePath is $savePath,file exists is ${
                            File(savePath).exists()
                        }"
                    )
                    val downloadResult = DownloadResult(taskInfo.url)
                    downloadResult.status.errorCode = taskInfo.httpStatus
                    downloadResult.status.errorCode = taskInfo.httpStatus
                    downloadResult.status.markCompleted()
                    downloadResult.content.size = taskInfo.fileSize
                    downloadResult.content.downloadedBytes = taskInfo.downloadSize
                    downloadResult.content.downloadedBytes = taskInfo.downloadSize
                    downloadResult.content.contentType = taskInfo.contentType
                    downloadResult.filePath = savePath
                    downloadListener?.onDownloadSucceed(sourceUrl, downloadResult)
                }
                pendingTasks.remove(uid)
            }

            override fun onDownloadFail(taskID: Long, taskInfo: TaskInfo?, errorcode: Int) {
                taskInfo?.let {
                    val sourceUrl = srcUrl
                    val downloadListener = listener
                    val savePath = taskInfo.filePath + "/" + taskInfo.fileName
                    LogUtil.i(
                        "TownDownloadProxy",
                        "unifydownload failed url:$sourceUrl,savePath is $savePath,errCode:${errorcode}"
                    )
                    val downloadResult = DownloadResult(taskInfo.url)
                    downloadResult.status.errorCode = taskInfo.httpStatus;
                    downloadResult.status.markFailed(errorcode)
                    downloadResult.content.size = taskInfo.fileSize
                    downloadResult.content.downloadedBytes = taskInfo.downloadSize
                    downloadResult.content.downloadedBytes = taskInfo.downloadSize
                    downloadResult.content.contentType = taskInfo.contentType
                    downloadResult.filePath = savePath
                    downloadListener?.onDownloadFailed(taskInfo.url, downloadResult)

                }
                pendingTasks.remove(uid)
            }

            override fun onDownloadProgress(taskID: Long, taskInfo: TaskInfo?, progress: Double) {
                taskInfo?.let {
                    listener?.onDownloadProgress(
                        taskInfo.url,
                        taskInfo.downloadSize,
                        progress.div(100).toFloat()
                    )
                }
            }
        }
        pendingTasks[uid] = downloadEvent
        DownloadInterface.beginDownload(param, downloadEvent, uid)
    }

    /**
     * Passes the request and listener to the WNS sender manager and returns its answer.
     */
    override fun submitRequest(request: Request2?, listener: ResponseListener?): Boolean {
        return WnsManager.getSenderManager().submitRequest(
            request,
            listener
        )
    }
}
