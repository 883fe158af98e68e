/*
 * Scores a singer's microphone audio against the song's accompaniment for one question and reports
 * the result to a listener. At construction it hooks a frame sink into the RTC audio processor and
 * a headset-plug receiver. setSinger arms a prepare callback on the obb player, and that callback
 * runs initScoreController, which creates the controllers, two handler threads and the scoring
 * parameters. Mic frames then go straight to scoreController and, as 10002 messages, to the decode
 * thread. Decoded accompaniment arrives as 10001 messages, so scoreParams receives both streams in
 * arrival order on that one thread. When the player stops, postCalScore queues result assembly
 * behind those frames, and destroy releases everything.
 */
package app.tme.scoring

import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Process
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.kyu.KaraAudioKyuSentencePitchScoreDesc
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.karaoke.recordsdk.media.KaraMediaReceiver
import com.lordaren.town.room.roomcommon.RoomObbPlayer
import audioframe.AudioFrame
import audioframe.AudioFrameSink
import stream.DelayListener
import app.rtc3.RoomAudioApi
import question.QuestionPlayer
import question.QuestionResultListener
import galtarel.MidiScoreController
import galtarel.RelayGameWXVoiceRecoController
import ocr.detail.OcrQuestionDetail
import ocr.detail.PitchScoreResult
import app.context.AppContext
import app.log2.RtcLogger

class OcrMicScoreManager(
    mRtcManager: RoomAudioApi?,
    mObbPlayer: RoomObbPlayer
) :
    QuestionPlayer {

    companion object {
        private const val TAG = "TmeTownOcrMicScoreManager"
    }

    /**
     * Created on the first prepare and reused on later ones; it receives mic bytes on the frame
     * callback's own thread, not through a handler.
     */
    private var scoreController: RelayGameWXVoiceRecoController? = null
    /**
     * Fed only from the decode thread; its params are rewritten from the current question on every
     * prepare.
     */
    private var scoreParams: MidiScoreController? = null

    private var finishHandlerThread: HandlerThread? = null
    private var finishHandler: ScoreHandler? = null

    /**
     * One thread serializes every feed call and the final scoring, so scoring sees every frame
     * queued before the stop.
     */
    private var decodeHandlerThread: HandlerThread? = null
    private var decodeHandler: ScoreHandler? = null

    private val rtcManager: RoomAudioApi? = mRtcManager
    private val obbPlayer: RoomObbPlayer = mObbPlayer

    private var scoreListener: QuestionResultListener? = null

    /**
     * Read twice: copied into the score params at init and reported in the result as pitchScored.
     */
    private var headsetPlugged: Boolean = false

    private val mediaReceiver = KaraMediaReceiver().apply {
        setOnHeadsetPlugListener {
            LogUtil.i(TAG, ">>> OnHeadsetPlugListener[$it]")
            headsetPlugged = it         // 耳机是否插入
        }
    }

    /**
     * The message carries the frame's byte array reference and length; if decodeHandler is still
     * null the send is skipped, but scoreController may already be receiving audio.
     */
    private val audioFrameListener: AudioFrameSink = object : AudioFrameSink {
        override fun onFrame(audioFrame: AudioFrame) {
            audioFrame?.let { f ->
                val msg = Message.obtain()
                msg.what = 10002
                msg.obj = f.data
                msg.arg1 = f.dataLen
                decodeHandler?.sendMessage(msg)

                scoreController?.feedAudio(f.data, f.dataLen)
            }
        }
    }

    private var questionInfo: OcrQuestionDetail? = null
    private var questionId: String? = null

    /**
     * Installed on the obb player only by initScoreController, so accompaniment is queued only
     * after a singer's prepare.
     */
    private val obbDecodeListener = object : DelayListener {
        override fun onDecode(data: ByteArray?, sampleSize: Int) {
            RtcLogger.infoThrottled(TAG, "mObbOnDecodeListener ", intervalMs = 2000)
            data?.let {
                val msg = Message.obtain()
                msg.what = 10001
                msg.obj = data
                msg.arg1 = sampleSize
                decodeHandler?.sendMessage(msg)
            }

        }

        override fun onDelay(ts: Int, calc: Int) {
        }

        // The end of accompaniment playback is what triggers scoring.
        override fun onStop() {
            postCalScore()
        }
    }

    init {
        // The frame listener and the headset receiver are registered at construction. Until singer
        // setup creates the handlers and controller, the frame listener forwards nothing.
        rtcManager?.audioProcessor?.addListener(audioFrameListener)
        AppContext.registerReceiver(mediaReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
    }

    /**
     * Only stores the question; it must come before the player's onPrepared, or
     * initScoreController logs an error and leaves the score params unset.
     */
    override fun playQuestion(info: OcrQuestionDetail, questionId: String) {
        questionInfo = info
        this.questionId = questionId
    }

    /**
     * A non-singer clears the prepare callback, so later prepares on this device start no scoring.
     */
    override fun setSinger(isSinger: Boolean) {
        LogUtil.i(TAG, "setRoomObbPlayerPlugin, isSinger=$isSinger")
        val singInfoListener = if (isSinger) {
            object : RoomObbPlayer.SingInfoListener {
                override fun onPrepared(info: M4AInformation?) {
                    initScoreController(info)
                }
            }
        } else null
        obbPlayer.infoListener = singInfoListener
    }

    /**
     * Queued feeds and any pending scoring task are dropped before the loopers quit, so no result
     * is delivered after destroy.
     */
    override fun destroy() {
        scoreController?.release()
        scoreParams?.release()
        finishHandler?.removeCallbacksAndMessages(null)
        decodeHandler?.removeCallbacksAndMessages(null)
        decodeHandlerThread?.quitSafely()
        finishHandlerThread?.quitSafely()

        obbPlayer.infoListener = null
        AppContext.unregisterReceiver(mediaReceiver)
    }

    /**
     * Runs on every prepare; existing objects and threads are kept, and only the recognizer
     * restart and the params refill repeat.
     */
    private fun initScoreController(obbInfo: M4AInformation?) {

        // Set first so decoded accompaniment starts flowing while the rest is built.
        obbPlayer.decodeListener = obbDecodeListener

        if (scoreController == null) {
            scoreController =
                RelayGameWXVoiceRecoController(AppContext.getContext())
        }

        scoreController?.enabled = true
        val startRecognizeRes = scoreController?.startRecognize()
        LogUtil.i(TAG, "initScoreController, startRecognizeRes=$startRecognizeRes")

        if (scoreParams == null) {
            scoreParams = MidiScoreController()
        }

        // 计算结果的线程
        if (finishHandlerThread == null) {
            finishHandlerThread =
                HandlerThread(
                    "TmeTownOccupyMicReportScore",
                    Process.THREAD_PRIORITY_FOREGROUND
                )
            finishHandlerThread!!.start()
            finishHandler = ScoreHandler(finishHandlerThread!!.looper)
        }

        // 评分的线程
        if (decodeHandlerThread == null) {
            decodeHandlerThread =
                HandlerThread(
                    "TmeTownOccupyMicAudioData-midiScore",
                    Process.THREAD_PRIORITY_URGENT_AUDIO
                )
            decodeHandlerThread!!.start()
            decodeHandler = ScoreHandler(decodeHandlerThread!!.looper)
        }


        // The threads already exist when this returns, so frames keep reaching scoreParams even
        // though its params were never filled.
        if (questionInfo == null) {
            LogUtil.e(TAG, "questionInfo is null")
            return
        }

        // Lengths follow their buffers, and a null buffer gives 0; without player info the
        // defaults are 44100 Hz and 2 channels.
        scoreParams?.params?.run {
            headNum = questionInfo!!.beginRow
            tailNum = questionInfo!!.endRow
            qrcBuffer = questionInfo!!.lyricText.toByteArray()
            noteBuffer = questionInfo!!.lyricInfo?.data
            noteLen = noteBuffer?.size ?: 0
            qrcLen = qrcBuffer?.size ?: 0
            presverMs = 3000
            accSample = obbInfo?.sampleRate?.toInt() ?: 44100
            accChanael = obbInfo?.channels ?: 2
            isPlugged = headsetPlugged
            LogUtil.i(TAG, "initScoreController, $this")
        }

        // A failed init is only logged; feeding and scoring still run later against whatever state
        // it left.
        try {
            scoreParams?.init()
        } catch (e: Exception) {
            LogUtil.e(TAG, "initScoreController, initParams error ")
        }

    }

    /**
     * Both loopers use this class; 10001 feeds accompaniment and 10002 feeds mic, and each payload
     * is cast to ByteArray.
     */
    private inner class ScoreHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                10001 -> {
                    val bytes = msg.obj as ByteArray
                    val size = msg.arg1
                    scoreParams?.feedAccompaniment(bytes, size)
                }
                10002 -> {
                    val bytes = msg.obj as ByteArray
                    val size = msg.arg1
                    scoreParams?.feedMic(bytes, size)
                }
            }
        }
    }

    override fun setResultListener(listener: QuestionResultListener?) {
        scoreListener = listener
    }

    private fun postCalScore() {
        // Scoring is posted to the decode thread, after the queued frames, so the decode callback
        // is not blocked. If initialization never ran, this does nothing.
        decodeHandler?.let {
            it.post {
                // Declared outside the try so the finally log can report it.
                var description: Array<KaraAudioKyuSentencePitchScoreDesc>? = null
                try {
                    scoreController?.stopRecognize()
                    val result = scoreController?.getRecognizeResult()
                    LogUtil.i(TAG, "startCalScore, res=$result")

                    description = scoreParams?.getPitchScores()
                    val pitchScoreResult = PitchScoreResult().apply {
                        songMid = ""
                        segmentId = questionId
                        songName = questionInfo?.uploadLyricStr
                        pitchScored = headsetPlugged
                        beginRow = scoreController?.errorCode ?: -1
                        fileId = result
                        endRow = scoreParams?.resultCode ?: -1
                        pitchScoreDescs = description
                    }
                    // The listener is called on the decode thread, not the main thread.
                    scoreListener?.onResult(pitchScoreResult)
                } catch (e: InterruptedException) {
                    // interrupted while scoring; the state is logged below
                } finally {
                    LogUtil.i(
                        TAG,
                        "startCalScore, errCode=" + scoreParams?.resultCode
                                + ", score=" + description
                    )
                }
            }
        }
    }
}
