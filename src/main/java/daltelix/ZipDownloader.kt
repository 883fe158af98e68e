/*
 * Downloads a zip to a local file through the unified download library, capping the speed
 * according to the requested priority and remote config. startDownload removes any old file, makes
 * sure the parent directory exists, builds the task parameters and registers a ZipDownloadEvent.
 * The library then calls that event back with progress, success or failure. Each event stays in
 * runningEvents until it finishes, then passes the outcome to the caller's DownloadCallback, and
 * an exception while starting is reported as a failure.
 */
package daltelix

import app.wns.WnsConfigManager
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.lordaren.modular.common.base.util.TextMeasureUtil
import java.io.File

class ZipDownloader {

    /**
     * Shared by all downloads on this instance; it holds the start time of the most recent
     * startDownload call.
     */
    private var startTime: Long = -1
    /**
     * Overwritten by progress from whichever task reported last.
     */
    private var downloadedSize: Long = 0
    // The download SDK holds each task's event weakly: the downloader keeps its running events.
    private val runningEvents = java.util.Collections.synchronizedSet(HashSet<IDownloadEvent>())
    /**
     * Read from remote config on every access, in KB per second; an empty, missing or non-numeric
     * value falls back to 1800, while "2048" gives 2048.
     */
    private val NORMAL_SPEED_LIMIT: Int
        get() {
            val value =
                WnsConfigManager.getRaw("DownloadSpeedLimit", "NormalKbPerSecond")
            if (TextMeasureUtil.isEmpty(value)) {
                return 1800
            } else {
                return try {
                    value?.toInt() ?: 1800
                } catch (e: Exception) {
                    1800
                }
            }
        }

    /**
     * Works like the normal limit but falls back to 500 KB per second.
     */
    private val LOW_SPEED_LIMIT: Int
        get() {
            val value =
                WnsConfigManager.getRaw("DownloadSpeedLimit", "LowKbPerSecond")
            if (TextMeasureUtil.isEmpty(value)) {
                return 500
            } else {
                return try {
                    value?.toInt() ?: 500
                } catch (e: Exception) {
                    500
                }
            }
        }

    companion object {
        const val TAG = "__DalteLix_ZipDownloader"
    }

    private fun report(newDownload: Boolean, success: Boolean, taskType: String, taskUrl: String) {
    }

    /**
     * Returns true on every path, so a failure to start is signalled only through
     * callback.onFailure.
     */
    fun startDownload(
        resKey: String,
        zipUrl: String,
        zipPath: String,
        speedLimit: TaskParam.TaskPriority,
        callback: DownloadCallback?
    ): Boolean {
        var maxSpeed = 0
        LogUtil.i(TAG, "startDownLoad：speedLimit =  $speedLimit, url = $zipUrl")
        val ret = true
        try {
            val file = File(zipPath)
            // Deleted first, so a file left over from an earlier attempt never stands in for the
            // new download.
            if (file.exists()) {
                LogUtil.i(TAG, "startDownLoad：zip file exist，delete")
                file.delete()
            }
            val rootFile = file.parentFile
            // parentFile is null for a bare file name, in which case no directory is created.
            if (rootFile != null && !rootFile.exists()) {
                LogUtil.i(TAG, "startDownLoad：create root file ")
                rootFile.mkdirs()
            }
            startTime = System.currentTimeMillis()
            // Config values are in KB per second and are multiplied by 1024, so a normal limit of
            // 1800 gives 1843200; unknown priorities use the normal limit.
            maxSpeed = when (speedLimit) {
                TaskParam.TaskPriority.TASK_PRIOTITY_HIGH -> {
                    -1  //高优不限速
                }
                TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL -> {
                    NORMAL_SPEED_LIMIT * 1024
                }
                TaskParam.TaskPriority.TASK_PRIOTITY_LOW -> {
                    LOW_SPEED_LIMIT * 1024
                }
                else -> {
                    NORMAL_SPEED_LIMIT * 1024
                }
            }
            val beginDownTaskId = TaskIdObj()
            // The library task is always queued at high priority; the caller's speedLimit only
            // chooses maxSpeed.
            val param = TaskParam.Builder()
                .url(zipUrl)
                .taskTag("ZipDownloader")
                .filePath(zipPath)
                .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
                .maxDownloadSpeed(maxSpeed.toLong())
            val downloadCallback = ZipDownloadEvent(zipUrl, callback)
            // Added before beginDownload, so the event is already held strongly if the library
            // calls back straight away.
            runningEvents.add(downloadCallback)
            val result = DownloadInterface.beginDownload(
                param.build(),
                downloadCallback,
                beginDownTaskId
            )
            // The result is only logged; it neither changes the return value nor triggers the
            // callback.
            LogUtil.i(TAG, "result $result")
        } catch (e: Exception) {
            LogUtil.i(TAG, "startDownLoad：Exception , e = ${e.message}")
            // Covers exceptions from file handling as well as from starting the task, reporting
            // failure with the url.
            callback?.onFailure(zipUrl)
        }
        return ret
    }

    interface DownloadCallback {
        fun onSuccess(url: String)

        fun onFailure(url: String)

        fun onDownloadProgress(url: String, totalSize: Long, progress: Float)
    }

    /**
     * Declared inner so it can reach report, runningEvents and downloadedSize on the owning
     * downloader.
     */
    inner class ZipDownloadEvent(
        private val url: String,
        private val callback: DownloadCallback?,
    ) : IDownloadEvent {

        override fun onDownloadSuccess(taskId: Long, taskInfo: TaskInfo?) {
            LogUtil.i(TAG, "startDownLoad UnifyDownload：succeed:$url")
            report(true, true, "zipdownload", url)
            // Removing itself drops the downloader's strong hold on the event before the caller is
            // notified.
            runningEvents.remove(this)
            callback?.onSuccess(url)
        }

        override fun onDownloadFail(taskId: Long, taskInfo: TaskInfo, errCode: Int) {
            report(true, false, "zipdownload", url)
            runningEvents.remove(this)
            callback?.onFailure(url)
            LogUtil.i(TAG, "startDownLoad UnifyDownload：onDownloadFailed :$url, retryCount = ")
        }

        override fun onDownloadProgress(taskId: Long, taskInfo: TaskInfo?, percent: Double) {
            // The value of percent is 0.xx, scaled here to 0 ~ 100
            downloadedSize = taskInfo?.downloadSize ?: 0
            // The downloaded byte count is passed as totalSize, and a percent of 0.42 is sent as
            // 42.0.
            callback?.onDownloadProgress(url, downloadedSize, percent.toFloat() * 100)
        }
    }
}
