/*
 * Measures timing jitter between successive recordJitter calls. Each call after the first takes
 * the gap since the previous call and adds its absolute difference from the previous gap. Whenever
 * shouldReport allows (at once, then every reportInterval ms), the mean jitter is logged and
 * counted in errorCount if above threshold, and the sums restart. The first gap is compared with
 * 0, so gaps of 20 then 35 add 20 and then 15.
 */
package app.model4

import android.os.SystemClock
import app.log2.RtcLogger

class MelraLiaDetector (
    scene: String,
    private val threshold: Int = 80,
    private val reportInterval: Int = 5000
) {
    private val tag = "${scene}_MelraLiaDetector"

    private var lastTimestamp = 0L
    private var lastInterval: Long = 0

    private var jitterSum: Long = 0
    private var jitterCount: Long = 0

    // 平均抖动超过阈值的次数
    var errorCount: Long = 0

    private var lastReportTime = 0L

    fun shouldReport(): Boolean {
        if (lastReportTime <= 0 || (SystemClock.elapsedRealtime() - lastReportTime) >= reportInterval) {
            lastReportTime = SystemClock.elapsedRealtime()
            return true
        }
        return false
    }



    fun recordJitter() {
        if (lastTimestamp == 0L) {
            lastTimestamp = SystemClock.elapsedRealtime()
            return
        }
        val interval = (SystemClock.elapsedRealtime() - lastTimestamp)
        lastTimestamp = SystemClock.elapsedRealtime()
        val jitter = kotlin.math.abs(interval - lastInterval)
        lastInterval = interval
        jitterSum += jitter
        jitterCount += 1
        if (shouldReport()) {
            val total = jitterSum
            val count = jitterCount
            val avg = total / count
            if (avg > threshold) {
                errorCount++
            }
            // 重置
            jitterSum = 0
            jitterCount = 0
            RtcLogger.i(tag, "jitterTotalTime " + count + " , JitterTotalSize = " + total + " ,jitterAvg =" + avg)
        }
    }
}
