/*
 * Runs download jobs one at a time. When idle, the enqueue methods start a job on the background
 * executor; otherwise they queue it. finishDownloadJob must be called by the job's own code when
 * it ends, and it starts the next queued job. Wifi-only jobs are held back while wifi is off: a
 * queued non-wifi job runs in their place, or a receiver waits for wifi to be enabled and then
 * resumes the queue. Queue changes happen under the object's own lock.
 */
package com.tencent.framework.hippy.loader.business

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import com.tencent.component.utils.LogUtil
import com.tencent.framework.hippy.loader.EvvivoEnvironment
import com.tencent.thread.ThreadUtil
import java.util.ArrayList

/**
 * 模块下载任务管理类-单例模式
 */
object DownloadJobManager {

    private val pendingJobs = ArrayList<DownJob>()
    private var isDownloading = false
    private var wifiReceiverRegistered = false

    // wifi开启后，若当前无任务在下载，继续执行队列中的任务
    private val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the enabled state counts. wifiReceiverRegistered is never reset in this object,
            // so the receiver is registered at most once and keeps listening.
            if (intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_ENABLED) {
                synchronized(DownloadJobManager) {
                    // If a job is running, that job's own finishDownloadJob call will advance the
                    // queue instead.
                    if (!isDownloading) finishDownloadJob()
                }
            }
        }
    }

    //优先级
    enum class DownPriority {
        NORMAL, //普通
        HIGH    //高
    }

    class DownJob(job: () -> Unit) {
        val job = job
        var priority = DownPriority.NORMAL
        var index = -1
        var wifiOnly = false//是否wifi下载
        var name = ""//下载模块名

        /**
         * Equality and hash follow only the lambda, so pendingJobs.remove drops the first queued
         * DownJob wrapping the same lambda instance.
         */
        override fun hashCode(): Int {
            return job.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownJob) return false

            if (job != other.job) return false
            return true
        }

        override fun toString(): String {
            return "DownJob(job=$job)"
        }
    }

    //执行下载
    private fun runJob(downJob: DownJob) {
        // Completion is not tracked here, so the job itself has to call finishDownloadJob or the
        // queue never moves.
        downJob.job()
    }

    // 添加下载任务，当前有任务在下载时入队列等待
    fun enqueueJob(job: () -> Unit) {
        synchronized(this) {
            val downJob = DownJob(job)
            if (isDownloading) {
                pendingJobs.add(downJob)
            } else {//当前没有任务，立即下载
                startDownload(downJob)
            }
        }

    }

    //添加wifi下载模式的下载任务（wifi和非wifi区分，wifi模式手机当前不是wifi，放进队尾，等wifi下载）
    fun enqueueWifiJob(wifiOnly: Boolean, job: () -> Unit) {
        synchronized(this) {
            val downJob = DownJob(job)
            downJob.wifiOnly = wifiOnly
            if (isDownloading) {
                pendingJobs.add(downJob)
            } else {//当前没有任务，立即下载
                startDownload(downJob)
            }
        }
    }

    fun startDownload(downJob: DownJob) {
        synchronized(this) {
            LogUtil.i("DownloadJobManager", "beginDownloadJob name=${downJob.name}")
            // 如果没有wifi启用wifi下载模式，先下载队列中最后一个非wifi任务，当前任务入队尾，等待wifi
            if (downJob.wifiOnly) {
                val wifimanager = EvvivoEnvironment.instance.getContext().applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                if (!wifimanager.isWifiEnabled) {
                    var wifiJob: DownJob? = null
                    // The last match wins. With pending [A wifi, B, C], wifi off and a new wifi
                    // job D, C is removed and started, and D goes to the tail, giving [A, B, D].
                    pendingJobs.forEach { downloadJob ->
                        if (!downloadJob.wifiOnly) {
                            wifiJob = downloadJob
                        }
                    }
                    if (wifiJob != null) {
                        pendingJobs.remove(wifiJob)
                        startDownload(wifiJob!!)
                    } else if (!wifiReceiverRegistered) {
                        EvvivoEnvironment.instance.getContext().applicationContext
                            .registerReceiver(wifiReceiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
                        wifiReceiverRegistered = true
                    }
                    // With no substitute, isDownloading is left as it was, so a later enqueue can
                    // still start at once.
                    pendingJobs.add(downJob)
                    return
                }
            }
        }

        isDownloading = true
        ThreadUtil.BackgroundExecutor.execute {
            runJob(downJob)
        }

    }

    //结束下载job，并开始下一个
    fun finishDownloadJob() {
        synchronized(this) {
            LogUtil.i("DownloadJobManager", "endDownloadJob")
            // Cleared before the next start. If that job is wifi-only and gets parked, the manager
            // stays idle until an enqueue or the wifi receiver.
            isDownloading = false
            if (pendingJobs.isNotEmpty()) {
                val downJob = pendingJobs.first()
                pendingJobs.remove(downJob)
                startDownload(downJob)
            }
        }
    }

}
