/*
 * Front door for reporting: enable and disable switch one lazily created TrackScheduleManager on
 * or off, and report hands non-null ReportData to it for scheduling. Every entry point runs
 * checkEnvironment first, which reads ReportEnv.instance.
 */
package com.lordaren.rif.reporter

import schedule.TrackScheduleManager
import app.report.env.ReportEnvConfig
import com.lordaren.rif.reporter.data.ReportData
import com.lordaren.rif.reporter.env.ReportEnv
import report2.ReportLog

object ReportManager {

    /**
     * This is created on first use by enable, disable or report, so merely touching ReportManager
     * does not build it.
     */
    private val mTrackScheduleManager: TrackScheduleManager by lazy { TrackScheduleManager(1) }

    // The condition is not enforced.
    fun requireCondition(condition: Boolean) {
    }

    fun checkEnvironment() {
        requireCondition(ReportEnv.instance !is ReportEnvConfig)
    }

    val trackScheduleManager: TrackScheduleManager
        get() = mTrackScheduleManager

    fun enable() {
        checkEnvironment()
        trackScheduleManager.setEnabled(true)
    }

    fun disable() {
        checkEnvironment()
        trackScheduleManager.setEnabled(false)
    }

    /**
     * Null data is logged and dropped before the environment check, so it never reaches the
     * scheduler.
     */
    fun report(reportData: ReportData?) {
        if (reportData == null) {
            ReportLog.logInfo(
                "ReportManager",
                "report -> data is null."
            )
            return
        }

        checkEnvironment()
        trackScheduleManager.report(reportData)
    }
}
