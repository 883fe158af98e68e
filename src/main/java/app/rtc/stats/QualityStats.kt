/*
 * Aggregates call-wide quality figures: call type, versions, app and system CPU use, rtt, up and
 * down loss, receive speed, server IP and GOP. It also holds per-stream lists of local and remote
 * stats. serverIp and both lists may be null, and every field is fixed at construction.
 */
package app.rtc.stats

/** 质量基本信息  */
class QualityStats(
    // 通话类型
    val rtcType: Int,
    val rtcVersion: String,
    val sdkVersion: String,
    // app自身CPU使用率
    val appCpu: Int,
    // 整个系统的CPU使用率
    val systemCpu: Int,
    // 延迟
    val rtt: Int,
    // 上行丢包率
    val upLoss: Int,
    // 下行丢包率
    val downLoss: Int,
    // 接收速率
    val recvSpeed: Long,
    // 服务器IP
    val serverIp: String?,
    // qos gop
    val qosGOP: Int,
    val localQualityStats: List<LocalQualityStats>?,
    val remoteQualityStats: List<RemoteQualityStats>?
) {
    /**
     * Lists print through their elements' toString methods, so a null list shows as null and an
     * empty one as [].
     */
    override fun toString(): String {
        return "TMERTCQualityStats(" +
            "rtcType=" + rtcType + ", " +
            "rtcVersion=" + rtcVersion + ", " +
            "sdkVersion=" + sdkVersion + ", " +
            "appCpu=" + appCpu + ", " +
            "systemCpu=" + systemCpu + ", " +
            "rtt=" + rtt + ", " +
            "upLoss=" + upLoss + ", " +
            "downLoss=" + downLoss + ", " +
            "recvSpeed=" + recvSpeed + ", " +
            "serverIp=" + serverIp + ", " +
            "qosGOP=" + qosGOP + ", " +
            "localQualityStats=" + localQualityStats + ", " +
            "remoteQualityStats=" + remoteQualityStats + ")"
    }
}
