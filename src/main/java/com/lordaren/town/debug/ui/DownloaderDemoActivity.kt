/*
 * A debug screen that downloads the URL typed by the user into cacheDir/downloader/ and lets the
 * user pause, resume or stop that one task through DownloadInterface. The single taskIdObj field
 * ties the steps together: start creates it and passes it to beginDownload, the other buttons act
 * on its task id, and stop or back-press remove the task and clear it. Every call site treats
 * result 1000 as success and shows any other code in a toast. Progress events from the downloader
 * are posted to the UI thread to move the progress bar.
 */
package com.lordaren.town.debug.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import app.toast.ToastUtils
import debugresources.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskInfo
import com.tencent.libunifydownload.TaskParam
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.component.framework.ui.BaseActivity
import java.io.File
import kk.design.KKButton
import kk.design.KKEditText
import kk.design.compose.KKTitleBar

/**
 * 下载器示例页面，支持开始、暂停、恢复与停止下载任务。
 */
@Route(path = "/debug/download")
class DownloaderDemoActivity : BaseActivity(), View.OnClickListener, IDownloadEvent {
    val TAG = "DownloaderDemoActivity"
    /**
     * Handle to the current task. It is null before start and after stop, and while it is null the
     * pause, resume and stop buttons do nothing.
     */
    var taskIdObj: TaskIdObj? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downloader_demo)
        setStatusBarLightMode(true)
        findViewById<KKTitleBar>(R.id.download_debug_title_bar).setImmerseStatusBar(false)
        findViewById<KKTitleBar>(R.id.download_debug_title_bar).setNavigationOnClickListener {
            finish()
        }
        findViewById<KKButton>(R.id.download_start).setOnClickListener(this)
        findViewById<KKButton>(R.id.download_pause).setOnClickListener(this)
        findViewById<KKButton>(R.id.download_stop).setOnClickListener(this)
        findViewById<KKButton>(R.id.download_resume).setOnClickListener(this)
    }

    /**
     * Removes the current task, if there is one, before dropping the handle, so leaving the screen
     * also cancels the download.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        taskIdObj?.let {
            DownloadInterface.removeDownload(it.taskId)
        }
        taskIdObj = null
    }

    /**
     * Runs on a background thread from onClick. Deleting an old file first means a repeated
     * download of the same name starts from an empty file. The activity itself is passed as the
     * event listener.
     */
    private fun startDownload(saveFile: File, downloadUrl: String, activity: DownloaderDemoActivity) {
        if (saveFile.exists()) {
            saveFile.delete()
        }
        val startResult = DownloadInterface.beginDownload(
            TaskParam.Builder().url(downloadUrl)
                .filePath(saveFile.absolutePath)
                .taskTag(TAG)
                .priority(TaskParam.TaskPriority.TASK_PRIOTITY_HIGH)
                .build(), this, taskIdObj
        )
        LogUtil.i(TAG, "result " + startResult)
        // The UI is switched to the running state only when beginDownload returns 1000.
        if (startResult == 1000) {
            // 开始了
            ThreadPoolManager.instance.runOnUiThread {
                updateUiOnStart(activity)
            }
        } else {
            ToastUtils.showText("开始失败 $startResult")
        }
    }

    private fun updateUiOnStart(activity: DownloaderDemoActivity) {
        ThreadPoolManager.instance.runOnUiThread {
            showPauseButton(activity)
        }
    }

    /**
     * Shows the running state: pause is visible and resume is removed from the layout.
     */
    private fun showPauseButton(activity: DownloaderDemoActivity) {
        activity.findViewById<KKButton>(R.id.download_pause).visibility = View.VISIBLE
        activity.findViewById<KKButton>(R.id.download_resume).visibility = View.GONE
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.download_start -> {
                // 自己新建一个task
                taskIdObj = TaskIdObj()
                val downloadUrl =
                    findViewById<KKEditText>(R.id.download_url_edit_text).text.toString()
                val saveFile = File(
                    cacheDir.absolutePath + File.separator + "downloader" + File.separator
                            + downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1))
                ThreadPoolManager.instance.runInBackground {
                    startDownload(saveFile, downloadUrl, this)
                }
            }

            R.id.download_pause -> {
                // 这里为了示例，直接里面拿一个进行操作。实际不宜这么搞
                taskIdObj?.also {
                    // Pausing calls stopTask on the same id that resume later passes to startTask,
                    // so the task is kept and not removed.
                    val stopResult = DownloadInterface.stopTask(it.getTaskId())
                    if (stopResult == 1000) {
                        ThreadPoolManager.instance.runOnUiThread {
                            showResumeButton(this)
                        }
                    } else {
                        ToastUtils.showText("暂停失败 $stopResult")
                    }
                }
            }

            R.id.download_resume -> {
                taskIdObj?.also {
                    val startResult = DownloadInterface.startTask(it.getTaskId())
                    if (startResult == 1000) {
                        ThreadPoolManager.instance.runOnUiThread {
                            showRunningUi(this)
                        }
                    } else {
                        ToastUtils.showText("恢复失败 $startResult")
                    }
                }
            }

            // If removal fails, the early return keeps taskIdObj so the user can try again. On
            // success, or when there was no task, the handle is cleared.
            R.id.download_stop -> {
                taskIdObj?.also {
                    val removeResult = DownloadInterface.removeDownload(it.getTaskId())
                    if (removeResult == 1000) {
                        ThreadPoolManager.instance.runOnUiThread {
                            resetUi(this)
                        }
                    } else {
                        ToastUtils.showText("停止失败 $removeResult")
                        return
                    }
                }
                taskIdObj = null
            }
            else -> {
            }
        }
    }

    private fun showResumeButton(activity: DownloaderDemoActivity) {
        // Pause is made INVISIBLE, not GONE, so it keeps its space in the layout while resume is
        // shown.
        activity.findViewById<KKButton>(R.id.download_pause).visibility = View.INVISIBLE
        activity.findViewById<KKButton>(R.id.download_resume).visibility = View.VISIBLE
    }

    private fun showRunningUi(activity: DownloaderDemoActivity) {
        activity.findViewById<KKButton>(R.id.download_pause).visibility = View.VISIBLE
        activity.findViewById<KKButton>(R.id.download_resume).visibility = View.GONE
    }

    /**
     * Same button state as a running task, with the progress bar set back to 0 for the next
     * download.
     */
    private fun resetUi(activity: DownloaderDemoActivity) {
        activity.findViewById<KKButton>(R.id.download_pause).visibility = View.VISIBLE
        activity.findViewById<KKButton>(R.id.download_resume).visibility = View.GONE
        activity.findViewById<ProgressBar>(R.id.download_progress).progress = 0
    }


    /**
     * Arrives from the downloader. The bar update is posted to the UI thread.
     */
    override fun onDownloadProgress(taskID: Long, taskInfo: TaskInfo, progress: Double) {
        LogUtil.i(TAG, "onDownloadProgress " + progress)
        ThreadPoolManager.instance.runOnUiThread {
            updateProgress(this, progress)
        }
    }

    private fun updateProgress(activity: DownloaderDemoActivity, progress: Double) {
        // toInt truncates, so 42.9 shows as 42.
        activity.findViewById<ProgressBar>(R.id.download_progress).progress = progress.toInt()
    }

    /**
     * Failure and success are only logged and do not change the buttons.
     */
    override fun onDownloadFail(taskId: Long, taskInfo: TaskInfo, errorCode: Int) {
        LogUtil.i(TAG, "onDownloadFail " + errorCode)
    }

    override fun onDownloadSuccess(taskId: Long, taskInfo: TaskInfo) {
        LogUtil.i(TAG, "onDownloadSuccess ")
    }
}
