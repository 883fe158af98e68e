/*
 * Measures timing jitter between successive recordJitter calls and logs it periodically. Each call
 * takes the gap since the previous call. The jitter is the absolute change from the previous gap.
 * It is added to a running sum and count. At most once per interval milliseconds, the average is
 * computed and logged, windows whose average exceeds threadHold are counted, and the sum and count
 * are reset.
 */
package melralia

import android.os.SystemClock
import app.log2.RtcLogger
import kotlin.math.abs

class MelraLiaDetector(scene: String, private val threadHold: Int = 80, private val interval: Int = 5000) {
    private var lastJitter: Long = 0
    private var lastArrivalTime: Long = 0
    private var jitterSum: Long = 0
    private var jitterCount: Long = 0
    private var totalCount: Long = 0
    private var lastReportTime: Long = 0
    private val TAG = "${scene}_MelraLiaDetector"
    private fun shouldReport(): Boolean {
        // The first check always reports, because lastReportTime starts at 0. Example: interval
        // 5000, last report at 10000, now 12000, so the check is skipped.
        if (lastReportTime > 0 && SystemClock.elapsedRealtime() - lastReportTime < interval) {
            return false
        }
        lastReportTime = SystemClock.elapsedRealtime()
        return true
    }


    fun recordJitter() {
        // The first call only records an arrival time, since there is no gap to measure yet.
        if (lastArrivalTime == 0L) {
            lastArrivalTime = SystemClock.elapsedRealtime()
            return
        }
        val now = SystemClock.elapsedRealtime()
        val diff = now - lastArrivalTime
        lastArrivalTime = SystemClock.elapsedRealtime()

        // Example: gaps of 20 ms then 50 ms give a jitter of 30. The very first gap is compared
        // against 0.
        val jitter = abs(diff - lastJitter)
        lastJitter = diff
        jitterSum += jitter
        jitterCount++
        if (shouldReport()) {
            // jitterCount is at least 1 here because it was incremented just above, so the
            // division cannot be by zero.
            val avgJitter: Long = jitterSum / jitterCount
            if (avgJitter > threadHold) {
                totalCount++
            }
            RtcLogger.i(TAG, "jitterTotalTime $jitterCount , JitterTotalSize = $jitterSum ,jitterAvg =$avgJitter")
            this.jitterSum = 0
            this.jitterCount = 0
        }
    }
}
