/*
 * Shared base for audio frames with format, identity, type, length, timestamp, readiness and
 * payload fields; all are mutable and start at zero, false or null.
 */
package audioframe

open class AudioFrameBase {
    var frameId: String? = null
    /**
     * 采样率
     */
    var sampleRate: Int = 0
    /**
     * 声道
     */
    var channel: Int = 0
    /**
     * 采样点位数
     */
    var bits: Int = 0
    var type: Int = 0
    var dataLen: Int = 0

    /**
     * 时间戳
     */
    var timestamp: Long = 0
    /**
     * 是否准备就绪
     */
    var ready: Boolean = false

    /**
     * 数据负载
     */
    var payload: ByteArray? = null
}
