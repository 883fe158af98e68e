/*
 * Writes raw frame bytes to .pcm files for each source and can feed frames from a replay file,
 * both only while AlignConfig.enabled is set. dumpFrame opens one stream per srcType on first use
 * through openStream. It reuses that stream until closeAllStreams flushes, closes and forgets all
 * of them. startReplay opens the replay file if it exists, and readReplayFrame then fills frames
 * from it until end of file.
 */
package app.model4

import android.util.Log
import app.log2.RtcLogger
import audioframe.AudioFrame
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile

class AudioDumpHelper {
    companion object {
        val isDumpEnabled: Boolean
            get() = AlignConfig.enabled
    }

    private val streams: MutableMap<Int, DataOutputStream> = HashMap()

    private var replayFile: RandomAccessFile? = null
    /**
     * Time of the first replayed frame, and every replayed frame gets this same value. Zeroing it
     * makes the next replay stamp afresh.
     */
    @Volatile
    private var replayTimestamp: Long = 0

    fun closeReplayFile() {
        if (replayFile != null) {
            try {
                replayTimestamp = 0
                replayFile?.close()
            } catch (ex: Exception) {
                Log.e("AudioDumpHelper", "storeFile close fail $ex")
            }
            replayFile = null
        }
    }

    fun closeAllStreams() {
        RtcLogger.i("AudioDumpHelper", "closeStoreFile")
        if (streams.isNotEmpty()) {
            for ((_, value) in streams) {
                value.flush()
                value.close()
            }
            streams.clear()
        }
    }

    /**
     * Returns the cached stream for srcType, or else creates cacheDir/rtc if needed and opens a
     * file named after the type and the current millis, such as MIXTOPLAY_<millis>.pcm for 3.
     * Unknown types use the number itself. A stream is cached only after its file opens.
     */
    @Throws(FileNotFoundException::class)
    fun openStream(srcType: Int): DataOutputStream {
        val stream = streams[srcType]
        if (stream != null) {
            return stream
        }
        val typeName = when (srcType) {
            1 -> "MIXTOSEND"
            3 -> "MIXTOPLAY"
            11 -> "MIXTOSEND_END"
            5 -> "NETSTREM"
            6 -> "VOICEDISPOSE"
            16 -> "VOICEDISPOSE_END"
            else -> srcType.toString()
        }
        val pcmDir = File(RTCConfig.cacheDir + "/rtc")
        if (!pcmDir.exists()) {
            pcmDir.mkdirs()
        }
        val pcmFile = File("${pcmDir.absolutePath}/${typeName}_${System.currentTimeMillis()}.pcm")
        RtcLogger.i("AudioDumpHelper", "pcm output: type $srcType, path ${pcmFile.absolutePath}")
        val newStream = DataOutputStream(FileOutputStream(pcmFile))
        streams[srcType] = newStream
        return newStream
    }

    /**
     * Does nothing when dumping is off or the file is missing. An open failure is only logged and
     * leaves replayFile null, so readReplayFrame does nothing.
     */
    fun startReplay() {
        if (isDumpEnabled) {
            replayTimestamp = 0
            try {
                val path = "${RTCConfig.cacheDir}${File.separator}cache${File.separator}test_ktv_replace.pcm"
                if (File(path).exists()) {
                    RtcLogger.i("AudioDumpHelper", "replace test file exist")
                    try {
                        // 只读模式打开
                        replayFile = RandomAccessFile(path, "r")
                    } catch (e: FileNotFoundException) {
                        RtcLogger.w("AudioDumpHelper", "replace test file init failed: $e")
                    }
                }
            } catch (ex: Exception) {
                Log.e("AudioDumpHelper", "storeFile create fail $ex")
            }
        }
    }

    /**
     * Reads up to dataLen bytes into the frame's buffer and marks it ready; a short read leaves
     * the rest of the buffer unchanged. At end of file or on an I/O error the file is closed and
     * replayFile set to null, so later calls return at once.
     */
    fun readReplayFrame(audioFrame: AudioFrame) {
        if (replayFile != null) {
            try {
                if (replayTimestamp == 0L) {
                    replayTimestamp = System.currentTimeMillis()
                }
                val lenReplay: Int? = replayFile?.read(audioFrame.data, 0, audioFrame.dataLen)
                audioFrame.ready = true
                audioFrame.presentationTime = replayTimestamp
                if (lenReplay == null || lenReplay < 0) {
                    replayFile?.close()
                    replayFile = null
                }
            } catch (e: IOException) {
                try {
                    replayFile?.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                } finally {
                    replayFile = null
                }
            }
        }
    }

    /**
     * Any exception from opening or writing is discarded, so dumping never throws to the caller.
     */
    fun dumpFrame(audioFrame: AudioFrame?, srcType: Int) {
        if (isDumpEnabled && audioFrame != null) {
            val data = audioFrame.data
            if (data != null) {
                try {
                    openStream(srcType).write(data, 0, audioFrame.dataLen)
                } catch (e: Exception) {
                }
            }
        }
    }

}
