package app.rtc.stats

/** 远端质量基本信息  */
class RemoteQualityStats(
    // 流类型(大流或小流)
    val streamType: Int,
    val roomUID: String,
    // final loss
    val finalLoss: Int,
    val jitterBufferDelay: Int, // jitter buffer delay
    val videoFPS: Int, // video fps
    val audioBitrate: Int, // audio bitrate
    // video bitrate
    val videoBitrate: Int,
    // video width and height
    val videoWidth: Int,
    val videoHeight: Int,
    val audioBlockRate: Int, // audio block rate
    val videoBlockRate: Int, // video block rate
    // h/w
    val hw: Int
) {
    /**
     * roomUID is printed as is. The counters are plain Ints with no unit or range check here.
     */
    override fun toString(): String {
        return "TMERTCRemoteQualityStats(" +
            "streamType=" + streamType + ", " +
            "roomUID=" + roomUID + ", " +
            "finalLoss=" + finalLoss + ", " +
            "jitterBufferDelay=" + jitterBufferDelay + ", " +
            "videoFPS=" + videoFPS + ", " +
            "audioBitrate=" + audioBitrate + ", " +
            "videoBitrate=" + videoBitrate + ", " +
            "videoWidth=" + videoWidth + ", " +
            "videoHeight=" + videoHeight + ", " +
            "audioBlockRate=" + audioBlockRate + ", " +
            "videoBlockRate=" + videoBlockRate + ", " +
            "hw=" + hw + ")"
    }
}
