/*
 * Serves a web page's mic singing game over the bridge: each doAction method reads a
 * BridgeRequest, calls the question manager, chorus player, sing session or score player, and
 * answers through the action's callback. Answers that arrive later flow the other way: onCreate
 * hooks scoreListener and timestampListener into the score player and the session, and they push
 * events to the page through gameEvent. gameEvent exists only between a register action and an
 * unregister action or onDestroy. Short sound effects are loaded into a SoundPool the first time
 * initSound runs and are played by effect type.
 */
package app.bridge.response

import android.media.SoundPool

import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import com.lordaren.karaoke.lib_brivitia.base.changeUserWill
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.media.OcrGetMidiDuraionReq
import com.lordaren.lib_webbridge.api.tme.media.OcrGetMidiDuraionRsp
import com.lordaren.lib_webbridge.api.tme.media.OcrGetMidiLyricsReq
import com.lordaren.lib_webbridge.api.tme.media.OcrGetMidiLyricsRsp
import com.lordaren.lib_webbridge.api.tme.media.OcrGetQuestionInfoReq
import com.lordaren.lib_webbridge.api.tme.media.OcrGetQuestionInfoRsp
import com.lordaren.lib_webbridge.api.tme.media.OcrGetRTCTimestampEventReq
import com.lordaren.lib_webbridge.api.tme.media.OcrGetRTCTimestampEventRspEventMsg
import com.lordaren.lib_webbridge.api.tme.media.OcrMicLyricReq
import com.lordaren.lib_webbridge.api.tme.media.OcrMicSeekPositionReq
import com.lordaren.lib_webbridge.api.tme.media.OcrMicSongDownReq
import com.lordaren.lib_webbridge.api.tme.media.OcrMicSongDownRsp
import com.lordaren.lib_webbridge.api.tme.media.OcrMicStartPlayReq
import com.lordaren.lib_webbridge.api.tme.media.OcrMicStateEventReq
import com.lordaren.lib_webbridge.api.tme.media.OcrMicStateEventRspEventMsg
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameEvent
import com.lordaren.lib_webbridge.api.tme.media.OcrMicroGameProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.OcrPlayAudioEffectReq
import com.lordaren.lib_webbridge.api.tme.media.OcrSetRTCTimestampReq
import com.lordaren.lib_webbridge.api.tme.media.OcrSongStateUpdateReq
import com.lordaren.lib_webbridge.api.tme.media.OcrStartAudienceLyricRefreshReq
import com.lordaren.lib_webbridge.api.tme.media.SingReportScoreData
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer

import context.AppContext
import app.rtc3.RoomAudioApi
import chorus.ChorusPlayer
import karaoke.score.ScoreReportConverter
import question.QuestionManager
import question.QuestionPlayer
import question.QuestionResultListener
import question.QuestionSingSession
import question.VoiceSendTimeListener
import sing.data.SimpleQuestionInfo
import download.QuestionCallback
import web.bridge.BridgeContext
import web.bridge.BridgeRequest
import mic.MicStartNotifier

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * rtcManager may be null, in which case doActionOcrMicStart skips changing the audio mix.
 */
class OcrMicroGameProxyImpl(
    private val scoreManager: QuestionPlayer,
    private val questionManager: QuestionManager,
    private val signalSyncManager: QuestionSingSession,
    private val singManager: ChorusPlayer,
    private val rtcManager :RoomAudioApi?
) : OcrMicroGameProxyDefault() {

    /**
     * Shared by both listeners; while null, score results and timestamps are logged and then
     * dropped.
     */
    private var gameEvent: OcrMicroGameEvent? = null

    /**
     * Set on the score player in onCreate; each result is converted to SingReportScoreData and
     * sent as a notifyOcrMicStateEvent keyed by the result's segmentId.
     */
    private val scoreListener = QuestionResultListener { res ->
        LogUtil.i(
            TAG,
            "reportScoreResult, ${res.fileId}, ${res.endRow}, questionId=${res.segmentId}, qrc=${res.songName}, event=$gameEvent"
        )
        val data : SingReportScoreData = ScoreReportConverter.toScoreReport(res)
        val msg = OcrMicStateEventRspEventMsg()
        msg.questionId = res.segmentId
        msg.data = data
        msg.event = "notifyOcrMicStateEvent"
        gameEvent?.sendOcrMicStateEvent(msg)
    }

    /**
     * Set on the sing session in onCreate; forwards the first audio send timestamp to the page, or
     * drops it if no page has registered.
     */
    private val timestampListener = VoiceSendTimeListener{voiceSendTimeStamp->
        LogUtil.i(TAG,"onFirstSendAudioData, voiceSendTimeStamp=$voiceSendTimeStamp, $gameEvent")
        val msg = OcrGetRTCTimestampEventRspEventMsg()
        msg.timestamp = voiceSendTimeStamp
        gameEvent?.sendocrGetRTCTimestampEvent(msg)
    }


/**
 * questionId is only logged; the reply always comes from the chorus player's current state, and
 * true is returned even when action is null.
 */
public override fun doActionOcrGetMidiDuraion(action: BridgeRequest<OcrGetMidiDuraionReq, OcrGetMidiDuraionRsp>?): Boolean {
    val questionId = action?.value?.questionId
    val duration = singManager.playerState.mediaBitrate
    val response = OcrGetMidiDuraionRsp()
    response.duration = duration.toLong()
    action?.callback?.callback(response)
    LogUtil.i(TAG, "doActionOcrGetMidiDuraion, questionId=$questionId, duration=$duration")
    return true
}

/**
 * Returns false only when questionId is missing; an unknown question still gets a reply, but with
 * an unfilled OcrGetMidiLyricsRsp.
 */
public override fun doActionOcrGetMidiLyrics(action: BridgeRequest<OcrGetMidiLyricsReq, OcrGetMidiLyricsRsp>?): Boolean {
    val questionId = action?.value?.questionId
    if(questionId == null){
        LogUtil.i(TAG, "doActionOcrGetMidiLyrics, questionId is null")
        return false
    }
    var rsp = OcrGetMidiLyricsRsp()
    val questionInfo = questionManager.getQuestionInfo(questionId)
    questionInfo?.let {
        rsp.songTitle = it.songName // 歌曲名
        rsp.lyricsText = it.lyricLines
        rsp.qrcLyricsText = it.lyricText
        rsp.songMid = it.priviNixMid // 歌曲mid
        rsp.offsetTime = it.beginTime.toLong()
    }
    action?.callback?.callback(rsp)
    return true
}

/**
 * Same pattern as the lyrics lookup: an unknown question gets a default response, and the first
 * and last line times are computed by ScoreReportConverter from the question info.
 */
public override fun doActionOcrGetQuestionInfo(action: BridgeRequest<OcrGetQuestionInfoReq, OcrGetQuestionInfoRsp>?): Boolean {
    val questionId = action?.value?.questionId
    if(questionId == null){
        LogUtil.i(TAG, "doActionOcrGetQuestionInfo, questionId is null")
        return false
    }
    val response = OcrGetQuestionInfoRsp()
    val questionInfo = questionManager.getQuestionInfo(questionId)
    questionInfo?.let {
        response.iAccSeekTs = it.accSeekTs.toLong()
        response.firstSentenceStartTime = ScoreReportConverter.getStartTime(it) // 首句开始时间
        response.lastLineEndTime = ScoreReportConverter.getEndTime(it) // 末句结束时间
    }
    action?.callback?.callback(response)
    return true
}

public override fun doActionOcrMicEnd(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
    return super.doActionOcrMicEnd(action)
}

/**
 * isShow is only logged; session playback stops whatever its value.
 */
public override fun doActionOcrMicLyric(action: BridgeRequest<OcrMicLyricReq, DefaultResponse>?): Boolean {
    val isShow = action?.value?.isShow
    LogUtil.i(TAG, "doActionOcrMicStart, doActionOcrMicLyric, isShow=$isShow")
    signalSyncManager.stopPlayback()
    return true
}

/**
 * Returns false without replying when the position is missing; the seek result is only logged by
 * SeekCompleteCallback.
 */
public override fun doActionOcrMicSeekPosition(action: BridgeRequest<OcrMicSeekPositionReq, DefaultResponse>?): Boolean {
    val pos = action?.value?.position
    val longPos = pos
    if (longPos == null) {
        LogUtil.e(TAG, "doActionOcrMicSeekPosition, param is null")
        return false
    }
    LogUtil.i(TAG, "doActionOcrMicSeekPosition, pos=$longPos")
    singManager.seekTo(longPos.toInt(), SeekCompleteCallback())
    return true
}

/**
 * Each of the three checks below returns false without calling the callback; once they pass, true
 * is returned at once and the page gets its answer later from the fetch callbacks.
 */
public override fun doActionOcrMicSongDown(action: BridgeRequest<OcrMicSongDownReq, OcrMicSongDownRsp>?): Boolean {
    val request: OcrMicSongDownReq? = action?.value
    if (request == null) {
        LogUtil.e(TAG, "doActionOcrMicSongDown, req is null")
        return false
    }
    if (TextMeasureUtil.isEmpty(request.questionId)) {
        LogUtil.e(TAG, "doActionOcrMicSongDown, questionId is wrong")
        return false
    }
    if (request.ocrMask.isEmpty()) {
        LogUtil.e(TAG, "doActionOcrMicSongDown, ocrMask is wrong")
        return false
    }
    LogUtil.i(TAG, "doActionOcrMicSongDown, ${request.questionId}")
    val intArray = request.ocrMask
    // The flat mask array from the page is reshaped by ScoreReportConverter into the list form
    // that SimpleQuestionInfo takes.
    val ocrMask = ScoreReportConverter.toIntLists(intArray)
    val questionStreamInfo =
        SimpleQuestionInfo(request.questionId, ocrMask)
    questionManager.fetchQuestionInfo(questionStreamInfo, object: QuestionCallback{
        // Replies with state 3; action can't be null here, because request was read from it.
        override fun onSuccess(questionId: String) {
            LogUtil.i(TAG, "IQuestionDownLoadListener, success, questionId=$questionId")
            questionManager.removeQuestion(questionId)
            val response = OcrMicSongDownRsp()
            response.songMid = questionId
            response.state = 3L
            action!!.callback.callback(response)
        }

        // The failure reply carries state 4, with the same songMid as the success reply, so the
        // page tells the two apart by state alone.
        override fun onFail(questionId: String, errorCode: Int, errorStr: String) {
            LogUtil.i(
                TAG,
                "IQuestionDownLoadListener, fail, questionId=$questionId, errorCode=$errorCode, errMsg=$errorStr"
            )
            val response = OcrMicSongDownRsp()
            response.songMid = questionId
            response.state = 4L
            action!!.callback.callback(response)
        }

        // An ignored fetch is answered like a success, with state 3.
        override fun onIgnore(questionId: String, msg: String) {
            LogUtil.i(TAG, "IQuestionDownLoadListener, ignore, questionId=$questionId, msg=$msg")
            val response = OcrMicSongDownRsp()
            response.songMid = questionId
            response.state = 3L
            action!!.callback.callback(response)
        }
    });
    return true
}

/**
 * Needs the question info to be already present in questionManager, for example after
 * doActionOcrMicSongDown; otherwise it returns false without starting. playState defaults to -1
 * and is only logged.
 */
public override fun doActionOcrMicStart(action: BridgeRequest<OcrMicStartPlayReq, DefaultResponse>?): Boolean {
    val questionId = action?.value?.questionId
    val isSinger = action?.value?.isSinger ?: false
    val playState = action?.value?.playState?.toInt() ?: -1
    if (TextMeasureUtil.isEmpty(questionId)) {
        LogUtil.e(TAG, "doActionOcrMicStart, questionId is null or empty")
        return false
    }
    LogUtil.i(TAG, "doActionOcrMicStart, questionId=$questionId, isSinger=$isSinger, playState=$playState")
    val questionInfo = questionManager.getQuestionInfo(questionId!!)
    if (questionInfo == null) {
        LogUtil.e(TAG, "doActionOcrMicStart, questionInfo is null,questionId=" + questionId)
        return false
    }
    // Hands the question to the score player and the sing session, then sets up the chorus player
    // at the question's accompaniment offset.
    scoreManager.playQuestion(questionInfo,questionId)
    signalSyncManager.startQuestion(questionInfo, questionId)
    singManager.seekToAccTs(questionInfo.accSeekTs)
    scoreManager.setSinger(isSinger)
    singManager.release()
    singManager.setSong(questionId, "")
    singManager.setLyricShow(false)
    // Audio mixing is turned on only for the singer and turned off for everyone else.
    rtcManager?.audioProcessor?.setMixEnabled(isSinger)
    changeUserWill(BriviTiaUserWill.On)
    MicStartNotifier.onMicStart()
    return true
}

/**
 * initSound is called again here in case onCreate has not run; its flag makes the repeat call a
 * no-op.
 */
public override fun doActionOcrPlayAudioEffect(action: BridgeRequest<OcrPlayAudioEffectReq, DefaultResponse>?): Boolean {
    initSound()
    // A missing effect type becomes -1, which has no entry in soundIdMap, so it falls through to
    // the error log.
    val type = action?.value?.audioEffectType?.toInt() ?: -1
    val soundId = soundIdMap[type]
    if (soundId != null) {
        LogUtil.i(TAG, "doActionOcrPlayAudioEffect:$type")
        // play returns a plain Int, so this check passes whenever soundPool exists; every path of
        // the method returns true.
        if (soundPool?.play(soundId, 0.7f, 0.7f, 1, 0, 1F) != null) {
            return true
        }
    }
    LogUtil.e(TAG, "doActionOcrPlayAudioEffect error:$type")
    return true
}

public override fun doActionOcrSetRTCTimestamp(action: BridgeRequest<OcrSetRTCTimestampReq, DefaultResponse>?): Boolean {
    // A missing timestamp is passed on as 0.
    val timestamp = action?.value?.timestamp?:0L
    signalSyncManager.updateTimestamp(timestamp)
    return true
}

/**
 * Returns false only when the request is missing.
 */
public override fun doActionOcrSongStateUpdate(action: BridgeRequest<OcrSongStateUpdateReq, DefaultResponse>?): Boolean {
    val request = action?.value
    if (request == null) {
        LogUtil.e(TAG, "doActionOcrSongStateUpdate, req is null")
        return false
    }
    LogUtil.i(TAG, "doActionOcrSongStateUpdate, state=${request.state}, questionId=${request.questionId}")
    // Only state 3 releases the chorus player and gets a reply, StatusCodeResponse(0); any other
    // state gets no callback but still returns true.
    if(request.state.toInt() == 3 ){
        singManager.release()
        action!!.callback.callback(StatusCodeResponse(0))
    }
    return true
}

public override fun doActionOcrStartAudienceLyricRefresh(action: BridgeRequest<OcrStartAudienceLyricRefreshReq, DefaultResponse>?): Boolean {
    // A missing questionId becomes "" and a missing singerUid becomes -1, and both are still
    // passed to the session.
    val questionId = action?.value?.questionId?:""
    val singerUid = action?.value?.singerUid?:-1L
    LogUtil.i(TAG,"doActionOcrStartAudienceLyricRefresh, questionId=$questionId, singerUid=${singerUid}")
    signalSyncManager.onSingerJoined(singerUid, questionId)
    return true
}

/**
 * gameEvent is taken from the host's event manager chain; if any link in it is null, gameEvent
 * becomes null and later events are dropped.
 */
public override fun doActionRegisterOcrMicStateEvent(action: BridgeRequest<OcrMicStateEventReq, DefaultResponse>?): Boolean {
    LogUtil.i(TAG,"doActionRegisterOcrMicStateEvent")
    gameEvent = action?.context?.host?.eventManager?.tmeEventManager?.ocrMicroGameEvent
    return true
}

/**
 * Sets the same gameEvent field as doActionRegisterOcrMicStateEvent, so either register action
 * enables both kinds of events.
 */
public override fun doActionRegisterocrGetRTCTimestampEvent(action: BridgeRequest<OcrGetRTCTimestampEventReq, DefaultResponse>?): Boolean {
    LogUtil.i(TAG,"doActionRegisterocrGetRTCTimestampEvent, $gameEvent")
    gameEvent = action?.context?.host?.eventManager?.tmeEventManager?.ocrMicroGameEvent
    return true
}

/**
 * Stops events to the page; the listeners stay attached to their managers.
 */
public override fun doActionUnregisterOcrMicStateEvent(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
    LogUtil.i(TAG,"doActionUnregisterOcrMicStateEvent")
    gameEvent = null
    return true
}



/**
 * Loads the sounds and attaches both listeners; until this runs, score results and timestamps have
 * no path to the page.
 */
public override fun onCreate(bridgeContext: BridgeContext?) {
    initSound()
    scoreManager.setResultListener(scoreListener)
    signalSyncManager.setTimeListener(timestampListener )
}

/**
 * Releases the three managers and the sound pool and drops gameEvent. soundInitialized stays true,
 * so a later initSound call does not rebuild the pool.
 */
public override fun onDestroy(bridgeContext: BridgeContext?) {
    scoreManager.destroy()
    questionManager.cancel()
    signalSyncManager.release()
    gameEvent = null
    if (soundPool != null) {
        soundPool!!.release()
    }
    soundPool = null
}

/**
 * compareAndSet lets only the first caller load, even when calls run concurrently. The flag stays
 * set when loading throws, so a failed load is never retried, and the types loaded before the
 * failure stay in soundIdMap.
 */
fun initSound() {
    if (soundInitialized.compareAndSet(false, true)) {
        val t1 = System.currentTimeMillis()
        try {
            soundPool = SoundPool.Builder().setMaxStreams(5)
                .build()
            val assets = AppContext.getAssets()
            // Effect types 0 to 5 map to the six asset files in order; the pool returns a sound id
            // for each, and doActionOcrPlayAudioEffect plays by that id.
            soundIdMap[0] = soundPool?.load(
                assets.openFd("tmetown_soundEffect_ReadyGo.mp3"),
                1
            )
            soundIdMap[1] = soundPool?.load(
                assets.openFd("tmetown_soundEffect_GotTheMike.mp3"),
                1
            )
            soundIdMap[2] = soundPool?.load(
                assets.openFd("tmetown_soundEffect_SingFailed.mp3"),
                1
            )
            soundIdMap[3] = soundPool?.load(
                assets.openFd("tmetown_soundEffect_SingSucces.mp3"),
                1
            )
            soundIdMap[4] = soundPool?.load(
                assets.openFd("tmetown_soundEffect_ClickButton.mp3"),
                1
            )
            soundIdMap[5] = soundPool?.load(
                assets.openFd("tmetown_soundEffect_GameSettled.mp3"),
                1
            )
        } catch (t: Throwable) {
            LogUtil.e(TAG, "initSound error:", t)
        }
        // Logs the time the whole block took in milliseconds, whether or not loading succeeded.
        LogUtil.i(TAG, "initSound finish:" + (System.currentTimeMillis() - t1))
    }
}

/**
 * Created by initSound, and released and set to null in onDestroy.
 */
private var soundPool: SoundPool? = null
/**
 * Maps effect type to pool sound id; a type with no entry has no sound to play.
 */
private val soundIdMap = HashMap<Int, Int?>()
/**
 * Guards initSound so the pool is built and the sounds are loaded at most once per instance.
 */
private val soundInitialized = AtomicBoolean(false)

/**
 * Passed to chorus-player seeks; on completion it only writes a log line.
 */
class SeekCompleteCallback : AbstractRoomObbPlayer.PlayerCallback {
    override fun onComplete() {
        LogUtil.i(TAG, "doActionOcrMicSeekPosition, onSeekComplete")
    }
}

companion object {
    /**
     * Tag used by every log call in this class, including the nested callback.
     */
    private const val TAG: kotlin.String = "TmeTownOcrMicroProxyImpl"
}
}
