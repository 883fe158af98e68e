package com.lordaren.modular.common.telriren.business

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import app.startup2.EvvivoGlobal
import app.startup2.SwitchableExecutor
import com.tencent.component.utils.LogUtil

object DownloadJobManager {

    private const val TAG = "DownloadJobManager"

    val pendingJobs = ArrayList<DownJob>()

    private var wifiReceiverRegistered = false

    // wifi 打开后，若当前没有任务在下载，继续执行排队的任务
    private val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN) == WifiManager.WIFI_STATE_ENABLED) {
                synchronized(DownloadJobManager) {
                    if (!downloading) endJob()
                }
            }
        }
    }

    // 下载任务优先级
    enum class DownPriority {
        NORMAL,
        HIGH,
    }

    /**
     * 下载任务
     * NOTE: 规定当前总数量最多为 1 个，可以有任务积压
     * @param job 下载任务
     */
    class DownJob(val job: () -> Unit) {
        // 任务优先级
        var priority = DownPriority.NORMAL

        // 重试比较次数
        var retryCount = -1

        // 仅在 wifi 下进行下载
        var wifiOnly = false

        // name of job
        var name: String = ""

        /**
         * Equality uses only the job lambda; priority, wifiOnly, name and retryCount are ignored.
         * So remove() drops the first queued job holding the same lambda.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DownJob) return false

            if (job != other.job) return false

            return true
        }

        override fun hashCode(): Int {
            return job.hashCode()
        }

        override fun toString(): String {
            return "DownJob(job=$job)"
        }


    }

    /**
     * 同一时间仅允许一个下载，如果有新的进来，会等待当前结束后再进行下一个下载
     */
    var downloading = false

    /**
     * By default enqueue job can't work on wifi only mode
     * @param job the job to handle
     */
    fun enqueue(job: () -> Unit) {
        // Both enqueue paths lock this object, so checking downloading and appending to the queue
        // happen as one step.
        synchronized(this) {
            val downJob = DownJob(job)
            if (downloading) {
                pendingJobs.add(downJob)
            } else {
                // 开始执行
                startJob(downJob)
            }
        }
    }


    fun enqueueWifiOnly(wifiOnly: Boolean, job: () -> Unit) {
        synchronized(this) {
            val downJob = DownJob(job).also {
                it.wifiOnly = wifiOnly
            }
            if (downloading) {
                // 直接排队即可
                pendingJobs.add(downJob)
            } else {
                // 开始执行
                startJob(downJob)
            }
        }
    }

    private fun startJob(job: DownJob) {
        // 开始执行即可
        synchronized(this) {
            LogUtil.i(TAG, "beginDownloadJob name=${job.name}")
            if (job.wifiOnly) {
                val wifiManager = EvvivoGlobal.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // Wifi is off, so the last pending job that is not wifi-only runs instead, and
                // this job goes to the end of the queue. If no such job exists, nothing starts
                // here until wifi is turned on.
                if (!wifiManager.isWifiEnabled) {
                    // 定位到最后一个非 wifi 限定的 job 先执行，当前 job 进行排队
                    pendingJobs.findLast {
                        // wifi only mode but not wifi now and not wifi job
                        !it.wifiOnly
                    }?.apply {
                        pendingJobs.remove(this)
                        startJob(this)
                    } ?: run {
                        if (!wifiReceiverRegistered) {
                            EvvivoGlobal.context.applicationContext
                                .registerReceiver(wifiReceiver, IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION))
                            wifiReceiverRegistered = true
                        }
                    }
                    pendingJobs.add(job)
                    return
                }
            }
        }
        // downloading is set only when a job really runs. Every job must call endJob when it
        // finishes, or queued jobs never start.
        downloading = true
        SwitchableExecutor.execute {
            job.job.invoke()
        }
    }

    /**
     * 当下载结束后进行该调用，释放下载锁，并开始下一个排队的任务
     */
    fun endJob() {
        // The oldest pending job runs next (FIFO). Priority is not consulted.
        synchronized(this) {
            LogUtil.i(TAG, "endDownloadJob")
            downloading = false
            if (pendingJobs.isNotEmpty()) {
                pendingJobs.first().also {
                    pendingJobs.remove(it)
                    startJob(it)
                }
            }
        }
    }
}
