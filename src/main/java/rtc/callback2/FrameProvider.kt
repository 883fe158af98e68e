/*
 * Declares one callback returning frame bytes, or null, for a capture and a current timestamp.
 */
package rtc.callback2

/**
 * 根据采集时间戳与当前时间戳提供字节数据
 */
interface FrameProvider {
    fun provideFrame(captureRTS: Long, currentTS: Long): ByteArray?
}
