/*
 * Collects named startup tasks, each tied to a moment, and runs them when that moment is
 * announced. registerSchedule keeps a task only if the current process is in its process list,
 * storing its TriggerData by name and a ScheduledJob in jobList. handleCacheJob records when the
 * moment happened and hands the matching jobs to the shared thread pool. Each job runs on that
 * pool thread or is posted to the main handler. It then marks itself finished, releases
 * initialization listeners whose named jobs are all done, and forces out any job that has waited
 * longer than its limit.
 */
package com.tencent.tmetown.scheduler

import android.os.SystemClock
import app.base.AppEnvironment
import app.base.AppRuntime
import app.toast.ToastUtils
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.common.base.util.ProcessUtils
import job.scheduler.SchedulerListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * 任务调度类，原理如下：
 * 1、注册任务，就是将任务加入待执行列表
 * 2、到达指定【时机】，开始分发任务，就是将待执行列表中对应时机的任务移出并执行
 *   分发任务的动作可能包括：指定线程池执行任务、指定线程执行任务（如handler主线程）
 *
 * 注意事项：
 * 1、任务超出预设最大等待时间，则强制提升优先级并分发
 *
 */
object Scheduler {
    private val TAG = "d5g-Scheduler"

    private val idCounter = AtomicInteger(1)

    //递减序号，使同等时机与优先级下先注册的任务分数更高
    private val sequenceCounter = AtomicInteger(1)

    //待执行队列
    private val pendingQueue = PriorityBlockingQueue<Runnable>()

    //已注册、尚未分发的任务
    private var jobList = CopyOnWriteArrayList<Job>()

    //任务名查找的Map
    private val jobsByName = ConcurrentHashMap<String, Scheduler.TriggerData>()

    // 记录时机触发时间戳
    private val momentTimestamps = ConcurrentHashMap<Int, Long>()

    // 任务计数
    private val taskCounter = AtomicInteger(1)

    // 检查初始化列表
    private val checkRequestListLazy =
        lazy<CopyOnWriteArrayList<CheckInitializedRequest>> { CopyOnWriteArrayList() }
    /**
     * Created on first access; notifyInitialized reads it and returns early while it is empty.
     */
    private val checkInitializedRequestList by checkRequestListLazy

    /**
     * The main handler is looked up on first use, by a UI-thread job or by listener dispatch, not
     * when Scheduler is initialized.
     */
    private val mainHandlerLazy = lazy { AppRuntime.getMainHandler() }
    private val mainHandler by mainHandlerLazy

    /**
     * 调度时机
     */
    object Moment {
        /**
         * 启动调度时机
         */
        const val START = 10000
    }

    /**
     * Worked out once when Scheduler is initialized; registerSchedule and handleCacheJob match
     * each job's process list against this value.
     */
    private var currentProcess: Process = when {
        ProcessUtils.isMainProcess(AppRuntime.getAppContext()) -> Process.MAIN_PROCESS
        ProcessUtils.isPushServiceProcess(AppRuntime.getAppContext()) -> Process.PUSH_PROCESS
        else -> Process.UNKNOWN_PROCESS
    }

    enum class Process(processCode: Int) {
        //主进程
        MAIN_PROCESS(0x00),

        //推送进程
        PUSH_PROCESS(0x01),

        //未知进程
        UNKNOWN_PROCESS(-0x01);
    }

    data class TriggerData constructor(
        val jobName: String,                // 任务名
        val moment: Int,                    // 触发时机
        val isRunOnUIThread: Boolean,       // 是否在uiThread运行
        val processList: Array<Process>,    // 指定进程
        val priority: Int,                  // 任务优先级
        val maxWaitingTime: Long,           // 最大等待时间
        @Volatile var isFinished: Boolean = false,      // 表示当前任务执行完成
    ) {
        /**
         * Overridden because the generated data-class string would print the array's identity
         * rather than its elements.
         */
        override fun toString(): String {
            return "TriggerData(jobName=$jobName, moment=$moment, isRunOnUIThread=$isRunOnUIThread, processList=${processList.contentToString()}, priority=$priority, maxWaitingTime=$maxWaitingTime, isFinished=$isFinished)"
        }
    }

    abstract class Job : Runnable, Comparable<Job> {
        abstract var score: Int
        abstract val isDispatched: Boolean
        abstract val triggerData: TriggerData

        /**
         * Reversed order, so a higher score compares as smaller and comes first in a priority
         * queue; a score of 10000 sorts ahead of 9999.
         */
        override fun compareTo(other: Job): Int {
            return other.score - this.score
        }
    }

    private inline fun dispatchInitialized(checkInitializedRequest: CheckInitializedRequest) {
        LogUtil.i(TAG, "notifyInitialized notify ${checkInitializedRequest.jobNameList.toList()}")
        checkInitializedRequest.listener.onInitialized()
    }

    /**
     * A job qualifies when it has a positive limit, its score has not yet been lifted to 100000 or
     * more, its moment has a recorded time, and more than maxWaitingTime milliseconds have passed
     * since then. For example, a moment recorded at 5000 with a limit of 3000 qualifies at 8500.
     * Qualifying jobs get 100000 added to their score so they are not picked again.
     */
    @Synchronized
    private fun checkMaxWaitingTime() {
        val timeNow = currentElapsedTime()
        // 已达到最大等待时间，提升优先级
        val needToDispatch = arrayListOf<Job>()
        pendingQueue.forEach { item ->
            if (item is Job && item.triggerData.maxWaitingTime > 0 && item.score < 100000) {
                // A moment never passed to handleCacheJob has no timestamp, so its jobs are never
                // forced.
                val timeStamp = momentTimestamps[item.triggerData.moment] ?: 0
                if (timeStamp > 0L && (timeNow - timeStamp) > item.triggerData.maxWaitingTime) {
                    item.score = item.score + 100000
                    needToDispatch.add(item)
                }
            }
        }
        jobList.forEach {
            if (it.triggerData.maxWaitingTime > 0 && it.score < 100000) {
                val timeStamp = momentTimestamps[it.triggerData.moment] ?: 0
                if (timeStamp > 0 && (timeNow - timeStamp) > it.triggerData.maxWaitingTime) {
                    it.score = it.score + 100000
                    needToDispatch.add(it)
                }
            }
        }
        // Removing first keeps a forced job out of jobList, so a later handleCacheJob for its
        // moment does not hand it to the pool again.
        needToDispatch.forEach {
            pendingQueue.remove(it)
            jobList.remove(it)
        }
        // isDispatched is set at the start of run, so a job that has already started is not
        // executed a second time here.
        needToDispatch.forEach { item ->
            if (!item.isDispatched) {
                LogUtil.w(TAG, "checkMaxWaitingTime add ${item.triggerData.jobName}")
                ThreadPoolManager.executor.execute(item)
            }
        }
    }

    private fun onJobPrepared(job: Job) {
        //预留钩子，当前为空实现
    }

    data class CheckInitializedRequest(
        val jobNameList: List<String>,
        val listener: SchedulerListener,
    )

    private class ScheduledJob(
        moment: Int,
        priority: Int,
        override val triggerData: TriggerData,
        private val performJob: (() -> Unit)
    ) : Job() {
        /**
         * Registration order lowers the score. With moment 10000 and priority 1, the first job
         * scores 10000 and the second 9999; a larger priority outweighs that many later
         * registrations.
         */
        override var score = moment + priority - sequenceCounter.andIncrement

        @Volatile
        override var isDispatched: Boolean = false

        override fun run() {
            // Set before anything runs so checkMaxWaitingTime skips a job that has already
            // started.
            isDispatched = true
            // UI jobs are posted and finish after run returns; other jobs adjust the pool thread's
            // priority and run inline.
            if (triggerData.isRunOnUIThread) {
                mainHandler.post {
                    executeJob(this, performJob)
                }
            } else {
                applyThreadPriority(this)
                executeJob(this, performJob)
            }
        }

        /**
         * isFinished is set before notifyInitialized so this job counts as done for listener
         * checks; the waiting-time check then runs on every completion.
         */
        private fun executeJob(job: ScheduledJob, performJob: () -> Unit) {
            onJobPrepared(job)
            performJob.invoke()
            job.triggerData.isFinished = true
            onJobPrepared(job)
            notifyInitialized()
            checkMaxWaitingTime()
        }
    }

    // 按任务优先级调整当前线程优先级
    private fun applyThreadPriority(initializeJob: Job) {
        // Only these three values change the thread priority. Any other value, such as
        // registerJob's default of 1, leaves the thread unchanged, and a changed priority stays on
        // the pool thread.
        when (initializeJob.triggerData.priority) {
            5 -> android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT)
            2500 -> android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
            7500 -> android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_FOREGROUND)
        }
    }

    fun currentElapsedTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    fun handleCacheJob(moment: Int) {
        LogUtil.i(TAG, "handleCacheJob $moment, currentProcess = $currentProcess")
        // This timestamp is what lets checkMaxWaitingTime start measuring waits for this moment.
        momentTimestamps[moment] = currentElapsedTime()
        // Iterates a copy, so removals inside the loop don't disturb the traversal; jobs for other
        // moments or processes stay in jobList.
        jobList.toList().forEach {
            if (it.triggerData.moment == moment
                && it.triggerData.processList.contains(currentProcess)
            ) {
                LogUtil.w(TAG, "handleCacheJob execute ${it.triggerData}")
                ThreadPoolManager.executor.execute(it)
                jobList.remove(it)
            }
        }
    }

    private fun isAnyJobUnfinished(jobNameList: List<String>): Boolean {
        jobNameList.forEach {
            // A name never registered in this process counts as finished, so a request naming only
            // such jobs is released at once.
            val jobByName = jobsByName[it]
            if (jobByName != null && !jobByName.isFinished) {
                return true
            }
        }
        return false
    }

    @Synchronized
    private fun notifyInitialized() {
        if (checkInitializedRequestList.isEmpty()) return
        LogUtil.i(TAG, "notifyInitialized")
        // The copy-on-write list allows removal during this loop; each request is released once,
        // on the main thread.
        checkInitializedRequestList.forEach {
            if (!isAnyJobUnfinished(it.jobNameList)) {
                mainHandler.post {
                    dispatchInitialized(it)
                }
                checkInitializedRequestList.remove(it)
            }
        }
    }

    fun registerSchedule(
        jobName: String,
        moment: Int,
        isRunOnUIThread: Boolean,
        processList: Array<Process>,
        priority: Int,
        maxWaitingTime: Long,
        performJob: () -> Unit
    ) {
        val triggerData =
            TriggerData(jobName, moment, isRunOnUIThread, processList, priority, maxWaitingTime)
        // A duplicate name is only reported, with a toast in test environments. Registration still
        // proceeds, replacing that name's TriggerData and adding a second job.
        if (jobsByName.containsKey(jobName)) {
            LogUtil.e(TAG, "registerSchedule $jobName already exist!!!")
            if (AppEnvironment.isTestEnvironment()) {
                ToastUtils.showText("启动任务[$jobName] 命名重复!!!")
            }
        }
        // Jobs for other processes are dropped entirely, not kept in jobList.
        if (!processList.contains(currentProcess)) {
            LogUtil.i(TAG, "registerSchedule $jobName ignore, processList exclude currentProcess[$currentProcess]")
            return
        }
        LogUtil.w(TAG, "registerSchedule $triggerData success, currentProcess = $currentProcess")
        jobsByName[jobName] = triggerData
        val scheduledJob = ScheduledJob(moment, priority, triggerData, performJob)
        jobList.add(scheduledJob)
    }
}
