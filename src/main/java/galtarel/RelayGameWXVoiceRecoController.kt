/*
 * Streams microphone audio to a speech recognizer for the relay game and returns the recognized
 * text. startRecognize initializes the recognizer and resampler on first use and clears the
 * previous text. feedAudio converts each 48000 Hz stereo chunk to 16000 Hz mono and passes it on,
 * and stopRecognize sends the end-of-audio marker. getRecognizeResult then blocks up to 3 seconds
 * while the listener callbacks append text, record errors and release the waiting latch. While
 * enabled is false, start, feed and stop do nothing, and getRecognizeResult returns the current
 * text at once.
 */
package galtarel

import android.content.Context
import app.AppContext
import com.qq.wx.voice.recognizer.VoiceRecordState
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraResampler
import voicerecognizer.VoiceRecognizeResult
import voicerecognizer.VoiceRecognizerListener
import voicerecognizer.VoiceRecognizerManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class RelayGameWXVoiceRecoController(private val context: Context) {


    /**
     * Holds the code from the recognizer's error callback, or -800000 when start fails; nothing
     * here resets it.
     */
    var errorCode = 0


    private var appId = "YOUR_WX_APP_ID"
    var enabled = false
    /**
     * Built up across partial results and cleared only when a new recognition starts successfully.
     */
    var resultText = ""
    private var recognizeState = 0

    /**
     * 等待识别结果
     */
    var resultLatch: CountDownLatch? = null
    /**
     * 音频重采样，原始录音采样率为48000，转化为16000
     */
    private val resampler: KaraResampler = KaraResampler()
    private var initialized = false
    /**
     * The end-of-result and error callbacks each count resultLatch down once and clear it, which
     * wakes getRecognizeResult before its timeout.
     */
    private val listener: VoiceRecognizerListener = object : VoiceRecognizerListener {
        override fun onAudioData(data: ByteArray?, recordedTextSegment: String?) {}
        override fun onVolume(volume: Int) {}
        override fun onVoiceRecordState(state: VoiceRecordState?) {
            if (state == null) {
                return
            }
            LogUtil.i(TAG, "onGetVoiceRecordState,state=" + state.name)
            when (state) {
                VoiceRecordState.Recording -> recognizeState = K_RECOGNIZE_STATE_RECORDING
                VoiceRecordState.Canceling -> recognizeState = K_RECOGNIZE_STATE_CANCEL
                VoiceRecordState.Canceled -> recognizeState = K_RECOGNIZE_STATE_NO
                VoiceRecordState.Complete -> recognizeState = K_RECOGNIZE_STATE_END
                else -> {}
            }
        }

        override fun onResult(result: VoiceRecognizeResult?) {
            LogUtil.d(TAG, "getResult")
            if (result == null) {
                return
            }
            // Segments are appended, so a session yielding "hello" then " world" ends with "hello
            // world".
            if (result.hasResult) {
                resultText += result.text
                LogUtil.i(TAG, "wx voice recognize end,result is not null,text=" + result.text + ",resutText=" + resultText)
            }
            // isEnd is checked even when hasResult is false, so an empty final result still
            // releases the waiter.
            if (result.isEnd) {
                recognizeState = K_RECOGNIZE_STATE_NO
                LogUtil.i(TAG, "result text=" + resultText)
                if (resultLatch != null) {
                    resultLatch!!.countDown()
                    resultLatch = null
                }
            }

        }

        override fun onError(errorCode: Int) {
            this@RelayGameWXVoiceRecoController.errorCode = errorCode
            LogUtil.i(TAG, "onGetError,errorCode=$errorCode")
            // Cancels the session and wakes any waiter, so getRecognizeResult returns whatever
            // text came in before the error.
            VoiceRecognizerManager.getInstance().cancel()
            if (resultLatch != null) {
                resultLatch!!.countDown()
                resultLatch = null
            }

        }
    }
    fun release(){
        // The recognizer is torn down only if its init succeeded; the resampler is released either
        // way.
        if (initialized) {
            VoiceRecognizerManager.getInstance().setListener(null)
            VoiceRecognizerManager.getInstance().release()
            initialized = false
        }
        resampler.release()
    }

    fun ensureInitialized(){
        if (!initialized) {
            initRecognizer()
            // This runs whenever the recognizer is not yet initialized, so after a failed
            // recognizer init the next start retries it and initializes the resampler again.
            resampler.init(48000, 2, 16000, 1, 0)
        }
    }


    @Suppress("AwaitNotInLoop")
    fun getRecognizeResult():String {
        if(!enabled){
            return resultText
        }
        try {
            resultLatch = CountDownLatch(1)
            // The await result is ignored: after 3 seconds without an end or error callback, the
            // text gathered so far is returned.
            resultLatch!!.await(3, TimeUnit.SECONDS)
        } catch (e: Exception) {
            // An interrupted wait also falls through to returning the current text.
            LogUtil.i(TAG, "exception occur in getRecognizeResult")
        }
        return resultText
    }


    fun initRecognizer(){
        VoiceRecognizerManager.getInstance().setListener(listener)
        if (AppContext.isDebugMode()) {
            // Debug builds turn on VAD, debug logging and audio saving in the recognizer.
            VoiceRecognizerManager.getInstance().setVadEnabled(true)
            VoiceRecognizerManager.getInstance().setDebugLog(true)
            VoiceRecognizerManager.getInstance().setSaveAudio(true)
        }
        VoiceRecognizerManager.getInstance().setEnablePunctuation(true) //设置开启标点符号
        VoiceRecognizerManager.getInstance().setEnableItn(true) //设置开启ITN

        VoiceRecognizerManager.getInstance().setLanguage(1)
        VoiceRecognizerManager.getInstance().setMode(0)
        val ret = VoiceRecognizerManager.getInstance().init(context, appId)
        // Only a negative return counts as failure; zero or positive leaves the recognizer usable.
        if (ret < 0) {
            LogUtil.i(TAG, "init  VoiceRecognizer fail,ret=$ret")
            initialized = false
            return
        }
        LogUtil.i(TAG, "init VoiceRecognizer success")
        initialized = true
    }

    fun feedAudio(byteArrayIn:ByteArray?, len :Int){
        if(!enabled){
            return
        }
        if (!initialized) {
            LogUtil.i(TAG, "has not init success")
            return
        }
        if(byteArrayIn == null){
            return
        }
        val byteArray = ByteArray(len)
        // len must not exceed the input's size or arraycopy throws; only the first len bytes are
        // resampled.
        System.arraycopy(byteArrayIn,0 , byteArray, 0, len)

        val maxOututSize = resampler.getMaxOututSize(len)
        // A non-positive size means nothing is fed for this chunk.
        if (maxOututSize > 0) {
            val outCache = ByteArray(maxOututSize)
            val outLen = resampler.resample(byteArray, len, outCache, maxOututSize)
            // Only outLen bytes of the buffer are sent, with the end flag false so more audio can
            // follow.
            VoiceRecognizerManager.getInstance().feedAudio(outCache, 0, outLen, false)
        }
    }

    /**
     * 开始录音
     */
    fun startRecognize():Int{
        if(!enabled){
            LogUtil.i(TAG, "use false")
            return -1
        }
        ensureInitialized()

        // A negative return leaves resultText and the latch from the previous session untouched.
        val start = VoiceRecognizerManager.getInstance().start()
        if (start < 0) {
            LogUtil.i(TAG, "startVoiceRecognizer fail,ret=$start")
            errorCode = -800000
            return -1
        }
        recognizeState = K_RECOGNIZE_STATE_RECORDING
        resultText = ""
        resultLatch = null
        return 0
    }

    /**
     * 停止录音
     */
    fun stopRecognize(){
        if (!initialized) {
            LogUtil.i(TAG, "has not init success")
            return
        }
        if(!enabled){
            LogUtil.i(TAG, "stopRegognize,use false,return")
            return
        }
        // An empty chunk with the end flag set tells the recognizer the audio is over; the final
        // result then arrives through onResult with isEnd.
        VoiceRecognizerManager.getInstance().feedAudio(null, 0, 0, true)
    }


    companion object {
        val TAG = "RelayGameWXVoiceRecoController"
        /**
         * 录音未开始
         */
        private val K_RECOGNIZE_STATE_NO = 0
        /**
         * 录音中
         */
        private val K_RECOGNIZE_STATE_RECORDING = 1
        /**
         * 录音结束
         */
        private val K_RECOGNIZE_STATE_END = 2
        /**
         * Set while the recognizer reports Canceling; Canceled then returns the state to
         * K_RECOGNIZE_STATE_NO.
         */
        private val K_RECOGNIZE_STATE_CANCEL = 3
    }
}
