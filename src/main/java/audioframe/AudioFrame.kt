/*
 * Holds one audio frame: its byte data, a presentation time and a ring buffer size on top of the
 * format, identity and timing fields from AudioFrameBase. toString puts these into a single-line
 * summary for logs.
 */
package audioframe

class AudioFrame : AudioFrameBase() {
    /**
     * 音频数据
     */
    var data: ByteArray? = null
    var presentationTime: Long = 0

    /**
     * 环形buffer大小
     */
    var ringBufferSize: Int = 0

    override fun toString(): String {
        return StringBuilder().apply {
            append("size: ")
            // Shows the byte count, or "null" when data is unset.
            append(data?.size)
            append(", sampleRate ")
            append(sampleRate)
            append(", channel ")
            append(channel)
            append(", bits ")
            append(bits)
            append(", id ")
            append(frameId)
            append(", type ")
            append(type)
            append(", ts ")
            append(timestamp)
            append(", dataLen ")
            append(dataLen)
            append(", ringBuffer ")
            append(ringBufferSize)
        }.toString()
    }
}
