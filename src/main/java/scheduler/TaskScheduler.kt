/*
 * Keeps one timer thread and a name-to-task map. Each callback is wrapped in a TimerTask
 * registered under its name, and cancel removes that task from the map and cancels it.
 */
package scheduler

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs named periodic tasks on one timer thread: a task scheduled again under its name replaces
 * the earlier one, and cancel stops it.
 */
class TaskScheduler private constructor() {

    abstract class Callback {
        abstract fun onExecute()
    }

    /**
     * A daemon thread, so scheduled tasks never keep the process alive.
     */
    private val timer = Timer("TaskScheduler", true)
    private val tasks = ConcurrentHashMap<String, TimerTask>()

    fun schedule(name: String, delay: Long, period: Long, callback: Callback) {
        val task = object : TimerTask() {
            override fun run() {
                try {
                    callback.onExecute()
                } catch (e: RuntimeException) {
                    // keep the shared timer thread running for the other tasks
                    e.printStackTrace()
                }
            }
        }
        // put returns the task the name held before, which is cancelled. Scheduling "sync" twice
        // therefore leaves one task running.
        tasks.put(name, task)?.cancel()
        // delay and period are in milliseconds, and Timer requires a positive period.
        timer.schedule(task, delay, period)
    }

    fun cancel(name: String) {
        tasks.remove(name)?.cancel()
    }

    companion object {
        /**
         * Created on the first getInstance, which also starts the timer thread.
         */
        private val sInstance by lazy { TaskScheduler() }

        @JvmStatic
        fun getInstance(): TaskScheduler = sInstance
    }
}
