/*
 * Keeps a process-wide registry of ReportTask objects keyed by getKey(), and starts
 * ReportInitializer on the first init call. getTask never returns null: a missing key yields a new
 * PlaceholderReportTask for that key, and that placeholder is not stored.
 */
package app.report

import android.content.Context
import reporting.ReportTask
import java.util.concurrent.ConcurrentHashMap

object ReportManager2 {

    private val reportTasks = ConcurrentHashMap<String, ReportTask>()
    @Volatile
    private var initialized = false

    fun init(context: Context) {
        if (initialized) return
        initialized = true
        ReportInitializer.start()
    }

    fun putTask(reportTask: ReportTask?) {
        // A null task is ignored, and a task whose key is already present replaces the earlier
        // one.
        reportTask?.let { reportTasks[it.getKey()] = it }
    }

    fun removeTask(taskKey: String): ReportTask? {
        return reportTasks.remove(taskKey)
    }

    /**
     * 返回非空 ReportTask，未找到时返回 PlaceholderReportTask。
     */
    fun getTask(reportKey: String): ReportTask {
        return reportTasks[reportKey] ?: PlaceholderReportTask(reportKey)
    }
}
