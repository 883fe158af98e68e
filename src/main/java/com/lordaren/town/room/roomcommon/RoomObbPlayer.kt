/*
 * Plays an M4A backing track through M4aPlayer for a room, and adds volume, pitch shift, a voice
 * effect and switching between the obb and vocal tracks on top of the state kept in
 * AbstractRoomObbPlayer. initAndPlay builds a fresh player, attaches the inner progress, decode
 * and delay listeners, creates the effect controller and prepares the player asynchronously. Its
 * prepare callback records the track info, derives playInfo.mediaBitrate and then calls startSing,
 * after a seek when the track is live. Progress callbacks turn positions into percentages for the
 * listeners, and completion runs stopSing, which detaches everything and clears the player, so
 * every new track needs another initAndPlay. Each state change is gated by StateChecker.isAllowed
 * on the shared state field.
 */
package com.lordaren.town.room.roomcommon

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import appcontext.AppContext
import app.model3.Controller
import app.audio.effect.AudioEffectController
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.decodesdk.M4AInformation
import com.tencent.karaoke.recordsdk.media.OnProgressListener
import com.tencent.karaoke.recordsdk.media.audio.M4aPlayer
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import com.lordaren.town.room.town_room_common.utils.PlaySettingCacheUtil
import app.wns.WnsConfigManager
import stream.DelayListener as OnDecodeListener
import stream.DelayListener2 as OnDelayListener
import event.sendEvent
import playstate.StateChecker
import source.SourceTypeMapper
import stats.StatsReporter
import voice.VoiceTypeReporter
import java.io.File

class RoomObbPlayer : AbstractRoomObbPlayer() {
    /**
     * Never assigned except in the prepare callback, where it is clamped to the prepared track's
     * duration.
     */
    private var position = 0

    /**
     * Non-null from initAndPlay until stopSing; singInfo is only set once prepare succeeds, so
     * both must exist before duration reports anything.
     */
    private var singPlayer: M4aPlayer? = null
    private var singInfo: M4AInformation? = null

    /**
     * Created anew on every initAndPlay and released and nulled by stopSing.
     */
    var audioEffectController: Controller? = null
        private set

    /**
     * Reset to 0 by startSing and set to the player's decoded time just before stopSing drops the
     * player.
     */
    @Volatile
    private var savedPosition: Long = 0
    @Volatile
    private var cachedPitchLevel: Int = 0

    @Volatile
    private var isObbMode: Boolean = true

    /**
     * The last percentage sent to playListeners; only a change fires onPlayProgress again.
     */
    private var lastProgress: Int = 0
    var infoListener: SingInfoListener? = null

    /**
     * Replaced by the scene's reverb id in initAudioEffect and by shiftVoice.
     */
    private var voiceType = 9

    /**
     * Switching scene reloads savedObbVolume for that scene but does not push it to the running
     * player.
     */
    var scene: PlaySettingCacheUtil.Scene = PlaySettingCacheUtil.Scene.KSING_KTV
        set(value) {
            field = value
            savedObbVolume = PlaySettingCacheUtil.getObbVolume(value)
        }

    private var audioManager: AudioManager?

    init {
        // Property initializers do not run the custom setter, so the scene's saved volume is
        // loaded here too.
        savedObbVolume = PlaySettingCacheUtil.getObbVolume(scene)
        audioManager =
            AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Takes a 0–100 value: for example, 80 becomes 0.8 with the config flag on, or 80 / 200 = 0.4
     * with it off. When muted, only the TME_TOWN scene forces silence; other scenes keep the
     * player's current volume, while savedObbVolume is updated in every case.
     */
    @Synchronized
    override fun setObbVolume(volume: Int) {
        savedObbVolume = volume
        val fVolume = volume.toFloat()
        val nVolume = fVolume / 100
        LogUtil.i("RoomObbPlayer", "setObbVolume -> volume:$nVolume")

        if (!mute) {
            // 未开启配置时伴奏音量减半
            val useNormalObbVolume =
                WnsConfigManager.getBoolean2("KTV", "KtvUseNormalObbVolume", false)
            LogUtil.i("RoomObbPlayer", "setObbVolume -> useNormalObbVolume = $useNormalObbVolume")
            if (useNormalObbVolume) {
                setVolume(nVolume)
            } else {
                setVolume(fVolume / 200)
            }
        } else {
            LogUtil.i(
                "RoomObbPlayer", "setObbVolume -> cur is mute, scene = $scene"
            )
            if (scene == PlaySettingCacheUtil.Scene.TME_TOWN) {
                setVolume(0f)
            }
        }
    }

    /**
     * With realSet false the value is only remembered; initAndPlay applies savedObbVolume once a
     * player exists.
     */
    fun updateObbVolume(volume: Int, realSet: Boolean) {
        if (realSet) {
            setObbVolume(volume)
        } else {
            savedObbVolume = volume
        }
    }

    /**
     * Accepts -12 to 12 inclusive. The level is cached before use, so it survives when no player
     * exists yet; it goes both to the player's pitch shift and to the controller's mode.
     */
    @Synchronized
    override fun setPitchLevel(level: Int): Boolean {
        if (level < -12 || level > 12) {
            LogUtil.w(TAG, "setPitchLv() >>> level out of range:$level")
            return false
        }

        cachedPitchLevel = level

        LogUtil.i(TAG, "setPitchLv() >>> level:$level")
        singPlayer?.setPitchShift(level)
        audioEffectController?.setMode(level)

        return true
    }

    /**
     * Does nothing without a player, leaving currentVolume unchanged, which is why initAndPlay
     * reapplies the saved volume afterwards.
     */
    override fun setVolume(volume: Float) {
        if (singPlayer != null) {
            currentVolume = volume
            singPlayer?.setPlayVolume(volume)
        }
    }

    /**
     * Returns the cached level, with or without an effect controller; the controller's state is
     * the voice type set with setState, not the pitch.
     */
    override fun getPitchLevel(): Int {
        if (audioEffectController == null) {
            LogUtil.i(TAG, "getPitchLv() >>> mAudioEffectController is null, cache value $cachedPitchLevel")
            return cachedPitchLevel
        }
        return cachedPitchLevel
    }

    /**
     * Reads 0 before prepare finishes and after stopSing.
     */
    @get:Synchronized
    val duration: Int
        get() = if (singPlayer != null && singInfo != null) singInfo!!.duration else {
            if (singInfo == null) LogUtil.w(TAG, "getDuration -> info is null")
            0
        }

    override fun getObbVolume(): Int = savedObbVolume

    override fun getVolume(): Float = currentVolume

    override fun getVoiceType(): Int = voiceType

    override fun isObbMode(): Boolean = isObbMode

    private val innerProgressListener = object : OnProgressListener {
        override fun onProgressUpdate(position: Int, duration: Int) {
            // In the live case mediaBitrate holds the remaining length, so progress counts from
            // mediaPosition: position 40000, mediaPosition 10000 and bitrate 60000 give 50.
            // Otherwise 30000 of a 120000 duration gives 25.
            val progress: Int =
                if (playInfo.mediaLive && playInfo.mediaBitrate > 0) {
                    (100 * (position - playInfo.mediaPosition) / playInfo.mediaBitrate).toInt()
                } else {
                    position * 100 / duration
                }
            if (progress != lastProgress) {
                lastProgress = progress
                playListeners.forEach {
                    it.onPlayProgress(playInfo.mediaTitle, playInfo.mediaLyricUrl, lastProgress)
                }
                playInfo.mediaRetry = lastProgress
            }

            progressListeners.forEach {
                it?.onProgressUpdate(position, duration)
            }

            // Forces completion once playback runs 2 s past mediaLength; with mediaLength 180000,
            // completion fires when position passes 182000.
            if (playInfo.mediaLength > 0L && position > playInfo.mediaLength + 2000) {
                onComplete()
            }
        }

        // The outer listeners' onComplete runs after stopSing has already released the player and
        // info, so duration and playPosition read 0 by then.
        override fun onComplete() {
            LogUtil.i(TAG, "mInnerOnProgressListener -> onComplete")
            transformState(16)
            stopSing()
            LogUtil.i(TAG, "mInnerOnProgressListener -> call onComplete of outListener")
            progressListeners.forEach {
                it?.onComplete()
            }
        }
    }

    /**
     * Forwards to the base class's decodeListener; when that listener is null, the decoded data is
     * dropped.
     */
    private val innerDecodeListener: OnDecodeListener = object : OnDecodeListener {
        override fun onSeek(time: Int, position: Int) {
            decodeListener?.onSeek(time, position)
        }

        override fun onDecode(buf: ByteArray, count: Int) {
            decodeListener?.onDecode(buf, count)
        }

        override fun onStop() {
            LogUtil.i(TAG, "OnDecodeListener -> onStop")
            decodeListener?.onStop()
        }
    }

    /**
     * delayMs lives in the companion object, so all instances share it; initAndPlay resets it to
     * 0.
     */
    private val innerDelayListener: OnDelayListener = OnDelayListener { delay: Int ->
        LogUtil.i(TAG, "mInnerOnDelayListener -> delay:$delay")
        delayMs = delay.toLong()
    }

    /**
     * The voice type comes from the scene's reverb id and replaces any value shiftVoice stored
     * earlier; the cached pitch is then applied as the mode.
     */
    private fun initAudioEffect() {
        voiceType = PlaySettingCacheUtil.getReverbId(scene)
        val controller = AudioEffectController()
        audioEffectController = controller
        controller.setState(voiceType)
        audioEffectController?.setMode(cachedPitchLevel)
    }

    fun onSingStarted() {

    }

    /**
     * Allowed only from state 2; the state is updated and announced before the player actually
     * pauses.
     */
    @Synchronized
    override fun pauseSing() {
        LogUtil.i(TAG, "pause Sing")
        if (singPlayer == null) return
        if (StateChecker.isAllowed(state, 2)) {
            state = 4
            transformState(4)
            singPlayer!!.pausePlayback()
        } else {
            LogUtil.e(TAG, "State error")
        }
    }

    private fun releaseAudioEffect() {
        audioEffectController?.release()
        audioEffectController = null
    }

    /**
     * Allowed from state 1 or 4, the same states startSing accepts.
     */
    @Synchronized
    override fun resumeSing() {
        LogUtil.i(TAG, "resume Sing")
        if (singPlayer == null) return
        if (StateChecker.isAllowed(state, 1, 4)) {
            state = 2
            transformState(2, true)
            singPlayer?.resumePlayback()
        } else {
            LogUtil.e(TAG, "State error")
        }
    }

    /**
     * Not synchronized. processFrame completes asynchronously; while the state is 4, the progress
     * listeners are also told the new position.
     */
    override fun seekTo(position: Int, onSeekListener: AbstractRoomObbPlayer.PlayerCallback?) {
        LogUtil.i(TAG, "resume Sing")
        if (singPlayer == null) return
        singPlayer?.processFrame(position) {
            onSeekListener?.onComplete()
            if (state == 4) {
                for (listener in progressListeners) {
                    listener?.onProgressUpdate(position, duration)
                }
            }
        }
    }

    /**
     * Called from the prepare callback or after the live seek. The state listeners and the start
     * event fire before startPlayback.
     */
    @Synchronized
    fun startSing() {
        LogUtil.i(TAG, "start Sing")
        if (singPlayer == null) return
        if (StateChecker.isAllowed(state, 1, 4)) {
            state = 2
            for (iStateListener in stateListeners) {
                iStateListener.onStart()
            }
            sendEvent("event_sing_start")
            transformState(2)
            singPlayer?.startPlayback()
            savedPosition = 0
        } else {
            LogUtil.e(TAG, "State error")
        }
    }

    /**
     * isObbMode returns to true even when there is no player. The listeners are detached before
     * stopPlayback, and decodedTimeMs must be read before singPlayer is nulled. A new initAndPlay
     * is needed afterwards.
     */
    @Synchronized
    override fun stopSing() {
        LogUtil.i(TAG, "stop Sing")
        isObbMode = true
        if (singPlayer == null) {
            LogUtil.w(TAG, "stopSing -> player is null")
            return
        }
        if (StateChecker.isAllowed(
                state, 0, 1, 2,
                4, 8, 16, 32
            )
        ) {
            this.state = 8
            transformState(8)
            for (iStateListener in stateListeners) {
                iStateListener.onStop()
            }
            sendEvent("event_sing_stop")
            singPlayer?.setDelayListener2(null)
            singPlayer?.removeDecodeListener(innerDecodeListener)
            singPlayer?.removeProgressListener(innerProgressListener)
            singPlayer?.stopPlayback()

            releaseAudioEffect()
            savedPosition = singPlayer!!.decodedTimeMs.toLong()
            singPlayer = null
            singInfo = null

            playInfo.reset()
            StatsReporter.report("")
        } else {
            LogUtil.e(TAG, "State error")
        }
    }

    /**
     * Returns false without a player and true when the mode is unchanged. Leaving obb mode needs a
     * mediaUrl and no mediaLocalPath. The decode listener is registered again with flag 1 in obb
     * mode and 2 otherwise.
     */
    @Synchronized
    override fun setObbMode(isObbMode: Boolean): Boolean {
        if (singPlayer == null) return false
        if (this.isObbMode == isObbMode) return true

        if (!isObbMode && TextUtils.isEmpty(playInfo.mediaUrl)) return false
        if (!isObbMode && !TextUtils.isEmpty(playInfo.mediaLocalPath)) {
            LogUtil.w(TAG, "not support 版权")
            return false
        }

        this.isObbMode = isObbMode

        if (isObbMode) {
            singPlayer!!.removeDecodeListener(innerDecodeListener)
            singPlayer!!.addDecodeListener(innerDecodeListener, 1.toShort())
        } else {
            singPlayer!!.removeDecodeListener(innerDecodeListener)
            singPlayer!!.addDecodeListener(innerDecodeListener, 2.toShort())
        }
        return singPlayer!!.switchVocal(SourceTypeMapper.convert(isObbMode))
    }

    /**
     * Reads 0 when no player exists.
     */
    @get:Synchronized
    val playPosition: Int
        get() = if (singPlayer == null) 0 else singPlayer!!.playPosition

    /**
     * The type is stored even without a controller, and only an applied change is reported.
     */
    override fun shiftVoice(voiceType: Int) {
        this.voiceType = voiceType
        if (audioEffectController == null) {
            LogUtil.w(TAG, "shift -> has no audio effect controller")
            return
        }
        LogUtil.i(TAG, "shift -> voiceType:$voiceType")
        audioEffectController!!.setState(voiceType)
        VoiceTypeReporter.report(voiceType)
    }

    interface SingInfoListener {
        fun onPrepared(info: M4AInformation?)
    }

    /**
     * Does nothing without a player, and registrations made here are lost when initAndPlay
     * replaces the player.
     */
    override fun addDecodeListener(listener: OnDecodeListener) {
        singPlayer?.addDecodeListener(listener, 1.toShort())
    }

    /**
     * playInfo.mediaId is used as the local file path; a missing file is only logged and loading
     * still goes ahead.
     */
    @Synchronized
    override fun initAndPlay() {
        LogUtil.i(TAG, "init play -> obbPath:${playInfo.mediaId}")

        if (TextUtils.isEmpty(playInfo.mediaId)) return
        if (!File(playInfo.mediaId).exists()) LogUtil.e(TAG, "mObbPath IS NOT EXISTS")
        LogUtil.i(TAG, "current volumn: " + (audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0))
        // Setting state 8 after stopping the old player lets the new prepare callback pass its
        // 0/8/16 state check.
        if (singPlayer != null) {
            LogUtil.i(TAG, "initAndPlay -> stop last player")
            singPlayer?.stopPlayback()
            singPlayer?.removeDecodeListener(innerDecodeListener)
            singPlayer?.removeProgressListener(innerProgressListener)
            singPlayer = null
            state = 8
        }
        // An error from the player sets state 32, which blocks the start check in the prepare
        // callback.
        singPlayer = M4aPlayer(playInfo.mediaId, playInfo.mediaUrl, "", false).apply {
            this.addErrorListener { errorCode ->
                LogUtil.e(TAG, "mM4aPlayer onError : $errorCode")
                this@RoomObbPlayer.state = 32
            }
            setDelayListener2(innerDelayListener)
            addDecodeListener(innerDecodeListener, 1.toShort())
            addProgressListener(innerProgressListener)
        }
        initAudioEffect()

        lastProgress = 0
        delayMs = 0L
        singPlayer?.prepareDeferred(true) { info ->
            LogUtil.i(TAG, "sing player prepared")
            if (info == null) {
                LogUtil.e(TAG, "sing play init error")
                state = 32
                return@prepareDeferred
            }
            singInfo = info
            infoListener?.onPrepared(info)

            // Becomes the denominator for progress: the remaining live length when a live length
            // is known, otherwise the track duration.
            playInfo.mediaBitrate = if (playInfo.mediaLive && playInfo.mediaLength > 0L) {
                (playInfo.mediaLength - playInfo.mediaPosition).toInt()
            } else {
                info.duration
            }

            if (StateChecker.isAllowed(state, 0, 8, 16)) {
                if (singPlayer == null) {
                    LogUtil.i(TAG, "mSingPlayer == null")
                    return@prepareDeferred
                }
                var startPosition = 0
                transformState(1)
                // Starts 3200 ms before the live position, floored at 0: mediaPosition 10000
                // starts at 6800, and 2000 starts at 0.
                if (playInfo.mediaLive && playInfo.mediaPosition > 0L) {
                    if (playInfo.mediaLive) {
                        // 从播放位置前 3200ms 处开始
                        startPosition = (playInfo.mediaPosition - 3200L).coerceAtLeast(0L).toInt()
                    }
                    singPlayer?.processFrame(startPosition) {
                        startSing()
                    }
                } else {
                    startSing()
                    onSingStarted()
                }
            } else {
                LogUtil.e(TAG, "State error")
            }
            position = if (position <= singInfo!!.duration) position else singInfo!!.duration
        }

        // Runs after every initAndPlay, so the pitch goes back to 0 and the cached level is
        // overwritten, while the saved obb volume is reapplied.
        MainThreadUtils.runOnMainThread {
            setPitchLevel(0)
            setObbVolume(savedObbVolume)
        }
    }

    companion object {
        private const val TAG = "RoomObbPlayer"

        private var delayMs = 0L
    }
}
