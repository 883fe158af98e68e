/*
 * Snapshot of one local stream's quality figures: stream type, frame rate, audio and video
 * bitrate, frame size and hw, all immutable Ints. As a plain class it compares by identity.
 */
package app.rtc.stats

/** 本地质量基本信息  */
class LocalQualityStats(
    // 流类型(大流或小流)
    val streamType: Int,

    val videoFPS: Int, // video fps
    val audioBitrate: Int, // audio bitrate

    // video bitrate
    val videoBitrate: Int,

    // video width and height
    val videoWidth: Int,
    val videoHeight: Int,

    // h/w
    val hw: Int
)
{
    /**
     * QualityStats.toString prints each list entry through this method.
     */
    override fun toString(): String {
        return "TMERTCLocalQualityStats(" +
            "streamType=" + streamType + ", " +
            "videoFPS=" + videoFPS + ", " +
            "audioBitrate=" + audioBitrate + ", " +
            "videoBitrate=" + videoBitrate + ", " +
            "videoWidth=" + videoWidth + ", " +
            "videoHeight=" + videoHeight + ", " +
            "hw=" + hw + ")"
    }
}
