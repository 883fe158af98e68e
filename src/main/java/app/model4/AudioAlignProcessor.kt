/*
 * Keeps a playback queue's fill level near a target. It counts consecutive out-of-range readings
 * and, after too many, drops or pads queued audio. Each call to alignAudioQueue or
 * alignRemoteQueue measures the total buffered amount against the thresholds of currentStats.
 * setSdkType points currentStats at normalStats (AV) or trtcStats (every other type) after loading
 * the limits from AlignConfig. missCount and lastResetTime are shared by both queue kinds and by
 * both stats objects. Counters gathered along the way are handed to listener by onJitterError and
 * then cleared.
 */
package app.model4

import app.log2.RtcLogger
import audioframe.MelraLiaListener
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.lordaren.rtc.chain.rtc.util.BluetoothUtil
import java.util.concurrent.LinkedBlockingQueue

class AudioAlignProcessor {

    companion object {
        const val TAG = "AudioAlignProcessor"
    }

    /**
     * Holds thresholds and counters for each SDK type. Until setSdkType runs, currentStats is
     * trtcStats with AlignStats defaults (upper 20, lower 10) rather than AlignConfig values.
     */
    val normalStats = AlignStats()
    val trtcStats = AlignStats()
    var currentStats = trtcStats
    /**
     * Counts consecutive out-of-range readings. Any in-range reading sets it back to 0, and a
     * reset of the audio queue also clears it.
     */
    var missCount = 0
    /**
     * Time of the last queue reset. Because it starts at 0, the first reset always passes the 10
     * second gap check.
     */
    var lastResetTime = 0L
    /**
     * Wall-clock time of the first frame counted since the counters were last cleared;
     * onJitterError turns it into lastValue.
     */
    var startTime = 0L


    private var sdkType = SDKType.AV

    var listener: MelraLiaListener? = null

    /**
     * Returns true only when this call resized the queue, and a null queue returns false without
     * touching any counter. The total is queue entries plus pitchBuffer plus innerBuffer minus the
     * connection-state offset. With trtc limits 12±5 (upper 17, lower 7), a queue of 10 with pitch
     * 4 and inner 3 gives 17, which is in range; 18 is a miss. The reset is checked before the
     * increment, so with maxMissTimes 20 the 21st consecutive miss triggers it.
     */
    fun alignAudioQueue(pitchBuffer: Int, innerBuffer: Int, decodeLinkedBlockingQueue: LinkedBlockingQueue<ByteArray>?): Boolean {
        // ignore when innerBuffer is -1
        if (innerBuffer == -1) {
            return false
        }
        // bluetooth connection state divided by 20, used as a buffer offset
        val stateOffset = BluetoothUtil.getConnectionState() / 20
        if (decodeLinkedBlockingQueue != null) {
            // total buffer size - offset because of bluetooth connection state 
            val totalBufferSize = decodeLinkedBlockingQueue.size + pitchBuffer + innerBuffer - stateOffset

            // play-buffer-size out of normal-range
            val miss = totalBufferSize > currentStats.upperThreshold || totalBufferSize < currentStats.lowerThreshold
            // frameCount is 0 right after clearCounters, so the first frame of each window
            // restarts startTime.
            if (currentStats.frameCount == 0) {
                startTime = System.currentTimeMillis()
            }
            currentStats.frameCount++
            if (miss) {
                // counted only when more than 3 buffers out of range
                if (totalBufferSize > currentStats.upperThreshold + 3 || totalBufferSize < currentStats.lowerThreshold - 3) {
                    currentStats.totalMissCount++
                    // hit high
                    if (totalBufferSize > currentStats.upperThreshold) {
                        currentStats.highCount++
                    } else {
                        currentStats.lowCount++
                    }
                }
                // check if need to reset
                if (missCount >= currentStats.maxMissTimes) {
                    // check reset interval, if too close with last reset operation, ignore
                    if (System.currentTimeMillis() - lastResetTime > 10 * 1000) {
                        missCount = 0
                        resetDecodeQueue(totalBufferSize,decodeLinkedBlockingQueue)
                        return true
                    }
                    // else ignore
                    return false
                }
                missCount++
            } else {
                // in normal-range, clear miss count
                missCount = 0
            }
        }
        return false
    }


    /**
     * Same measurement and reset rules as alignAudioQueue, applied to a queue of DataChunk entries
     * through resetRemoteQueue.
     */
    fun alignRemoteQueue(pitchBuffer: Int, innerBuffer: Int, remoteAudioBlockingQueue: LinkedBlockingQueue<DataChunk>?): Boolean {
        // ignore when innerBuffer is -1
        if (innerBuffer == -1) {
            return false
        }
        // bluetooth connection state divided by 20, used as a buffer offset
        val stateOffset = BluetoothUtil.getConnectionState() / 20
        if (remoteAudioBlockingQueue != null) {
            // total buffer size - offset because of bluetooth connection state 
            val totalBufferSize = remoteAudioBlockingQueue.size + pitchBuffer + innerBuffer - stateOffset
            // play-buffer-size out of normal-range
            val miss = totalBufferSize > currentStats.upperThreshold || totalBufferSize < currentStats.lowerThreshold
            if (currentStats.frameCount == 0) {
                startTime = System.currentTimeMillis()
            }
            currentStats.frameCount++
            if (miss) {
                // counted only when more than 3 buffers out of range
                if (totalBufferSize > currentStats.upperThreshold + 3 || totalBufferSize < currentStats.lowerThreshold - 3) {
                    currentStats.totalMissCount++
                    // hit high
                    if (totalBufferSize > currentStats.upperThreshold) {
                        currentStats.highCount++
                    } else {
                        currentStats.lowCount++
                    }
                }
                // check if need to reset
                if (missCount >= currentStats.maxMissTimes) {
                    // check reset interval, if too close with last reset operation, ignore
                    if (System.currentTimeMillis() - lastResetTime > 10 * 1000) {
                        resetRemoteQueue(totalBufferSize,remoteAudioBlockingQueue)
                        return true
                    }
                    // else ignore
                    return false
                }
                missCount++
            } else {
                // in normal-range, clear miss count
                missCount = 0
            }
        }
        return false
    }

    /**
     * Copies the AV limits from AlignConfig into normalStats and derives the range; the defaults
     * 15 and 5 give upper 20 and lower 10. Counters are left as they are.
     */
    fun applyAvConfig() {
        normalStats.maxMissTimes = AlignConfig.avMaxMissTimes
        normalStats.normalTotalBufferSize = AlignConfig.avNormalBufferSize
        normalStats.allowedOffset = AlignConfig.avAllowedOffset
        normalStats.upperThreshold = normalStats.normalTotalBufferSize + normalStats.allowedOffset
        normalStats.lowerThreshold = normalStats.normalTotalBufferSize - normalStats.allowedOffset
        RtcLogger.i(TAG, "avsdk maxTimesAllowToMiss -> ${normalStats.maxMissTimes}, normalTotalBufferSize = ${normalStats.normalTotalBufferSize}, allowedOffsetOfTotalBufferSize = ${normalStats.allowedOffset}")
    }

    /**
     * Same as applyAvConfig but for trtcStats; the defaults 12 and 5 give upper 17 and lower 7.
     */
    fun applyTrtcConfig() {
        trtcStats.normalTotalBufferSize = AlignConfig.trtcNormalBufferSize
        trtcStats.allowedOffset = AlignConfig.trtcAllowedOffset
        trtcStats.maxMissTimes = AlignConfig.trtcMaxMissTimes
        trtcStats.upperThreshold = trtcStats.normalTotalBufferSize + trtcStats.allowedOffset
        trtcStats.lowerThreshold = trtcStats.normalTotalBufferSize - trtcStats.allowedOffset
        RtcLogger.i(
                TAG, "trtc maxTimesAllowToMiss -> ${trtcStats.maxMissTimes}, normalTotalBufferSize = ${trtcStats.normalTotalBufferSize}, allowedOffsetOfTotalBufferSize = ${trtcStats.allowedOffset}")
    }

    /**
     * Closes the current measurement window. lastValue gets the milliseconds since the window's
     * first frame, and startTime is zeroed so the next window restarts it. The listener receives
     * the live currentStats object, whose counters are cleared as soon as the callback returns, so
     * it must read them during the call.
     */
    fun onJitterError(jitterErrorTime: Long) {
        if (startTime > 0) {
            currentStats.lastValue = (System.currentTimeMillis() - startTime).toInt()
            startTime = 0
        }
        listener?.onJitterError(currentStats, jitterErrorTime)
        currentStats.clearCounters()
    }

    /**
     * Clears the counters on both stats objects; thresholds, missCount, lastResetTime and
     * startTime are kept.
     */
    fun reset() {
        normalStats.clearCounters()
        trtcStats.clearCounters()

    }

    /**
     * Moves the decode queue back toward normalTotalBufferSize. Above upperThreshold it polls
     * entries from the head and stops removing once the queue is empty. Below lowerThreshold it
     * appends zero-filled 3840-byte arrays, capped by remainingCapacity; for example, a total of 5
     * with target 15 adds up to 10. In both cases it bumps resetCount and stamps lastResetTime,
     * which starts the 10 second gap.
     */
    fun resetDecodeQueue(actVoiceBuffer: Int,decodeLinkedBlockingQueue: LinkedBlockingQueue<ByteArray>?) {
        if (decodeLinkedBlockingQueue != null) {
            RtcLogger.i(TAG, "resetObbBuffer  actVoiceBuffer = $actVoiceBuffer, decodeQueueSize = ${decodeLinkedBlockingQueue.size}")
            // need to decrease
            if (actVoiceBuffer > currentStats.upperThreshold) {
                val needPlayPacket = actVoiceBuffer - currentStats.normalTotalBufferSize
                for (i in 0..needPlayPacket) {
                    // delete audio data one by one
                    if (decodeLinkedBlockingQueue.size > 0) {
                        decodeLinkedBlockingQueue.poll()
                    }
                }
            }
            // need to increase
            if (actVoiceBuffer < currentStats.lowerThreshold) {
                val needPlayPacket = (currentStats.normalTotalBufferSize - actVoiceBuffer)
                        .coerceAtMost(decodeLinkedBlockingQueue.remainingCapacity())
                for (i in 0 until needPlayPacket) {
                    decodeLinkedBlockingQueue.offer(ByteArray(3840))
                }
            }
            currentStats.resetCount++
            lastResetTime = System.currentTimeMillis()
            RtcLogger.i(TAG, "resetObbBuffer end, decodeQueueSize = ${decodeLinkedBlockingQueue.size}")
        }
    }

    /**
     * Same as resetDecodeQueue, for DataChunk entries; each padding chunk carries a zero-filled
     * 3840-byte array with size 0.
     */
    fun resetRemoteQueue(actVoiceBuffer: Int, remoteAudioBlockingQueue: LinkedBlockingQueue<DataChunk>?) {
        if (remoteAudioBlockingQueue != null) {
            RtcLogger.i(TAG, "resetObbBuffer  actVoiceBuffer = $actVoiceBuffer, decodeQueueSize = ${remoteAudioBlockingQueue.size}")
            // need to decrease
            if (actVoiceBuffer > currentStats.upperThreshold) {
                val needPlayPacket = actVoiceBuffer - currentStats.normalTotalBufferSize
                for (i in 0..needPlayPacket) {
                    // delete audio data one by one
                    if (remoteAudioBlockingQueue.size > 0) {
                        remoteAudioBlockingQueue.poll()
                    }
                }
            }
            // need to increase
            if (actVoiceBuffer < currentStats.lowerThreshold) {
                val needPlayPacket = (currentStats.normalTotalBufferSize - actVoiceBuffer)
                        .coerceAtMost(remoteAudioBlockingQueue.remainingCapacity())
                for (i in 0 until needPlayPacket) {
                    val dataChunk = DataChunk().apply {
                        data = ByteArray(3840)
                        size = 0
                    }
                    remoteAudioBlockingQueue.offer(dataChunk)
                }
            }
            currentStats.resetCount++
            lastResetTime = System.currentTimeMillis()
            RtcLogger.i(TAG, "resetObbBuffer end, decodeQueueSize = ${remoteAudioBlockingQueue.size}")
        }
    }

    /**
     * Stores the type, loads the matching limits from AlignConfig and switches currentStats; any
     * type other than AV uses the trtc limits. Counters and missCount carry over across the
     * switch.
     */
    fun setSdkType(sdkType: SDKType) {
        this.sdkType = sdkType
        when (sdkType) {
            SDKType.AV -> {
                applyAvConfig()
                currentStats = normalStats
            }
            SDKType.TRTC -> {
                applyTrtcConfig()
                currentStats = trtcStats
            }

            else -> {
                applyTrtcConfig()
                currentStats = trtcStats
            }
        }
        RtcLogger.i(TAG, "sdkType = $sdkType")
    }

    /**
     * The thresholds are derived from normalTotalBufferSize and allowedOffset here, and again only
     * by applyAvConfig or applyTrtcConfig. lowCount and highCount split totalMissCount by
     * direction, and lastValue is the window length in ms set by onJitterError.
     */
    class AlignStats {
        var maxMissTimes = 20
        var normalTotalBufferSize = 15
        var allowedOffset = 5
        var upperThreshold = normalTotalBufferSize + allowedOffset
        var lowerThreshold = normalTotalBufferSize - allowedOffset

        var lowCount = 0
        var highCount = 0
        var totalMissCount = 0
        var frameCount = 0
        var resetCount = 0
        var lastValue = 0


        fun clearCounters() {
            lowCount = 0
            highCount = 0
            totalMissCount = 0
            frameCount = 0
            resetCount = 0
            lastValue = 0
        }
    }
}
