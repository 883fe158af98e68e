/*
 * Wraps one TXLivePlayer per player id and turns its events into StreamEvent callbacks. A call to
 * load sets the URL state through startUrl, configures the player once through initPlayer and
 * starts playback in loadInner. Playback goes either into a TXCloudVideoView or through a render
 * listener on a shared EGL context. TXEventListener feeds SDK events into streamListener, which
 * updates the shared fields mLoading, retryCount, mReloadTime and the last size before notifying
 * callback. A timer started by startUrl and removed by stopUrl retries failed plays and raises or
 * clears the Loading event, and stop undoes load.
 */
package com.lordaren.live.cdn.player

import android.opengl.GLES20
import android.os.SystemClock
import app.log2.RtcLogger
import app.beacon.BeaconAgent
import app.sharing.StreamEglContext
import app.sharing.TimerScheduler
import com.google.gson.JsonSyntaxException
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.lordaren.karaoke.lib_stream_api.TXLayoutData
import com.lordaren.live.cdn.util.StreamConfig
import com.lordaren.live.cdn.util.StreamUtil
import com.lordaren.rtc.tools.runOnMainThread as runTask
import stream.event.StreamCallback
import stream.event.StreamEvent
import stream.event.StreamListener
import stats.tx.PlayerStats
import stats.tx.DecodeStats
import json.JsonParser
import telemetry.DeviceConfig

/**
 * 每个播放器一个StreamPlayer
 */
class StreamPlayer(
    val playerId: Int,
    val callback: StreamCallback,
    var directRenderView: TXCloudVideoView?
) {
    /**
     * Lazy so the tag includes playerId; it serves both for logging and as the key for the shared
     * EGL context request and release.
     */
    private val TAG: String by lazy { "SL-StreamPlayer-$playerId" }

    private var livePlayer: TXLivePlayer =
        TXLivePlayer(BeaconAgent.instance.context())

    private var playConfig: TXLivePlayConfig? = null

    // 播放参数
    private var volume = 0
    /**
     * A non-null playListener marks the player as already initialised in initPlayer.
     */
    private var playListener: TXEventListener? = null
    private var layoutData: TXLayoutData? = null

    // 播放相关
    private var retryCount = -1
    /**
     * mLoading is true from startPlay until a frame, an audio start, a close or an error; while it
     * is true the timer does nothing.
     */
    private var mLoading: Boolean = false
    /**
     * When true, onClose and onError log and return without reporting; startUrl resets it to
     * false.
     */
    private var mBackground: Boolean = false

    /**
     * Written by load, startUrl and stopUrl, and read again inside the task posted by load and by
     * the timer, so the latest value must be visible there.
     */
    @Volatile
    private var mUrl: String? = null

    /**
     * retryCount is -1 while idle or after success, is set to 3 by the first close or error, and
     * is counted down by the timer; mReloadTime is the elapsed realtime of the last close or
     * error.
     */
    private var mReloadTime: Long = 0
    /**
     * Last reported video size; 0 means no picture has been seen yet, which makes onClose report
     * Fail instead of Disconnect.
     */
    private var mLastWidth = 0
    private var mLastHeight = 0

    /**
     * Runs its body once per instance, guarded by playListener being null; later loads keep the
     * first listener and config even if cdnConfig differs. The stored volume is applied so that an
     * earlier setVolume takes effect.
     */
    fun initPlayer(cdnConfig: DeviceConfig) {
        if (playListener == null) {
            RtcLogger.info(TAG, "initPlayer")
            playListener = TXEventListener(playerId, streamListener)
            livePlayer.setPlayListener(playListener)
            val playConfig = TXLivePlayConfig()
            playConfig.setCacheTime(cdnConfig.sampleInterval)
            playConfig.setAutoAdjustCacheTime(cdnConfig.enableRealtime)
            playConfig.setMaxAutoAdjustCacheTime(cdnConfig.maxRetries)
            playConfig.setMinAutoAdjustCacheTime(cdnConfig.level)
            playConfig.setVideoBlockThreshold(cdnConfig.bufferSize)
            playConfig.setConnectRetryCount(cdnConfig.threshold)
            playConfig.setConnectRetryInterval(cdnConfig.minSamples)
            playConfig.enableAEC(cdnConfig.debugMode)
            playConfig.setEnableMessage(cdnConfig.uploadEnabled)
            livePlayer.setConfig(playConfig) //设置配置
            this.playConfig = playConfig
            livePlayer.setVolume(volume)
        }
    }

    /**
     * In debug builds StreamUtil.cachedValue overrides the request: 1 forces hardware decode on, 2
     * forces it off, and any other value keeps enable. For example, enable=false with cachedValue
     * 1 returns true.
     */
    fun resolveHardwareDecode(enable: Boolean): Boolean {
        var hd = enable
        if (BeaconAgent.instance.isDebug()) {
            if (StreamUtil.cachedValue == 1) {
                hd = true
            } else if (StreamUtil.cachedValue == 2) {
                hd = false
            }
        }
        return hd
    }

    fun load(url: String, conf: DeviceConfig) {
        RtcLogger.info(TAG, "load url: $url, mUrl: $mUrl")
        // The same URL is already active, so repeated loads don't restart the stream.
        if (url == mUrl) {
            return
        }
        // startUrl runs first so that mUrl is set for the check in the posted task and the timer
        // is running.
        startUrl(url)
        initPlayer(conf)
        livePlayer!!.enableHardwareDecode(resolveHardwareDecode(conf.autoReport))
        DecodeStats.setHardwareDecode(resolveHardwareDecode(conf.autoReport))
        if (directRenderView != null) {
            // With a view, playback starts on the main thread; the check drops the task if stop or
            // another load changed mUrl before it ran.
            runTask({
                if (mUrl == url) {
                    loadInner(url)
                }
            })
        } else {
            loadInner(url)
        }
    }

    private fun loadInner(url: String) {
        RtcLogger.info(TAG, "loadInner $url, state ${livePlayer.isPlaying}")
        // Stopping first lets reload reuse this path to restart the same URL.
        if (livePlayer.isPlaying) {
            livePlayer.stopPlay(true)
        }
        if (directRenderView == null) {
            // Without a view, frames arrive as textures in renderListener; the context is
            // requested under TAG, and stop releases it.
            val context = StreamEglContext.requestContext(TAG)
            RtcLogger.info(TAG, " egl share context $context")
            livePlayer.setVideoRenderListener(renderListener, context)
        } else {
            livePlayer.setPlayerView(directRenderView)
        }
        // Set before startPlay so the timer won't retry while this attempt is pending.
        mLoading = true
        livePlayer.startPlay(url, StreamUtil.getStreamType(url))
        BeaconAgent.instance.simpleBeacon("live_cdn_load", getReportSuffix())
    }

    fun stop() {
        // Nothing is loaded, so a repeated stop does nothing.
        if (mUrl == null) {
            return
        }
        RtcLogger.info(TAG, "stop $mUrl, playing ${livePlayer.isPlaying}")
        // stopUrl clears mUrl first, so pending load tasks and the timer stop acting on this URL.
        stopUrl()
        if (livePlayer.isPlaying) {
            livePlayer.stopPlay(true)
        }
        StreamEglContext.releaseTag(TAG)
    }

    fun setPlayerView(view: TXCloudVideoView?) {
        directRenderView = view
        // Only swaps the view; the render path chosen in loadInner changes at the next load or
        // reload.
        livePlayer.setPlayerView(view)
    }

    fun startUrl(url: String) {
        RtcLogger.info(TAG, "startUrl $mUrl -> $url")
        mUrl = url
        // Per-URL reset: no retries are armed and no layout or size is remembered, so the first
        // layout and size of the new stream are always reported.
        retryCount = -1
        mBackground = false
        layoutData = null
        mLastWidth = 0
        mLastHeight = 0
        PlayerStats.bindUrl(url, playerId)
        // The timer added here drives retries and the Loading event until stopUrl removes it.
        TimerScheduler.addTimer(timerListener, 2000)
    }

    fun stopUrl() {
        RtcLogger.info(TAG, "stopUrl $mUrl")
        val url = mUrl
        if (url != null) {
            PlayerStats.unbindUrl(url)
        }
        mUrl = null
        mLoading = false
        TimerScheduler.removeTimer(timerListener)
    }

    private fun reload() {
        // Uses the current URL; after stop it is null and nothing reloads.
        val url = mUrl
        if (url != null) {
            loadInner(url)
        }
    }

    private val streamListener = object : StreamListener {
        // Clearing mLoading lets the timer retry; onPlaying arms the retry count and timestamp.
        override fun onClose() {
            mLoading = false
            if (mBackground) {
                RtcLogger.info(TAG, "disconnect ignore, background")
                return
            }
            onPlaying()
            // 已有画面宽度时视为重连，否则视为失败
            if (mLastWidth > 0) {
                callback.onEvent(StreamEvent.Disconnect)
            } else {
                BeaconAgent.instance.simpleBeacon("live_cdn_fail", getReportSuffix())
                callback.onEvent(StreamEvent.Fail)
            }
        }

        // Same as onClose except that it always reports Fail, without checking for an earlier
        // picture.
        override fun onError() {
            mLoading = false
            if (mBackground) {
                RtcLogger.info(TAG, "play fail ignore, background")
                return
            }
            onPlaying()
            BeaconAgent.instance.simpleBeacon("live_cdn_fail", getReportSuffix())
            callback.onEvent(StreamEvent.Fail)
        }

        override fun onData(data: ByteArray?) {
            if (data == null) return
            // The text is used only to classify the payload; the business branch forwards the
            // original bytes.
            val value = String(data)
            if (value.contains("TencentStreamSEI")) {
                // 忽略 SEI 消息
            } else if (value.contains("canvas")) {
                // A payload containing "canvas" is parsed as TXLayoutData; malformed JSON is
                // dropped silently and unsupported layouts are ignored.
                val layoutData = try {
                    JsonParser().fromJson(value, TXLayoutData::class.java)
                } catch (e: JsonSyntaxException) {
                    return
                }
                if (StreamUtil.isLayoutSupported(layoutData)) {
                    onLayoutChanged(layoutData)
                }
            } else {
                callback.onEvent(StreamEvent.BusinessSei(data))
            }
        }

        override fun onStart() {
            // With a view the SDK draws the video itself and renderListener is unused, so a -1
            // frame marks the first picture and clears loading and retries.
            if (directRenderView != null) {
                onRenderFrame(-1, -1, -1)
            }
            BeaconAgent.instance.simpleBeacon("live_cdn_i_frame", getReportSuffix())
        }

        // Arms retries once per failure streak: -1 becomes 3, while a count already running is
        // kept; the timestamp restarts the 5000 ms wait. For example, an error at time T gives
        // retryCount 3, and the first tick at or after T+5000 reloads with 2 left.
        fun onPlaying() {
            if (retryCount == -1) {
                retryCount = 3
            }
            mReloadTime = SystemClock.elapsedRealtime()
        }

        override fun onStop() {
            // The SDK stop event is reported as FirstAudio and, like a frame, ends the loading
            // state and disarms retries.
            onStopped()
            BeaconAgent.instance.simpleBeacon("live_cdn_audio", getReportSuffix())
        }

        override fun onVideoSize(width: Int, height: Int) {
            onResolutionChange(width, height)
        }
    }

    private val timerListener: TimerScheduler.TimerListener =
        object : TimerScheduler.TimerListener {
            // Holds the last Loading state sent, so each change is reported once rather than on
            // every tick.
            private var loading = false
            override fun onTick() {
                if (mLoading) {
                    return
                }
                val url = mUrl
                if (url.isNullOrEmpty()) {
                    return
                }
                // At most three reloads per streak, each at least 5000 ms after the last close or
                // error; a frame or onStopped sets retryCount to -1 and ends the streak.
                if (retryCount > 0) {
                    if (SystemClock.elapsedRealtime() - mReloadTime >= 5000) {
                        retryCount--
                        reload()
                    }
                }
                // Only self-rendered players show loading, and only while PlayerStats has no trace
                // id for this player; in every other case the state is cleared.
                if (directRenderView == null && PlayerStats.getPlayerTraceId(playerId) == 0) {
                    if (!loading) {
                        RtcLogger.info(TAG, "onTimerEvent: loading true")
                        loading = true
                        callback.onEvent(StreamEvent.Loading(true, mBackground))
                    }
                } else {
                    if (loading) {
                        RtcLogger.info(TAG, "onTimerEvent: loading false")
                        loading = false
                        callback.onEvent(StreamEvent.Loading(false, mBackground))
                    }
                }
            }
        }

    /**
     * 宽高变化时通知回调
     */
    private fun onResolutionChange(width: Int, height: Int) {
        // Zero sizes and repeated sizes are dropped; the fields are updated inside the main-thread
        // task, so the comparison sees the size from the last task that ran.
        if (width == 0 || height == 0) return
        if (mLastWidth == width && mLastHeight == height) return
        runTask({
            RtcLogger.info(
                TAG,
                "onResolutionChange from $mLastWidth*$mLastHeight to $width*$height"
            )
            mLastWidth = width
            mLastHeight = height
            callback.onEvent(StreamEvent.Resolution(width, height))
        })
    }

    private fun onRenderFrame(texture: Int, width: Int, height: Int) {
        mLoading = false
        // glFinish blocks until the GL commands issued on this thread complete, so the texture is
        // finished before the callback receives it.
        GLES20.glFinish()
        callback.onEvent(StreamEvent.VideoFrame(texture, width, height))
        // A rendered frame means playback works, so pending retries are cancelled.
        retryCount = -1
    }

    private fun onStopped() {
        mLoading = false
        callback.onEvent(StreamEvent.FirstAudio)
        retryCount = -1
    }

    private fun reset() {
    }

    private fun onLayoutChanged(data: TXLayoutData) {
        // Relies on TXLayoutData equality, so an identical layout repeated in every message is
        // reported once.
        if (data == layoutData) {
            return
        }
        RtcLogger.info(TAG, "onLayoutChanged: $layoutData  --->  $data")
        layoutData = data
        // A layout that arrives after stop is stored but not reported.
        if (mUrl != null) {
            callback.onEvent(StreamEvent.Layout(data))
        }
    }

    private fun getReportSuffix(): String {
        val url = mUrl
        // Example: no view and an H.265 URL give "self_render_265"; a view and no URL give
        // "sdk_render_null".
        val type = "${if (directRenderView == null) "self_render" else "sdk_render"}${
            if (url != null) {
                if (StreamConfig.instance.isH265Url(url)) "_265" else "_264"
            } else {
                "_null"
            }
        }"
        return type
    }

    /**
     * CDN直播流渲染回调
     */
    private val renderListener = object : TXLivePlayer.ITXLivePlayVideoRenderListener {
        override fun onRenderVideoFrame(texture: TXLivePlayer.TXLiteAVTexture?) {
            // Null textures are ignored; each frame is counted in stats, may report a size change
            // and then goes through onRenderFrame.
            texture?.let {
                RtcLogger.log(
                    TAG,
                    "mFrameListener texture " + texture.textureId + ", size " + texture.width
                        .toString() + " * " + texture.height
                )
                PlayerStats.onFrame(playerId)
                onResolutionChange(texture.width, texture.height)
                onRenderFrame(texture.textureId, texture.width, texture.height)
            }
        }
    }

    fun setVolume(volume: Int) {
        RtcLogger.info(TAG, "setVolume $volume")
        // Stored as well so that initPlayer can apply it to the player.
        this.volume = volume
        livePlayer?.setVolume(volume)
    }

    fun getVolume(): Int = volume
}
