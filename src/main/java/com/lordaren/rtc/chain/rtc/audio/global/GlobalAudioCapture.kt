/*
 * Shares one recorder among many tagged audio listeners and hands each of them the captured PCM in
 * fixed 20 ms frames. A listener registered with setDataListener waits in waitingMap until
 * startCapture moves it into consumingList, which starts or resumes the recorder when needed.
 * stopCapture drops the listener, and once no listener is left in either map the recorder is
 * released. AudioDataCallback re-chunks the raw recorder data into 20 ms frames and dispatches
 * them, while every state change goes through transferState under stateLock.
 */
package com.lordaren.rtc.chain.rtc.audio.global

import android.os.Environment
import androidx.collection.ArrayMap
import anim.source.AnimResource
import app.audio.AudioDataListener
import app.audio.AudioErrorListener
import app.debug.AudioDebugHelper
import app.log2.RtcLogger
import audiocapture.AudioCapture2
import melralia.AudioRecorderHolder
import audiorecording.AudioRecordingHelper
import com.tencent.karaoke.recordsdk.media.audio.KaraRecorder
import com.tencent.karaoke.recordsdk.media.audio.OriAudioCallback
import com.tencent.karaoke.recordsdk.media.audio.RecorderFactory
import com.lordaren.rtc.chain.rtc.config.RTCConfig
import com.lordaren.rtc.chain.rtc.util.RtcChainReporter
import stream.ErrorListener
import stream.RecorderCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal object GlobalAudioCapture :
    AudioCapture2 {
    private const val TAG: String = "GlobalAudioCapture"
    /**
     * Listeners registered but not yet started; re-registering a tag replaces its previous
     * listener.
     */
    private val waitingMap: MutableMap<String, AudioDataListener> by lazy { ConcurrentHashMap() }
    /**
     * Listeners that receive every dispatched 20 ms frame; a tag is in at most one of the two
     * maps, since it is moved by removal.
     */
    private val consumingList: MutableMap<String, AudioDataListener> by lazy { ConcurrentHashMap() }
    private val recorderStartListeners: ArrayList<AudioErrorListener> by lazy { ArrayList() }
    private val audioErrorCallbackMap: MutableMap<String, AnimResource.ErrorListener> by lazy {
        ConcurrentHashMap<String, AnimResource.ErrorListener>()
    }
    private val audioDebugHelper by lazy {
        val oriPath = Environment.getExternalStorageDirectory().absolutePath + "/Music/${TAG}-ori.pcm"
        val resamplePath = Environment.getExternalStorageDirectory().absolutePath + "/Music/${TAG}-resample.pcm"
        AudioDebugHelper(oriPath, resamplePath)
    }
    /**
     * Replaced whenever initRecorder recreates the recorder and cleared by releaseInternal, so the
     * callback may see null and must fall back to defaults.
     */
    private var recorder: KaraRecorder? = null
    private var pcm20msBuffer: ByteArray? = null
    /**
     * Count of bytes of a partial frame already held in pcm20msBuffer; it always stays below the
     * frame size between callbacks.
     */
    private var pcm20msOffset: Int = 0
    private var resampleBuffer: ByteArray? = null
    /**
     * Passed to start only, and it ignores every event the recorder reports.
     */
    private val recorderListener: RecorderCallback = object : RecorderCallback{
        override fun onErrorCode(errorCode: Int) {}
        override fun onStateChanged(main: Int, sub: Boolean, subInfo: Long) {}
        override fun onEvent(main: Boolean, sub: Boolean, subInfo: Boolean) {}
        override fun onVolume(data: Array<FloatArray>, extra: Float) {}
        override fun onPcmData(bits: Int, sampleRate: Int, channelNum: Int, data: IntArray, extra: ByteArray) {}
    }
    /**
     * Written on the recorder callback thread and read by startCapture; it stays 0 until the first
     * non-empty callback, so a recording that never delivered data counts as stale.
     */
    @Volatile
    private var lastRecordTime: Long = 0
    private fun getRecreateInterval() = RTCConfig.staleTimeMs
    private val isRecreateEnabled get() = RTCConfig.logEnabled
    private val stateLock = ReentrantLock()
    @Volatile
    private var state: State = State.Idle
    /**
     * Any state other than Idle, including Stopped, counts as initialized, so only Idle makes
     * startCapture create a recorder.
     */
    private val isInitialized get() = state != State.Idle
    private val isRecording get() = state == State.Recording
    enum class State {
        Idle,
        Init,
        Recording,
        Paused,
        Stopped,
    }
    /**
     * Does nothing while a recorder exists and the state is not Idle; otherwise it stops any old
     * recorder and builds a new one. On a non-zero init result the state stays as it was, and the
     * data callback is attached even then.
     */
    fun initRecorder() {
        RtcLogger.info(TAG, "initRecorder")
        if (isInitialized && recorder != null) {
            return
        }
        if (recorder != null) {
            recorder?.stop()
            recorder = null
        }
        recorder = createRecord()
        AudioRecordingHelper.setContext(RTCConfig.appContext)
        // The recorder may also report an init failure later through InitErrorListener, which
        // moves the state back to Idle.
        val ret = recorder?.init(InitErrorListener) ?: -10001
        if (ret == 0) {
            transferState(State.Init)
        } else {
            reportError(ret, "record init error : $ret")
            recorderStartListeners.forEach { it.onError(ret) }
        }
        recorder?.setOriAudioCallback(AudioDataCallback)
    }
    private fun createRecord(): KaraRecorder {
        RtcLogger.info(TAG, "createRecord")
        return RecorderFactory.createKaraRecorder(null, AudioRecorderHolder.recorderType)
    }
    private fun moveToConsuming(tag: String?) {
        RtcLogger.info(TAG, "moveToConsuming tag:$tag")
        if (tag.isNullOrBlank()) {
            return
        }
        waitingMap.remove(tag)?.let {
            consumingList[tag] = it
        }
    }
    /**
     * With dropConsumer true the listener is discarded rather than parked in waitingMap.
     */
    private fun moveToWaiting(tag: String?, dropConsumer: Boolean) {
        RtcLogger.info(TAG, "moveToWaiting tag:$tag")
        if (tag.isNullOrBlank()) {
            return
        }
        consumingList.remove(tag)?.takeIf { !dropConsumer }?.let {
            waitingMap[tag] = it
        }
    }
    /**
     * Only the listed codes produce a chain report, but every code, listed or not, reaches all
     * registered error callbacks.
     */
    private fun reportError(code: Int, msg: String) {
        when (code) {
            -3141 -> {
                RtcChainReporter.report("RTC_CHAIN_GLOBAL_CAPTURE_RECORDER_RESET")
            }
            -3142 -> {
                val map = ArrayMap<String, String>(2)
                map["msg"] = msg
                map["code"] = "$code"
                RtcChainReporter.report("RTC_CHAIN_GLOBAL_CAPTURE_START_FAILED", map)
            }
            -3143 -> {
                val map = ArrayMap<String, String>(2)
                map["msg"] = msg
                map["code"] = "$code"
                RtcChainReporter.report("RTC_CHAIN_GLOBAL_CAPTURE_PAUSE_FAILED", map)
            }
            -3144 -> {
                val map = ArrayMap<String, String>(2)
                map["msg"] = msg
                map["code"] = "$code"
                RtcChainReporter.report("RTC_CHAIN_GLOBAL_CAPTURE_RESUME_FAILED", map)
            }
        }
        // Iterates over a snapshot, so a callback can add or remove error callbacks without
        // disturbing this loop.
        audioErrorCallbackMap.values.toList().forEach {
            it.onError(code, msg)
        }
    }
    override fun addErrorCallback(audioCaptureTag: String?, callback: AnimResource.ErrorListener?) {
        if (callback == null) {
            RtcLogger.error(TAG, "addAudioErrorCallback callback is null")
            return
        }
        // A null tag returns silently, with no log, unlike a null callback.
        audioErrorCallbackMap[audioCaptureTag ?: return] = callback
    }
    override fun removeErrorCallback(audioCaptureTag: String?) {
        audioErrorCallbackMap.remove(audioCaptureTag ?: return)
    }
    override fun setDataListener(tag: String?, listener: AudioDataListener?) {
        if (!tag.isNullOrBlank() && listener != null) {
            waitingMap[tag] = listener
        }
    }
    override fun startCapture(tag: String?) {
        RtcLogger.info(TAG, "startCapture tag:$tag, consumer size ${consumingList.size}, waiting size ${waitingMap.size}")
        if (tag.isNullOrBlank()) {
            return
        }
        moveToConsuming(tag)
        // Recreates the recorder when it claims to be recording but no data has arrived within the
        // interval. Setting Idle first is what makes initRecorder stop and rebuild instead of
        // returning early, and the new recorder then ends in Init, so the start branch below runs.
        if (isRecording && System.currentTimeMillis() - lastRecordTime > getRecreateInterval()) {
            if (isRecreateEnabled) {
                RtcLogger.error(TAG, "startCapture recreate recorder, getActiveRecordingConfigurations size ${AudioRecordingHelper.activeRecordingCount()}")
                transferState(State.Idle)
                reportError(-3141, "startCapture recreate recorder")
                initRecorder()
            }
        }
        // Up to two init attempts are made; after both fail the listener stays in consumingList
        // but nothing is started.
        if (!isInitialized) {
            initRecorder()
        }
        if (!isInitialized) {
            RtcLogger.error(TAG, "startCapture: recorder is not init, try it again")
            RtcChainReporter.report("RTC_CHAIN_GLOBAL_CAPTURE_INIT_TWICE")
            initRecorder()
        }
        if (!isInitialized) {
            RtcLogger.error(TAG, "startCapture: recorder inti fail twice")
            RtcChainReporter.report("RTC_CHAIN_GLOBAL_CAPTURE_INIT_TWICE_FAILED")
            return
        }
        // A paused recorder is resumed rather than started again; from Init or Stopped it is
        // started, and Recording is left untouched because the action returns false.
        if (state == State.Paused) {
            resumeCapture(tag)
        } else {
            transferState(State.Recording) {
                when (it) {
                    State.Recording -> false
                    else -> {
                        try {
                            // The state becomes Recording only if both calls return without
                            // throwing.
                            recorder?.start(recorderListener)
                            recorder?.onPlayStart(true, 0)
                            true
                        } catch (e: Exception) {
                            RtcLogger.errorWithStack(TAG, "startCapture fail!", e)
                            reportError(-3142, "startCapture fail!")
                            false
                        }
                    }
                }
            }
        }
    }
    override fun stopCapture(tag: String?) {
        RtcLogger.info(TAG, "stopCapture tag:$tag")
        moveToWaiting(tag, true)
        // Listeners still waiting keep the recorder alive, so it is released only when both maps
        // are empty.
        if (waitingMap.isEmpty() && consumingList.isEmpty()) {
            transferState(State.Stopped)
            GlobalAudioCapture.release()
        }
    }
    fun resumeCapture(tag: String?) {
        RtcLogger.info(TAG, "resumeCapture tag:$tag, consumer size ${consumingList.size}, waiting size ${waitingMap.size}")
        moveToConsuming(tag)
        if (isRecording) {
            return
        }
        // The state changes only from Paused; any other state, including Init, is logged and left
        // as it is.
        transferState(State.Recording) {
            val result = when (it) {
                State.Paused -> {
                    try {
                        recorder?.resume()
                        true
                    } catch (e: Exception) {
                        RtcLogger.errorWithStack(TAG, "resumeCapture fail!", e)
                        reportError(-3144, "resumeCapture fail!")
                        false
                    }
                }
                else -> {
                    RtcLogger.error(TAG, "resumeCapture: state is not paused")
                    false
                }
            }
            result
        }
    }
    /**
     * Clears every listener as well, so callers must register again with setDataListener before
     * the next startCapture.
     */
    fun release() {
        RtcLogger.info(TAG, "release")
        waitingMap.clear()
        consumingList.clear()
        closeDebug()
        releaseInternal()
    }
    private fun releaseInternal() {
        RtcLogger.info(TAG, "releaseInternal")
        recorder?.setOriAudioCallback(null)
        recorder?.stop()
        // Dropping the buffers makes the next callback allocate them again at the size matching
        // the recorder's parameters at that point.
        pcm20msOffset = 0
        pcm20msBuffer = null
        resampleBuffer = null
        recorder = null
        transferState(State.Idle)
    }
    /**
     * The action sees the current state under the lock, and newState is stored only when it
     * returns true; the default action always accepts.
     */
    private fun transferState(newState: State, action: (State) -> Boolean = { true }) {
        stateLock.withLock {
            if (action(state)) {
                state = newState
            }
        }
    }
    private object AudioDataCallback :
        OriAudioCallback {
        override fun onAudioData(data: ByteArray, size: Int): Int {
            if (size > 0) {
                lastRecordTime = System.currentTimeMillis()
            } else {
                RtcLogger.infoThrottled(TAG, "record callback size is 0", 133)
            }
            val recordParam = recorder?.getmRecordParam()
            val sampleRate = recordParam?.sampleRate ?: 48000
            val channelNum = recordParam?.channelNum ?: 1
            // The bits field is multiplied by 8, so the code treats it as bytes per sample; the
            // fallback 2 gives 16-bit samples.
            val bitsPerSample = (recordParam?.bits ?: 2) * 8
            audioDebugHelper.writeFrame(data, size)
            // the 20ms frame size covers all channels
            val sizeOf20ms = sampleRate * channelNum * bitsPerSample / 8 / 50
            if (pcm20msBuffer == null) {
                RtcLogger.info(TAG, "buffer size of 20ms = $sizeOf20ms")
                pcm20msBuffer = ByteArray(sizeOf20ms)
            }
            if (resampleBuffer == null) {
                resampleBuffer = ByteArray(sizeOf20ms)
            }
            var offsetIn = 0
            var remaining: Int
            // Each pass fills the partial frame up to a full one, copies it into resampleBuffer
            // and dispatches it. With 1920-byte frames, an offset of 1000 and size 3000, the first
            // pass uses 920 bytes and the second a full 1920, which leaves 160 bytes.
            while (true) {
                remaining = size - offsetIn
                if (remaining >= sizeOf20ms - pcm20msOffset && pcm20msBuffer != null) {
                    System.arraycopy(data, offsetIn, pcm20msBuffer, pcm20msOffset, sizeOf20ms - pcm20msOffset)
                    System.arraycopy(pcm20msBuffer!!, 0, resampleBuffer, 0, sizeOf20ms)
                    audioDebugHelper.writeFrame(resampleBuffer, sizeOf20ms)
                    dispatchToConsumers(resampleBuffer, sizeOf20ms, sampleRate, channelNum, bitsPerSample)
                    offsetIn += (sizeOf20ms - pcm20msOffset)
                    pcm20msOffset = 0
                } else {
                    break
                }
            }
            // 剩下的copy到缓存中
            if (remaining > 0 && pcm20msBuffer != null) {
                System.arraycopy(data, offsetIn, pcm20msBuffer, pcm20msOffset, remaining)
                pcm20msOffset += remaining
            }
            return 0
        }
    }

    /**
     * Resets the state to Idle, so the next startCapture creates a recorder again.
     */
    private object InitErrorListener :
        ErrorListener {
        override fun onError(code: Int) {
            RtcLogger.error(TAG, "record init error : $code")
            reportError(code, "record init error : $code")
            transferState(State.Idle)
            val map = ArrayMap<String, String>(2)
            map["code"] = "$code"
            RtcChainReporter.report("RTC_CHAIN_GLOBAL_CAPTURE_INIT_FAILED", map)
            recorderStartListeners.forEach { it.onError(code) }
        }
    }

    /**
     * Every consumer receives the same array, which the next frame overwrites, so a listener that
     * keeps data beyond the call must copy it.
     */
    private fun dispatchToConsumers(
        mOutputBuffer: ByteArray?, sizeOf20ms: Int, sampleRate: Int, channels: Int, bits: Int,
    ) {
        consumingList.values.forEach {
            it.onAudioData(mOutputBuffer!!, sizeOf20ms, sampleRate, channels, bits)
        }
    }

    /**
     * Also called by release, so the debug output is closed on every full release.
     */
    fun closeDebug() {
        RtcLogger.info(TAG, "closeDebug")
        audioDebugHelper.closeDebug()
    }
}
