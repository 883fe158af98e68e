/*
 * Runs resource requests by sharing one zip download per URL, queueing downloads by priority and
 * unzipping each finished zip. execute registers the request with its scene, loadRes resolves it
 * through its ResAdapter, and startZipDownload either attaches it to the existing DownloadTask for
 * that URL or queues a new task. executeDownloadTaskIfNecessary moves tasks from waitingTasks to
 * startedTasks, with at most two normal-speed downloads and one low-speed download running at
 * once. ZipDownloadCallback retries failures and then removes the task, which frees a slot for the
 * next one. One read-write lock guards the maps, the queue and the counters; completion paths
 * remove the task under the write lock and notify every attached request while holding only the
 * read lock.
 */
package com.lordaren.modular.common.daltelix

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.tencent.component.utils.LogUtil
import com.tencent.libunifydownload.TaskParam
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.common.base.util.ZipFileUtil
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock
import kotlin.math.max
import daltelix.ResAdapter
import daltelix.RequestExecutor
import daltelix.ResRequest
import daltelix.SceneManager
import daltelix.ZipDownloader

/**
 * zipDownloader performs the transfers, and sceneManager tracks live requests per resTag until
 * each request has a final result.
 */
class DalteLixExecutorImpl(private var zipDownloader: ZipDownloader, private val sceneManager: SceneManager) :
    RequestExecutor {

    /**
     * Guards tasks, waitingTasks, startedTasks and both counters; it is reentrant, so
     * updateTaskOrder can re-take the write lock while startZipDownload holds it.
     */
    private val rwLock = ReentrantReadWriteLock()
    private val readLock = rwLock.readLock()
    private val writeLock = rwLock.writeLock()

    /**
     * Per-request result sink; the one built in loadRes ignores the code it receives and reports
     * 12 to the request's callback.
     */
    abstract class DownloadListener {
        abstract fun onFailure(url: String, code: Int)
        abstract fun onSuccess(url: String, resPath: String)
    }

    /**
     * Holds both waiting and started tasks, so a second request for the same zip URL joins the
     * existing task instead of downloading again.
     */
    private var tasks = HashMap<String, DownloadTask>() // 下载队列 <zipUrl, task>
    /**
     * Kept in descending priority order; tasks of equal priority stay in arrival order.
     */
    private var waitingTasks = LinkedList<DownloadTask>() // 待下载队列
    private var startedTasks = HashMap<String, DownloadTask>() // 下载中队列<zipUrl, task>

    /**
     * Counts running downloads by the speed they were started with; removeDownloadTask decrements
     * them and never lets them go below zero.
     */
    private var normalTaskCnt = 0
    private var lowTaskCnt = 0

    companion object {
        private const val TAG = "__DalteLix_DalteLixExecutorImpl"
    }

    data class DalteLixInfo(
        val resKey: String,
        val zipUrl: String,
        val zipPath: String,
        val resPath: String,
        val request: ResRequest,
        val listener: DownloadListener,
    )

    /**
     * Groups every request for one zip URL; the first request fixes the paths and the retry limit.
     * status is 0 when created, 1 when started, 2 while unzipping, 4 after the listeners ran, and
     * -1 after notifyFailure.
     */
    class DownloadTask(info: DalteLixInfo) {
        val maxRetry = info.request.retryCount
        var retryCount = 0
        val downloadInfos = LinkedList<DalteLixInfo>()
        val zipUrl: String = info.zipUrl
        val zipPath: String = info.zipPath
        val resPath: String = info.resPath
        val resKey: String = info.resKey
        var status = 0
        var priority: DalteLixPriority = info.request.priority
        var speed: TaskParam.TaskPriority? = null

        init {
            downloadInfos.add(info)
        }

        /**
         * Copies the task's current status into the new request's pendingCount. Returns true only
         * when the request outranks the task, for example a non-LOW request joining a LOW task;
         * the caller then re-sorts waitingTasks.
         */
        fun addResRequest(info: DalteLixInfo): Boolean {
            LogUtil.i(TAG, "addResRequest, url=$zipUrl")
            downloadInfos.add(info)
            info.request.pendingCount.set(status)
            if (info.request.priority > priority) {
                priority = info.request.priority
                return true
            }
            return false
        }
    }

    /**
     * Each handler moves onto a Default coroutine before it touches the locked state.
     */
    inner class ZipDownloadCallback(val task: DownloadTask) : ZipDownloader.DownloadCallback {
        override fun onFailure(url: String) {
            LogUtil.i(TAG, "onDownloadFailed :$url")
            GlobalScope.launch(Dispatchers.Default) {
                // The retry decision holds only the read lock, because a thread holding a read
                // lock cannot acquire the write lock; notifyFailure therefore runs after this
                // block ends.
                readLock.withLock {
                    val curTask = startedTasks[url]
                    // With maxRetry 2, the first two failures restart the download (retryCount
                    // becomes 1, then 2) and the third reports 16.
                    if (curTask != null && curTask.retryCount < curTask.maxRetry) {
                        curTask.retryCount++
                        LogUtil.i(
                            TAG,
                            "onDownloadFailed retry. cur=${curTask.retryCount} maxRetry=${curTask.maxRetry} url=$url",
                        )
                        // Reuses the speed the task started with, and a fresh callback bound to
                        // the same task handles the new attempt.
                        zipDownloader.startDownload(
                            task.resKey,
                            curTask.zipUrl,
                            curTask.zipPath,
                            curTask.speed ?: TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL,
                            ZipDownloadCallback(curTask),
                        )
                        return@launch
                    }
                }

                notifyFailure(url, 16)
            }
        }

        override fun onDownloadProgress(url: String, totalSize: Long, progress: Float) {
            // 不处理下载进度
        }

        override fun onSuccess(url: String) {
            LogUtil.i(TAG, "onDownloadSucceed :$url")
            GlobalScope.launch(Dispatchers.Default) {
                // 持写锁移除任务后降级为读锁
                writeLock.lock()
                // The read lock is taken before the write lock is released, so no other writer can
                // run in between; removeDownloadTask may also start queued downloads here.
                val curTask = try {
                    removeDownloadTask(url).also { readLock.lock() }
                } finally {
                    writeLock.unlock()
                }
                try {
                    if (curTask != null) {
                        this@DalteLixExecutorImpl.onDownloadSucceed(curTask)
                    }
                } finally {
                    readLock.unlock()
                }
            }
        }
    }

    /**
     * Unzips into resPath and reports the result to every attached request: on success each
     * pendingCount is set to 4 and onSuccess is called, on failure each is set to -1 and code 15
     * is passed.
     */
    private fun onDownloadSucceed(curTask: DownloadTask) {
        curTask.status = 2
        if (unzip(curTask.zipPath, curTask.resPath)) {
            LogUtil.i(TAG, "onDownloadSucceed, unzip succeed:${curTask.zipUrl} path=${curTask.resPath}")
            curTask.downloadInfos.forEach {
                it.request.pendingCount.set(4)
                it.listener.onSuccess(curTask.zipUrl, curTask.resPath)
            }
        } else {
            LogUtil.e(TAG, "onDownloadFail, unzip fail:\$" + curTask.zipUrl)
            curTask.downloadInfos.forEach {
                it.request.pendingCount.set(-1)
                it.listener.onFailure(curTask.zipUrl, 15)
            }
        }
        curTask.status = 4
    }

    /**
     * Only LOW maps to low speed; every other priority downloads at normal speed.
     */
    private fun toTaskPriority(priority: DalteLixPriority): TaskParam.TaskPriority {
        return if (priority == DalteLixPriority.LOW) {
            TaskParam.TaskPriority.TASK_PRIOTITY_LOW
        } else {
            TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL
        }
    }

    private fun unzip(zipPath: String, resPath: String): Boolean {
        return ZipFileUtil.unzipNestedZips(zipPath, resPath)
    }

    /**
     * Returns at once; a request without a ResAdapter is registered, then removed again, and fails
     * with 14.
     */
    override fun execute(request: ResRequest) {
        GlobalScope.launch(Dispatchers.Default) {
            writeLock.withLock {
                sceneManager.getOrCreateScene(request.resTag).addRequest(request)
            }

            if (request.resAdapter == null) {
                LogUtil.i(TAG, "startDownLoad, resKey = $request error unknown_res_id")
                removeRequest(request)
                request.callback?.onError(14)
                return@launch
            }

            loadRes(request.resAdapter!!, request)
        }
    }

    /**
     * Checks the request in this order: not cached fails with 14, nothing to download succeeds at
     * once with getResVersion, and an empty url or version fails with 11. Otherwise the download
     * starts, with getResVersion as the unzip path.
     */
    private fun loadRes(helper: ResAdapter, request: ResRequest) {
        val resKey = request.resId
        LogUtil.i(TAG, "loadRes, resKey=$request scene=${request.resTag}")
        if (!helper.isCached(request.resId)) {
            LogUtil.i(TAG, "startDownLoad, resKey = $request error unknown_res_id")
            removeRequest(request)
            request.callback?.onError(14)
            return
        }

        if (!helper.needsDownload(request.resId)) {
            LogUtil.i(TAG, "startDownLoad, resKey = $request available already")
            removeRequest(request)
            request.callback?.onSuccess(helper.getResVersion(request.resId)!!)
            return
        }

        if (!checkDownloadParams(helper, request.resId)) {
            LogUtil.i(TAG, "startDownLoad, resKey = $request error download_param_error")
            removeRequest(request)
            request.callback?.onError(11)
            return
        }

        val url = helper.getRemoteUrl(request.resId)!!
        val localZipPath = helper.getLocalPath(resKey)
        val unzipPath = helper.getResVersion(resKey)!!
        // On either result the request leaves its scene before its callback fires; on success
        // helper.download runs before the callback.
        startZipDownload(request, helper, url, localZipPath, unzipPath, object : DownloadListener() {
            override fun onFailure(url: String, code: Int) {
                LogUtil.i(TAG, "startDownLoad onZipDownloadFail, resKey = $request")
                synchronized(sceneManager) { sceneManager.removeRequest(request.resTag, request) }
                request.callback?.onError(12)
            }

            override fun onSuccess(url: String, resPath: String) {
                LogUtil.i(TAG, "startDownLoad onZipDownloadSucc, url = $url")
                synchronized(sceneManager) { sceneManager.removeRequest(request.resTag, request) }
                helper.download(request)
                request.callback?.onSuccess(resPath)
            }
        })
    }

    /**
     * Runs with the write lock held. With normalTaskCnt 1 and lowTaskCnt 0, one more non-LOW task
     * and one LOW task may start; with normalTaskCnt 2, no non-LOW task starts.
     */
    private fun executeDownloadTaskIfNecessary() {
        LogUtil.i(TAG, "executeDownloadTaskIfNecessary waitingCount=${waitingTasks.size} normal=$normalTaskCnt low=$lowTaskCnt")
        printQueue()

        // 最大允许两个普通任务下载
        findTaskAndExecute(2 - normalTaskCnt) { it.priority.getValue() > DalteLixPriority.LOW.getValue() }

        // 允许一个低优先级任务下载
        findTaskAndExecute(1 - lowTaskCnt) { it.priority.getValue() == DalteLixPriority.LOW.getValue() }

        printQueue()
    }

    /**
     * Walks the queue from the front, so higher priorities start first. Each started task leaves
     * waitingTasks, gets its speed and status 1, raises the counter for that speed and is recorded
     * in startedTasks.
     */
    private fun findTaskAndExecute(count: Int, filter: (DownloadTask) -> Boolean) {
        if (count <= 0 || waitingTasks.isEmpty()) {
            return
        }
        LogUtil.i(TAG, "findTaskAndExecute")
        var executedCnt = 0

        val iterator = waitingTasks.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (filter(task)) {
                iterator.remove()
                val speed = toTaskPriority(task.priority)
                task.speed = speed
                task.status = 1
                LogUtil.i(TAG, "findTaskAndExecute run task:${task.zipUrl} speed=$speed")
                zipDownloader.startDownload(
                    task.resKey,
                    task.zipUrl,
                    task.zipPath,
                    speed,
                    ZipDownloadCallback(task),
                )
                if (speed == TaskParam.TaskPriority.TASK_PRIOTITY_LOW) {
                    lowTaskCnt++
                } else {
                    normalTaskCnt++
                }
                startedTasks[task.zipUrl] = task
            } else {
                continue
            }
            executedCnt++
            if (executedCnt >= count) {
                return
            }
        }

        LogUtil.i(TAG, "findTaskAndExecute no task need run")
    }

    /**
     * A stable sort by descending priority, so a waiting task whose priority was raised moves
     * ahead of lower tasks.
     */
    private fun updateTaskOrder() {
        LogUtil.i(TAG, "updateTaskOrder")
        writeLock.withLock {
            val queue = waitingTasks
            if (queue.size > 1) {
                queue.sortWith { left, right -> compareValues(right.priority, left.priority) }
            }
        }
    }

    /**
     * Must run under the write lock. Frees the slot for the task's speed and refills free slots
     * from the queue. Returns null when url is not in startedTasks, and then callers notify
     * nobody.
     */
    private fun removeDownloadTask(url: String): DownloadTask? {
        LogUtil.i(TAG, "removeExecutingTask :$url")
        tasks.remove(url)
        val task = startedTasks.remove(url)
        when (task?.speed) {
            TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL -> normalTaskCnt = max(0, normalTaskCnt - 1)
            TaskParam.TaskPriority.TASK_PRIOTITY_LOW -> lowTaskCnt = max(0, lowTaskCnt - 1)
            else -> { }
        }
        executeDownloadTaskIfNecessary()
        return task
    }

    /**
     * Inserts before the first strictly lower task: with queue [X, X, LOW], a new X goes to index
     * 2; if no task is lower, it is appended.
     */
    private fun insertToDownloadQueue(task: DownloadTask) {
        LogUtil.i(TAG, "insertToDownloadQueue task.zipUrl=${task.zipUrl}, task.priority=${task.priority}")

        val i = waitingTasks.indexOfFirst { it.priority < task.priority }
        waitingTasks.add(if (i != -1) i else waitingTasks.size, task)
        tasks[task.zipUrl] = task
    }

    private fun startZipDownload(
        request: ResRequest,
        helper: ResAdapter,
        zipUrl: String,
        zipPath: String,
        resPath: String,
        callback: DownloadListener,
    ) {
        LogUtil.i(TAG, "startDownLoad res zip, url=$zipUrl, resPath=$resPath")
        // Fails through the listener without creating a task.
        if (TextMeasureUtil.isEmpty(zipUrl) || TextMeasureUtil.isEmpty(zipPath)) {
            LogUtil.e(TAG, "startDownLoad failed!! zipUrl=$zipUrl, zipPath=$zipPath")
            callback.onFailure(zipUrl, 11)
            return
        }

        val info = DalteLixInfo(
            request.resId,
            zipUrl,
            zipPath,
            resPath,
            request,
            callback,
        )
        // A request whose priority outranks the task's triggers a re-sort of the queue.
        writeLock.withLock {
            val task = tasks[zipUrl]
            if (task != null) {
                if (task.addResRequest(info)) {
                    updateTaskOrder()
                }
            } else {
                helper.isResReady(request.resId)
                insertToDownloadQueue(DownloadTask(info))
            }
            // Runs in both branches, so a task can start at once if a slot is free.
            executeDownloadTaskIfNecessary()
        }
    }

    /**
     * Uses the same downgrade as onSuccess, marks the task -1 and passes errorCode to every
     * attached listener. The calling thread must not hold the read lock, because acquiring the
     * write lock would then block.
     */
    fun notifyFailure(url: String, errorCode: Int) {
        // 持写锁移除任务后降级为读锁
        writeLock.lock()
        val curTask = try {
            removeDownloadTask(url).also { readLock.lock() }
        } finally {
            writeLock.unlock()
        }
        try {
            curTask?.let {
                it.status = -1
                it.downloadInfos.forEach { info ->
                    info.listener.onFailure(url, errorCode)
                }
            }
        } finally {
            readLock.unlock()
        }
    }

    /**
     * Requires a non-empty remote url and a non-empty resource version; loadRes later uses the
     * version as the unzip path.
     */
    private fun checkDownloadParams(helper: ResAdapter, resKey: String): Boolean {
        if (TextMeasureUtil.isEmpty(helper.getRemoteUrl(resKey))) {
            return false
        }
        if (TextMeasureUtil.isEmpty(helper.getResVersion(resKey))) {
            return false
        }
        return true
    }

    /**
     * Used on every early exit of execute and loadRes.
     */
    private fun removeRequest(request: ResRequest) {
        writeLock.withLock {
            sceneManager.removeRequest(request.resTag, request)
        }
    }

    /**
     * Logs the queue size, then each task's url, priority and the resIds of its requests, for
     * example "[a,b]".
     */
    private fun printQueue() {
        val sb = StringBuilder()
        sb.append("QueueSize: ${waitingTasks.size} ")
        waitingTasks.forEachIndexed { index, task ->
            if (index != 0) {
                sb.append(",")
            }
            sb.append("{ url:")
            sb.append(task.zipUrl)
            sb.append(" ,priority:")
            sb.append(task.priority)
            sb.append(" [")

            var cnt = 0
            task.downloadInfos.forEach {
                if (cnt != 0) {
                    sb.append(",")
                }
                sb.append(it.request.resId)
                cnt++
            }
            sb.append("]")

            sb.append(" }")
        }
        LogUtil.i(TAG, sb.toString())
    }
}
