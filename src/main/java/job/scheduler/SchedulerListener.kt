/*
 * The single callback takes no arguments, so it reports completion without any per-job results.
 */
package job.scheduler

/**
 * Told on the main thread once every job named in a check request has finished.
 */
interface SchedulerListener {
    fun onInitialized()
}
