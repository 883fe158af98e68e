/*
 * Runs a two-party real-time chorus: it polls whose turn it is, fades the accompaniment and
 * publish volumes at each switch, and exchanges events with the peer through
 * ChorusInterface.sendData and an AudioDataListener. A TaskScheduler task checks the turn on the
 * main thread. While it is this side's turn, the Handler keeps re-posting itself to send
 * play-time, MIDI and combo events. ChorusListener decodes incoming events and handles each by
 * type: play time, volume, MIDI notes, and a sync reply used to measure round-trip time. Turn
 * state, peer timestamps and the lyric offset are shared by the poller, the handler callbacks and
 * the listener. Statistics lists gather samples until resetRecords reports and clears them.
 */
package com.lordaren.town.room.town_room_common.kit

import android.animation.ValueAnimator
import android.os.Handler
import android.view.animation.LinearInterpolator
import chorus.AppContext
import chorus.ChorusInterface
import codec.FileUtil
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import app.model4.AudioDataListener
import gardevel.HeartChorusClientEvent
import gardevel.MIDIData
import gardevel.MIDIEventData
import gardevel.PlayTimeEventData
import gardevel.PlayVolumeEventData
import gardevel.SyncAccDurEventData
import scheduler.TaskScheduler

/**
 * The two flags only gate whether startSoloAsSinger starts the MIDI and combo loops. The
 * turn-check path calls scheduleMidiSend without checking shouldSendMidi.
 */
class RTChorusCore(
    private val chorusCoreInterface: ChorusInterface,
    private val shouldSendMidi: Boolean = true,
    private val shouldSendCombo: Boolean = true,
) {

    companion object {
        const val TAG : String = "RTChorusCore"
        /**
         * The same task name is used to schedule the poll in startCheckTurn and to cancel it in
         * resetTurnState, so both must match.
         */
        private const val CHORUS_CHECK_MY_TURN_TASK = "RTChorusCore_check_my_turn"
        private const val MSG_WHAT_PLAY_TIME = 10001
        /**
         * Intervals are in milliseconds. Play time is resent every 2000 ms, and MIDI and combo
         * every 100 ms, but only while the turn stays with this side.
         */
        private const val MSG_INTERVAL_PLAY_TIME = 2000L
        private const val MSG_WHAT_MIDI = 10002
        private const val MSG_INTERVAL_MIDI = 100L
        private const val MSG_WHAT_COMBO = 10003
        private const val MSG_INTERVAL_COMBO = 100L
    }

    /**
     * Null means no poll has run since startCheckTurn or onSongStop; true or false is the last
     * turn seen. The poller acts only when the turn differs from this value, and skips switch
     * statistics on the first poll.
     */
    private var myTurnState: Boolean? = null

    /**
     * Kept so that the opposite switch, stopChorus or onSongStop can cancel a delayed transition
     * that has not run yet.
     */
    private var pendingTurnIn: Runnable? = null
    private var pendingTurnOut: Runnable? = null

    /**
     * Set when the turn passes to the peer and limited to 0..3000. It is cleared 50 ms after each
     * applyPlayTime and by resetTurnState.
     */
    private var lyricOffset = 0L;
    private var lyricOffsetSnapshot = 0L;

    /**
     * Filled from the last SYNC event. Zero means no sync has arrived yet, and the lyric-offset
     * and switch-out calculations skip themselves in that case.
     */
    private var peerPlayTime = 0L
    private var peerVoiceSend = 0L

    /**
     * Taken from the last accepted PLAY event. recordSwitchSection(true) uses these values to
     * estimate the other side's position.
     */
    private var selfPlayTime = 0L
    private var selfVoiceSend = 0L

    private var peerIdentifier = ""
    private var selfIdentifier = ""

    /**
     * sendMidiMsg sends the whole buffer as one event and then empties it.
     */
    private val midiBuffer: ArrayList<MIDIData> = arrayListOf()

    // 统计数据，重置时上报
    private val switchInDiffs = CopyOnWriteArrayList<Long>()
    /**
     * Samples collected during a song, handed to reportStats and cleared together in resetRecords.
     */
    private val switchOutDiffs = CopyOnWriteArrayList<Long>()
    private val playTimeDelays = CopyOnWriteArrayList<Long>()
    private val rttList = CopyOnWriteArrayList<Long>()
    private val peerStatsC = CopyOnWriteArrayList<Int>()
    private val peerStatsD = CopyOnWriteArrayList<Int>()
    private val peerStatsA = CopyOnWriteArrayList<Int>()
    /**
     * -1 means no quality stats have been read; the SYNC handler sets it to rtcType.
     */
    private var currentSegment: Int = -1
    private val volumeSamples = CopyOnWriteArrayList<Double>()
    private val syncSamples = CopyOnWriteArrayList<Long>()
    private val extraIntSamples = CopyOnWriteArrayList<Int>()

    /**
     * sendComboMsg takes the last element on each tick, so the newest entry leaves first, one per
     * 100 ms.
     */
    private val comboSendList: ArrayList<String> = arrayListOf()

    /**
     * Each message type re-arms itself only while isMyTurn is true. After the turn is lost, the
     * next tick neither sends nor reschedules, which ends that loop.
     */
    private val handler = Handler { msg ->
        when (msg.what) {
            MSG_WHAT_PLAY_TIME -> {
                if (chorusCoreInterface.isMyTurn()) {
                    sendCurrentPlayTimeMsg()
                    schedulePlayTimeSend(MSG_INTERVAL_PLAY_TIME)
                }
            }
            MSG_WHAT_MIDI -> {
                if (chorusCoreInterface.isMyTurn()) {
                    sendMidiMsg()
                    scheduleMidiSend(MSG_INTERVAL_MIDI)
                }
            }
            MSG_WHAT_COMBO -> {
                if (chorusCoreInterface.isMyTurn()) {
                    sendComboMsg()
                    scheduleComboSend(MSG_INTERVAL_COMBO)
                }
            }
        }
        // Returning true tells the Handler the message was consumed.
        true
    }

    /**
     * The listener reads the animated Int as a percentage from 0 to 100 over volumeFadeDuration.
     * The target is scaled by 1.4 and truncated, for example 50 becomes 70 and 33 becomes 46.
     */
    private fun smoothPublishVolume(toVolume: Int) {
        val valueAnimator = ValueAnimator.ofInt(100)
        val bgmVolume = chorusCoreInterface.getPublishVolume()
        val toPublishVolume = (toVolume * 1.4f).toInt()
        LogUtil.i(TAG, "adjustBgmVolumeSmooth -> bgmPublishVolume: $bgmVolume -> $toPublishVolume")
        valueAnimator.addUpdateListener(PublishVolumeListener(toPublishVolume, bgmVolume))
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = AppContext.volumeFadeDuration
        valueAnimator.start()
    }

    /**
     * Same fade as smoothPublishVolume, applied to the accompaniment volume with the target left
     * unscaled.
     */
    private fun smoothBgmVolume(toVolume: Int) {
        val valueAnimator = ValueAnimator.ofInt(100)
        val bgmVolume = chorusCoreInterface.getBgmVolume()
        LogUtil.i(TAG, "adjustBgmVolumeSmooth -> bgmVolume: $bgmVolume -> $toVolume")
        valueAnimator.addUpdateListener(BgmVolumeListener(toVolume, bgmVolume))
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.duration = AppContext.volumeFadeDuration
        valueAnimator.start()
    }

    /**
     * Runs on the scheduler's thread and moves to the main thread, where the handler, the
     * animators and the shared state are used. It does nothing until getPlayTime is positive, and
     * it acts only on a change of turn.
     */
    private val turnCheckTask: TaskScheduler.Callback = object : TaskScheduler.Callback() {
        override fun onExecute() {
            MainThreadUtils.runOnMainThread {
                val playTime = chorusCoreInterface.getPlayTime()
                if (playTime <= 0) return@runOnMainThread
                // The first observed turn still sets volumes and starts sending, but there is no
                // previous turn to measure a switch against.
                val firstPolling = myTurnState == null
                val originIsMyTurn = chorusCoreInterface.isMyTurn()
                if (originIsMyTurn) {
                    if (myTurnState != true) {
                        myTurnState = true
                        chorusCoreInterface.setMyTurn(true)
                        LogUtil.i(TAG, "mTurnRunnable -> 到你唱了")
                        // Cancels a pending switch-out so its delayed fade of the accompaniment to
                        // 0 cannot run after the turn has come back.
                        pendingTurnOut?.let { handler.removeCallbacks(it) }
                        // 延时恢复发布音量，并开始发送播放进度
                        handler.postDelayed(Runnable {
                            smoothPublishVolume(chorusCoreInterface.getTargetVolume())
                            schedulePlayTimeSend(AppContext.switchDuration)
                        }.also { pendingTurnIn = it }, AppContext.mTime - 200)
                        // The accompaniment fades up at once, and MIDI sending starts 100 ms
                        // later.
                        smoothBgmVolume(chorusCoreInterface.getTargetVolume())
                        scheduleMidiSend(MSG_INTERVAL_MIDI)
                        if (!firstPolling) recordSwitchSection(true)
                    }
                    return@runOnMainThread
                } else if (myTurnState != false) {
                    myTurnState = false
                    LogUtil.i(TAG, "mTurnRunnable -> 到对方唱了")
                    chorusCoreInterface.setMyTurn(false)
                    // This side's publish volume fades out at once, while the accompaniment keeps
                    // playing until the delayed runnable fades it to 0.
                    smoothPublishVolume(0)
                    pendingTurnIn?.let { handler.removeCallbacks(it) }
                    // 延时关闭伴奏音量，并根据对方进度计算歌词偏移
                    handler.postDelayed(Runnable {
                        smoothBgmVolume(0)
                        // This local selfPlayTime shadows the field, which stays unchanged here.
                        val selfPlayTime = chorusCoreInterface.getPlayTime()
                        val voiceReceive = chorusCoreInterface.getVoiceReceiveTime(peerIdentifier)
                        if (peerPlayTime != 0L && peerVoiceSend != 0L && voiceReceive != 0L) {
                            // Estimates the peer's current position: its play time at the sync,
                            // minus its voice-send stamp, plus the latest voice-receive stamp. For
                            // example, 60000 - 1000 + 1400 = 60400, and a local play time of 60550
                            // gives an offset of 150.
                            val diffTime = peerPlayTime - peerVoiceSend + voiceReceive
                            lyricOffset = selfPlayTime - diffTime
                            LogUtil.i(TAG, "mTurnRunnable -> mLyricOffset = $lyricOffset")
                            // An offset above 3000 or below 0 is treated as unusable and reset to
                            // 0.
                            if (lyricOffset > 3000 || lyricOffset < 0) {
                                lyricOffset = 0
                            }
                        }
                    }.also { pendingTurnOut = it }, AppContext.mTime - 200)
                    // Removing the messages stops the send loops now, without waiting for their
                    // next isMyTurn check.
                    handler.removeMessages(MSG_WHAT_PLAY_TIME)
                    handler.removeMessages(MSG_WHAT_MIDI)
                    handler.removeMessages(MSG_WHAT_COMBO)
                    if (!firstPolling) recordSwitchSection(false)
                }
            }
        }
    }

    private val chorusListener = ChorusListener()

    /**
     * Removes the listener before onSongStop, so no incoming event can refill state after it is
     * cleared.
     */
    fun unregisterAndStop() {
        chorusCoreInterface.removeListener(chorusListener)
        onSongStop()
    }

    /**
     * Clears timestamps and turn state, reports and clears statistics, cancels the poll, then
     * removes pending switch runnables and all send loops.
     */
    fun onSongStop() {
        LogUtil.i(TAG, "onSongStop")
        myTurnState = null
        peerPlayTime = 0L
        peerVoiceSend = 0L
        selfPlayTime = 0L
        selfVoiceSend = 0L
        resetRecords()
        resetTurnState()
        pendingTurnIn?.let { handler.removeCallbacks(it) }
        pendingTurnOut?.let { handler.removeCallbacks(it) }
        handler.removeMessages(MSG_WHAT_PLAY_TIME)
        handler.removeMessages(MSG_WHAT_MIDI)
        handler.removeMessages(MSG_WHAT_COMBO)
    }

    /**
     * Estimates where the other side was at the switch and records the absolute gap to the local
     * play time. No sample is added if the needed timestamps or the receive time are zero. Example
     * for a switch out: 30000 - 500 + 800 = 30300 against a current 30420 records 120.
     */
    private fun recordSwitchSection(switchIn: Boolean) {
        val curPlayTime = chorusCoreInterface.getPlayTime()
        if (switchIn) {
            // 切换到自己唱
            if (selfPlayTime != 0L && selfVoiceSend != 0L) {
                val selfVoiceReceive = chorusCoreInterface.getVoiceReceiveTime(selfIdentifier)
                if (selfVoiceReceive == 0L) return
                // A local val that shadows the field of the same name.
                val peerPlayTime = selfPlayTime - selfVoiceSend + selfVoiceReceive
                val diff = curPlayTime - peerPlayTime
                switchInDiffs.add(abs(diff))
                LogUtil.i(TAG, "recordSwitchSection: switchIn -> curPlayTime =$curPlayTime, peerPlayTime = $peerPlayTime, diff = $diff")
            }
        } else {
            // 切换到对方唱
            if (peerPlayTime != 0L && peerVoiceSend != 0L) {
                val peerVoiceReceive = chorusCoreInterface.getVoiceReceiveTime(peerIdentifier)
                if (peerVoiceReceive == 0L) return
                val peerPlayTime = peerPlayTime - peerVoiceSend + peerVoiceReceive
                val diff = curPlayTime - peerPlayTime
                LogUtil.i(TAG, "recordSwitchSection: switchOut -> curPlayTime =$curPlayTime, peerPlayTime = $peerPlayTime, diff = $diff")
                switchOutDiffs.add(abs(diff))
            }
        }
    }

    /**
     * Synchronized on this instance. Stats are reported before clearing so the report covers the
     * whole song.
     */
    @Synchronized
    private fun resetRecords() {
        chorusCoreInterface.reportStats(
            currentSegment,
            0L,
            switchInDiffs,
            switchOutDiffs,
            playTimeDelays,
            rttList,
            peerStatsC,
            peerStatsD,
            peerStatsA,
            volumeSamples,
            syncSamples,
            extraIntSamples
        )
        switchInDiffs.clear()
        switchOutDiffs.clear()
        playTimeDelays.clear()
        rttList.clear()
        peerStatsC.clear()
        peerStatsD.clear()
        peerStatsA.clear()
        currentSegment = -1
        volumeSamples.clear()
        syncSamples.clear()
        extraIntSamples.clear()
    }

    /**
     * Removing a queued message first keeps at most one combo message pending, so repeated calls
     * restart the timer instead of stacking loops.
     */
    private fun scheduleComboSend(delay: Long) {
        if (handler.hasMessages(MSG_WHAT_COMBO)) {
            handler.removeMessages(MSG_WHAT_COMBO)
        }
        handler.sendEmptyMessageDelayed(MSG_WHAT_COMBO, delay)
    }

    private fun sendComboMsg() {
        if (comboSendList.isEmpty()) return
        val comboInfo = comboSendList.removeAt(comboSendList.size - 1)
        LogUtil.d(TAG, "sendComboMsg -> comboInfo=$comboInfo")
        val msg = HeartChorusClientEvent()
        // Type codes are shared with dispatchEvent: 1 play, 2 volume, 3 MIDI, 4 sync, 5 combo.
        // dispatchEvent has no branch for 5, so received combo events are ignored here.
        msg.iEventType = 5 // COMBO EVENT
        msg.vctEventData = comboInfo.toByteArray()
        sendEvent(msg)
    }

    private fun sendCurrentPlayTimeMsg() {
        val msg = HeartChorusClientEvent()
        msg.iEventType = 1 // PLAY EVENT
        val playTimeEventData = PlayTimeEventData()
        playTimeEventData.lVoiceSend = chorusCoreInterface.getVoiceSendTime()
        playTimeEventData.lPlayTime = chorusCoreInterface.getPlayTime()
        // Wall-clock send time. The receiver echoes it back in its SYNC reply, and the SYNC
        // handler subtracts it from the current time to get the round-trip time.
        playTimeEventData.lSendTime = System.currentTimeMillis()
        msg.vctEventData = FileUtil.encodeWup(playTimeEventData)
        LogUtil.i(TAG, "sendCurrentPlayTimeMsg -> playTime = ${playTimeEventData.lPlayTime}")
        sendEvent(msg)
    }

    /**
     * Same single-pending-message rule as scheduleComboSend.
     */
    fun scheduleMidiSend(delay: Long) {
        if (handler.hasMessages(MSG_WHAT_MIDI)) {
            handler.removeMessages(MSG_WHAT_MIDI)
        }
        handler.sendEmptyMessageDelayed(MSG_WHAT_MIDI, delay)
    }

    private fun sendMidiMsg() {
        if (midiBuffer.isEmpty()) return
        val msg = HeartChorusClientEvent()
        msg.iEventType = 3 // MIDI EVENT
        val midiEventData = MIDIEventData()
        midiEventData.vctMIDIData = midiBuffer
        // The event holds the buffer itself, so it must be encoded before midiBuffer.clear();
        // clearing first would send an empty list.
        msg.vctEventData = FileUtil.encodeWup(midiEventData)
        midiBuffer.clear()

        sendEvent(msg)
    }

    /**
     * Stamps sender and receiver ids on every outgoing event; receivers drop events whose fromUid
     * equals their own uid. The !! throws if encoding returns null.
     */
    private fun sendEvent(msg: HeartChorusClientEvent) {
        msg.lFromUid = chorusCoreInterface.getSelfUid()
        msg.lToUid = chorusCoreInterface.getPeerUid()
        val toByteArray = FileUtil.encodeWup(msg)
        chorusCoreInterface.sendData(toByteArray!!)
    }

    fun schedulePlayTimeSend(delay: Long) {
        if (handler.hasMessages(MSG_WHAT_PLAY_TIME)) {
            handler.removeMessages(MSG_WHAT_PLAY_TIME)
        }
        handler.sendEmptyMessageDelayed(MSG_WHAT_PLAY_TIME, delay)
    }

    /**
     * Reply to a received PLAY event. It carries this side's play time and voice-send stamp, and
     * echoes the sender's lSendTime.
     */
    private fun sendSyncAccDur(sendTime: Long) {
        val msg = HeartChorusClientEvent()
        msg.iEventType = 4 // SYNC EVENT
        val syncAccDurEventData = SyncAccDurEventData()
        syncAccDurEventData.lVoiceSend = chorusCoreInterface.getVoiceSendTime()
        syncAccDurEventData.lPlayTime = chorusCoreInterface.getPlayTime()
        syncAccDurEventData.lPlayTimeEventSendTime = sendTime
        msg.vctEventData = FileUtil.encodeWup(syncAccDurEventData)
        LogUtil.i(TAG, "sendSyncAccDur -> playTime = ${syncAccDurEventData.lPlayTime}")
        sendEvent(msg)
    }

    /**
     * Passes the peer's play time to the interface, then clears the lyric offset 50 ms later.
     */
    private fun applyPlayTime(playTime: Long, voiceReceive: Long, identifier: String?) {
        chorusCoreInterface.onPlayTimeReceived(playTime, voiceReceive, identifier)
        handler.postDelayed({
            lyricOffset = 0L
            lyricOffsetSnapshot = 0L
        }, 50)
    }

    /**
     * Decodes every incoming packet and drops undecodable ones and this side's own echoes before
     * dispatching.
     */
    private inner class ChorusListener : AudioDataListener {
        override fun onData(data: ByteArray, identifier: String) {
            val msg = FileUtil.decode(HeartChorusClientEvent::class.java, data) ?: return
            // MIDI events come every 100 ms, so they are logged at verbose level while other types
            // use info.
            if (msg.iEventType != 3) {
                LogUtil.i(TAG, "onRecvCustomData -> messageType = ${msg.iEventType}")
            } else {
                LogUtil.v(TAG, "onRecvCustomData -> messageType = ${msg.iEventType}")
            }
            val selfUid = chorusCoreInterface.getSelfUid()
            if (msg.lFromUid == selfUid) {
                // filter self
                if (msg.iEventType != 3) {
                    LogUtil.e(TAG, "onRecvCustomData -> self send message, fromUid = ${msg.lFromUid}, selfUid = $selfUid")
                } else {
                    LogUtil.v(TAG, "onRecvCustomData -> self send message, fromUid = ${msg.lFromUid}, selfUid = $selfUid")
                }
                return
            }
            dispatchEvent(msg.iEventType, msg.vctEventData, identifier)
        }

        /**
         * Unknown types match no branch and are ignored.
         */
        fun dispatchEvent(msgType: Int, message: ByteArray?, identifier: String?) {
            when (msgType) {
                1 -> { // PLAY EVENT
                    // Play time is only applied while listening; the singing side keeps its own
                    // timeline.
                    if (chorusCoreInterface.isMyTurn()) return
                    val playTimeEventData = FileUtil.decode(PlayTimeEventData::class.java, message)
                    val playTime = playTimeEventData.lPlayTime
                    val voiceSend = playTimeEventData.lVoiceSend
                    val voiceReceive = chorusCoreInterface.getVoiceReceiveTime(identifier)
                    // delay is the peer's voice-send stamp minus the local voice-receive stamp.
                    // Values outside -2000..3000 are dropped before any state or statistics
                    // change.
                    val delay = voiceSend - voiceReceive
                    LogUtil.i(
                        TAG,
                        "_EM_HEART_CHORUS_CLIENT_EVENT_PLAY_TIME -> playTime = $playTime, voiceSend = $voiceSend, voiceReceive = $voiceReceive, delay = $delay ,mLyricOffset=${lyricOffset}"
                    )
                    if (playTime == 0L) return
                    if (delay !in -2000L..3000L) return  // 过滤异常值
                    selfPlayTime = playTime
                    selfVoiceSend = voiceSend
                    selfIdentifier = identifier ?: ""
                    playTimeDelays.add(delay)
                    // 缺少时间戳时不延迟
                    val human = if (voiceReceive == 0L || voiceSend == 0L) 0L else delay - 50
                    val finalDelay = human.coerceAtLeast(0L)
                    handler.postDelayed({
                        applyPlayTime(
                            playTime,
                            voiceReceive,
                            identifier
                        )
                        // The SYNC reply is sent only if isActive, and echoes lSendTime so the
                        // peer can measure the round-trip time.
                        if (chorusCoreInterface.isActive()) {
                            sendSyncAccDur(playTimeEventData.lSendTime)
                        }
                    }, finalDelay)
                }

                2 -> { // PLAY VOLUME EVENT
                    val playVolumeEventData =
                        FileUtil.decode(PlayVolumeEventData::class.java, message)
                    val toVolume = playVolumeEventData.toVolume
                    val voiceSend = playVolumeEventData.lVoiceSend
                    val voiceReceive = chorusCoreInterface.getVoiceReceiveTime(identifier)
                    val delay = voiceSend - voiceReceive
                    LogUtil.i(
                        TAG,
                        "_EM_HEART_CHORUS_CLIENT_EVENT_PLAY_VOLUME -> toVolume = $toVolume, voiceSend = $voiceSend, voiceReceive = $voiceReceive, delay = $delay"
                    )
                    // 静音时提前 250ms 生效
                    val humanVolumeOn = if (toVolume == 0) -250 else 0
                    val finalDelay = ((if (voiceReceive == 0L || voiceSend == 0L) 0L else delay) + humanVolumeOn).coerceAtLeast(0L)
                    handler.postDelayed({
                        smoothBgmVolume(toVolume)
                    }, finalDelay)
                }

                4 -> { // SYNC EVENT
                    // An inactive side ignores sync replies, so peer timestamps and RTT are only
                    // gathered while isActive.
                    if (!chorusCoreInterface.isActive()) return
                    val syncAccDurEventData = FileUtil.decode(SyncAccDurEventData::class.java, message)
                    LogUtil.i(
                        TAG,
                        "_EM_HEART_CHORUS_CLIENT_EVENT_SYNC_ACC_DUR -> lPlayTime = ${syncAccDurEventData.lPlayTime}, lVoiceSend = ${syncAccDurEventData.lVoiceSend}"
                    )
                    peerPlayTime = syncAccDurEventData.lPlayTime
                    peerVoiceSend = syncAccDurEventData.lVoiceSend
                    peerIdentifier = identifier ?: ""
                    // Zero means no echoed send time, so no RTT sample is taken.
                    if (syncAccDurEventData.lPlayTimeEventSendTime != 0L) {
                        val rtt = System.currentTimeMillis() - syncAccDurEventData.lPlayTimeEventSendTime
                        LogUtil.i(TAG, "rtt = $rtt")
                        rttList.add(rtt)
                    }
                    // Quality stats are sampled once per sync reply, when available, alongside the
                    // RTT.
                    chorusCoreInterface.getQualityStats()?.let {
                        peerStatsD.add(it.upLoss)
                        peerStatsA.add(it.downLoss)
                        peerStatsC.add(it.rtt)
                        currentSegment = it.rtcType
                    }
                }

                3 -> { // MIDI EVENT
                    // Peer notes are shown only while listening, and are dropped during this
                    // side's turn.
                    if (chorusCoreInterface.isMyTurn()) {
                        LogUtil.v(TAG, "_EM_HEART_CHORUS_CLIENT_EVENT_MIDI is myTurn")
                        return
                    }
                    val midiEventData = FileUtil.decode(MIDIEventData::class.java, message)
                    if (midiEventData == null || midiEventData.vctMIDIData == null) return
                    for (data in midiEventData.vctMIDIData) {
                        LogUtil.v(
                            TAG,
                            "_EM_HEART_CHORUS_CLIENT_EVENT_MIDI -> grove = ${data.iGrove}, isHit = ${data.bIsHit}, startTime = ${data.iStart}, endTime = ${data.iEnd}"
                        )
                        chorusCoreInterface.addMidiNote(data.iGrove, data.bIsHit, data.iStart, data.iEnd)
                    }
                }
            }
        }

    }

    /**
     * Registers the listener and starts turn polling; the send loops begin when the poller sees
     * this side's turn.
     */
    fun startChorus() {
        LogUtil.i(TAG, "startChorus")
        chorusCoreInterface.addListener(chorusListener)
        startCheckTurn()
    }

    /**
     * Starts the loops without polling: play time at once, MIDI and combo after 100 ms if enabled.
     * Each tick still sends only while isMyTurn. resetTurnState then cancels any turn poll.
     */
    fun startSoloAsSinger() {
        LogUtil.i(TAG, "startSoloAsSinger")
        if (!handler.hasMessages(MSG_WHAT_PLAY_TIME)) {
            schedulePlayTimeSend(0)
        }
        if (!handler.hasMessages(MSG_WHAT_MIDI) && shouldSendMidi) {
            scheduleMidiSend(MSG_INTERVAL_MIDI)
        }
        if (!handler.hasMessages(MSG_WHAT_COMBO) && shouldSendCombo) {
            scheduleComboSend(MSG_INTERVAL_COMBO)
        }
        resetTurnState()
    }

    /**
     * Clearing myTurnState makes the next poll count as the first one.
     */
    private fun startCheckTurn() {
        myTurnState = null
        TaskScheduler.getInstance()
            .schedule(CHORUS_CHECK_MY_TURN_TASK, 0, 50, turnCheckTask)
    }

    /**
     * Cancels pending switches, send loops and polling, but keeps the listener and leaves
     * statistics unreported.
     */
    fun stopChorus() {
        LogUtil.i(TAG, "stopChorus")
        pendingTurnIn?.let { handler.removeCallbacks(it) }
        pendingTurnOut?.let { handler.removeCallbacks(it) }
        handler.removeMessages(MSG_WHAT_PLAY_TIME)
        handler.removeMessages(MSG_WHAT_MIDI)
        handler.removeMessages(MSG_WHAT_COMBO)
        resetTurnState()
    }

    /**
     * Clears the lyric offsets and cancels the turn poll.
     */
    private fun resetTurnState() {
        lyricOffset = 0L
        lyricOffsetSnapshot = 0L
        TaskScheduler.getInstance().cancel(CHORUS_CHECK_MY_TURN_TASK);
    }

    /**
     * Adds the listener without starting turn polling.
     */
    fun registerChorusListener() {
        chorusCoreInterface.addListener(chorusListener)
    }

    /**
     * Interpolates linearly using integer arithmetic. Example: start 20, target 70, value 40 gives
     * 50 * 40 / 100 + 20 = 40.
     */
    private inner class PublishVolumeListener(private val targetVolume: Int, private val startVolume: Int) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            when (val value = animation?.animatedValue) {
                is Int -> {
                    val volume = (targetVolume - startVolume) * value / 100 + startVolume
                    chorusCoreInterface.setPublishVolume(volume)
                }
            }
        }
    }

    /**
     * Same interpolation for the accompaniment. Example: start 80, target 0, value 25 gives -80 *
     * 25 / 100 + 80 = 60.
     */
    private inner class BgmVolumeListener(private val targetVolume: Int, private val startVolume: Int) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            when (val value = animation?.animatedValue) {
                is Int -> {
                    val volume = (targetVolume - startVolume) * value / 100 + startVolume
                    chorusCoreInterface.setBgmVolume(volume)
                }
            }
        }
    }
}
