/*
 * Mixes room audio around a playing accompaniment. Decoded accompaniment bytes enter through
 * onDecode, pass through the resampler set up in initResampler, are cut into MAX_DATA_SIZE-byte
 * chunks on a dedicated handler thread and queued in obbQueue. processFrame handles each
 * AudioFrame according to its type: it processes local voice, decodes remote frames, mixes queued
 * chunks into outgoing SEND frames and accompaniment into PLAYBACK frames. The flags isStopped,
 * mixEnabled and stopRequested, driven by onPlayStateChange and the setters, gate both paths, and
 * in chorus mode the singer's remote voice fills voiceQueue and is mixed instead of obbQueue.
 * destroy releases the native helpers, after which processFrame returns 1 for every frame.
 */
package com.lordaren.rtc.chain.rtc.audio.processor

import android.os.Handler
import android.os.HandlerThread
import app.model4.AudioAlignProcessor
import app.model4.AudioDataListener
import app.model4.AudioDumpHelper
import app.model4.MelraLiaDetector
import app.model4.BufferPool
import app.model4.DataChunk
import app.model4.RoomResamplerProcessor
import app.model4.VolumeVisualizer
import audioframe.AudioFrame
import audioframe.AudioFrameListener
import audioframe.AudioFrameProcessor
import audioframe.AudioFrameSink
import audioframe.AudioFrameSourceListener
import audioframe.AudioModes
import audioframe.ReverbProcessor
import com.tencent.karaoke.audiobasesdk.KaraMixer
import com.tencent.karaoke.audiobasesdk.KaraResampler
import com.tencent.karaoke.audiobasesdk.KaraVolumeScaler
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.lordaren.rtc.chain.rtc.util.BluetoothUtil
import app.log2.RtcLogger
import stream.DelayListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue

/**
 * Only processFrame and onDecode do work among the overridden callbacks; onProgress and onStop are
 * empty.
 */
class RoomAudioProcessor : AudioFrameProcessor, DelayListener {

    companion object {
        private const val TAG = "RoomAudioProcessor"
        /**
         * Every queued chunk and every mix call uses this length, and ringBufferSize is divided by
         * it to count buffered frames. When RTCConfig.enabled is set, non-remote frames of any
         * other length are rejected.
         */
        private const val MAX_DATA_SIZE = 3840
    }

    var dataListener: AudioFrameSink? = null
    var extraListener: AudioFrameSink? = null
    var stageListener: AudioFrameSourceListener? = null
    private var eventListener: AudioFrameListener? = null

    /**
     * These are volatile so that a thread other than the one running processFrame sees the latest
     * value.
     */
    @Volatile
    var selfTimestamp: Long = 0
    @Volatile
    var remoteTimestamp: Long = 0
    @Volatile
    var bgmTimestamp: Long = 0

    /**
     * Both are set together in mixToSend, only in chorus and only when both values are positive.
     * They pair a SEND frame's timestamp with the timestamp carried in the voice chunk mixed into
     * it.
     */
    @Volatile
    var mixSrcTimestamp: Long = 0
    @Volatile
    var mixBufTimestamp: Long = 0

    var singerId: String? = null
    private var selfIdentifier: String? = null
    var isChorus = false

    /**
     * Set by stopMixing. When playback later ends (any of bits 0x38), onPlayStateChange turns
     * mixEnabled off again even if setMixEnabled had turned it back on.
     */
    var stopRequested = false

    /**
     * Makes eventListener.onFrame fire only for the first successfully decoded remote frame;
     * nothing in this class sets it back to false.
     */
    var firstDataReported = false

    var muted = false

    /**
     * Ring buffer depth of the last SEND frame in whole chunks, e.g. ringBufferSize 11520 / 3840 =
     * 3.
     */
    var bufferFrameCount: Int = 0

    /**
     * Starts true, so onDecode drops data until a play-begin state (bit 2) clears it.
     */
    var isStopped: Boolean = true

    var destroyed = false

    private var mixEnabled = true

    /**
     * Written by the decode thread and drained by mixToSend; it is replaced by initObbQueue and
     * set to null by releaseDecodeThread, so every access is null-safe.
     */
    var obbQueue: LinkedBlockingQueue<ByteArray>? = null

    var voiceQueue: LinkedBlockingQueue<DataChunk>? = null

    /**
     * Both are only polled here: mixQueue adds one extra source to each SEND mix,
     * accompanimentQueue one chunk to each PLAYBACK frame. destroy clears and drops both.
     */
    var mixQueue: LinkedBlockingQueue<ByteArray>? = null

    var accompanimentQueue: LinkedBlockingQueue<ByteArray>? = null

    /**
     * Holds leftover bytes shorter than a full chunk between splitIntoFrames calls; len counts the
     * valid bytes from index 0.
     */
    data class BufferRecord(val data: ByteArray?, var len: Int)

    /**
     * Carries the partial accompaniment chunk from one onDecode call to the next;
     * releaseDecodeThread resets its len, so a new song does not start with stale bytes.
     */
    var decodeRemainder = BufferRecord(ByteArray(MAX_DATA_SIZE), 0)
    var pendingBuffer = BufferRecord(ByteArray(MAX_DATA_SIZE), 0)

    var decodeThread: HandlerThread? = null
    var decodeHandler: Handler? = null

    var volumeMonitor: VolumeVisualizer? = VolumeVisualizer()

    val mixer = KaraMixer()
    val voiceScaler = KaraVolumeScaler()
    val obbScaler = KaraVolumeScaler()
    val remoteScaler = KaraVolumeScaler()
    val resampler = KaraResampler()
    /**
     * Sized by initResampler from getMaxOututSize(8192); stays null with size 0 if the resampler
     * fails to initialise.
     */
    var resampleBuffer: ByteArray? = null
    var resampleBufferSize: Int = 0

    var frameDecoder = RoomResamplerProcessor()
    private var outputController: ReverbProcessor? = null
    var tempBuffer: ByteArray? = null

    /**
     * Exists only when dumping is enabled; every use below is null-safe.
     */
    var statsReporter: AudioDumpHelper? = if (AudioDumpHelper.isDumpEnabled) AudioDumpHelper() else null

    /**
     * Before each SEND mix it aligns either obbQueue or voiceQueue against the ring buffer depth.
     * onPlayStateChange resets it, and resetSendChannel passes it the jitter error count.
     */
    val mixScheduler = AudioAlignProcessor()
    val bufferPool = BufferPool()
    val sendChannel = MelraLiaDetector("Ktv_mix2send")

    var firstListener: AudioFrameSink? = null
    var postMixListener: AudioFrameSink? = null

    /**
     * Copy-on-write lets listeners be added or removed while processFrame is iterating them.
     */
    val listeners = CopyOnWriteArrayList<AudioFrameSink>()
    val secondaryListeners = CopyOnWriteArrayList<AudioFrameSink>()

    val dataCallbacks = CopyOnWriteArrayList<AudioDataListener>()

    /**
     * Latest timestamp per remote frameId, filled by updateTimestamps and read by getTimestamp.
     */
    private val idTimestamps = HashMap<String, Long>()

    /**
     * A value of -1 means no volume has been set; the matching scaler is skipped until a setter
     * stores a value of 0 or more.
     */
    private var obbVolume: Int = -1

    private var voiceVolume: Int = -1

    private var remoteVolume = -1

    /**
     * The resampler and mixer are ready before any frame arrives; the scalers use the same 48000
     * Hz stereo format as the mixer.
     */
    init {
        initResampler()
        initMixer()
        remoteScaler.init(48000, 2)
        voiceScaler.init(48000, 2)
        obbScaler.init(48000, 2)
    }

    /**
     * Bits are tested in the order 1, 2, 4, 0x38 and only the first match acts, e.g. result 3 runs
     * only the bit-1 branch. Bit 4 sets only the stop flag and keeps the decode thread, while 0x38
     * (8, 16 or 32) also tears down the thread, queue and timestamps.
     */
    fun onPlayStateChange(songId: String?, fileName: String?, result: Int, isResume: Boolean) {
        RtcLogger.info(
            TAG, "onPlayStateChange -> songId:" + songId + ", songName:" + fileName
                    + ", state:" + result + ", isResume: " + isResume
        )
        if ((result and 1) > 0) {
            mixScheduler.reset()
            // Rebuilds obbQueue pre-filled with silent chunks after the scheduler reset.
            initObbQueue(true)
            RtcLogger.info(TAG, "onPlayStateChange -> offer blank buffer: " + obbQueue?.size)
        } else if ((result and 2) > 0) {
            RtcLogger.info(TAG, "play begin : isStopped = $isStopped")
            // A repeated begin state while already running is ignored, so startReplay runs once
            // per start.
            if (!isStopped) {
                return
            }
            isStopped = false
            statsReporter?.startReplay()
        } else if ((result and 4) > 0) {
            RtcLogger.info(TAG, "current state :$result")
            isStopped = true
        } else if ((result and 0x38) > 0) {
            RtcLogger.info(TAG, "current state :$result")
            isStopped = true
            statsReporter?.closeReplayFile()
            bgmTimestamp = 0L
            // Removes pending decode tasks and empties obbQueue, so nothing from the ended song is
            // mixed later.
            releaseDecodeThread()
            if (stopRequested) {
                mixEnabled = false
            }
            resetSendChannel()
        }
    }

    /**
     * Copying, controller input and resampling run on the caller's thread; only chunking and
     * queueing run on the decode thread. The thread is started lazily on the first accepted call.
     */
    override fun onDecode(buffer: ByteArray, length: Int) {
        if (isStopped || !mixEnabled) {
            return
        }
        startDecodeThread()
        val outBuf = bufferPool.obtain(length)
        feedController(buffer, length, outBuf)
        val resampled = resampleTo48k(outBuf, outBuf.size)
        if (resampled == null) {
            RtcLogger.infoThrottledLazy(TAG, 442) { "reSample fail!" }
            return
        }
        bufferPool.recycle(outBuf)
        // The posted task checks isStopped again because playback state can change before it runs;
        // if the handler has been released, nothing is posted.
        decodeHandler?.post {
            if (!isStopped) {
                if (obbVolume >= 0) {
                    obbScaler.process(resampled, resampled.size)
                }
                splitIntoFrames(resampled, decodeRemainder,
                    { obbQueue?.offer(it) })
                bufferPool.recycle(resampled)
            }
        }
    }

    /**
     * Copies first so that outputController's processInput works on dest rather than on the
     * caller's buffer; dest must hold at least length bytes.
     */
    fun feedController(data: ByteArray, length: Int, dest: ByteArray) {
        System.arraycopy(data, 0, dest, 0, length)
        outputController?.processInput(dest, length)
    }

    /**
     * Applies outputController's mixReverb to a local voice frame in place; with no controller set
     * this does nothing.
     */
    fun processFrameWithController(frame: AudioFrame) {
        if (outputController != null) {
            if (tempBuffer == null || tempBuffer!!.size < frame.dataLen) {
                tempBuffer = ByteArray(frame.dataLen)
            }
            // At most MAX_DATA_SIZE bytes are passed as input. tempBuffer grows whenever a frame
            // is longer than it. The frame is overwritten only when mixReverb
            // does not return -1.
            if (-1 != outputController!!.mixReverb(frame.data!!,
                    if (frame.dataLen > MAX_DATA_SIZE) MAX_DATA_SIZE else frame.dataLen,
                    tempBuffer!!, frame.dataLen)
            ) {
                System.arraycopy(tempBuffer, 0, frame.data, 0, frame.dataLen)
            }
        }
    }

    /**
     * The resampler writes into the shared resampleBuffer, which the next call reuses. The output
     * is therefore copied into a pooled array, and a negative length is returned as null.
     */
    fun resampleTo48k(data: ByteArray, length: Int): ByteArray? {
        val outLen = resampler.resample(
            data, length, resampleBuffer, resampleBufferSize
        )
        if (outLen < 0) {
            return null
        }
        val result = bufferPool.obtain(outLen)
        System.arraycopy(resampleBuffer, 0, result, 0, outLen)
        return result
    }

    /**
     * Emits only full MAX_DATA_SIZE chunks, each in a new array, so the caller may recycle data
     * afterwards. Example: remainder holds 1000 bytes and data has 5000. The first chunk takes
     * those 1000 plus 2840 from data, start becomes 2840, and the remaining 2160 bytes go into the
     * remainder.
     */
    fun splitIntoFrames(data: ByteArray, remainder: BufferRecord, emit: (ByteArray) -> Unit) {
        var start = 0
        while (start < data.size) {
            if (remainder.len == 0) {
                if (data.size - start >= MAX_DATA_SIZE) {
                    val chunk = ByteArray(MAX_DATA_SIZE)
                    System.arraycopy(data, start, chunk, 0, MAX_DATA_SIZE)
                    start += MAX_DATA_SIZE
                    emit(chunk)
                } else {
                    if (data.size - start > 0) {
                        System.arraycopy(
                            data, start, remainder.data, remainder.len,
                            data.size - start
                        )
                        remainder.len = data.size - start
                    } else {
                        RtcLogger.info(TAG, "decode has been processed, left 0")
                    }
                    break
                }
            } else {
                if (data.size - start + remainder.len >= MAX_DATA_SIZE) {
                    val chunk = ByteArray(MAX_DATA_SIZE)
                    System.arraycopy(remainder.data, 0, chunk, 0, remainder.len)
                    System.arraycopy(
                        data, start, chunk, remainder.len,
                        MAX_DATA_SIZE - remainder.len
                    )
                    start += MAX_DATA_SIZE - remainder.len
                    remainder.len = 0
                    emit(chunk)
                } else {
                    System.arraycopy(
                        data, start, remainder.data, remainder.len,
                        data.size - start
                    )
                    remainder.len += data.size - start
                    break
                }
            }
        }
    }

    /**
     * Returns 0 when the frame was handled, and 1 after destroy, for a wrong length, or when
     * remote decoding fails. The length check does not apply to REMOTE_USER frames.
     */
    override fun processFrame(frame: AudioFrame, mode: Int, flag: Boolean): Int {
        if (destroyed) {
            RtcLogger.infoThrottledLazy(TAG) { "onComplete: destroy" }
            return 1
        }
        RtcLogger.logThrottledLazy(TAG, mode, 10000) {
            "onComplete: id " + frame.frameId + " type " + mode + ", " + frame +
                    ", out " + flag + ", ts " + frame.timestamp + ", mute " + muted +
                    ", remote " + remoteVolume
        }
        if (RTCConfig.enabled && frame.dataLen != MAX_DATA_SIZE
            && frame.type != AudioModes.REMOTE_USER
        ) {
            RtcLogger.infoThrottledLazy(TAG, 292) { "onComplete data len error! $frame" }
            return 1
        }
        // Timestamps are recorded before the type branches, so a remote frame that later fails to
        // decode still updates them.
        updateTimestamps(frame)

        // Local voice reports stage 2 on entry and stage 3 at the end. When muted, the frame is
        // zeroed and returned before listeners, scaling, volume tracking and stage 3.
        if (frame.type == AudioModes.LOCAL_VOICE) {
            stageListener?.onFrameWithSource(frame, 2)
            if (muted) {
                frame.data!!.fill(0)
                return 0
            }
            statsReporter?.readReplayFrame(frame)
            statsReporter?.dumpFrame(frame, frame.type)
            firstListener?.onFrame(frame)
            // Listeners and the controller run only while playing or in chorus. listeners see the
            // frame before reverb, secondaryListeners after it.
            if (!isStopped || isChorus) {
                for (listener in listeners) {
                    listener.onFrame(frame)
                }
                processFrameWithController(frame)
                for (listener in secondaryListeners) {
                    listener.onFrame(frame)
                }
            }
            if (voiceVolume >= 0) {
                voiceScaler.process(frame.data, frame.dataLen)
            }
            updateVolumeByIdentifier(selfIdentifier, frame.data)
            statsReporter?.dumpFrame(frame, mode + 10)
            stageListener?.onFrameWithSource(frame, 3)
        } else if (frame.type == AudioModes.SEND) {
            // Recorded before mixing so that the frame count matches the ring buffer depth
            // mixToSend aligns against.
            bufferFrameCount = frame.ringBufferSize / MAX_DATA_SIZE
            mixToSend(frame, mode, flag)
            sendChannel.recordJitter()
            stageListener?.onFrameWithSource(frame, 4)
        } else if (frame.type == AudioModes.REMOTE_USER) {
            val data = frame.data
            if (data == null) {
                RtcLogger.error(TAG, "failed")
                return 1
            }
            // Volume tracking and the chorus voice queue use the decoded copy, while the dump,
            // callbacks and dataListener get the original frame.
            val processed = frameDecoder.resample(data, frame)
            if (processed != null) {
                updateVolumeByIdentifier(processed.frameId, processed.data)
                enqueueSelfVoice(processed)
                statsReporter?.dumpFrame(frame, frame.type)
                if (!firstDataReported) {
                    firstDataReported = true
                    eventListener?.onFrame(frame)
                }
                val payload = frame.payload
                if (payload != null && payload.isNotEmpty()) {
                    for (callback in dataCallbacks) {
                        // A missing frameId is passed as an empty string.
                        callback.onData(payload, frame.frameId ?: "")
                    }
                }
                dataListener?.onFrame(frame)
                return 0
            }
            RtcLogger.error(TAG, "failed")
            return 1
        } else if (frame.type == AudioModes.PLAYBACK) {
            statsReporter?.dumpFrame(frame, frame.type)
            if (remoteVolume >= 0) {
                remoteScaler.process(frame.data, frame.dataLen)
            }
            val accompaniment = accompanimentQueue?.poll()
            if (accompaniment != null) {
                mixer.mix(accompaniment, MAX_DATA_SIZE, frame.data, MAX_DATA_SIZE,
                    frame.data, MAX_DATA_SIZE, 1.0f, 1.0f, 0)
            }
            statsReporter?.dumpFrame(frame, frame.type + 10)
            stageListener?.onFrameWithSource(frame, 5)
        } else if (frame.type == AudioModes.CAPTURE) {
            stageListener?.onFrameWithSource(frame, 1)
        } else if (frame.type == AudioModes.EXTRA) {
            extraListener?.onFrame(frame)
        }
        return 0
    }

    /**
     * bgmTimestamp is 0 only before the first SEND frame or after playback ends, so onReset fires
     * on the first SEND frame after either. Remote frames from singerId update selfTimestamp, and
     * all other remote frames update remoteTimestamp.
     */
    private fun updateTimestamps(frame: AudioFrame) {
        if (frame.type == AudioModes.SEND) {
            val isNew = bgmTimestamp == 0L
            bgmTimestamp = frame.timestamp
            if (isNew) {
                eventListener?.onReset()
            }
        } else if (frame.type == AudioModes.REMOTE_USER &&
            !frame.frameId.isNullOrBlank()
        ) {
            if (frame.frameId == singerId) {
                selfTimestamp = frame.timestamp
            } else {
                remoteTimestamp = frame.timestamp
            }
            val id = frame.frameId
            if (id != null) {
                idTimestamps[id] = frame.timestamp
            }
        }
    }

    /**
     * Queues the singer's decoded voice only in chorus, with mixing enabled and a non-empty
     * singerId matching the frame. chunk.size holds the frame timestamp, which mixToSend reads
     * back.
     */
    private fun enqueueSelfVoice(frame: AudioFrame) {
        if (!isChorus || !mixEnabled ||
            singerId == null || singerId!!.isEmpty() ||
            frame.frameId != singerId
        ) {
            return
        }
        val queue = voiceQueue ?: return
        val chunk = DataChunk()
        chunk.data = bufferPool.obtain(frame.dataLen)
        chunk.size = frame.timestamp
        System.arraycopy(frame.data, 0, chunk.data, 0, frame.dataLen)
        // Dropping the oldest chunk when at most one slot is free keeps the newest voice. Example:
        // capacity 10 with 9 queued, poll leaves 8 and the offer makes 9.
        if (queue.remainingCapacity() <= 1) {
            queue.poll()
        }
        queue.offer(chunk)
    }

    /**
     * Releases the previous controller before replacing it.
     */
    fun setOutputController(controller: ReverbProcessor) {
        if (outputController != null) {
            outputController!!.release()
        }
        outputController = controller
    }

    fun setEventListener(listener: AudioFrameListener?) {
        eventListener = listener
    }

    /**
     * Unlike setMixEnabled(false), this also sets stopRequested, so the end of playback keeps
     * mixing off.
     */
    fun stopMixing() {
        stopRequested = true
        mixEnabled = false
    }

    fun setObbVolume(volume: Int) {
        RtcLogger.info(TAG, "setObbVolume: $volume")
        obbVolume = volume
        obbScaler.setVolumeScale(volume)
    }

    fun setSdkType(type: SDKType) {
        mixScheduler.setSdkType(type)
    }

    fun setMixEnabled(enabled: Boolean) {
        mixEnabled = enabled
    }

    fun setSelfIdentifier(identifier: String) {
        selfIdentifier = identifier
        RtcLogger.info(TAG, "setSelfIdentifier =$identifier ")
    }

    /**
     * Returns an empty map when there is no volume monitor.
     */
    val volumeMap: Map<String, Int>
        get() = volumeMonitor?.getVolumes() ?: HashMap()

    fun currentObbVolume(): Int = obbVolume

    fun currentVoiceVolume(): Int = voiceVolume

    fun setVoiceVolume(volume: Int) {
        RtcLogger.info(TAG, "setVoiceVolume: $volume")
        voiceVolume = volume
        voiceScaler.setVolumeScale(volume)
    }

    /**
     * Does nothing if a thread already exists. Otherwise it also rebuilds obbQueue empty, clearing
     * and replacing the queue that was there.
     */
    fun startDecodeThread() {
        if (decodeThread != null) {
            return
        }
        val thread = HandlerThread("AudioData-decode")
        thread.start()
        decodeHandler = Handler(thread.looper)
        decodeThread = thread
        initObbQueue(false)
    }

    /**
     * Clears pending tasks and nulls the handler before quitting, so later onDecode posts do
     * nothing until the next start.
     */
    fun releaseDecodeThread() {
        decodeHandler?.removeCallbacksAndMessages(null)
        decodeHandler = null
        decodeThread?.quit()
        decodeThread = null
        obbQueue?.clear()
        obbQueue = null
        decodeRemainder.len = 0
    }

    /**
     * Only the identifier matching selfIdentifier is logged, at most every 5 s; a null identifier
     * is looked up under the empty key.
     */
    fun updateVolumeByIdentifier(identifier: String?, data: ByteArray?) {
        volumeMonitor?.updateVolume(identifier, data)
        if (identifier == selfIdentifier) {
            val volume = volumeMonitor?.getVolumes()?.get(identifier ?: "")
            RtcLogger.infoThrottled(TAG, "updateVolumeByIdentifier --> volume: $volume", intervalMs = 5000)
        }
    }

    /**
     * Duplicate listeners are ignored.
     */
    fun addListener(listener: AudioFrameSink) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: AudioFrameSink?) {
        if (listener == null) return
        listeners.remove(listener)
    }

    /**
     * Sets destroyed first so processFrame stops using the native helpers before they are released
     * below.
     */
    fun destroy() {
        RtcLogger.info(TAG, "destroy")
        destroyed = true
        releaseDecodeThread()
        if (outputController != null) {
            outputController!!.release()
        }
        outputController = null
        if (accompanimentQueue != null) {
            accompanimentQueue!!.clear()
        }
        accompanimentQueue = null
        if (mixQueue != null) {
            mixQueue!!.clear()
        }
        mixQueue = null
        stageListener = null
        resampler.release()
        frameDecoder.release()
        voiceScaler.release()
        obbScaler.release()
        remoteScaler.release()
        mixer.destory()
        statsReporter?.closeAllStreams()
    }

    /**
     * Returns 0 for a null, empty or unseen id.
     */
    fun getTimestamp(id: String?): Long {
        var timestamp: Long = 0
        if (id != null && id != "") {
            if (idTimestamps[id] != null) {
                timestamp = idTimestamps[id]!!
            }
        }
        return timestamp
    }

    private fun initMixer() {
        val config = MixConfig()
        config.channel = 2
        config.sampleRate = 48000
        mixer.init(config)
    }

    /**
     * Capacity is the computed size plus 80. Example: if the connection state is 200, bufferSize
     * is 10, capacity is 90, and 10 silent chunks are pre-queued when isBgm is true. Values below
     * 20 give 0, meaning no pre-fill and a capacity of 80.
     */
    fun initObbQueue(isBgm: Boolean) {
        RtcLogger.info(TAG, "initObbBlockingQueue -> fill = $isBgm")
        obbQueue?.clear()
        val bufferSize = (BluetoothUtil.getConnectionState() / 20.0).toInt()
        val queue = LinkedBlockingQueue<ByteArray>(bufferSize + 80)
        if (isBgm) {
            var offerSize = bufferSize
            while (offerSize > 0) {
                queue.offer(ByteArray(MAX_DATA_SIZE))
                offerSize--
            }
        }
        obbQueue = queue
    }

    /**
     * On a nonzero error code the output buffer is left unallocated.
     */
    private fun initResampler() {
        val errorCode = resampler.init(44100, 2, 48000, 2, 0)
        if (errorCode != 0) {
            RtcLogger.error(TAG, "init -> resampler init failed:$errorCode")
            return
        }
        resampleBufferSize = resampler.getMaxOututSize(8192)
        RtcLogger.info(TAG, "initResampler -> outBufCapacity = $resampleBufferSize")
        resampleBuffer = ByteArray(resampleBufferSize)
    }

    /**
     * Collects up to three sources in order: the frame's own data (when flag is true), one
     * mixQueue chunk, and one obb or chorus voice chunk. Each later source is mixed into the one
     * before it, so the first entry ends up holding the sum.
     */
    private fun mixToSend(frame: AudioFrame, mode: Int, flag: Boolean) {
        // Replaces a short or missing buffer with a zeroed array, so reading and writing
        // MAX_DATA_SIZE bytes below stays in range.
        if ((frame.data?.size ?: 0) < MAX_DATA_SIZE) {
            frame.data = ByteArray(MAX_DATA_SIZE)
        }
        val mixSrcList = ArrayList<ByteArray>()
        var voiceChunkData: ByteArray? = null
        if (flag) {
            statsReporter?.dumpFrame(frame, frame.type)
            mixSrcList.add(frame.data!!)
        }
        val queue = mixQueue
        if (queue != null) {
            val data = queue.poll()
            if (data != null) {
                mixSrcList.add(data)
            }
        }

        RtcLogger.infoThrottledLazy(TAG, 293) {
            if (isChorus)
                "choro mix -> size: " + frame.data?.size + ", bgm: " + obbVolume +
                        ", voice: " + voiceVolume + " , time: " + System.currentTimeMillis() +
                        " queue.size = " + voiceQueue?.size
            else
                "mix to send :buffer size = " + obbQueue?.size + ", ring buffer = " +
                        frame.ringBufferSize + ", bgm: " + obbVolume + ", voice: " + voiceVolume
        }

        // Outside chorus, alignment happens only while playing and uses the reverb delay. In
        // chorus, voiceQueue is aligned with zero delay, and a stopped non-chorus session aligns
        // nothing.
        if (!isStopped && !isChorus) {
            mixScheduler.alignAudioQueue(
                outputController?.getReverbDelayMs() ?: 0,
                frame.ringBufferSize / MAX_DATA_SIZE, obbQueue
            )
        } else if (isChorus) {
            mixScheduler.alignRemoteQueue(0, frame.ringBufferSize / MAX_DATA_SIZE, voiceQueue)
        }

        if (!isChorus) {
            var data: ByteArray? = null
            if (!isStopped && mixEnabled) {
                data = obbQueue?.poll()
            }
            if (data != null) {
                mixSrcList.add(data)
            }
        } else {
            var dataChunk: DataChunk? = null
            if (mixEnabled) {
                dataChunk = voiceQueue?.poll()
            }
            if (dataChunk != null) {
                mixSrcList.add(dataChunk.data)
                // The frame's format fields are overwritten only when a voice chunk is actually
                // mixed in.
                frame.sampleRate = 48000
                frame.channel = 2
                frame.bits = 16
                frame.dataLen = dataChunk.data.size
                if (frame.timestamp > 0 && dataChunk.size > 0) {
                    mixSrcTimestamp = frame.timestamp
                    mixBufTimestamp = dataChunk.size
                }
                // The chunk array is recycled once the mix below has finished reading it.
                voiceChunkData = dataChunk.data
            }
        }

        var mixSize = mixSrcList.size
        // Example with sources [A, B, C]: C is mixed into B, then B into A, and the loop stops at
        // index 0.
        while (--mixSize >= 1) {
            val src = mixSrcList[mixSize]
            val dest = mixSrcList[mixSize - 1]
            mixer.mix(src, MAX_DATA_SIZE, dest, MAX_DATA_SIZE,
                dest, MAX_DATA_SIZE, 1.0f, 1.0f, 0)
        }

        // When flag is true the sum is already in frame.data. Otherwise the first source is copied
        // over it, and if there are no sources frame.data is left as is.
        if (!flag && mixSrcList.isNotEmpty()) {
            System.arraycopy(mixSrcList[0], 0, frame.data, 0, MAX_DATA_SIZE)
        }
        // Recycled only after the copy above, since without flag and mixQueue data the voice chunk
        // itself can be the first source.
        voiceChunkData?.let { bufferPool.recycle(it) }
        if (!isStopped) {
            postMixListener?.onFrame(frame)
        }
        if (mixSrcList.isNotEmpty()) {
            statsReporter?.dumpFrame(frame, mode + 10)
        }
    }

    override fun onProgress(current: Int, total: Int) {}

    override fun onStop() {}

    /**
     * Zeroing after handing over the count makes each call report only the errors since the
     * previous reset.
     */
    fun resetSendChannel() {
        mixScheduler.onJitterError(sendChannel.errorCount)
        sendChannel.errorCount = 0
    }
}
