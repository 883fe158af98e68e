/*
 * Mutable data class pairing round-trip time with upload quality, defaulting to 0 and 1.
 */
package app.rtc.stats

data class NetworkQualityInfo(
    /* rtt */
    var rtt: Int = 0,
    /* 上行网络质量 */
    var uploadQuality: Int = 1
) {
    override fun toString(): String {
        return "TMERTCNetworkQualityInfo(" +
                "rtt=" + rtt + ", " +
                "uploadQuality=" + uploadQuality + ")"
    }
}
