/*
 * Translates between the TRTC SDK's raw types and the app's frame, stats and error types.
 * toAudioFrame and toVideoFrame take a per-thread reusable frame from the two ThreadLocal caches
 * and overwrite it through copyAudioFrame or copyVideoFrame. The to* helpers map app codes back to
 * TRTC codes and exactly invert the mappings in copyVideoFrame. Statistics, SDK errors and
 * throttled diagnostic logs are handled here too.
 */
package app.trtc

import android.os.Bundle
import app.log2.logDebug
import app.log2.logInfo
import app.log2.logWarn
import app.log2.shouldLogNow
import app.media.frame.AudioFrame
import app.media.frame.VideoFrame
import app.rtc.stats.ErrorInfo
import app.rtc.stats.LocalQualityStats
import app.rtc.stats.MixTranscodingConfig
import app.rtc.stats.QualityStats
import app.rtc.stats.RemoteQualityStats
import rtc.callback2.RoomEventObserver
import rtc.engine.RtcEngine
import rtcsdk.RawAudioFrame
import rtcsdk.RawVideoFrame
import rtcsdk.TranscodingConfig
import rtcsdk.TrtcStatistics
import com.tencent.liteav.audio.TXAudioEffectManager

class TrtcHelper {
    companion object

    /**
     * Each thread gets its own AudioFrame here, created by AudioFrameCache.initialValue on its
     * first get.
     */
    private val audioFrameCache = AudioFrameCache()
    private val videoFrameCache = VideoFrameCache()

    /**
     * Returns null when trtcStats is null. Loss figures are multiplied by 100 and each stream type
     * goes through mapStreamType. A null localStreams or remoteStreams list is passed on as null,
     * not as an empty list.
     */
    fun buildStatistics(trtcStats: TrtcStatistics?, recvSpeed: Long, sdkVersion: String): QualityStats? {
        trtcStats ?: return null
        return QualityStats(
            1,
            RtcEngine.statsId(),
            sdkVersion,
            trtcStats.appCpu,
            trtcStats.systemCpu,
            trtcStats.rtt,
            trtcStats.upLoss * 100,
            trtcStats.downLoss * 100,
            recvSpeed,
            null,
            0,
            trtcStats.localStreams?.map {
                LocalQualityStats(
                    mapStreamType(it.streamType),
                    it.videoFPS,
                    it.audioBitrate,
                    it.videoBitrate,
                    it.videoWidth,
                    it.videoHeight,
                    -1
                )
            },
            trtcStats.remoteStreams?.map {
                RemoteQualityStats(
                    mapStreamType(it.streamType),
                    it.roomUID,
                    it.finalLoss * 100,
                    it.audioBitrate,
                    it.videoFPS,
                    it.audioSampleRate,
                    it.videoBitrate,
                    it.videoWidth,
                    it.videoHeight,
                    it.jitterBufferDelay,
                    it.point2PointDelay,
                    -1
                )
            }
        )
    }

    fun buildConfig(config: MixTranscodingConfig): TranscodingConfig? {
        return null
    }

    // Maps a TRTC stream type to the app's stream type code.
    fun mapStreamType(trtcStreamType: Int): Int {
        // Example: TRTC type 0 becomes 1 and 2 becomes 3; any other value becomes 0.
        return when (trtcStreamType) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 0
        }
    }

    // Maps the app's buffer type code back to the TRTC buffer type.
    fun toTrtcBufferType(src: Int): Int {
        // Inverse of the bufferType mapping in copyVideoFrame: 1 and 3 swap and 2 stays 2.
        return when (src) {
            1 -> 3
            2 -> 2
            3 -> 1
            else -> 0
        }
    }

    // Maps the app's pixel format code back to the TRTC pixel format.
    fun toTrtcPixelFormat(src: Int): Int {
        // Inverse of the pixelFormat mapping in copyVideoFrame; for example app 9 maps back to
        // TRTC 5.
        return when (src) {
            1 -> 1
            2 -> 4
            3 -> 2
            4 -> 3
            9 -> 5
            else -> 0
        }
    }

    /**
     * Unrecognised values fall back to TXLiveVoiceChangerType_0, the same result as 0. Example: 3
     * gives TXLiveVoiceChangerType_4.
     */
    fun toVoiceChangerType(voiceType: Int): TXAudioEffectManager.TXVoiceChangerType {
        return when (voiceType) {
            0 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0
            1 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_2
            2 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_3
            3 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_4
            4 -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_6
            else -> TXAudioEffectManager.TXVoiceChangerType.TXLiveVoiceChangerType_0
        }
    }

    /**
     * Every field of dst is assigned, so a reused frame keeps nothing from its last use. length
     * comes from the data size and is 0 when data is null.
     */
    fun copyAudioFrame(src: RawAudioFrame, dst: AudioFrame) {
        dst.data = src.data
        dst.length = src.data?.size ?: 0
        dst.sampleRate = src.sampleRate
        dst.channels = src.channel
        dst.timestamp = src.timestamp
        dst.extraData = src.extraData
    }

    /**
     * isRemote changes only the wording of the warning logged for an unknown code.
     */
    fun copyVideoFrame(src: RawVideoFrame, dst: VideoFrame, isRemote: Boolean) {
        dst.bufferType = when (src.bufferType) {
            1 -> 3
            2 -> 2
            3 -> 1
            else -> {
                if (isRemote) {
                    logWarn(
                        "TRTCHelper",
                        "TRTC",
                        "copyVideoFrame",
                        "REMOTE frame come copyVideoFrame src.bufferType[${src.bufferType}] is UNKNOWN."
                    )
                } else {
                    logWarn(
                        "TRTCHelper",
                        "TRTC",
                        "copyVideoFrame",
                        "LOCAL frame come copyVideoFrame src.bufferType[${src.bufferType}] is UNKNOWN."
                    )
                }
                0
            }
        }
        // Example: TRTC 4 becomes app 2 and TRTC 5 becomes 9.
        dst.pixelFormat = when (src.pixelFormat) {
            1 -> 1
            2 -> 3
            3 -> 4
            4 -> 2
            5 -> 9
            else -> {
                if (isRemote) {
                    logWarn(
                        "TRTCHelper",
                        "TRTC",
                        "copyVideoFrame",
                        "REMOTE frame come copyVideoFrame src.pixelFormat[${src.pixelFormat}] is UNKNOWN."
                    )
                } else {
                    logWarn(
                        "TRTCHelper",
                        "TRTC",
                        "copyVideoFrame",
                        "LOCAL frame come copyVideoFrame src.pixelFormat[${src.pixelFormat}] is UNKNOWN."
                    )
                }
                0
            }
        }
        // With no texture, textureId is 0 and eglContext is null; otherwise sharedContext is used
        // when eglContext is null.
        dst.textureId = src.texture?.textureId ?: 0
        dst.eglContext = src.texture?.eglContext ?: src.texture?.sharedContext
        dst.data = src.data
        dst.buffer = src.buffer
        dst.timestamp = src.timestamp
        dst.width = src.width
        dst.height = src.height
        dst.rotation = src.rotation
    }

    /**
     * Returns this thread's shared frame, so the next conversion on the same thread overwrites it.
     * Copy out any values that must outlive that call.
     */
    fun toAudioFrame(frame: RawAudioFrame): AudioFrame {
        return getTempAudioFrame().apply { copyAudioFrame(frame, this) }
    }

    fun toVideoFrame(frame: RawVideoFrame, isRemote: Boolean): VideoFrame {
        return getTempVideoFrame().apply { copyVideoFrame(frame, this, isRemote) }
    }

    /**
     * initialValue supplies a frame on the first get, so this fallback runs only when null was
     * stored for this thread. It logs and then stores a fresh frame for later calls.
     */
    fun getTempAudioFrame(): AudioFrame {
        return audioFrameCache.get() ?: run {
            logWarn(
                "TRTCHelper",
                "TRTC",
                "getOrCreateTempAudioFrame",
                "has no cached audio frame for current thread."
            )
            AudioFrame().also { audioFrameCache.set(it) }
        }
    }

    fun getTempVideoFrame(): VideoFrame {
        return videoFrameCache.get() ?: run {
            logWarn(
                "TRTCHelper",
                "TRTC",
                "getOrCreateTempVideoRenderFrame",
                "has no cached video frame for current thread."
            )
            VideoFrame().also { videoFrameCache.set(it) }
        }
    }

    /**
     * Listed codes go to onPublishError, -3325 goes to onPlayError and all others go to onError,
     * each with its own app code. The SDK code, msg and info are passed through. A null callback
     * drops the error.
     */
    fun dispatchError(code: Int, msg: String?, info: Bundle?, callback: RoomEventObserver?) {
        when (code) {
            -100018, -100013, -100006,
            -3308, -3301,
            -3320, -3319, -3318, -3317, -3316 -> {
                // Example: code -3308 yields ErrorInfo(-60011001, -3308, msg, info).
                callback?.onPublishError(
                    ErrorInfo(
                        -60011001,
                        code,
                        msg,
                        info
                    )
                )
            }
            -3325 -> {
                callback?.onPlayError(
                    ErrorInfo(
                        -60011002,
                        code,
                        msg,
                        info
                    )
                )
            }
            else -> {
                callback?.onError(
                    ErrorInfo(
                        -60001000,
                        code,
                        msg,
                        info
                    )
                )
            }
        }
    }

    /**
     * Logs only when RtcEngine.isLogEnabled() is true and shouldLogNow allows it. nodeName is also
     * the last shouldLogNow argument and the tag.
     */
    fun logAudioFrame(nodeName: String, frame: RawAudioFrame, userId: String? = null) {
        if (!RtcEngine.isLogEnabled()) return
        if (shouldLogNow("TRTCHelper", "TRTC", nodeName, 10_000, nodeName)) {
            logDebug(
                "TRTCHelper",
                "TRTC",
                nodeName,
                "sampleRate[${frame.sampleRate}], channel[${frame.channel}], data.size[${frame.data?.size}], timestamp[${frame.timestamp}], userId[$userId]",
                tag = nodeName
            )
        }
    }

    /**
     * Does not check RtcEngine.isLogEnabled; only shouldLogNow decides whether this logs.
     */
    fun logSendAudioFrame(nodeName: String, audioFrame: AudioFrame) {
        if (shouldLogNow(nodeName, "TRTC", "sendCustomAudioFrame", 10_000)) {
            logInfo(
                nodeName,
                "TRTC",
                "sendCustomAudioFrame",
                "sendCustomAudioData",
                listOf(
                    "sampleRate" to audioFrame.sampleRate,
                    "channels" to audioFrame.channels,
                    "len" to audioFrame.length,
                    "timestamp" to audioFrame.timestamp,
                    "data.size" to audioFrame.data?.size
                )
            )
        }
    }

    /**
     * Logs the converted app codes for buffer type and pixel format, not the raw TRTC codes.
     */
    fun logSendVideoFrame(nodeName: String, videoFrame: VideoFrame) {
        if (shouldLogNow(nodeName, "TRTC", "sendCustomVideoFrame", 10_000)) {
            logInfo(
                nodeName,
                "TRTC",
                "sendCustomVideoFrame",
                "sendCustomVideoData",
                listOf(
                    "bufferType" to videoFrame.bufferType,
                    "pixelFormat" to videoFrame.pixelFormat,
                    "width" to videoFrame.width,
                    "height" to videoFrame.height,
                    "rotation" to videoFrame.rotation,
                    "timestamp" to videoFrame.timestamp,
                    "data.size" to videoFrame.data?.size,
                    "textureId" to videoFrame.textureId
                )
            )
        }
    }

    /**
     * Local and remote frames pass different keys to shouldLogNow and use them as the tag.
     */
    fun logVideoRender(
        isRemote: Boolean,
        roomUID: String?,
        streamType: Int,
        frame: RawVideoFrame
    ) {
        if (!RtcEngine.isLogEnabled()) return
        val key = if (isRemote) "REMOTE" else "LOCAL"
        if (shouldLogNow(
                "TRTCHelper",
                "TRTC",
                "logVideoRenderFrame",
                10_000,
                key
            )
        ) {
            logDebug(
                "TRTCHelper",
                "TRTC",
                "logVideoRenderFrame",
                "$key, roomUID[$roomUID], streamType[$streamType], bufferType[${frame.bufferTypeName}], pixelFormat[${frame.pixelFormatName}], " +
                        "timestamp[${frame.timestamp}], width[${frame.width}], height[${frame.height}], rotation[${frame.rotation}], " +
                        "data.size[${frame.data?.size}], buffer.size[${frame.buffer?.capacity()}], textureId[${frame.texture?.textureId}]",
                tag = key
            )
        }
    }

    /**
     * Names raw TRTC pixel format codes for logVideoRender: 0 reads UNKNOWN and codes outside 0..5
     * read NONE.
     */
    val RawVideoFrame.pixelFormatName: String
        get() {
            return when (pixelFormat) {
                0 -> "UNKNOWN"
                1 -> "I420"
                2 -> "TEXTURE_2D"
                3 -> "TEXTURE_EXTERNAL_OES"
                4 -> "NV21"
                5 -> "RGBA"
                else -> "NONE"
            }
        }

    /**
     * Names raw TRTC buffer type codes: 0 reads UNKNOWN and codes outside 0..3 read NONE.
     */
    val RawVideoFrame.bufferTypeName: String
        get() {
            return when (this.bufferType) {
                0 -> "UNKNOWN"
                1 -> "BYTE_BUFFER"
                2 -> "BYTE_ARRAY"
                3 -> "TEXTURE"
                else -> "NONE"
            }
        }
}
