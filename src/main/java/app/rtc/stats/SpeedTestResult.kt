/*
 * Mutable data class for one speed test: timestamp, quality, and rtt defaulting to 0.
 */
package app.rtc.stats

data class SpeedTestResult (
    /** 时间戳*/
    var timestamp: Long,
    /** 上下行网络质量 */
    var quality: Int,
    /**
     * 上下行网络延迟(ms)
     */
    var rtt: Long = 0L
) {
    /**
     * Prints rtt and quality only, leaving out timestamp.
     */
    override fun toString(): String {
        return "TMERTCSpeedTestResult(" +
            "rtt=" + rtt+ ", " +
            "quality=" + quality + ")"
    }
}
