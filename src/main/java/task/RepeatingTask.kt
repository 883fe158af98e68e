/*
 * Each instance owns a one-thread scheduler whose daemon thread carries the given name. Both
 * methods are synchronized on the instance, so start and stop calls never interleave.
 */
package task

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Runs one job again and again on its own named thread: start(delay, period) in ms, stop() ends the
 * runs; a later start runs it again.
 */
class RepeatingTask(private val name: String, private val job: Runnable) {

    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, name).apply { isDaemon = true } }
    private var future: ScheduledFuture<*>? = null

    @Synchronized
    fun start(delay: Long, period: Long) {
        // cancel(false) lets a run already in progress finish instead of interrupting it.
        future?.cancel(false)
        future = executor.scheduleAtFixedRate(job, delay, period, TimeUnit.MILLISECONDS)
    }

    @Synchronized
    fun stop() {
        future?.cancel(false)
        future = null
    }
}
