/*
 * Queues and runs zip downloads for resource requests, then unzips them and reports the result to
 * each request's listener. A request enters through loadRes, is registered with its scene and
 * checked against its config, then becomes a DalteLixTask keyed by zip URL; later requests for the
 * same URL are chained onto that task instead of downloading again. Waiting tasks sit in a queue
 * sorted by priority, and at most two non-low tasks and one low task download at once. When a
 * download ends, its callback either retries or frees the slot, starts the next waiting task and
 * then unzips or reports failure. One read/write lock guards the queue, the maps, the counters and
 * the scene calls.
 */
package com.lordaren.karaoke.lib.daltelix

import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.TaskParam.TaskPriority
import com.lordaren.town.base.module.download.DalteLixPriority
import app.common.res.download.api.ResConfig
import app.common.res.download.api.ResDownloadExecutor
import app.common.res.download.api.ResRequest
import app.common.res.download.api.ResSceneManager
import app.common.res.download.api.ZipDownloader
import app.common.base.core.utils.TextUtil
import app.common.base.core.utils.ZipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.math.max

/**
 * Callers see these error codes: 14 for a missing config or unknown res id, 11 for an empty zip
 * URL or resource path, and 12 for any download or unzip failure, because the per-request listener
 * replaces the lower-level code with 12.
 */
class DalteLixExecutorImpl(
    private var zipDownloader: ZipDownloader,
    private val sceneManager: ResSceneManager
) : ResDownloadExecutor {

    /** 正在运行的普通优先级任务数量 */
    private var normalPriorityRunning = 0

    /** 正在运行的低优先级任务数量 */
    private var lowPriorityRunning = 0

    /**
     * The write lock is reentrant, so helpers such as updateTaskOrder can lock it again while
     * their caller already holds it.
     */
    private val lock = ReentrantReadWriteLock()
    private val readLock = lock.readLock()
    private val writeLock = lock.writeLock()

    /**
     * Keyed by zip URL. A task stays here after it moves from the queue to executing and is
     * removed only in removeExecutingTask, so a request arriving mid-download joins the running
     * task and is notified when it ends.
     */
    private var waitingTaskMap = HashMap<String, DalteLixTask>()
    /**
     * Holds only tasks not yet started, highest priority first and in arrival order among equals.
     */
    private var waitingTaskQueue = LinkedList<DalteLixTask>()

    //只保留正在下载的任务
    private var executingTaskMap = HashMap<String, DalteLixTask>()

    /**
     * Returns at once; the checks and the download run in a coroutine on Dispatchers.Default, so
     * the listener is called back on a background thread. The request is added to its scene first,
     * and each exit path shown removes it again, either through releaseRequest or in the download
     * listener.
     */
    override fun loadRes(request : ResRequest){
        GlobalScope.launch(Dispatchers.Default) {
            writeLock.lock()
            try {
                sceneManager.getScene(request.getScene()).addRequest(request)
            } finally {
                writeLock.unlock()
            }

            val config = request.getConfig()

            // With no config nothing about the resource can be checked, so it fails with 14, the
            // same as an unknown res id.
            if (config == null) {

                LogUtil.i(TAG, "startDownLoad, resKey = $request error unknown_res_id")
                releaseRequest(request)
                request.getListener()?.onLoadFailed(14)
                return@launch
            }

            loadResInternal(config, request)
        }
    }

    /**
     * Checks run in a fixed order: an unknown id fails with 14, an already available resource
     * succeeds at once with its existing path, and a missing zip URL or resource path fails with
     * 11. Only after all three is a download queued.
     */
    private fun loadResInternal(config: ResConfig, resKey: ResRequest) {
        val resId = resKey.getResId()

        LogUtil.i(TAG, "loadRes, resKey=$resKey scene=${resKey.getScene()}")

        if (!config.isValidRes(resKey.getResId())) {
            LogUtil.i(TAG, "startDownLoad, resKey = $resKey error unknown_res_id")
            releaseRequest(resKey)
            resKey.getListener()?.onLoadFailed(14)
            return
        }

        if (!config.needDownload(resKey.getResId())) {
            LogUtil.i(TAG, "startDownLoad, resKey = $resKey available already")
            releaseRequest(resKey)
            resKey.getListener()?.apply {
                onLoadSucceed(config.getResPath(resKey.getResId())!!)
            }
            return
        }

        if (!hasValidPaths(config, resKey.getResId())) {
            LogUtil.i(TAG, "startDownLoad, resKey = $resKey error download_param_error")
            releaseRequest(resKey)
            resKey.getListener()?.onLoadFailed(11)
            return
        }

        val zipUrl = config.getZipUrl(resKey.getResId())!!
        val zipPath = config.getZipPath(resId)
        val path = config.getResPath(resId)!!

        // This listener belongs to one request. It removes that request from its scene, and on
        // success it lets the config record the download before the caller is given the path.
        startZipDownload(resKey, config, zipUrl, zipPath, path, object : ZipDownloadListener() {

            override fun onZipDownloadFail(url: String?, errorCode: Int) {
                LogUtil.i(TAG, "startDownLoad onZipDownloadFail, resKey = $resKey")
                sceneManager.removeRequest(resKey.getScene(), resKey)
                // Whatever code the lower layer passes (for example 11, 15 or 16), the caller sees
                // 12.
                resKey.getListener()?.onLoadFailed(12)
            }

            override fun onZipDownloadSucc(url: String?, resPath: String) {
                LogUtil.i(TAG, "startDownLoad onZipDownloadSucc, url = $url")
                sceneManager.removeRequest(resKey.getScene(), resKey)
                config.onDownloadSucceed(resKey)
                resKey.getListener()?.onLoadSucceed(resPath)
            }
        })
    }

    /**
     * True only when both the zip URL and the unpacked resource path are non-empty.
     */
    private fun hasValidPaths(config: ResConfig, resId: String): Boolean {
        if (TextUtil.isEmpty(config.getZipUrl(resId))) {
            return false
        }

        return !TextUtil.isEmpty(config.getResPath(resId))
    }

    private fun startZipDownload(
        resRequest: ResRequest,
        config: ResConfig,
        zipUrl: String,
        zipPath: String,
        resPath: String,
        listener: ZipDownloadListener
    ) {

        LogUtil.i(TAG, "startDownLoad res zip, url=$zipUrl, resPath=$resPath")

        // This empty-path failure goes through the listener, so the caller receives 12 rather than
        // 11.
        if (TextUtil.isEmpty(zipUrl) || TextUtil.isEmpty(zipPath)) {
            LogUtil.e(TAG, "startDownLoad failed!! zipUrl=$zipUrl, zipPath=$zipPath")
            listener.onZipDownloadFail(zipUrl, 11)
            return
        }

        val downLoadInfo = DalteLixInfo(
            resRequest.getResId(),
            zipUrl,
            zipPath,
            resPath,
            resRequest,
            listener
        )

        // Lookup, insertion and scheduling happen under one write lock, so two requests for the
        // same URL cannot both create a task.
        writeLock.lock()
        try {
            val dalteLixTask = waitingTaskMap[zipUrl]

            // An existing task, whether waiting or already downloading, absorbs the request. If
            // the newcomer raises the task's priority, the queue is re-sorted.
            if (dalteLixTask != null) {
                val resPriorityChanged = dalteLixTask.addResRequest(downLoadInfo)
                if (resPriorityChanged) {
                    updateTaskOrder()
                }
            } else{
                // onDownloadStart is called only for the first request of a URL.
                config.onDownloadStart(resRequest.getResId())
                insertToDownloadQueue(DalteLixTask(downLoadInfo))
            }

            // Runs on every new request so that a free slot is filled immediately.
            executeDownloadTaskIfNecessary()
        } finally {
            writeLock.unlock()
        }
    }

    /**
     * 检查更新任务队列
     */
    private fun updateTaskOrder() {
        LogUtil.i(TAG, "updateTaskOrder")
        // The sort is stable, so tasks of equal priority keep their order.
        writeLock.withLock {
            if (waitingTaskQueue.size > 1) {
                waitingTaskQueue.sortWith(PriorityComparator())
            }
        }
    }

    /**
     * 高于低优先级的任务最多同时执行 2 个
     * 低优先级任务最多同时执行 1 个
     *
     * 同类任务按照队列顺序执行
     */
    private fun executeDownloadTaskIfNecessary() {
        LogUtil.i(
            TAG,
            "executeDownloadTaskIfNecessary" +
                    " waitingCount=${waitingTaskQueue.size} normal=$normalPriorityRunning low=$lowPriorityRunning"
        )

        dumpQueue()

        // Non-low slots are filled first, from the front of the queue. Example: with one normal
        // task and no low task running, up to one non-low task and one low task start.
        findTaskAndExecute((2 - normalPriorityRunning)) {
            it.resPriority.value > DalteLixPriority.LOW.value
        }

        // A waiting LOW task starts only when no LOW task is running, even while non-low slots are
        // free.
        findTaskAndExecute((1 - lowPriorityRunning)) {
            it.resPriority.value == DalteLixPriority.LOW.value
        }

        dumpQueue()
    }

    /**
     * Walks the queue front to back, so higher-priority tasks start first, and starts at most
     * available matching tasks; skipped tasks keep their place. Each started task leaves the
     * queue, gets its download priority and state 1, goes into executingTaskMap and raises the
     * counter that removeExecutingTask later lowers.
     */
    private fun findTaskAndExecute(
        available: Int,
        filter: (DalteLixTask) -> Boolean
    ) {
        if (available <= 0) {
            return
        }

        if (waitingTaskQueue.isEmpty()) {
            return
        }

        LogUtil.i(TAG, "findTaskAndExecute")

        var count = 0

        val it = waitingTaskQueue.iterator()
        while (it.hasNext()) {
            val task = it.next()

            if (!filter(task)) {
                continue
            }

            it.remove()
            val taskPriority = toTaskPriority(task.resPriority)
            task.downloadPriority = taskPriority
            task.state = 1
            LogUtil.i(TAG, "findTaskAndExecute run task:${task.zipUrl} speed=$taskPriority")
            // The callback is bound to this task; each retry creates a fresh callback for the same
            // task.
            zipDownloader.download(task.resKey, task.zipUrl, task.zipPath, taskPriority, ZipDownloadCallback(task))

            if (taskPriority == TaskPriority.TASK_PRIOTITY_LOW) {
                lowPriorityRunning++
            } else {
                normalPriorityRunning++
            }

            executingTaskMap[task.zipUrl] = task
            count++

            if (count >= available) {
                return
            }
        }

        // Also logged when fewer matching tasks than available were found, even if some of them
        // started.
        LogUtil.i(TAG, "findTaskAndExecute no task need run")
    }

    /**
     * Only LOW maps to the low download priority; every other level downloads as normal.
     */
    private fun toTaskPriority(priority: DalteLixPriority): TaskPriority {
        return if (priority === DalteLixPriority.LOW) {
            TaskPriority.TASK_PRIOTITY_LOW
        } else {
            TaskPriority.TASK_PRIOTITY_NORMAL
        }
    }

    /**
     * Inserts before the first task of lower priority, which keeps the queue sorted and places the
     * new task behind all tasks of equal or higher priority. Example: with P3 > P2 > P1 and a
     * queue [P3, P2, P1], a new P2 task lands at index 2; an empty queue puts it at index 0.
     */
    private fun insertToDownloadQueue(task: DalteLixTask) {
        LogUtil.i(
            TAG,
            "insertToDownloadQueue task.zipUrl=${task.zipUrl}, task.priority=${task.resPriority}"
        )

        var index = -1
        for (i in waitingTaskQueue.indices) {
            val item = waitingTaskQueue[i]
            if (item.resPriority.compareTo(task.resPriority) < 0) {
                index = i
                break
            }
        }
        if (index == -1) {
            index = waitingTaskQueue.size
        }
        waitingTaskQueue.add(index, task)
        // Registered by URL so that later requests for the same zip join this task.
        waitingTaskMap[task.zipUrl] = task
    }

    /**
     * Logs the waiting queue as url, priority and the res ids of every chained request, before and
     * after each scheduling pass.
     */
    private fun dumpQueue() {
        val sb = StringBuilder()

        sb.append("QueueSize: ${waitingTaskQueue.size} ")

        waitingTaskQueue.forEachIndexed { index, it ->
            if (index != 0) {
                sb.append(",")
            }

            sb.append("{ url:")
            sb.append(it.zipUrl)
            sb.append(" ,priority:")
            sb.append(it.resPriority)
            sb.append(" [")

            it.infos.forEachIndexed { infoIndex, info ->
                if (infoIndex != 0) {
                    sb.append(",")
                }

                sb.append(info.request.getResId())
            }

            sb.append("]")
            sb.append(" }")
        }

        LogUtil.i(TAG, sb.toString())
    }

    /**
     * Runs after removeExecutingTask has freed the slot, and under the read lock. One unzip serves
     * every chained request: each gets state 4 and the success callback, or state -1 and code 15
     * if unzipping fails. The task ends in state 4 either way.
     */
    private fun onDownloadSucceed(task: DalteLixTask) {
        task.state = 2

        if (unzipAndVerify(task.zipPath, task.resPath)) {
            LogUtil.i(TAG, "onDownloadSucceed, unzip succeed:${task.zipUrl} path=${task.resPath}")
            task.infos.forEach {
                it.request.getState().set(4)
                it.listener.onZipDownloadSucc(task.zipUrl, task.resPath)
            }
        } else {
            LogUtil.e(TAG, "onDownloadFail, unzip fail:\$${task.zipUrl}")
            task.infos.forEach {
                it.request.getState().set(-1)
                it.listener.onZipDownloadFail(task.zipUrl, 15)
            }
        }

        task.state = 4
    }

    private fun unzipAndVerify(zipPath: String, resPath: String): Boolean {
        return ZipUtil.unzip(zipPath, resPath)
    }

    /**
     * Frees the download slot and starts the next waiting task under the write lock, then tells
     * every chained request about the failure under the read lock. A URL that is not executing
     * notifies no one.
     */
    fun notifyFailure(url: String, errorCode: Int) {
        writeLock.lock()
        // 持有写锁时先获取读锁，释放写锁后仍在读锁下通知
        val task = try {
            removeExecutingTask(url).also { readLock.lock() }
        } finally {
            writeLock.unlock()
        }
        try {
            task?.let {
                // State -1 marks the task as failed, and each request's listener turns errorCode
                // into 12 for its caller.
                it.state = -1
                it.infos.forEach { info ->
                    info.listener.onZipDownloadFail(url, errorCode)
                }
            }
        } finally {
            readLock.unlock()
        }
    }

    /**
     * Must run under the write lock. It drops the URL from both maps so that the next request for
     * it starts a new task, lowers the counter matching the priority the task started with (never
     * below zero), and refills free slots. Returns null when the URL is not executing.
     */
    private fun removeExecutingTask(zipUrl: String): DalteLixTask? {
        LogUtil.i(TAG, "removeExecutingTask :$zipUrl")
        waitingTaskMap.remove(zipUrl)

        val task = executingTaskMap.remove(zipUrl)
        if (task?.downloadPriority === TaskPriority.TASK_PRIOTITY_NORMAL) {
            normalPriorityRunning = max(0, normalPriorityRunning - 1)
        } else if (task?.downloadPriority === TaskPriority.TASK_PRIOTITY_LOW) {
            lowPriorityRunning = max(0, lowPriorityRunning - 1)
        }

        executeDownloadTaskIfNecessary()
        return task
    }

    /**
     * Removes a request that ends before any download is queued for it.
     */
    private fun releaseRequest(resRequest: ResRequest) {
        writeLock.withLock {

            sceneManager.removeRequest(resRequest.getScene(), resRequest)
        }
    }

    /**
     * Each callback serves one download attempt. Results are handled in a new coroutine, so the
     * downloader's thread does not wait on locking or unzipping.
     */
    private inner class ZipDownloadCallback(private val task: DalteLixTask) : ZipDownloader.Callback {

        override fun onDownloadFailed(url: String) {
            LogUtil.i(TAG, "onDownloadFailed :$url")

            GlobalScope.launch(Dispatchers.Default) {
                // The retry decision is made under the read lock, and the failure path runs only
                // after that lock is released. This matters because notifyFailure needs the write
                // lock, and ReentrantReadWriteLock cannot upgrade a held read lock.
                val shouldRetry = readLock.withLock {
                    val task = executingTaskMap[url]

                    // Example: with maxRetry 2 the zip is tried three times before failing with
                    // 16. A retried task keeps its slot, so the running counters do not change.
                    if (task != null && task.retryCount < task.maxRetry) {
                        task.retryCount++

                        LogUtil.i(
                            TAG, "onDownloadFailed retry." +
                                    " cur=${task.retryCount} maxRetry=${task.maxRetry} url=$url"
                        )

                        zipDownloader.download(
                            this@ZipDownloadCallback.task.resKey,
                            task.zipUrl,
                            task.zipPath,
                            task.downloadPriority ?: TaskPriority.TASK_PRIOTITY_NORMAL,
                            ZipDownloadCallback(task)
                        )

                        return@withLock true
                    }

                    return@withLock false
                }

                if (!shouldRetry) {
                    notifyFailure(url, 16)
                }
            }
        }

        /**
         * Frees the slot before unzipping so the next download can start. The read lock held
         * during the unzip keeps new requests from being queued until every listener has been
         * called.
         */
        override fun onDownloadSucceed(url: String) {
            LogUtil.i(TAG, "onDownloadSucceed :$url")

            GlobalScope.launch(Dispatchers.Default) {
                writeLock.lock()
                // 持有写锁时先获取读锁，释放写锁后仍在读锁下解压
                val task = try {
                    removeExecutingTask(url).also { readLock.lock() }
                } finally {
                    writeLock.unlock()
                }
                try {
                    task?.let {
                        this@DalteLixExecutorImpl.onDownloadSucceed(it)
                    }
                } finally {
                    readLock.unlock()
                }
            }
        }

        /**
         * Progress updates are ignored.
         */
        override fun onDownloadProgress(url: String, progress: Long, total: Float) {
        }
    }

    //下载之后的监听
    abstract class ZipDownloadListener {
        /**
         * Called once for each chained request, with 11, 15, 16 or whatever code notifyFailure is
         * given.
         */
        abstract fun onZipDownloadFail(url: String?, errorCode: Int)
        abstract fun onZipDownloadSucc(url: String?, resPath: String)
    }

    /**
     * A resouce may be requested by more than one component.
     * We chain all request the same resource together, and choose the request with highest priority to represent this resource.
     */
    private class DalteLixTask(info: DalteLixInfo) {

        val zipUrl = info.zipUrl
        val zipPath = info.zipPath
        val resPath = info.resPath
        val resKey = info.resKey
        /**
         * Starts as the first request's priority and only rises as higher-priority requests join.
         */
        var resPriority = info.request.getPriority()

        // 1 下载中，2 解压中，4 结束，-1 失败
        var state: Int = 0
        /**
         * Null until findTaskAndExecute starts the task. It decides which running counter to lower
         * and is reused for retries.
         */
        var downloadPriority: TaskPriority? = null

        //一个任务的最大重试次数
        val maxRetry = info.request.getMaxRetry()

        //当前任务的重试次数
        var retryCount = 0

        /**
         * Holds every request chained on this zip, in arrival order, and all of them get the same
         * outcome.
         */
        val infos: LinkedList<DalteLixInfo>

        init {
            infos = LinkedList<DalteLixInfo>()
            infos.add(info)
        }

        /**
         * Copies the task's current state onto the new request, so a request joining a running
         * download starts in state 1. Returns true only when the newcomer's priority is strictly
         * higher.
         */
        fun addResRequest(info: DalteLixInfo): Boolean {
            LogUtil.i(TAG, "addResRequest, url=" + zipUrl)
            infos.add(info)
            info.request.getState().set(state)

            if (info.request.getPriority().compareTo(resPriority) > 0) {
                resPriority = info.request.getPriority()
                return true
            }
            return false
        }
    }

    private class PriorityComparator : Comparator<DalteLixTask> {

        override fun compare(o1: DalteLixTask, o2: DalteLixTask): Int {
            // The arguments are swapped so that higher priority sorts first.
            return compareValues(o2.resPriority, o1.resPriority)
        }
    }

    /**
     * One request's view of a download: its res id, paths and the listener to notify.
     */
    private data class DalteLixInfo(
        val resKey: String,
        val zipUrl: String,
        val zipPath: String,
        val resPath: String,
        val request: ResRequest,
        val listener: ZipDownloadListener
    )

    companion object {
        private const val TAG = "__DalteLix_DalteLixExecutorImpl"
    }
}
