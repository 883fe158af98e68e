/*
 * Registers the app's default startup jobs with Scheduler at the START moment. initialize only
 * queues them; they run when START is handled.
 */
package com.tencent.tmetown.scheduler

import android.app.Application
import app.lifecycle.AppLifecycleModule
import app.module.AppModuleBase
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule

fun initialize(application: Application) {
    registerJobDefault(application)
}

private fun registerJobDefault(application: Application) {
    // Both jobs run on the main thread and, by registerJob's default, only in the main process.
    registerJob("preLoginIM", isRunOnUIThread = true) {
        AppModuleBase.register(AppLifecycleModule())
    }
    registerJob("preInitBrivitia", isRunOnUIThread = true) {
        BriviTiaModule.init()
    }
}

/**
 * Defaults to the main process only, priority 1 (no thread-priority change) and maxWaitingTime -1,
 * which the waiting-time check never forces.
 */
fun registerJob(
    jobName: String,
    isRunOnUIThread: Boolean = false,
    processList: Array<Scheduler.Process> = arrayOf(Scheduler.Process.MAIN_PROCESS),
    priority: Int = 1,
    maxWaitingTime: Long = -1,
    performJob: () -> Unit
) {
    Scheduler.registerSchedule(
        jobName = jobName,
        moment = Scheduler.Moment.START,
        isRunOnUIThread = isRunOnUIThread,
        processList = processList,
        priority = priority,
        maxWaitingTime = maxWaitingTime,
        performJob = performJob
    )
}
