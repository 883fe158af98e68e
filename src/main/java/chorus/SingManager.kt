/*
 * Drives a room karaoke session. It loads downloaded songs into a RoomObbPlayer and keeps the
 * lyric, score and grove displays in step with playback progress. It also sets local and published
 * RTC volumes according to who is singing. Callers get an instance from Builder, whose build runs
 * init to attach the play, progress, score and app-lifecycle listeners; destroy detaches them.
 * setSingerInfoList is the main control input: it replaces the singer list in ChorusState, then
 * applyChorusState chooses solo, duet or listener audio and updateChorusLyric redraws the lyric
 * headers. RTChorusCore calls back through mAudioCallback, whose onPlayTimeReceived feeds
 * setPlayTime to pull local playback toward a peer's position.
 */
package chorus

import android.app.Application
import android.view.View
import appcontext.AppContext
import app.callback.AppLifecycleListener
import app.model4.AudioDataListener
import audioframe.AudioFrameSink
import app.chorus.lyric.ChorusConfigReader
import app.chorus.lyric.ChorusRoleLyricFactory
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.recordsdk.media.OnProgressListener
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.base.turnBrivitia
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.rtc.tools.runDelayed
import com.lordaren.town.bean.recording.ChorusConfig
import com.lordaren.town.room.roomcommon.RoomObbPlayer
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import com.lordaren.town.room.town_room_common.kit.RTChorusCore
import com.lordaren.town.room.town_room_common.utils.PlaySettingCacheUtil
import config.AppConfig
import download.DownloadListener
import room.karaoke.GroveDisplay
import room.karaoke.LyricController
import room.karaoke.ObbPlayer
import room.karaoke.SongDownloader
import app.runtime.ActivityLifecycleDispatcher
import app.songdata.LyricPack
import obbframe.ObbFrameSource
import player.PlayListener
import report.SingStartReporter
import app.rtc3.RoomAudioApi
import lyric.LyricListener as ScoreListener
import sing.data.SingerInfo2
import app.toast.ToastUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

/**
 * Every collaborator is nullable, and each call through one is skipped with ?. when it is absent.
 * A manager without an RTC API still drives the local player but publishes nothing.
 */
class SingManager(
    private val mRtcManager: RoomAudioApi?,
    private val mDownloadManager: SongDownloader?,
    val mSingScore: ObbPlayer?,
    private val mSingLyric: LyricController?,
    private val mSingMidi: GroveDisplay?
) : ChorusPlayer {

    companion object {
        private const val TAG = "TmeSingManager"
        /**
         * Largest playback drift in milliseconds that setPlayTime tolerates before seeking. The
         * test is strictly greater, so a 301 ms gap seeks and a 300 ms gap does not.
         */
        private const val DELAY_THRESSHOLD = 300L
    }

    /**
     * Single player for this manager; every playback, volume and position query goes through it.
     */
    private val obbPlayer = RoomObbPlayer()

    /**
     * Accompaniment offset set by seekToAccTs; the progress listener subtracts it from the player
     * position to get the lyric time.
     */
    private var accSeekTs = 0

    /**
     * Holds the singer list, current uid, turn and lyric-timing data that the listeners below read
     * and write.
     */
    private val chorusState = ChorusState()
    /**
     * Copy-on-write, so turn, time and singer notifications can iterate while listeners are being
     * added.
     */
    private val singStateListeners = CopyOnWriteArrayList<ChorusPlayerListener>()

    /**
     * Adapter through which RTChorusCore reads and drives this manager's player and RTC state.
     * Peer uid is fixed at 0.
     */
    private val mAudioCallback: ChorusInterface = object : ChorusInterface {
        override fun getSelfUid(): Long {
            return chorusState.currentUid
        }

        override fun getPeerUid(): Long {
            return 0L
        }

        override fun addListener(listener: AudioDataListener) {
            mRtcManager?.addAudioListener(listener)
        }

        override fun removeListener(listener: AudioDataListener) {
            mRtcManager?.removeAudioListener(listener)
        }

        override fun isActive(): Boolean {
            return chorusState.isDuet(chorusState.currentUid)
        }

        // Delegates to ChorusState with the current player position and AppConfig.timeoutMs;
        // setVolume makes the same check.
        override fun isMyTurn(): Boolean {
            return chorusState.needsTurnSwitch(obbPlayer.playPosition.toLong(), AppConfig.timeoutMs)
        }

        // This and the send time fall back to 0 when no RTC API or audio processor is present.
        override fun getVoiceReceiveTime(identifier: String?): Long {
            return mRtcManager?.audioProcessor?.getTimestamp(identifier) ?: 0L
        }

        override fun getVoiceSendTime(): Long {
            return mRtcManager?.audioProcessor?.bgmTimestamp ?: 0L
        }

        override fun getBgmVolume(): Int {
            return obbPlayer.getObbVolume()
        }

        override fun setPublishVolume(volume: Int) {
            mRtcManager?.setPlayVolume(volume)
        }

        override fun getPublishVolume(): Int {
            return mRtcManager?.getStatus() ?: 0
        }

        override fun getPlayTime(): Long {
            return obbPlayer.playPosition.toLong()
        }

        override fun sendData(data: ByteArray) {
            mRtcManager?.sendAudioData(data)
        }

        // Scales the player's float volume by 100 and truncates, so 0.357 becomes 35; setBgmVolume
        // divides by 100 to go back.
        override fun getTargetVolume(): Int {
            return (obbPlayer.getVolume() * 100).toInt()
        }

        override fun setBgmVolume(volume: Int) {
            obbPlayer.setVolume(volume.toFloat() / 100)
        }

        override fun setMyTurn(selfTurn: Boolean) {
        }

        override fun addMidiNote(grove: Int, isHit: Boolean, groveStartTime: Long, groveEndTime: Long) {
            mSingMidi?.showGrove(grove, isHit, groveStartTime, groveEndTime)
        }

        override fun reportStats(
            sdkType: Int, peerUid: Long,
            switchInAccDiffList: List<Long>,
            switchOutAccDiffList: List<Long>,
            customMsgAdvanceList: List<Long>,
            rttList: List<Long>,
            sdkRttList: List<Int>,
            upLossList: List<Int>,
            downLossList: List<Int>,
            audioBigBreakList: List<Double>,
            weightedAudQualityList: List<Long>,
            audioBlockRateList: List<Int>
        ) {
            // empty
        }

        // Peer playback times arrive here. setPlayTime seeks only when the drift exceeds
        // DELAY_THRESSHOLD, and its Boolean result is dropped.
        override fun onPlayTimeReceived(playTime: Long, receiveTime: Long, identifier: String?) {
            setPlayTime(playTime)
        }
    }

    /**
     * Created with mAudioCallback. Its listener is registered in init, and it is unregistered and
     * stopped in destroy.
     */
    private val chorusCore: RTChorusCore = RTChorusCore(mAudioCallback)

    /**
     * Sets up per-song scoring and lyric data when playback starts and tears it down when playback
     * ends; states other than those matched below are ignored.
     */
    private val playStateListener: PlayListener = object : PlayListener {
        override fun onPlayStateChange(songId: String?, songName: String?, state: Int, isResume: Boolean) {
            LogUtil.i(TAG, "onPlayStateChange -> songId = $songId, songName = $songName, state = $state, isResume = $isResume")
            when (state) {
                // On state 2 from a fresh start rather than a resume, the score engine is primed
                // with the player's media, sync and extra info. It then starts receiving audio
                // frames through frameListener.
                2 -> {
                    if (!isResume) {
                        val mediaInfo = obbPlayer.playInfo
                        val extraInfo = obbPlayer.extraInfo
                        val syncInfo = obbPlayer.syncInfo
                        mSingScore?.prepare(mediaInfo, syncInfo, extraInfo)
                        mRtcManager?.audioProcessor?.addListener(frameListener)
                        // mSongMid is read from the decrypted file at mediaCoverUrl, which setSong
                        // fills from the primary item's lyricsUrl. isLoading reports true while it
                        // is non-empty, and updateChorusLyric passes it to the role lyric factory.
                        chorusState.mSongMid = if (TextMeasureUtil.isEmpty(mediaInfo.mediaCoverUrl)) {
                            ""
                        } else {
                            ChorusConfigReader.readDecryptedLyricFile(mediaInfo.mediaCoverUrl)
                        }
                        chorusState.mLineScores = mediaInfo.mediaSecret?.getTimeArray()
                        mSingLyric?.setLyricPack(mediaInfo.mediaSecret)
                        // isPaused is false when the play info has a non-empty mediaLocalPath, so
                        // the toast appears only for songs with a local path set.
                        if (!isPaused) {
                            ToastUtils.showText("本歌曲无原唱版权")
                        }
                    }
                }

                // States 8, 16 and 32 share one teardown. Frames stop flowing to the score, the
                // grove display is stopped and released, and clearing mSongMid makes isLoading
                // false.
                8, 16, 32 -> {
                    mSingScore?.startPlayback()
                    mRtcManager?.audioProcessor?.removeListener(frameListener)
                    mSingLyric?.clearHighlight()
                    mSingMidi?.stop()
                    mSingMidi?.release()
                    chorusState.mSongMid = ""
                    chorusState.mLineScores = null
                }
            }
        }
        override fun onPlayProgress(songId: String?, songName: String?, percent: Int) {
            // empty
        }
    }
    /**
     * Cleared by seekToAccTs and set again by the next progress tick that lands before accSeekTs;
     * it picks the lyric position used on that first tick.
     */
    private var selfTurn: Boolean = true

    /**
     * Runs on each player progress tick. It moves the score and grove to the position only when
     * the current user is a listed singer, maps the position to lyric time, then checks for a duet
     * turn change.
     */
    private val progressListener: OnProgressListener = object : OnProgressListener {
        override fun onProgressUpdate(now: Int, duration: Int) {
            if (chorusState.containsUid(chorusState.currentUid)) {
                mSingScore?.seekTo(now.toLong())
                mSingMidi?.updateTime(now.toLong())
            }
            // Before the offset is reached, the lyric is parked at 0 on the first tick after
            // seekToAccTs and at 1 on later ticks. Past it, lyric time is position minus offset:
            // accSeekTs 5000 and now 7000 give 2000.
            if (now < accSeekTs) {
                if (selfTurn) {
                    mSingLyric?.seekTo(1)
                } else {
                    mSingLyric?.seekTo(0)
                }
                selfTurn = true
            } else {
                mSingLyric?.seekTo((now - accSeekTs).toLong())
            }
            checkChorusTurn()
        }

        override fun onComplete() {
            // empty
        }
    }

    /**
     * Forwards each frame from the RTC audio processor to the score engine. playStateListener
     * attaches it on song start and removes it on song end.
     */
    private val frameListener: AudioFrameSink = AudioFrameSink { audioFrame ->
        mSingScore?.pushAudioFrame(audioFrame)
    }

    /**
     * Listener with no overrides, registered on the score engine in init and removed in destroy.
     */
    private val scoreListener: ScoreListener = object : ScoreListener {}
    private val seekListener = SeekCompleteListener()

    /**
     * Turns the Ktv scene of turnBrivitia on when the app comes to the foreground and off when it
     * leaves, but only while the current user is in the singer list.
     */
    private val appLifecycleListener: AppLifecycleListener = object : AppLifecycleListener {
        override fun onAppForeground(application: Application) {
            if (chorusState.containsUid(chorusState.currentUid)) {
                turnBrivitia(true, BriviTiaScene.Ktv)
            }
        }

        override fun onAppBackground(application: Application) {
            if (chorusState.containsUid(chorusState.currentUid)) {
                turnBrivitia(false, BriviTiaScene.Ktv)
            }
        }
    }

    override fun setObbEnabled(isObb: Boolean): Boolean {
        LogUtil.i(TAG, "switchObb -> isObb = $isObb")
        return obbPlayer.setObbMode(isObb)
    }

    override fun stop() {
        LogUtil.i(TAG, "pausePlay")
        obbPlayer.pauseSing()
    }

    /**
     * Builds a PlayInfo from the downloaded song and starts playback. It returns without playing
     * when the song is not downloaded or its names list is null or empty.
     */
    override fun setSong(songMid: String, playSongId: String) {
        LogUtil.i(TAG, "startPlay -> songMid = $songMid, playSongId = $playSongId")

        val songInfo = mDownloadManager?.getSongInfo(songMid)
        if (songInfo == null) {
            LogUtil.e(TAG, "startPlay -> not download obb yet, so release mic")
            return
        }

        val itemInfo = songInfo.songData
        if (itemInfo == null || itemInfo.names == null || itemInfo.names!!.isEmpty()) {
            LogUtil.e(TAG, "startPlay -> download finish, but obb path is null. so release mic")
            return
        }

        // The first name becomes mediaId. The second becomes mediaUrl only when exactly two names
        // exist, so a list of three or more leaves mediaUrl unset.
        val info = AbstractRoomObbPlayer.PlayInfo()
        info.mediaId = itemInfo.names!![0]
        if (itemInfo.names!!.size == 2) {
            info.mediaUrl = itemInfo.names!![1]
        }
        info.mediaTitle = songInfo.songName
        info.mediaLyricUrl = itemInfo.primary?.songName ?: ""
        info.mediaAlbum = songInfo.songName
        info.mediaExtra = playSongId
        info.mediaSongMid = itemInfo.title
        info.mediaSecret = itemInfo.icon
        info.mediaCoverUrl = itemInfo.primary?.lyricsUrl
        info.mediaChannel = songInfo.channelCount
        info.mediaLocalPath = itemInfo.primary?.albumSaleUrl ?: ""

        obbPlayer.setPlayInfo(info, itemInfo.primary)
        obbPlayer.initAndPlay()
    }

    override fun setPlayerListener(listener: PlayListener) {
        LogUtil.i(TAG, "addOnPlayStateChangeListener -> listener = $listener")
        obbPlayer.addPlayListener(listener)
    }

    override fun resume() {
        LogUtil.i(TAG, "resumePlay")
        obbPlayer.resumeSing()
    }

    override fun prepare() {
        LogUtil.i(TAG, "stopMidi")
        mSingMidi?.stop()
    }

    /**
     * Stores the offset and clears selfTurn, so the next progress tick before the offset parks the
     * lyric at 0.
     */
    override fun seekToAccTs(accSeekTs: Int) {
        LogUtil.i(TAG, "setAccSeekTs -> iAccSeekTs = $accSeekTs, mAccSeekTs=${this.accSeekTs}")
        selfTurn = false
        this.accSeekTs = accSeekTs
    }


    /**
     * Publishes the BGM at 1.4 times the requested level, truncated: 50 becomes 70 and 0 stays 0.
     * current is read only for the log.
     */
    private fun adjustBgmPublishVolume(toVolume: Int) {
        val current = mRtcManager?.getStatus() ?: 0
        val value = (toVolume * 1.4f).toInt()
        LogUtil.i(TAG, "adjustBgmPublishVolumeImmediately -> bgmPublishVolume: $current -> $value")
        mRtcManager?.setPlayVolume(value)
    }

    /**
     * Sets the local OBB volume to the requested level; multiplying by 1.0 and truncating leaves
     * the value unchanged.
     */
    private fun adjustBgmVolume(toVolume: Int) {
        val current = obbPlayer.getObbVolume()
        val value = (toVolume * 1.0f).toInt()
        LogUtil.i(TAG, "adjustBgmVolumeImmediately -> bgmVolume: $current -> $value")
        obbPlayer.setObbVolume(value)
    }

    /**
     * Fires onTurnChanged once per change of turn at the current play position, and only when two
     * or more singers are listed. curTurn is stored after all listeners have been told.
     */
    private fun checkChorusTurn() {
        if (chorusState.mSongSingerInfoList.size < 2){
            return
        }
        val newTurn = chorusState.getTurnAt(obbPlayer.playPosition)
        if (newTurn != chorusState.curTurn) {
            for (listener in singStateListeners) {
                listener.onTurnChanged(newTurn)
            }
            chorusState.curTurn = newTurn
        }
    }

    /**
     * While the user is in a duet and ChorusState reports no turn switch needed, only
     * updateObbVolume is called, with false. Otherwise the same value goes to both the local OBB
     * volume and the RTC play volume.
     */
    override fun setVolume(volume: Int) {
        LogUtil.i(TAG, "setObbVolume -> volume = $volume")
        if (chorusState.isDuet(chorusState.currentUid) && !chorusState.needsTurnSwitch(
                obbPlayer.playPosition.toLong(), AppConfig.timeoutMs
            )
        ) {
            obbPlayer.updateObbVolume(volume, false)
        } else {
            obbPlayer.setObbVolume(volume)
            mRtcManager?.setPlayVolume(volume)
        }
    }

    /**
     * Reverses init: stops playback, detaches the listeners init attached, cancels downloads and
     * unregisters the chorus core.
     */
    override fun destroy() {
        LogUtil.i(TAG, "destroy")
        obbPlayer.stopSing()
        obbPlayer.removePlayListener(playStateListener)
        obbPlayer.removeProgressListener(progressListener)
        mSingScore?.removeListener(scoreListener)
        mDownloadManager?.cancelAll()
        chorusCore.unregisterAndStop()
        ActivityLifecycleDispatcher.getInstance().removeAppStateListener(appLifecycleListener)
    }

    /**
     * Must run before playback; Builder.build calls it. ObbFrameSource becomes the decode listener
     * only when an RTC API exists, and capture volume starts at 140.
     */
    fun init() {
        LogUtil.i(TAG, "init")
        obbPlayer.scene = PlaySettingCacheUtil.Scene.TME_TOWN
        if (mRtcManager != null) {
            obbPlayer.decodeListener = ObbFrameSource(mRtcManager, obbPlayer)
        }
        mRtcManager?.setCaptureVolume(140)
        obbPlayer.addPlayListener(playStateListener)
        obbPlayer.addProgressListener(progressListener)
        mSingScore?.addListener(scoreListener)
        chorusCore.registerChorusListener()
        ActivityLifecycleDispatcher.getInstance().addAppStateListener(appLifecycleListener)
    }

    override fun setVoiceVolume(volume: Int) {
        LogUtil.i(TAG, "setVoiceVolume -> volume = $volume")
        mRtcManager?.setCaptureVolume(volume)
    }

    /**
     * Drift correction, where offset is the local position minus the peer time. Local 10000 and
     * peer 9600 give an offset of 400, above 300, so the player seeks to 9600, listeners get 9600
     * and the method returns true. A peer time of 0 seeks to 1 but still reports 0.
     */
    private fun setPlayTime(playerTime: Long): Boolean {
        val systemTime = obbPlayer.playPosition
        val offset = systemTime - playerTime
        LogUtil.i(
            TAG,
            "setPlayTime -> curPlayerTime = " + systemTime + ", playTime = " + playerTime + ", delay = " + offset
        )
        if (abs(offset) > DELAY_THRESSHOLD) {
            val position = playerTime.toInt()
            seekTo(position.coerceAtLeast(1), seekListener)
            for (listener in singStateListeners) {
                listener.onPlayTimeUpdate(position)
            }
            return true
        }
        return false
    }

    override fun setLyricShow(isShow: Boolean) {
        LogUtil.i(TAG, "setShowCountDown -> isShow = $isShow")
        mSingLyric?.setVisible(isShow)
    }

    /**
     * Sets audio by singer count. With no singers it restores defaults, stops the chorus and
     * clears groves 500 ms later. With one or two singers, a listed user gets the cached TME_TOWN
     * settings, while anyone else has BGM muted and the chorus stopped. Counts above two match no
     * branch and change nothing.
     */
    private fun applyChorusState() {
        val singSongSingerInfo = chorusState.mSongSingerInfoList
        val singerCount = singSongSingerInfo.size
        if (singerCount == 0) {
            adjustBgmVolume(PlaySettingCacheUtil.getDefaultVolumeLevel(PlaySettingCacheUtil.Scene.TME_TOWN))
            adjustBgmPublishVolume(0)
            obbPlayer.setObbMode(false)
            obbPlayer.setPitchLevel(0)
            mRtcManager?.setCaptureVolume(140)
            chorusCore.stopChorus()
            runDelayed({ this.prepareMidi() }, 500L)
        } else if (singerCount == 1) {
            // Solo path: mixing is enabled, OBB mode is the inverse of the cached original-voice
            // flag, and the core starts as the soloist.
            if (chorusState.currentUid == singSongSingerInfo[0].uid) {
                // 独唱
                adjustBgmVolume(PlaySettingCacheUtil.getObbVolume(PlaySettingCacheUtil.Scene.TME_TOWN))
                adjustBgmPublishVolume(PlaySettingCacheUtil.getObbVolume(PlaySettingCacheUtil.Scene.TME_TOWN))
                mRtcManager?.setCaptureVolume(PlaySettingCacheUtil.getVoiceVolume(PlaySettingCacheUtil.Scene.TME_TOWN))
                mRtcManager?.audioProcessor?.setMixEnabled(true)
                obbPlayer.setObbMode(!PlaySettingCacheUtil.isOpenOri(PlaySettingCacheUtil.Scene.TME_TOWN))
                obbPlayer.setPitchLevel(PlaySettingCacheUtil.getPitchLevel(PlaySettingCacheUtil.Scene.TME_TOWN))
                chorusCore.startSoloAsSinger()
            } else {
                // 别人独唱，我直接静音
                chorusState.curTurn = ChorusConfig.ChorusTurn.UNKNOWN
                adjustBgmVolume(0)
                adjustBgmPublishVolume(0)
                mRtcManager?.setCaptureVolume(140)
                chorusCore.stopChorus()
            }
        } else if (singerCount == 2) {
            // Membership is checked against both listed uids. curTurn is reset so the next
            // checkChorusTurn reports whichever turn applies.
            if (chorusState.currentUid == singSongSingerInfo[0].uid || chorusState.currentUid == singSongSingerInfo[1].uid) {
                adjustBgmVolume(PlaySettingCacheUtil.getObbVolume(PlaySettingCacheUtil.Scene.TME_TOWN))
                adjustBgmPublishVolume(PlaySettingCacheUtil.getObbVolume(PlaySettingCacheUtil.Scene.TME_TOWN))
                chorusState.curTurn = ChorusConfig.ChorusTurn.UNKNOWN
                mRtcManager?.setCaptureVolume(PlaySettingCacheUtil.getVoiceVolume(PlaySettingCacheUtil.Scene.TME_TOWN))
                mRtcManager?.audioProcessor?.setMixEnabled(true)
                obbPlayer.setObbMode(!PlaySettingCacheUtil.isOpenOri(PlaySettingCacheUtil.Scene.TME_TOWN))
                obbPlayer.setPitchLevel(PlaySettingCacheUtil.getPitchLevel(PlaySettingCacheUtil.Scene.TME_TOWN))
                chorusCore.startChorus()
            } else {
                // 别人合唱，我直接静音
                chorusState.curTurn = ChorusConfig.ChorusTurn.UNKNOWN
                adjustBgmVolume(0)
                adjustBgmPublishVolume(0)
                mRtcManager?.setCaptureVolume(140)
                chorusCore.stopChorus()
            }
        }
    }

    override fun setLineNum(lineNum: Int) {
        LogUtil.i(TAG, "setLyricLine -> lineNum = $lineNum")
        mSingLyric?.highlightLine(lineNum)
    }

    override fun setLyricListener(listener: ScoreListener) {
        LogUtil.i(TAG, "addTmeScoreListener -> listener = $listener")
        mSingScore?.addListener(listener)
    }

    /**
     * Redraws the lyric view's highlight and headers from the singer list. The two-singer case
     * needs one singer with section type 1 and one with type 2. It leaves the view untouched if
     * either is missing or the role lyric cannot be built.
     */
    private fun updateChorusLyric() {
        if (chorusState.mSongSingerInfoList.size == 0) {
            mSingLyric?.reset()
            mSingLyric?.setHighlightColor(0xFFFF2D2D.toInt())
            return
        }
        if (chorusState.mSongSingerInfoList.size == 1) {
            mSingLyric?.reset()
            val solo = chorusState.mSongSingerInfoList[0]
            // Sing type 2 selects the alternative colour; any other value keeps the default
            // highlight.
            val soloColor = if (solo.sOprSingType == 2) 0xFF50A3FF.toInt() else 0xFFFF2D2D.toInt()
            val maxWidth = DisplayUtil.dpToPx(
                AppContext.getContext(),
                70.0f
            )
            val desiredWidth = DisplayUtil.dpToPx(
                AppContext.getContext(),
                12.0f
            )
            // The nickname is shortened to fit the 70 dp width using the 12 dp value. The header
            // says the user is singing when they are listed, otherwise it names the soloist.
            val soloNickName = TextMeasureUtil.ellipsize(solo.nickName, maxWidth, desiredWidth)
            val soloPictureUrl = solo.avatarUrl
            val content =
                if (chorusState.containsUid(chorusState.currentUid)) "正在演唱" else soloNickName + "演唱中"
            mSingLyric?.setHighlightColor(soloColor)
            mSingLyric?.setHeadInfo(soloPictureUrl, content, soloColor)
            return
        }
        if (chorusState.mSongSingerInfoList.size == 2) {
            val firstRoleSingerInfo =
                chorusState.mSongSingerInfoList.firstOrNull { it.sOprSectionType == 1 } ?: return
            val secondRoleSingerInfo =
                chorusState.mSongSingerInfoList.firstOrNull { it.sOprSectionType == 2 } ?: return

            val firstUrl = firstRoleSingerInfo.avatarUrl
            val secondUrl = secondRoleSingerInfo.avatarUrl

            // Sing type 1 on the first role keeps the default colour for the original role and the
            // alternative for the score role; any other type swaps them.
            val firstScoreSwitch = (firstRoleSingerInfo.sOprSingType == 1)
            val originColor =
                if (firstScoreSwitch) 0xFFFF2D2D.toInt() else 0xFF50A3FF.toInt()
            val scoreColor =
                if (firstScoreSwitch) 0xFF50A3FF.toInt() else 0xFFFF2D2D.toInt()

            val maxWidth = DisplayUtil.dpToPx(
                AppContext.getContext(),
                70.0f
            )
            val desiredWidth = DisplayUtil.dpToPx(
                AppContext.getContext(),
                12.0f
            )
            val firstPictureDesc = TextMeasureUtil.ellipsize(
                firstRoleSingerInfo.nickName,
                maxWidth,
                desiredWidth
            )
            val secondPictureDesc = TextMeasureUtil.ellipsize(
                secondRoleSingerInfo.nickName,
                maxWidth,
                desiredWidth
            )


            val firstRoleDesc: String
            val secondRoleDesc: String
            // For a listed user, when isSoloTurnForUser is true the first header says it is the
            // user's turn and the second the peer's; when false the two swap.
            if (chorusState.containsUid(chorusState.currentUid)) {
                if (chorusState.isSoloTurnForUser(chorusState.currentUid)) {
                    firstRoleDesc = "到你演唱"
                } else {
                    firstRoleDesc = "对方演唱"
                }
                if (chorusState.isSoloTurnForUser(chorusState.currentUid)) {
                    secondRoleDesc = "对方演唱"
                } else {
                    secondRoleDesc = "到你演唱"
                }
            } else {
                firstRoleDesc = firstPictureDesc + "演唱中"
                secondRoleDesc = secondPictureDesc + "演唱中"
            }

            // Combines mSongMid and mLineScores, filled by playStateListener, with both colours. A
            // null result logs and returns before any header is set.
            val chorusRoleLyricInfo = ChorusRoleLyricFactory.getInstance()
                .createRoleLyric(chorusState.mSongMid, chorusState.mLineScores, originColor, scoreColor)
                ?: run {
                    LogUtil.i(TAG, "setChorus -> chorusRoleLyric is null")
                    return
                }
            // The role found under key "a" is stored with the lyric in a new ChorusConfig on
            // ChorusState.
            val originRole = chorusRoleLyricInfo.findRole("a")
            chorusState.chorusConfig =
                ChorusConfig(chorusRoleLyricInfo, originRole)

            mSingLyric?.setChorusRoleLyric(chorusRoleLyricInfo)
            mSingLyric?.setHeaders(firstUrl, firstRoleDesc, secondUrl, secondRoleDesc, firstScoreSwitch)
        }
    }

    override fun loadSong(
        songMid: String,
        selfVod: Boolean,
        isPreload: Boolean,
        listener: DownloadListener
    ) {
        LogUtil.i(
            TAG,
            "downloadSong -> songMid = $songMid, selfVod = $selfVod, isPreload = $isPreload"
        )
        mDownloadManager?.downloadSong(songMid, selfVod, isPreload, listener)
    }

    override fun setMute(isMute: Boolean) {
        LogUtil.i(TAG, "mutePlayer -> isMute = $isMute")
        obbPlayer.mute = isMute
    }

    override fun release() {
        LogUtil.i(TAG, "stopPlay")
        obbPlayer.stopSing()
    }

    /**
     * Replaces the singer list and pushes it out. A start report fires only when the user was
     * absent from the old list and present in the new one. Listeners then receive the live list
     * object, and audio and lyric state are reapplied in that order.
     */
    override fun setSingerInfoList(singerInfoList: ArrayList<SingerInfo2>) {
        LogUtil.i(TAG, "updateSingerState -> singerInfoList = $singerInfoList")
        if (!chorusState.containsUid(chorusState.currentUid)) {
            val item = singerInfoList.firstOrNull {
                it.uid == chorusState.currentUid
            }
            if (item != null) {
                LogUtil.i(TAG, "updateSingerState -> start sing")
                SingStartReporter.onStart(PlaySettingCacheUtil.Scene.TME_TOWN)
            }
        }

        chorusState.mSongSingerInfoList.clear()
        chorusState.mSongSingerInfoList.addAll(singerInfoList)

        for (listener in singStateListeners) {
            listener.onSingerInfoUpdated(chorusState.mSongSingerInfoList)
        }

        applyChorusState()
        updateChorusLyric()
    }

    override fun setVoiceType(voiceType: Int) {
        LogUtil.i(TAG, "switchReverb -> voiceType = $voiceType")
        obbPlayer.shiftVoice(voiceType)
    }

    /**
     * Duplicates are ignored, so each listener is notified once per event.
     */
    override fun setChorusListener(listener: ChorusPlayerListener) {
        LogUtil.i(TAG, "addSingStateChangeListener -> listener = $listener")
        if (singStateListeners.contains(listener)) {
            return
        }
        singStateListeners.add(listener)
    }

    /**
     * setPlayTime also calls this, passing seekListener.
     */
    override fun seekTo(position: Int, onSeekListener: AbstractRoomObbPlayer.PlayerCallback?) {
        LogUtil.i(TAG, "seekTo -> position = $position")
        obbPlayer.seekTo(position, onSeekListener)
    }

    override fun setEffectLevel(level: Int): Boolean {
        LogUtil.i(TAG, "setPitchLv -> level = $level")
        return obbPlayer.setPitchLevel(level)
    }

    override fun start() {
        LogUtil.i(TAG, "startMidi")
        mSingMidi?.start()
    }

    private fun prepareMidi() {
        mSingMidi?.clearGroves()
    }

    override fun isSinging(): Boolean {
        return obbPlayer.isObbMode()
    }

    override fun setPlugin(plugin: RoomObbPlayer.SingInfoListener?) {
        obbPlayer.infoListener = plugin
    }

    override fun getLineNumber(): Int {
        return obbPlayer.getVoiceType()
    }

    /**
     * True when the current play info's mediaSecret holds lyric data.
     */
    override val isReady: Boolean get() {
        return !LyricPack.isLyricEmpty(obbPlayer.playInfo.mediaSecret)
    }

    /**
     * Returns the live list held by ChorusState; setSingerInfoList clears and refills this same
     * instance.
     */
    override fun getSingerInfoList(): ArrayList<SingerInfo2> {
        return chorusState.mSongSingerInfoList
    }

    /**
     * Reports the score engine's playing flag, or false when there is no score engine.
     */
    override val isPlayingChorus: Boolean get() {
        return mSingScore?.isPlaying() ?: false
    }

    override val view: View? get() {
        return mSingLyric?.lyricView
    }

    override fun setOnLoadListener(listener: DownloadListener) {
        mDownloadManager?.addListener(listener)
    }

    override val accompanimentView: View? get() {
        return mSingMidi?.getView()
    }

    fun getObbPlayerInstance(): RoomObbPlayer {
        return obbPlayer
    }

    override val playTime: Int get() {
        return obbPlayer.getObbVolume()
    }

    override fun getDuration(): Int {
        return obbPlayer.playPosition
    }

    override fun isPlaying(): Boolean {
        return chorusState.isTimeInChorusRange(obbPlayer.playPosition.toLong(), AppConfig.timeoutMs)
    }

    override val isPaused: Boolean get() {
        return TextMeasureUtil.isEmpty(obbPlayer.playInfo.mediaLocalPath)
    }

    override val isLoading: Boolean get() {
        return !TextMeasureUtil.isEmpty(chorusState.mSongMid)
    }

    override val isSeeking: Boolean get() {
        return !TextMeasureUtil.isEmpty(obbPlayer.playInfo.mediaUrl)
    }

    override val playerState: AbstractRoomObbPlayer.PlayInfo get() {
        return obbPlayer.getPlayInfoAndSync()
    }

    override val currentPosition: Int get() {
        return obbPlayer.getPitchLevel()
    }

    override fun getVolume(): Int {
        return mRtcManager?.getPlayVolume() ?: 0
    }

    /**
     * Passed to seekTo by setPlayTime; its only action is logging completion.
     */
    internal class SeekCompleteListener : AbstractRoomObbPlayer.PlayerCallback {
        override fun onComplete() {
            LogUtil.i(TAG, "onSeekComplete")
        }
    }

    /**
     * Fluent builder whose build also runs init on the new manager.
     */
    class Builder {
        var rtcManager: RoomAudioApi? = null
        var downloader: SongDownloader? = null
        var singLyric: LyricController? = null
        var singScore: ObbPlayer? = null
        var singMidi: GroveDisplay? = null
        fun rtcManager(rtc: RoomAudioApi?): Builder {
            this.rtcManager = rtc
            return this
        }

        fun downloader(downloader: SongDownloader?): Builder {
            this.downloader = downloader
            return this
        }

        fun singLyric(singLyric: LyricController?): Builder {
            this.singLyric = singLyric
            return this
        }

        fun build(): SingManager {
            val chapterKt = SingManager(rtcManager, downloader, singScore, singLyric, singMidi)
            chapterKt.init()
            return chapterKt
        }
    }
}
