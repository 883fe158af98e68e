package app.media.frame

class AudioFrame(
    var data: ByteArray? = null,
    var len: Int = -1,
    var sampleRate: Int = 0,
    var channels: Int = 0,
    var timestamp: Long = 0,
    var extraData: ByteArray? = null
) {
    /** The byte count of data, as the SDK helpers name it. */
    var length: Int
        get() = len
        set(value) { len = value }

    override fun toString(): String {
        // The string reports only the byte count of data and leaves out len and extraData, so
        // payload bytes never reach logs.
        return "TMEAudioFrame(data=${data?.size}, sampleRate=$sampleRate, channels=$channels, timestamp=$timestamp)"
    }
}
