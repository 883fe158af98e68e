/*
 * Tracks the latest volume level for each identifier as computed by the Visualizer, keeping each
 * as a [level, timestamp] pair under one lock. updateVolume stores new readings, while getVolumes
 * returns readings at most 500 ms old and removes older ones. If Visualizer init fails,
 * updateVolume does nothing.
 */
package app.model4

import android.os.SystemClock
import android.text.TextUtils
import app.log2.RtcLogger
import com.tencent.karaoke.audiobasesdk.audiofx.Visualizer

class VolumeVisualizer {
    private val tag = "VolumeVisualizer"
    private val lock = Any()
    private var volumeMap: MutableMap<String, LongArray> = HashMap()
    private var visualizer: Visualizer? = null

    init {
        visualizer = Visualizer()
        val iRet = visualizer!!.visualizerInit()
        if(iRet != 0){
            RtcLogger.w(tag, "can't initilize Visualizer: $iRet")
            visualizer = null
        }
    }

    fun updateVolume(identifier: String?, buffer: ByteArray?) {
        if (TextUtils.isEmpty(identifier) || buffer == null) {
            return
        }
        val visualizer = visualizer ?: return
        val result = visualizer.visualizerProcess(buffer,buffer.size)
        if (result < 0) {
            return
        }
        synchronized(lock) {
            val currentTime = SystemClock.elapsedRealtime()
            val stats = volumeMap[identifier]
            // A missing entry reads as timestamp 0 and so counts as outdated. Levels of 3 or less
            // replace a stored value only once it is over 500 ms old. For example, with 10 stored
            // at 1000 ms, a 2 at 1300 ms is dropped but a 2 at 1600 ms is stored.
            val outDate = currentTime - (stats?.get(1) ?: 0L) > 500
            if (result <= 3 && !outDate) {
                return
            }
            volumeMap[identifier!!] = longArrayOf(result.toLong(), SystemClock.elapsedRealtime())
        }
    }

    fun getVolumes(): Map<String, Int> {
        val map = HashMap<String, Int>()
        synchronized(lock) {
            val iterator = volumeMap.iterator()
            val currentTime = SystemClock.elapsedRealtime()
            var next: Map.Entry<String?, LongArray?>?
            while (iterator.hasNext()) {
                next = iterator.next()
                if (currentTime - next.value!![1] > 500) {
                    iterator.remove()
                } else {
                    val tmp = next.value!![0].toInt()
                    map[next.key!!] = tmp
                }
            }
        }
        return map
    }
}
