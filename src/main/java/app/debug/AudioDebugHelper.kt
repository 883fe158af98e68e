/*
 * Saves raw audio frames to a debug stream for inspection. writeFrame appends bytes to the
 * original-audio stream only while debugEnabled is set. closeDebug turns capture off, closes both
 * streams and drops every file and stream reference.
 */
package app.debug

import app.log2.RtcLogger
import java.io.DataOutputStream
import java.io.File
import java.io.IOException

/**
 * 音频调试助手，主要用于音频数据存储
 */
class AudioDebugHelper(oriAudioPath: String, reSamplePath: String) {

    companion object {
        const val TAG: String = "AudioDebugHelper"
    }

    // 是否开启调试功能
    private var debugEnabled = false

    // 存储文件路径
    private val oriAudioPath = oriAudioPath
    private val resamplePath = reSamplePath

    private var oriFile: File? = null
    private var resampleFile: File? = null
    private var oriStream: DataOutputStream? = null
    private var resampleStream: DataOutputStream? = null

    fun closeDebug() {

        // 关闭存储
        RtcLogger.debug(TAG, "closeDebug")
        // Cleared before the streams close, so any writeFrame call made afterwards returns early.
        debugEnabled = false
        try {
            oriStream?.close()
            resampleStream?.close()
            oriFile = null
            resampleFile = null
            oriStream = null
            resampleStream = null
        } catch (e: IOException) {
            RtcLogger.error(TAG, "storeFile close fail $e")
        }
    }

    /**
     * 写入本次音频数据
     */
    fun writeFrame(frame: ByteArray?, frameSize: Int) {

        // 调试未开启或数据无效时不写入
        if (!debugEnabled || frame == null || frameSize <= 0) {
            return
        }
        try {
            // Writes only the first frameSize bytes, so frameSize must not exceed frame.size. With
            // a null oriStream nothing is written.
            oriStream?.write(frame, 0, frameSize)
        } catch (e: IOException) {
            RtcLogger.error(TAG, "storeFile write fail $e")
        }
    }
}
