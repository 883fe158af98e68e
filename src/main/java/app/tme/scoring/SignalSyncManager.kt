/*
 * Keeps an audience member's lyric display in step with a remote singer's audio for the current
 * question. When the audio processor calls onReset, the callback reports its bgm timestamp to the
 * VoiceSendTimeListener, and the singer's send timestamp comes back in through updateTimestamp.
 * For a singer who is not the local user, onSingerJoined loads the lyric pack and retries every 3
 * s until that timestamp is known. It then runs a 100 ms countdown that seeks the lyrics to the
 * singer's received timestamp minus the send timestamp minus 2500 ms, clamped to the question's
 * duration. release cancels the retry and the timer and detaches the listener.
 */
package app.tme.scoring

import android.os.CountDownTimer
import com.tencent.component.utils.LogUtil
import com.lordaren.town.room.sing.view.TmeLyricView
import audioframe.AudioFrame
import audioframe.AudioFrameListener
import app.rtc3.RoomAudioApi
import chorus.SingManager
import room.karaoke.LyricController
import question.QuestionSingSession
import question.VoiceSendTimeListener
import ocr.detail.OcrQuestionDetail
import app.account2.AccountManager
import app.base.AppRuntime
import app.log2.RtcLogger

class SignalSyncManager(
    rtcManager: RoomAudioApi?,
    mSingLyric: LyricController?
) : QuestionSingSession {

    companion object {
        private const val TAG = "TmeTownSignalSyncManager"
    }

    private var singManager: SingManager? = null
    private var questionId: String = ""
    private var questionInfo: OcrQuestionDetail? = null
    private val rtcManager: RoomAudioApi? = rtcManager

    private val singLyric: LyricController? = mSingLyric


    // countdown
    @Volatile
    private var isCountingDown = false
    /**
     * Only one countdown runs at a time: isCountingDown is set before start and cleared in
     * onFinish, and a join while it is set returns early.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Zero means not yet known; onSingerJoined keeps rescheduling itself until this becomes
     * nonzero.
     */
    @Volatile
    private var voiceSendTimestamp: Long = 0L

    private var listener: VoiceSendTimeListener? = null

    private val lyricCache = HashMap<String, Any>()

    private var singerUid: Long = 0

    private val callback = object : AudioFrameListener {
        override fun onReset() {
            val ts = rtcManager?.audioProcessor?.bgmTimestamp ?: 0L
            LogUtil.i(TAG, "onFirstSendAudioData, ts=$ts")
            listener?.onVoiceSent(ts)
        }

        override fun onFrame(audioFrame: AudioFrame) {
        }
    }

    init {
        rtcManager?.audioProcessor?.setEventListener(callback)
    }

    override fun startQuestion(info: OcrQuestionDetail, questionId: String) {
        questionInfo = info
        this.questionId = questionId
        stopPlayback()
    }

    override fun updateTimestamp(ts: Long) {
        LogUtil.i(TAG, "setVoiceSendTimeStamp, $voiceSendTimestamp, $ts")
        voiceSendTimestamp = ts
    }

    /**
     * Applies only for a valid range: beginTime 10000 and endTime 40000 set that range and rewind
     * to 0, while a zero or inverted pair changes nothing.
     */
    override fun stopPlayback() {
        val beginTime = questionInfo?.beginTime ?: 0
        val endTime = questionInfo?.endTime ?: 0
        if (beginTime > 0 && endTime > 0 && beginTime < endTime) {
            (singManager?.view as? TmeLyricView)?.setTimeRange(beginTime, endTime)
            (singManager?.view as? TmeLyricView)?.updateByTime(0)
        }
    }

    override fun onSingerJoined(singerUid: Long, questionId: String) {
        if (isSinger(singerUid)) {     // 作为演唱者，不需要同步
            LogUtil.e(TAG, "startAudienceLyricRefresh, isSinger, return")
            return
        }
        // Skipped inside setLyricPack when the joined question is not the current one.
        setLyricPack(questionId)

        this.singerUid = singerUid
        if (voiceSendTimestamp == 0L) {
            AppRuntime.getMainHandler().removeCallbacks(refreshRunnable)
            AppRuntime.getMainHandler().postDelayed(refreshRunnable, 3000L)
            LogUtil.e(TAG, "startAudienceLyricRefresh, refresh delay, return")
            return
        }

        // Worked example: beginTime 10000, endTime 40000 and accSeekTs 2000 give 32000, which is
        // the timer length and the seek ceiling.
        val duration = computeDuration()

        LogUtil.i(TAG, "startAudienceLyricRefresh, duration=$duration, isCountDowning=$isCountingDown")
        if (isCountingDown) {
            return
        }

        countDownTimer = object : CountDownTimer(duration.toLong(), 100L) {
            override fun onFinish() {
                isCountingDown = false
            }

            override fun onTick(millisUntilFinished: Long) {
                val recTimeStamp = rtcManager?.audioProcessor?.getTimestamp(singerUid.toString()) ?: 0L
                val preTime = 2500L
                // Worked example: recTimeStamp 15000 and voiceSendTimestamp 10000 give 15000 -
                // 10000 - 2500 = 2500.
                val refreshTime = (recTimeStamp - voiceSendTimestamp) - preTime
                RtcLogger.infoThrottled(
                    TAG, "singerUid=$singerUid, recTimeStamp=$recTimeStamp, " +
                            "refreshTime=$refreshTime, duration=$duration",
                    intervalMs = 1000
                )
                // Clamp to 0..duration: a negative value seeks to 0, and a value at or past
                // duration seeks to the end.
                if (refreshTime in 0..<duration) {
                    singLyric?.seekTo(refreshTime)
                } else if (refreshTime < 0) {
                    singLyric?.seekTo(0L)
                } else {
                    singLyric?.seekTo(duration.toLong())
                }
            }
        }

        isCountingDown = true
        countDownTimer?.start()
    }

    /**
     * The retry reuses the stored singerUid and questionId, so a later join that changes these
     * fields redirects the pending retry.
     */
    private val refreshRunnable = Runnable {
        onSingerJoined(singerUid, questionId)
    }

    private fun computeDuration(): Int {
        val beginTime = questionInfo?.beginTime ?: 0
        val endTime = questionInfo?.endTime ?: 0
        return endTime - beginTime + (questionInfo?.accSeekTs ?: 0)
    }


    private fun setLyricPack(questionId: String?) {
        LogUtil.i(TAG, "setLyricPack, questionId=$questionId, currQuestionId=${this.questionId}")
        if (questionId != this.questionId) {
            return
        }

        singLyric?.setLyricPack(questionInfo?.oriLyric)
    }

    override fun setTimeListener(listener: VoiceSendTimeListener?) {
        this.listener = listener
    }


    /**
     * True only when the uid equals the logged-in account's uid.
     */
    private fun isSinger(singerUid: Long): Boolean {
        return if (singerUid == AccountManager.uid) {
            true
        } else {
            false
        }
    }

    fun setSingManager(singManager: SingManager?) {
        this.singManager = singManager
    }

    /**
     * Stops the pending retry before the timer, so no new countdown starts after release.
     */
    override fun release() {
        AppRuntime.getMainHandler().removeCallbacks(refreshRunnable)
        rtcManager?.audioProcessor?.setEventListener(null)
        countDownTimer?.cancel()
    }
}
