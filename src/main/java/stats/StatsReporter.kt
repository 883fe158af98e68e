/*
 * Each call writes one info log line tagged StatsReporter, with the data after "report -> ".
 */
package stats

import com.tencent.component.utils.LogUtil

/**
 * The room player's play report when a song stops; the report server can't be had, so it goes to
 * the log.
 */
object StatsReporter {
    @JvmStatic
    fun report(data: String) {
        LogUtil.i("StatsReporter", "report -> $data")
    }
}
