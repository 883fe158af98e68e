/*
 * Adapts a TRTCCloud instance to the RoomWrapper interface, covering room entry and switching,
 * audio and video push and pull, custom capture and rendering, recording, messaging and
 * statistics. App calls are logged and then forwarded to the cloud or to TrtcConfigMgrImpl. SDK
 * events come in through trtcListener and the video render and audio frame listeners, which
 * convert them and pass them on to the observer, frame callbacks and role switcher held in fields.
 * The latest statistics snapshot is shared by network quality reporting, receive speed tracking
 * and getQualityStats. Construction registers the listener and builds the config and role helpers.
 * destroyRTCInstance drops callbacks, stops media, exits the room and destroys either the shared
 * instance or the sub cloud.
 */
package com.lordaren.rtc.trtc

import android.os.Bundle
import android.view.ViewGroup
import rtc.callback2.FrameProvider
import rtc.callback2.RecordCallback
import rtc.callback2.RoomEventObserver
import rtc.callback2.SpeedTestCallback
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudListener
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.trtc.config.TrtcConfigMgrImpl
import app.render2.RemoteVideoRender
import app.render2.RoleSwitcher
import rtc.engine.RtcEngine
import app.media.frame.AudioFrame
import app.media.frame.VideoFrame
import app.trtc.TrtcHelper
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import rtc.callback.ExtraDataListener
import rtc.callback.RoleCallbacks
import rtc.callback.RoleSwitchAdapter
import rtc.callback.RoleSwitchListener
import app.log2.RtcLogger
import media.AudioFormat
import app.rtc.stats.AudioUploadStreamParam
import app.rtc.stats.ErrorInfo
import app.rtc.stats.MixTranscodingConfig
import app.rtc.stats.NetworkQualityInfo
import app.rtc.stats.OtherRoomInfo
import app.rtc.stats.QualityStats
import app.rtc.stats.RenderContext
import app.rtc.stats.RtcBaseParams
import app.rtc.stats.RtcCounters
import app.rtc.stats.RtcSessionInfo
import app.rtc.stats.SpeedTestParam
import app.rtc.stats.SpeedTestResult
import app.rtc.stats.VideoStreamParam
import org.json.JSONException
import org.json.JSONObject
import app.rtc.model.RTCRoomInfo
import app.audio.callback.AudioFrameCallback
import app.audio.callback.RoomFrameCallback
import app.audio.callback.VideoProcessor
import service.RoomWrapper
import service.VideoCaptureCallback
import storage.LogDirs
import x8.b_2
import x8.c_2
import x8.e_2
import x8.h_2
import x8.j_2
import x8.l_2
import x8.n_2
import x8.o_2
import x8.p_2
import x8.s_2
import x8.t_2
import x8.u_2

/**
 * A wrapper built with a TRTCCloud argument counts as a sub cloud and is released as one in
 * destroyRTCInstance. Without an argument it uses the process-wide shared instance. The class is
 * also a coroutine scope on the main dispatcher.
 */
class RtcServiceTRTCWrapperImp(trtcCloud: TRTCCloud? = null) : RoomWrapper,
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Set once in init, either to the injected cloud or to the shared instance; every SDK call in
     * this class goes through it.
     */
    private lateinit var mTrtcCloud: TRTCCloud
    /**
     * The last sub cloud created by rtcInstanceForSubCloud, or null when that creation failed; the
     * sub cloud itself is driven by the separate wrapper returned there.
     */
    private var mSubCloud: TRTCCloud? = null
    /**
     * True whenever a cloud was injected through the constructor; destroyRTCInstance uses it to
     * choose between destroySubCloud and destroySharedInstance.
     */
    private val mIsSubCloud: Boolean = trtcCloud != null
    /**
     * The role reported by curRoleType. It starts at 21. enterRoom and switchRoom overwrite it
     * with the raw scene value, and switchRole(Int) overwrites it with the requested role, which
     * that method compares against to skip repeats.
     */
    private var mRoleType:Int = 21

    /**
     * Receiver of converted audio frames. While it is non-null, setAudioProcessor and
     * startPushAudio register trtcAudioFrameListener with the cloud.
     */
    private var mOnAudioFrameProcessor: AudioFrameCallback? = null
    /**
     * Config helper wrapping the cloud. It is null after destroyRTCInstance, so every call through
     * it uses ?. and does nothing from then on.
     */
    private var mTrtcConfig: TrtcConfigMgrImpl? = null
    /**
     * The latest statistics snapshot from onStatistics. onNetworkQuality reports nothing until it
     * is set, onStatistics diffs against it to compute recvSpeed, and getQualityStats builds its
     * result from it.
     */
    private var mLocalTrtcQuality: u_2? = null
    /**
     * The last round-trip value passed to onQualityChanged; a quality level of 0 leaves it at its
     * previous value.
     */
    private var mTrtcNetworkRtt:Int =0
    /**
     * Observer for room events. It is null until setRTCCallback runs and again after
     * destroyRTCInstance, and every forwarded event is dropped while it is null.
     */
    private var mRtcCallback: RoomEventObserver? = null
    /**
     * Room parameters from the last enterRoom or switchRoom; onEnterRoom reads them to update the
     * role switcher's role and control role.
     */
    private var mRtcEnterParam: RTCRoomInfo? = null

    // 是否接收远端视频流(默认自动接受)
    private var videoRecvAuto:Boolean = true
    // 是否接收远端音频流(默认自动接受)
    private var audioRecvAuto:Boolean = true

    // 本地视频回调相关
    private var mLocalVideoBufferType = 0
    /**
     * Local render format exactly as the caller gave it; setLocalVideoRender converts it to SDK
     * values.
     */
    private var mLocalVideoPixelFormat = 0
    /**
     * Receiver of local frames from trtcLocalVideoRenderListener; startPushVideo also checks it to
     * warn when a view is set at the same time.
     */
    private var mLocalVideoRender: RoomFrameCallback? = null
    /**
     * Written by both enableCustomVideoCapture overloads and read in onFirstVideoFrame, where it
     * decides whether a null user id falls back to mCurUserMuid.
     */
    @Volatile
    private var enableLocalVideoCapture: Boolean = false
    // 远程视频回调相关
    private var mRemoteVideoBufferType = 0
    /**
     * Remote render format stored by setRemoteVideoRender. Only startPullVideo applies it, per
     * user, so a change affects users pulled afterwards.
     */
    private var mRemoteVideoPixelFormat = 0
    /**
     * Receiver of remote frames. In startPullVideo, whether it is set decides if the SDK render
     * listener is attached and how remoteVideoStreamRender starts.
     */
    private var mRemoteVideoRender: RoomFrameCallback? = null
    /**
     * Recording callback set by startLocalRecording; it gets onRecordFinished or onRecordError
     * from the local record events.
     */
    private var localRecordingCallback: RecordCallback? = null

    /**
     * Set once onUpdateNetworkTime reports errCode 0. Nothing in this class clears it, so from
     * then on getNtpTimestamp reads the network time directly.
     */
    private var mNtpTimeReady = false
    /**
     * Time of the last retry made in getNtpTimestamp, used to keep retries more than 2000 ms
     * apart; 0 means no retry has been made yet.
     */
    private var mLastRequestNtpTime: Long = 0
    /**
     * Computed in onStatistics from two consecutive snapshots and passed to buildStatistics in
     * getQualityStats; it is never negative.
     */
    private var recvSpeed: Long = 0
    /**
     * Source asked in onLocalProcessedAudioFrame for data to attach to each processed frame; when
     * it is null, that frame field becomes null.
     */
    private var tlvDataSource: FrameProvider? = null
    /**
     * Converts between SDK and app types for frames, formats and configs, builds statistics and
     * dispatches SDK errors.
     */
    private val mTRTCHelper = TrtcHelper()

    /**
     * Receiver for onReceiveAudioPacketExtraData; whether it is null also decides the value handed
     * to the config in setAudioPacketExtraDataListener.
     */
    private var mTRTCAudioPkgListener: ExtraDataListener? = null

    /**
     * True after an onEnterRoom with a positive elapsed time; false after a failed entry or an
     * onExitRoom.
     */
    private var mEnterRoomSuccess: Boolean = false
    /**
     * One map reused for every onUserVoiceVolume: it is cleared, refilled and the same instance is
     * passed to the observer, so an observer that keeps the reference sees it change on the next
     * report.
     */
    @Volatile
    private var mVolumeMap: HashMap<String?, Int?> = HashMap()
    private var mSystemVolumeType = 2

    /**
     * User id that onFirstVideoFrame reports when the SDK passes a null id while custom capture is
     * off; enterRoom and switchRoom set it from the room parameters.
     */
    private var mCurUserMuid: String = ""
    /**
     * Pending speed test callback. onSpeedTest delivers to it once and then clears it, so only the
     * first result is reported.
     */
    private var mOnRtcSpeedTestResultCallback: SpeedTestCallback? = null
    /**
     * A single frame object reused by every getCustomAudioRenderingWithBuffer call instead of a
     * new one per call.
     */
    private var mAudioRenderingBuffer = b_2()

    /**
     * Handles role switches and their results. It is initialised with the cloud and config in
     * init, updated after room entry and released in destroyRTCInstance.
     */
    private val roleSwitcher: RoleSwitcher = RoleSwitcher()
    /**
     * Parameters built by the last enterRoom or switchRoom; switchRoom copies three of its fields
     * into the switch config.
     */
    private var mTrtcParams: h_2? = null

    /**
     * Manages remote views per user. Because it is a val built from the cloud, init must assign
     * it.
     */
    private val remoteVideoStreamRender: RemoteVideoRender


    companion object {
        const val TAG = "RtcServiceTRTCWrapperImp"

    }

    /**
     * Turns the mixed playback audio callback on or off through the experimental JSON API, sending
     * forceCallbackMixedPlayAudioFrame with enable 1 or 0 under "params". It runs before every
     * enterRoom and after setMixedPlayAudioFormat. JSON or SDK exceptions are logged and
     * swallowed, so a failure shows up only in the log.
     */
    private fun enableMixedPlayAudioFrame(enable: Boolean) {
        val param = JSONObject()
        try {
            param.put("api", "forceCallbackMixedPlayAudioFrame")
            val paramInfo = JSONObject()
            paramInfo.put("enable", if (enable) 1 else 0)
            param.put("params", paramInfo)
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "setupBeforePushAudio",
                params = listOf("api" to "forceCallbackMixedPlayAudioFrame", "enable" to enable)
            )
            mTrtcCloud.callExperimentalAPI(param.toString())
        } catch (e: Exception) {
            RtcLogger.logError(
                tagPrefix = TAG,
                tag = "TRTC",
                method = "callExperimentalAPI",
                desc = "callExperimentalAPI error",
                e = e
            )
        }

    }

    /**
     * Registers a global listener that sets mNtpTimeReady when the network time sync succeeds,
     * then starts the sync. onEnterRoom calls it after every entry attempt and onExitRoom removes
     * the listener again. A failed sync leaves the flag false, which makes getNtpTimestamp retry.
     */
    private fun initNtpTime() {

        // TXLiveBase.setListener is a static call, so the wrapper that calls this last owns the
        // listener.
        TXLiveBase.setListener(object : TXLiveBaseListener() {
            override fun onUpdateNetworkTime(errCode: Int, errMsg: String?) {
                RtcLogger.logDebug(
                    tag = "TRTC",
                    tagPrefix = TAG,
                    method = "onUpdateNetworkTime",
                    params = listOf("errCode" to errCode, "errMsg" to errMsg)
                )

                if (errCode == 0) {
                    RtcLogger.logDebug(
                        tag = "TRTC",
                        tagPrefix = TAG,
                        method = "onUpdateNetworkTime",
                        params = listOf(
                            "ntpTime" to TXLiveBase.getNetworkTimestamp()
                        )
                    )
                    mNtpTimeReady = true
                }
            }
        })
        // Comes after setListener so the result of this request has a receiver.
        TXLiveBase.updateNetworkTime()
    }

    /**
     * Builds the JSON string passed as the last room parameter argument. A mode of 0 returns null.
     * Any other mode is nested under Str_uc_params, for example mode 1 gives
     * {"Str_uc_params":{"pure_audio_push_mod":1}}. If building fails, the exception is printed and
     * whatever was put so far is still returned.
     */
    private fun obtainPureAudioPushMod(pureAudioPushMode: Int): String? {
        if (0 == pureAudioPushMode) {
            RtcLogger.logVerbose(tag = "TRTC", tagPrefix = TAG, method = "obtainPureAudioPushMod ignore")
            return null
        }
        val param = JSONObject()
        val paramObj = JSONObject()
        try {
            paramObj.put("pure_audio_push_mod", pureAudioPushMode)
            param.put("Str_uc_params", paramObj)

            RtcLogger.logVerbose(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "obtainPureAudioPushMod",
                desc = "纯音频推流参数： $param"
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return param.toString()
    }

    /**
     * Configures SDK logging on every construction, before the cloud is obtained. The directory
     * comes from LogDirs and is skipped when null, the level is 0, console output is on only in
     * debug mode, and compression is on. Any exception is logged and construction carries on.
     */
    private fun setLogPath() {
        try {
            val logDirectory = LogDirs.instance.getDir(1)
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "setLogPath",
                desc = "logDirectory: $logDirectory"
            )
            if (logDirectory != null) {
                TRTCCloud.setLogDirPath(logDirectory)
            }
            TRTCCloud.setLogLevel(0);
            if (RtcEngine.wrapper.isDebugMode()) {
                TRTCCloud.setConsoleEnabled(true);
            } else {
                TRTCCloud.setConsoleEnabled(false);
            }
            TRTCCloud.setLogCompressEnabled(true)
        } catch (e: java.lang.Exception) {
            RtcLogger.logError(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "setLogPath",
                desc = "setLogPath ERROR",
                e = e
            )
        }
    }

    /**
     * Receives every room-level SDK event and turns it into RoomEventObserver calls, mostly null
     * on success and an ErrorInfo holding a fixed code plus the SDK code otherwise. init registers
     * it and destroyRTCInstance removes it.
     */
    private val trtcListener = object : TRTCCloudListener() {
        override fun onConnectOtherRoom(roomUID: String?, errCode: Int, errorMsg: String?) {
            if (errCode == 0) {
                mRtcCallback?.onSdkError(null)
            } else {
                mRtcCallback?.onSdkError(ErrorInfo(-60041001,errCode,errorMsg))
            }
        }

        override fun onDisConnectOtherRoom(errCode: Int, errorMsg: String?) {
            if (errCode == 0) {
                mRtcCallback?.onRoomError(null)
            } else {
                mRtcCallback?.onRoomError(ErrorInfo(-60041002,errCode,errorMsg))
            }
        }

        override fun onEnterRoom(elapsed: Long) {
            super.onEnterRoom(elapsed)
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onEnterRoom",
                params = listOf("elapsed" to elapsed)
            )
            // Only a positive elapsed value counts as success; zero or negative sets the flag
            // false and skips the post-entry setup below.
            mEnterRoomSuccess = elapsed > 0
            if (elapsed > 0) {
                if (mTrtcCloud != null) {
                    // Starts volume reports at a 1000 ms interval, which feed onUserVoiceVolume.
                    mTrtcCloud.enableAudioVolumeEvaluation(1000)
                }

                // A missing scene passes -1 to the role switcher.
                roleSwitcher.updateRole(mRtcEnterParam?.scene ?: -1)
                roleSwitcher.updateControlRole(mRtcEnterParam?.controlRole)

                mRtcCallback?.onPublishError(null)
            }
            // The NTP sync is requested after every entry attempt, whether or not it succeeded.
            initNtpTime()
        }

        override fun onError(errCode: Int, errMsg: String?, bundle: Bundle?) {
            super.onError(errCode, errMsg, bundle)
            RtcLogger.logError(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onError",
                desc = "trtc onError",
                params = listOf("errCode" to errCode, "errMsg" to errMsg, "bundle" to bundle)
            )
            // The helper turns the SDK error into observer calls.
            mTRTCHelper.dispatchError(errCode, errMsg, bundle, mRtcCallback)
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onExitRoom",
                params = listOf("reason" to reason)
            )
            mEnterRoomSuccess = false

            mRtcCallback?.onPlayError(null)
            // Removes the global network time listener set by initNtpTime; mNtpTimeReady keeps
            // whatever value it had.
            TXLiveBase.setListener(null)
        }

        override fun onFirstAudioFrame(roomUID: String?) {
            super.onFirstAudioFrame(roomUID)
            roomUID?.let {
                mRtcCallback?.onRemoteVideoStart(it)
            }
        }

        override fun onFirstVideoFrame(roomUID: String?, streamType: Int, width: Int, height: Int) {
            super.onFirstVideoFrame(roomUID, streamType, width, height)
            // With custom capture on, events without a user id are dropped; with it off, a null id
            // is reported as mCurUserMuid.
            if (enableLocalVideoCapture) {
                roomUID?.let { mRtcCallback?.onRemoteVideoSize(it, width, height)}
            }else{
                mRtcCallback?.onRemoteVideoSize(roomUID?:mCurUserMuid, width, height)
            }
        }

        // A successful start is only logged; only a failure reaches the recording callback, as an
        // error carrying the SDK code.
        override fun onLocalRecordBegin(errCode: Int, storagePath: String?) {
            RtcLogger.log(
                level = if (errCode == 0) 4 else 6,
                tagPrefix = TAG,
                tag = "TRTC",
                method = "onLocalRecordBegin",
                desc = "local record begin, errCode: $errCode, storagePath: $storagePath"
            )
            if (errCode != 0) {
                localRecordingCallback?.onRecordError(
                    TMERTCException(
                        -60061001,
                        errCode,
                        "onLocalRecordBegin error"
                    )
                )
            }
        }

        // On success the storage path goes to onRecordFinished; on failure the callback gets an
        // error with the SDK code.
        override fun onLocalRecordComplete(errCode: Int, storagePath: String?) {
            RtcLogger.log(
                level = if (errCode == 0) 4 else 6,
                tagPrefix = TAG,
                tag = "TRTC",
                method = "onLocalRecordComplete",
                desc = "local record complete, errCode: $errCode, storagePath: $storagePath"
            )
            if (errCode == 0) {
                localRecordingCallback?.onRecordFinished(storagePath)
            } else {
                localRecordingCallback?.onRecordError(
                    TMERTCException(
                        -60061001,
                        errCode,
                        "onLocalRecordComplete error"
                    )
                )
            }
        }

        // Recording progress is only logged and never forwarded.
        override fun onLocalRecording(duration: Long, storagePath: String?) {
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onLocalRecording",
                desc = "local recording, duration: $duration, storagePath: $storagePath"
            )
        }

        // Needs a statistics snapshot first, so quality events that arrive before the first
        // onStatistics are ignored. For levels 1 to 4 and unknown levels the round-trip value
        // comes from the snapshot's e, levels 5 and 6 pin it to 460, and level 0 keeps the old
        // value. The level is then bucketed by transNetQuality, so level 3 with e = 80 reports
        // (80, 2).
        override fun onNetworkQuality(
            localQuality: j_2,
            remoteQuality: java.util.ArrayList<j_2>?
        ) {
            super.onNetworkQuality(localQuality, remoteQuality)
            mLocalTrtcQuality?.let {
                when (localQuality.b) {
                    0 -> {
                    }

                    1, 2, 3, 4 ->
                        mTrtcNetworkRtt = it.e

                    5, 6 -> {
                        mTrtcNetworkRtt = 460
                    }

                    else -> {
                        mTrtcNetworkRtt = it.e
                    }
                }

                mRtcCallback?.onQualityChanged(
                    NetworkQualityInfo(
                        mTrtcNetworkRtt,
                        transNetQuality(localQuality.b)
                    )
                )
            }
        }

        // Events without a user id are dropped.
        override fun onRemoteUserEnterRoom(roomUID: String?) {
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onRemoteUserEnterRoom",
                desc = "roomUID: $roomUID"
            )
            roomUID?.let {
                mRtcCallback?.onRoomEnter(it)
            }
        }

        // Events without a user id are dropped; the SDK reason is passed through unchanged.
        override fun onRemoteUserLeaveRoom(roomUID: String?, reason: Int) {
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onRemoteUserLeaveRoom",
                desc = "roomUID: $roomUID, reason: $reason"
            )
            roomUID?.let {
                mRtcCallback?.onRoomExit(it, reason)
            }
        }

        // Screen capture state changes reach the observer without any translation.
        override fun onScreenCapturePaused() {
            RtcLogger.logDebug(TAG, "TRTC", "onScreenCapturePaused")
            mRtcCallback?.onScreenCapturePaused()
        }

        override fun onScreenCaptureResumed() {
            RtcLogger.logDebug(TAG, "TRTC", "onScreenCaptureResumed")
            mRtcCallback?.onScreenCaptureResumed()
        }

        override fun onScreenCaptureStarted() {
            RtcLogger.logDebug(TAG, "TRTC", "onScreenCaptureStarted")
            mRtcCallback?.onScreenCaptureStarted()
        }

        override fun onScreenCaptureStopped(reason: Int) {
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onScreenCaptureStopped",
                params = listOf("reason" to reason)
            )
            mRtcCallback?.onScreenCaptureStopped(reason)
        }

        // Buckets result.d as 1–2 → 1, 3–4 → 2 and 5–6 → 3, with anything else or a null result →
        // 0. Only the first event after the callback is set reaches it: the test is stopped and
        // the callback is cleared, so later events find no callback and are ignored.
        override fun onSpeedTest(result: n_2?, finishCount: Int, totalCount: Int) {
            val quality: Int = when (result?.d) {
                1, 2 -> 1
                3, 4 -> 2
                5, 6 -> 3
                else -> 0
            }

            // Read into a local so the null check and the call see the same callback.
            val callback = mOnRtcSpeedTestResultCallback
            if (callback != null) {
                stopSpeedTest()
                callback.onResult(
                    SpeedTestResult(
                        System.currentTimeMillis(),
                        quality
                    )
                )
                mOnRtcSpeedTestResultCallback = null
            }
        }

        // Swaps in the new snapshot and sets recvSpeed from how much h grew since the previous
        // snapshot, divided by 2, then by 1024, and floored at 0. For example, h going from
        // 1,000,000 to 1,409,600 gives 409600 / 2 / 1024 = 200. The first snapshot diffs against
        // 0, and a drop in h yields 0 rather than a negative value.
        override fun onStatistics(trtcStatistics: u_2) {
            RtcEngine.wrapper.isDebugMode()
            super.onStatistics(trtcStatistics)
            val oldRcvBytes = mLocalTrtcQuality?.h ?: 0L
            mLocalTrtcQuality = trtcStatistics
            recvSpeed = max(
                0L,
                (trtcStatistics.h - oldRcvBytes) / 2 / 1024
            )
        }

        // The role switcher is told first. The observer then gets null on success or an ErrorInfo
        // with the SDK code on failure.
        override fun onSwitchRole(errCode: Int, errMsg: String?) {
            super.onSwitchRole(errCode, errMsg)
            roleSwitcher.onSwitchRole(errCode, errMsg)
            if (errCode == 0) {
                mRtcCallback?.onRecordError(null)
            } else {
                mRtcCallback?.onRecordError(
                    ErrorInfo(
                        -60021001,
                        errCode,
                        errMsg
                    )
                )
            }
        }


        // A successful switch is handled as an entry with elapsed 100, so volume evaluation, role
        // updates, the success report and the NTP sync all run again. A failure goes through
        // onError with a null bundle.
        override fun onSwitchRoom(errorCode: Int, errorMsg: String?) {
            RtcLogger.logDebug(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onSwitchRoom",
                params = listOf("errorCode" to errorCode, "errorMsg" to errorMsg)
            )
            if (errorCode == 0) {
                onEnterRoom(100)
            } else {
                onError(errorCode, errorMsg, null)
            }
        }

        override fun onUserAudioAvailable(roomUID: String, available: Boolean) {
            super.onUserAudioAvailable(roomUID, available)
            mRtcCallback?.onRemoteAudioChanged(roomUID, available)
        }

        override fun onUserVideoAvailable(roomUID: String, available: Boolean) {
            super.onUserVideoAvailable(roomUID, available)
            mRtcCallback?.onRemoteVideoChanged(roomUID, available)
        }

        // Rebuilds mVolumeMap from scratch on each report and skips entries whose a is null or
        // empty. A null or empty list leaves the map empty, and the observer is notified in every
        // case.
        override fun onUserVoiceVolume(userVolumes: ArrayList<t_2>?, totalVolume: Int) {
            mVolumeMap.clear()
            if (!userVolumes.isNullOrEmpty()) {
                for (volumeInfo in userVolumes) {
                    val uid = volumeInfo.a
                    if (!uid.isNullOrEmpty()) {
                        mVolumeMap[uid] = volumeInfo.b
                    }
                }
            }
            mRtcCallback?.onVolumesChanged(mVolumeMap)
        }

        // Warnings are only logged; nothing is forwarded to the observer.
        override fun onWarning(warningCode: Int, warningMsg: String?, bundle: Bundle?) {
            RtcLogger.logWarn(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "onWarning",
                desc = "trtc onWarning",
                params = listOf("warningCode" to warningCode, "warningMsg" to warningMsg, "bundle" to bundle)
            )
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
            userId?.let {
                mRtcCallback?.onRecvSeiMsg(userId, message, cmdID, seq)
            }
        }

        override fun onRecvSEIMsg(userId: String?, data: ByteArray?) {
            userId?.let {
                mRtcCallback?.onRecvCustomMsg(userId, data)
            }
        }

        override fun onUserSubStreamAvailable(userId: String, available: Boolean) {
            super.onUserSubStreamAvailable(userId, available)
        }
    }

    /**
     * Converts each non-null local frame and passes it to mLocalVideoRender. setLocalVideoRender
     * attaches this listener only while a render is set.
     */
    private val trtcLocalVideoRenderListener = object : TRTCCloudListener.TRTCVideoRenderListener {
        override fun onRenderVideoFrame(userId: String?, streamType: Int, frame: s_2?) {
            frame?.let {
                mTRTCHelper.logVideoRender(false, userId, streamType, frame)
                val videoFrame: VideoFrame = mTRTCHelper.toVideoFrame(frame, false)
                mLocalVideoRender?.onRoomStreamFrame(userId, streamType, videoFrame)
            }
        }
    }

    /**
     * Converts each non-null remote frame and passes it to mRemoteVideoRender. startPullVideo
     * attaches this listener per user.
     */
    private val trtcRemoteVideoRenderListener = object : TRTCCloudListener.TRTCVideoRenderListener {
        override fun onRenderVideoFrame(userId: String?, streamType: Int, frame: s_2?) {
            frame?.let {
                mTRTCHelper.logVideoRender(true, userId, streamType, frame)
                val videoFrame: VideoFrame = mTRTCHelper.toVideoFrame(frame, true)
                mRemoteVideoRender?.onRoomStreamFrame(userId, streamType, videoFrame)
            }
        }
    }

    /**
     * Forwards each audio stage to mOnAudioFrameProcessor after conversion: raw captured frames to
     * onFrameReady, processed local frames to onMixFrame, the mix of all audio to onRecordFrame,
     * mixed playback to onPlayFrame and each remote user's audio to onRoomFrame. Null frames, and
     * remote frames without a user id, are skipped.
     */
    private val trtcAudioFrameListener = object : TRTCCloudListener.TRTCAudioFrameListener {
        override fun onCapturedRawAudioFrame(frame: b_2?) {
            frame?.let {
                mTRTCHelper.logAudioFrame("onCapturedRawAudioFrame", it)
                val audioFrame = mTRTCHelper.toAudioFrame(it)
                mOnAudioFrameProcessor?.onFrameReady(audioFrame)
            }
        }

        override fun onLocalProcessedAudioFrame(frame: b_2?) {
            frame?.let {
                mTRTCHelper.logAudioFrame("onLocalProcessedAudioFrame", it)
                val audioFrame = mTRTCHelper.toAudioFrame(it)
                mOnAudioFrameProcessor?.onMixFrame(audioFrame, true)
                // Runs after the processor has seen the frame. The SDK frame's e is set to
                // whatever tlvDataSource provides for the frame's d and a PTS generated by the
                // cloud; with no source, e becomes null.
                it.e = tlvDataSource?.provideFrame(
                    it.d,
                    mTrtcCloud.generateCustomPTS()
                )
            }
        }

        override fun onMixedAllAudioFrame(frame: b_2?) {
            frame?.let {
                mTRTCHelper.logAudioFrame("onMixedAllAudioFrame", it)
                val audioFrame = mTRTCHelper.toAudioFrame(it)
                mOnAudioFrameProcessor?.onRecordFrame(audioFrame, true)
            }
        }

        override fun onMixedPlayAudioFrame(frame: b_2?) {
            frame?.let {
                mTRTCHelper.logAudioFrame("onMixedPlayAudioFrame", it)
                val audioFrame = mTRTCHelper.toAudioFrame(it)
                mOnAudioFrameProcessor?.onPlayFrame(audioFrame, true)
            }
        }

        override fun onRemoteUserAudioFrame(frame: b_2?, userId: String?) {
            frame?.let {
                userId?.let { userId ->
                    mTRTCHelper.logAudioFrame("onRemoteUserAudioFrame", it, userId)
                    val audioFrame = mTRTCHelper.toAudioFrame(it)
                    mOnAudioFrameProcessor?.onRoomFrame(audioFrame, userId)
                }
            }
        }
    }

    /**
     * The property initializers above, the listeners among them, run before this block because
     * they are declared earlier, so trtcListener exists when it is registered. The steps run in
     * order: load the native library (a failure is only logged), set up logging, pick the cloud
     * and register the listener, then build the config and the role switcher, which both need the
     * cloud.
     */
    init {
        RtcLogger.logDebug(TAG, tag = "TRTC", method = "<init>", desc = "init TRTC")

        try {
            System.loadLibrary("CustomerCrypt")
        } catch (throwable: Throwable) {
            RtcLogger.logDebug(
                TAG, tag = "TRTC", method = "<init>",
                desc = "load CustomerCrypt so error: $throwable"
            )
        }
        setLogPath() // 设置日志路径及log等级

        // An injected cloud takes precedence; otherwise the process-wide shared instance is used.
        mTrtcCloud = trtcCloud ?: TRTCCloud.sharedInstance(RtcEngine.wrapper.applicationContext)
        mTrtcCloud.setListener(trtcListener)
        mTrtcConfig = TrtcConfigMgrImpl(mTrtcCloud)
        // Must come after mTrtcConfig is created, because the role switcher is handed that config.
        roleSwitcher.init(mTrtcCloud, mTrtcConfig)

        remoteVideoStreamRender = RemoteVideoRender(mTrtcCloud)
    }

    fun adjustEarFeedBackVolume(volume: Int) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "adjustEarFeedBackVolume",
            desc = "adjust ear feedback volume",
            params = listOf("volume" to volume)
        )
    }

    /**
     * Hands the bytes to native code through nativeBindMsgToAudioPkg, so it relies on the native
     * library loaded in init.
     */
    fun bindMsgToAudioPkg(extraData: ByteArray) {
        nativeBindMsgToAudioPkg(extraData)
    }

    /**
     * Passes the JSON string to the SDK unchanged, after logging it.
     */
    override fun callExperimentalAPI(json: String) {
        RtcLogger.logDebug(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "callExperimentalAPI",
            desc = "callExperimentalAPI: $json"
        )
        mTrtcCloud.callExperimentalAPI(json)
    }

    override fun configAudioUploadStream(audioStreamParam: AudioUploadStreamParam) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "configAudioUploadStream",
            desc = "config audio upload stream",
            params = listOf("param" to audioStreamParam)
        )
        mTrtcConfig?.setAudioParam(audioStreamParam)
    }

    fun configVideoUploadStream(videoStreamParam: VideoStreamParam) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "configVideoUploadStream",
            desc = "config video upload stream",
            params = listOf("param" to videoStreamParam)
        )
        mTrtcConfig?.setVideoParam(videoStreamParam)
    }

    fun connectOtherRoom(roomInfo: RtcBaseParams) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "connectOtherRoom",
            desc = "connect other room",
            params = listOf("param" to roomInfo)
        )
        val jsonStr = "{\"roomId\":%s,\"userId\":\"%s\"}".format(
            roomInfo.userId, roomInfo.userSig
        )
        mTrtcCloud.ConnectOtherRoom(jsonStr)
    }

    /**
     * The order matters. Callbacks and renders are dropped first, so events arriving during
     * teardown reach nothing. Then speed test, local audio, preview and remote views stop,
     * listeners are removed and the room is exited. Finally the cloud is destroyed as a sub cloud
     * or as the shared instance.
     */
    override fun destroyRTCInstance() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "destroyRTCInstance",
            desc = "destroy rtc instance"
        )

        mRtcCallback = null
        mOnAudioFrameProcessor = null
        mLocalVideoBufferType = 0
        mLocalVideoPixelFormat = 0
        mLocalVideoRender = null
        mRemoteVideoBufferType = 0
        mRemoteVideoPixelFormat = 0
        mRemoteVideoRender = null
        roleSwitcher.release()
        remoteVideoStreamRender.releaseAll()
        mOnRtcSpeedTestResultCallback = null
        tlvDataSource = null

        mTrtcCloud.stopSpeedTest()
        mTrtcCloud.stopLocalAudio()
        mTrtcCloud.stopLocalPreview()
        mTrtcCloud.stopAllRemoteView()
        mTrtcCloud.setAudioFrameListener(null)
        // Because the listener is removed before exitRoom, the onExitRoom for this exit does not
        // reach trtcListener.
        mTrtcCloud.setListener(null)
        mTrtcCloud.exitRoom()

        // A sub cloud is released through the shared instance. Otherwise the shared singleton is
        // destroyed.
        if (mIsSubCloud) {
            TRTCCloud.sharedInstance(RtcEngine.wrapper.applicationContext).destroySubCloud(mTrtcCloud)
        } else {
            TRTCCloud.destroySharedInstance()
        }
        // Cleared after the cloud is destroyed; from this point every call through the config
        // helper does nothing.
        mTrtcConfig = null
        mLocalTrtcQuality = null
        localRecordingCallback = null
    }

    fun disconnectOtherRoom() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "disconnectOtherRoom",
            desc = "disconnect other room"
        )
        mTrtcCloud.DisconnectOtherRoom()
    }

    /**
     * Delegates to the config helper, so it does nothing after destroyRTCInstance.
     */
    fun enableBlackStream(enable: Boolean, width: Int, height: Int) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enableBlackStream",
            desc = "enable black stream",
            params = listOf("enable" to enable, "width" to width, "height" to height)
        )
        mTrtcConfig?.enableBlackStream(enable, width, height)
    }

    override fun enableCustomAudioCapture(enable: Boolean) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enableCustomAudioCapture",
            desc = "enable custom audio capture",
            params = listOf("enable" to enable)
        )
        mTrtcCloud.enableCustomAudioCapture(enable)
    }

    fun enableCustomAudioRender(enable: Boolean) {
        mTrtcCloud.enableCustomAudioRendering(enable)
    }

    /**
     * Keeps the flag read by onFirstVideoFrame in step with the SDK setting.
     */
    fun enableCustomVideoCapture(enable: Boolean) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enableCustomVideoCapture",
            desc = "enable custom video capture",
            params = listOf("enable" to enable)
        )
        enableLocalVideoCapture = enable
        mTrtcCloud.enableCustomVideoCapture(enable)
    }

    fun enableDetectAudioVolume(enable: Boolean) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enableDetectAudioVolume",
            desc = "enable detect audio volume",
            params = listOf("enable" to enable),
            extraDesc = "has no implement yet"
        )
    }

    /**
     * Maps loopback onto the SDK's ear monitoring.
     */
    fun enableLoopBack(enable: Boolean) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enableLoopBack",
            desc = "enable loopback",
            params = listOf("enable" to enable)
        )

        mTrtcCloud.enableAudioEarMonitoring(enable)
    }

    fun enableRealtimeChorus(enable: Boolean) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enableRealtimeChorus",
            params = listOf("enable" to enable)
        )
        mTrtcConfig?.enableRealtimeChorus(enable)
    }

    /**
     * param must be an RTCRoomInfo, or the cast throws ClassCastException. appId and userId must
     * be numeric strings when present, or toInt throws, and missing ones become 0. When userId is
     * 0 and strRoomId is not blank, the string-id constructor is used; otherwise the numeric one.
     * For example, userId "0" with strRoomId "abc" takes the string form and userId "123" the
     * numeric form. Scene 1 maps to role 20 and anything else to 21.
     */
    override fun enterRoom(param: RtcBaseParams) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enterRoom",
            desc = "enter room",
            params = listOf("param" to param)
        )

        RtcLogger.logDebug(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enterRoom",
            desc = "TRTC SDK VERSION: ${TRTCCloud.getSDKVersion()}"
        )

        // Mixed playback callbacks are forced on before every entry, whether or not a processor is
        // set.
        enableMixedPlayAudioFrame(true)
        val roomParams = param as RTCRoomInfo?
        mRtcEnterParam = roomParams
        if (roomParams != null) {
            val sdkAppId: Int = roomParams.appId?.toInt() ?: 0
            val role = if (param.scene == 1) 20 else 21

            val userId = roomParams.userId?.toInt() ?: 0
            val strUserId = roomParams.strRoomId
            val trtcParams: h_2 = if (userId == 0 && !strUserId.isNullOrBlank()) {
                h_2(sdkAppId,roomParams.userSig,roomParams.userSig2,strUserId,roomParams.privateMapKey,obtainPureAudioPushMod(roomParams.pureAudioPushMode))
            } else {
                h_2(sdkAppId,roomParams.userSig,roomParams.userSig2,userId,roomParams.privateMapKey,obtainPureAudioPushMod(roomParams.pureAudioPushMode))
            }
            // Role and stream id are set on the stored parameters after construction and before
            // the cloud receives them.
            mTrtcParams = trtcParams
            trtcParams.f = role
            trtcParams.g = roomParams.streamId

            // mRoleType takes the raw scene, not the mapped role, and that raw value is what
            // switchRole(Int) later compares against.
            mRoleType = param.scene
            mCurUserMuid = roomParams.userSig?:""

            // The result arrives later through onEnterRoom.
            mTrtcCloud.enterRoom(mTrtcParams, roomParams.appScene)
        }
    }

    /**
     * The cloud reports completion through onExitRoom, which clears mEnterRoomSuccess and notifies
     * the observer.
     */
    override fun exitRoom() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "exitRoom",
            desc = "exit room"
        )
        mTrtcCloud.exitRoom()
    }

    /**
     * Copies the caller's channels, sample rate, timestamp and data into the reused frame, then
     * asks the SDK for rendered audio through that frame.
     */
    fun getCustomAudioRenderingWithBuffer(audioBuffer: AudioFrame) {
        mAudioRenderingBuffer.c = audioBuffer.channels
        mAudioRenderingBuffer.b = audioBuffer.sampleRate
        mAudioRenderingBuffer.d = audioBuffer.timestamp
        mAudioRenderingBuffer.a = audioBuffer.data

        mTrtcCloud.getCustomAudioRenderingFrame(mAudioRenderingBuffer)
    }

    /**
     * Returns the network time once the sync has succeeded. Before that it returns 0 and retries
     * the sync only when more than 2000 ms have passed since the last retry. With the last retry
     * at 4000, a call at 5000 returns 0 without retrying, while a call at 6500 retries and records
     * 6500. The first call always retries because the stored time starts at 0.
     */
    fun getNtpTimestamp(): Long {
        if (mNtpTimeReady) {
            return TXLiveBase.getNetworkTimestamp()
        }
        if (mLastRequestNtpTime == 0L || mLastRequestNtpTime + 2000 < System.currentTimeMillis()) {
            RtcLogger.logInfo(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "getNtpTimestamp",
                desc = "ntp Time not ready,request again"
            )

            TXLiveBase.updateNetworkTime()
            mLastRequestNtpTime = System.currentTimeMillis()
        }
        return 0
    }

    /**
     * Combines the latest snapshot (null before the first onStatistics), recvSpeed and the SDK
     * version through the helper, and logs the result on every call.
     */
    fun getQualityStats(): QualityStats? {
        val quality = mTRTCHelper.buildStatistics(
            mLocalTrtcQuality,
            recvSpeed,
            getSDKVersion()
        )

        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "getQualityStats",
            desc = "get quality stats",
            result = quality
        )

        return quality
    }

    fun muteLocalVideo(mute: Boolean) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "muteLocalVideo",
            desc = "mute local video",
            params = listOf("mute" to mute)
        )
        mTrtcCloud.muteLocalVideo(mute)
    }

    fun muteMic(mute: Boolean) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "muteMic",
            desc = "set mute mic",
            params = listOf("mute" to mute)
        )
        mTrtcCloud.muteLocalAudio(mute)
    }

    /**
     * Muting saves the current playout volume only when it is above 0, then sets 0, so a second
     * mute does not overwrite the saved value with 0. Unmuting restores the saved value when it
     * lies in 0..100 and uses 100 otherwise, which also covers a missing config (-1). For example,
     * volume 70 is saved as 70 on mute and restored as 70 on unmute.
     */
    override fun muteSpeaker(mute: Boolean) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "muteSpeaker",
            desc = "set mute speaker",
            params = listOf("mute" to mute),
            extraDesc = "currentAudioPlayoutVolume: ${mTrtcConfig?.getPlayoutVolume()}, trtc.audioPlayoutVolume: ${mTrtcCloud.getAudioPlayoutVolume()}"
        )

        if (mute) {
            if (mTrtcCloud.getAudioPlayoutVolume() > 0)
                mTrtcConfig?.saveAudioPlayoutVolume(mTrtcCloud.getAudioPlayoutVolume())
            mTrtcCloud.setAudioPlayoutVolume(0)
            return
        }

        val volume:Int = mTrtcConfig?.getPlayoutVolume() ?: -1
        if (0 > volume || 100 < volume) {
            mTrtcCloud.setAudioPlayoutVolume(100)
        } else {
            mTrtcCloud.setAudioPlayoutVolume(volume)
        }
    }

    /**
     * Forwards extra data from received audio packets to the listener set in
     * setAudioPacketExtraDataListener, or drops it when no listener is set.
     */
    fun onReceiveAudioPacketExtraData(userId: String, extraData: ByteArray?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "onReceiveAudioPacketExtraData",
            params = listOf("userId" to userId)

        )
        mTRTCAudioPkgListener?.onRecvExtraData(userId, extraData)
    }

    fun pauseScreenCapture() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "pauseScreenCapture",
            desc = "pause screen capture"
        )
        mTrtcCloud.pauseScreenCapture()
    }

    fun resumeScreenCapture() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "resumeScreenCapture",
            desc = "resume screen capture"
        )
        mTrtcCloud.resumeScreenCapture()
    }

    /**
     * Creates a sub cloud from this wrapper's cloud and wraps it in a new instance. That
     * instance's init registers its own listener, and its destroyRTCInstance releases the sub
     * cloud through destroySubCloud. A null sub cloud is logged and null is returned.
     */
    override fun rtcInstanceForSubCloud(): RoomWrapper? {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "rtcInstanceForSubCloud",
            desc = "rtc instance for sub cloud"
        )
        val subCloud = mTrtcCloud.createSubCloud()
        return if (subCloud == null) {
            mSubCloud = null
            RtcLogger.logKeyError(
                tagPrefix = TAG,
                tag = "TRTC",
                method = "rtcInstanceForSubCloud",
                desc = "rtc instance for sub cloud: error"
            )
            null
        } else {
            mSubCloud = subCloud
            RtcServiceTRTCWrapperImp(subCloud)
        }
    }

    /**
     * Copies the app frame into a new SDK frame on every call and sends it.
     */
    override fun sendCustomAudioFrame(audioFrame: AudioFrame) {
        mTRTCHelper.logSendAudioFrame(TAG, audioFrame)
        val frame = b_2()

        frame.a = audioFrame.data
        frame.b = audioFrame.sampleRate
        frame.c = audioFrame.channels
        frame.d = audioFrame.timestamp

        mTrtcCloud.sendCustomAudioData(frame)
    }

    /**
     * Returns the SDK's result. Logging goes through shouldLogNow with a 10000 ms interval and
     * separate keys for success and failure.
     */
    override fun sendCustomMsg(data: ByteArray, cmdID: Int, reliable: Boolean, ordered: Boolean): Boolean {
        val ret = mTrtcCloud.sendCustomCmdMsg(cmdID, data, reliable, ordered)

        if(ret){
            if(RtcLogger.shouldLogNow(tagPrefix = TAG, tag = "TRTC", method = "sendCustomMsg", intervalMs = 10000,param = "success")){
                RtcLogger.logInfo(
                    tag = "TRTC",
                    tagPrefix = TAG,
                    method = "sendCustomMsg",
                    desc = "send custom msg",
                    params = listOf("cmdID" to cmdID, "reliable" to reliable, "ordered" to ordered),
                    extraDesc = "data.size: ${data.size}",
                    param = "success"
                )
            }
        }else{
            if(RtcLogger.shouldLogNow(tagPrefix = TAG, tag = "TRTC", method = "sendCustomMsg", intervalMs = 10000,param = "fail")){
                RtcLogger.logKeyError(
                    tag = "TRTC",
                    tagPrefix = TAG,
                    method = "sendCustomMsg",
                    desc = "send custom msg",
                    params = listOf("cmdID" to cmdID, "reliable" to reliable, "ordered" to ordered),
                    extraDesc = "data.size: ${data.size}",
                    param = "fail"
                )
            }
        }

        return ret
    }

    /**
     * Converts the app frame to an SDK frame. Buffer type 1 carries a texture id and an EGL
     * context: an EGL10 context goes in b, an android.opengl context in c, and any other value
     * falls back to the EGL10 context current on the calling thread. Type 2 copies data and type 3
     * copies the buffer; any other type sets none of these. Size, timestamp and rotation are
     * copied in every case.
     */
    fun sendCustomVideoFrame(videoFrame: VideoFrame) {
        mTRTCHelper.logSendVideoFrame(TAG, videoFrame)
        val trtcFrame = s_2()
        trtcFrame.b = mTRTCHelper.toTrtcBufferType(videoFrame.bufferType)
        trtcFrame.a = mTRTCHelper.toTrtcPixelFormat(videoFrame.pixelFormat)

        when (videoFrame.bufferType) {
            1 -> {
                trtcFrame.c = p_2()
                trtcFrame.c.a = videoFrame.textureId
                val eglContext = videoFrame.eglContext
                if (eglContext is EGLContext) {
                    trtcFrame.c.b = eglContext
                } else if (eglContext is android.opengl.EGLContext) {
                    trtcFrame.c.c = eglContext
                } else {
                    // Finds a context only when one is current on the calling thread; otherwise
                    // EGL returns EGL_NO_CONTEXT.
                    trtcFrame.c.b =
                        (EGLContext.getEGL() as EGL10).eglGetCurrentContext()
                }
            }
            2 -> {
                trtcFrame.d = videoFrame.data
            }
            3 -> {
                trtcFrame.e = videoFrame.buffer
            }
        }

        trtcFrame.f = videoFrame.width
        trtcFrame.g = videoFrame.height
        trtcFrame.h = videoFrame.timestamp
        trtcFrame.i = videoFrame.rotation

        mTrtcCloud.sendCustomVideoData(trtcFrame)
    }

    /**
     * Follows the same pattern as sendCustomMsg for the return value and throttled logging;
     * repeatCount goes to the SDK unchanged.
     */
    fun sendSEIMsg(data: ByteArray, repeatCount: Int): Boolean {
        val ret = mTrtcCloud.sendSEIMsg(data, repeatCount)

        if(ret){
            if(RtcLogger.shouldLogNow(tagPrefix = TAG, tag = "TRTC", method = "sendSEIMsg", intervalMs = 10000,param = "success")){
                RtcLogger.logKeyInfo(
                    tag = "TRTC",
                    tagPrefix = TAG,
                    method = "sendSEIMsg",
                    desc = "send SEI msg",
                    params = listOf("repeatCount" to repeatCount),
                    result = ret,
                    extraDesc = "data.size: ${data.size}",
                    param = "success"
                )
            }
        }else{
            if(RtcLogger.shouldLogNow(tagPrefix = TAG, tag = "TRTC", method = "sendSEIMsg", intervalMs = 10000,param = "fail")){
                RtcLogger.logKeyError(
                    tag = "TRTC",
                    tagPrefix = TAG,
                    method = "sendSEIMsg",
                    desc = "send SEI msg",
                    params = listOf("repeatCount" to repeatCount),
                    result = ret,
                    extraDesc = "data.size: ${data.size}",
                    param = "fail"
                )
            }
        }

        return ret
    }

    /**
     * secondaryCount is passed as the first argument and primaryCount as the second.
     */
    override fun setAudioCacheConfig(config: RtcCounters) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setAudioCacheConfig",
            desc = "set audio cache config",
            params = listOf("config" to config)
        )
        mTrtcConfig?.setAudioCacheParams(config.secondaryCount, config.primaryCount)
    }

    /**
     * Clamps the volume to 0..100 before passing it on, so 150 becomes 100 and -5 becomes 0.
     */
    fun setAudioCaptureVolume(volume: Int) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setAudioCaptureVolume",
            desc = "set audio capture volume",
            params = listOf("volume" to volume)
        )
        mTrtcCloud.setAudioCaptureVolume(min(max(0, volume), 100))
    }

    /**
     * The listener field is set first in both cases. A non-null listener installs the value
     * returned by nativeGetCustomerAudioPkgListener in the config, and null passes 0 to
     * unregister.
     */
    fun setAudioPacketExtraDataListener(listener: ExtraDataListener?) {
        mTRTCAudioPkgListener = listener
        if (listener != null) {
            mTrtcConfig?.setAudioPacketExtraDataListener(nativeGetCustomerAudioPkgListener())
        } else {
            mTrtcConfig?.setAudioPacketExtraDataListener(0)
        }
    }

    /**
     * The SDK audio listener is attached only while a processor is set, and passing null detaches
     * it.
     */
    override fun setAudioProcessor(processor: AudioFrameCallback?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setAudioProcessor",
            desc = "set audio processor",
            params = listOf("processor" to processor)
        )
        this.mOnAudioFrameProcessor = processor
        if (null == mOnAudioFrameProcessor) {
            mTrtcCloud.setAudioFrameListener(null)
        } else {
            mTrtcCloud.setAudioFrameListener(trtcAudioFrameListener)
        }
    }

    override fun setAudioProcessor(processor: AudioFrameCallback?, autoRegisterAudioCallback: Boolean) {
    }

    /**
     * Returns false once the config helper is gone.
     */
    override fun setAudioQuality(quality: Int): Boolean {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setAudioQuality",
            desc = "set audio quality",
            params = listOf("quality" to quality)
        )

        return mTrtcConfig?.setAudioQuality(quality) ?: false
    }

    /**
     * Sets the frame size to 20 ms of samples using integer arithmetic. 48000 Hz gives 48 × 20 =
     * 960, and 44100 Hz gives 44 × 20 = 880 because the division drops the remainder. Rates below
     * 1000 give 0.
     */
    fun setCapturedAudioFormat(format: AudioFormat) {
        val trtcFormat = c_2()
        trtcFormat.a = format.sampleRate
        trtcFormat.b = format.channels
        trtcFormat.c = format.sampleRate / 1000 * 20

        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setCapturedAudioFormat",
            desc = "set capture audio format",
            params = listOf("sampleRate" to trtcFormat.a, "channels" to trtcFormat.b, "samplesPerCall" to trtcFormat.c)
        )
        mTrtcCloud.setCapturedRawAudioFrameCallbackFormat(trtcFormat)
    }

    override fun setLocalVideoProcessor(processor: VideoProcessor?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setLocalVideoProcessor",
            desc = "set local video processor",
            params = listOf("processor" to processor),
            extraDesc = "has no implement yet."
        )
    }

    /**
     * Stores the render and format, converts them to SDK values and registers
     * trtcLocalVideoRenderListener, or null to detach when render is null. A non-zero result is
     * only logged: -1328 as an unsupported buffer type and -1327 as an unsupported pixel format.
     */
    override fun setLocalVideoRender(bufferType: Int, pixelFormat: Int, render: RoomFrameCallback?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setLocalVideoRender",
            desc = "set local video render",
            params = listOf("bufferType" to bufferType, "pixelFormat" to pixelFormat, "render" to render)
        )
        this.mLocalVideoRender = render
        this.mLocalVideoBufferType = bufferType
        this.mLocalVideoPixelFormat = pixelFormat
        val internalBufferType = mTRTCHelper.toTrtcBufferType(mLocalVideoBufferType)
        val trtcPixelFormat = mTRTCHelper.toTrtcPixelFormat(mLocalVideoPixelFormat)
        val trtcRender =
            if (mLocalVideoRender == null) null else trtcLocalVideoRenderListener
        val ret = mTrtcCloud.setLocalVideoRenderListener(trtcPixelFormat, internalBufferType, trtcRender)
        if (ret != 0) {
            RtcLogger.logError(
                tagPrefix = TAG,
                tag = "TRTC",
                method = "setLocalVideoRender",
                desc = "set fail, ret: $ret, msg: ${
                when (ret) {
                    -1328 -> {
                        "trtc bufferType[$internalBufferType] unsupported"
                    }
                    -1327 -> {
                        "trtc pixelFormat[$trtcPixelFormat] unsupported"
                    }
                    else -> {
                        "other error"
                    }
                }
                }"
            )
        }
    }

    /**
     * The helper converts the app config before it reaches the SDK.
     */
    fun setMixTranscodingConfig(config: MixTranscodingConfig) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setMixTranscodingConfig",
            desc = "set mix transcoding config",
            params = listOf("config" to config)
        )
        mTrtcCloud.setMixTranscodingConfig(mTRTCHelper.buildConfig(config))
    }

    /**
     * Uses the same 20 ms sizing as setCapturedAudioFormat, and forces the mixed playback callback
     * on again after setting the format.
     */
    fun setMixedPlayAudioFormat(format: AudioFormat) {
        val trtcFormat = c_2()
        trtcFormat.a = format.sampleRate
        trtcFormat.b = format.channels
        trtcFormat.c = format.sampleRate / 1000 * 20

        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setMixedPlayAudioFormat",
            desc = "set mixed play audio format",
            params = listOf("sampleRate" to trtcFormat.a, "channels" to trtcFormat.b, "samplesPerCall" to trtcFormat.c)
        )
        mTrtcCloud.setMixedPlayAudioFrameCallbackFormat(trtcFormat)
        enableMixedPlayAudioFrame(true)
    }

    /**
     * Routes by key to the config helper, and unknown keys are only logged as warnings. For the
     * role config key, a value that is not a map becomes null through as?. For the control role
     * key, a missing entry becomes the string "null" through toString.
     */
    fun setParams(key: String, value: Map<String, Any?>) {
        RtcLogger.logDebug(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setParams",
            desc = "set params",
            params = listOf("key" to key, "value" to value)
        )
        when (key) {
            "TRTCSetNetworkQos" -> {
                mTrtcConfig?.setNetworkQosParam(value)
            }
            "TRTCSetNetEnv" -> {
                mTrtcConfig?.setNetEnv(value)
            }
            "AVSDKUpdateSpearCtrlRoleConfig" -> {
                // as? checks only that the value is a Map; the key and value types are not
                // verified.
                val roleConfig = value["roleConfig"] as? Map<String, String>
                mTrtcConfig?.updateControlRoles(roleConfig)
            }
            "AVSDKChangeControlRole"->{
                val controlRole = value["controlRole"].toString()
                mTrtcConfig?.changeControlRole(controlRole)
            }
            else -> {
                RtcLogger.logWarn(
                    tag = "TRTC",
                    tagPrefix = TAG,
                    method = "setParams",
                    desc = "The key[$key] not support"
                )
            }
        }
    }

    /**
     * Uses the same 20 ms sizing as setCapturedAudioFormat, here for the processed local audio
     * callback that feeds onLocalProcessedAudioFrame.
     */
    override fun setProcessBeforeSendAudioFormat(format: AudioFormat) {
        val trtcFormat = c_2()
        trtcFormat.a = format.sampleRate
        trtcFormat.b = format.channels
        trtcFormat.c = format.sampleRate / 1000 * 20

        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setProcessBeforeSendAudioFormat",
            desc = "set process before send audio format",
            params = listOf("sampleRate" to trtcFormat.a, "channels" to trtcFormat.b, "samplesPerCall" to trtcFormat.c)
        )
        mTrtcCloud.setLocalProcessedAudioFrameCallbackFormat(trtcFormat)
    }

    /**
     * Replaces the observer used by every event in trtcListener; null silences all of them.
     */
    override fun setRTCCallback(rtcCallback: RoomEventObserver?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setRTCCallback",
            desc = "set rtc callback",
            params = listOf("callback" to rtcCallback)
        )

        this.mRtcCallback = rtcCallback
    }

    /**
     * Clamps the volume to 0..100, the same way setAudioCaptureVolume does.
     */
    fun setRemoteAudioVolume(roomUID: String, volume: Int) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setRemoteAudioVolume",
            desc = "set remote audio volume",
            params = listOf("roomUID" to roomUID, "volume" to volume)
        )
        mTrtcCloud.setRemoteAudioVolume(roomUID, min(max(0, volume), 100))
    }

    /**
     * Only stores the settings. They take effect when startPullVideo runs for a user, so call this
     * before pulling.
     */
    override fun setRemoteVideoRender(bufferType: Int, pixelFormat: Int, render: RoomFrameCallback?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setRemoteVideoRender",
            desc = "set remote video render",
            params = listOf("bufferType" to bufferType, "pixelFormat" to pixelFormat, "render" to render)
        )
        this.mRemoteVideoBufferType = bufferType
        this.mRemoteVideoPixelFormat = pixelFormat
        this.mRemoteVideoRender = render
    }

    fun setScreenCaptureCropRect(x: Int, y: Int, width: Int, height: Int) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setScreenCaptureCropRect",
            desc = "set screen capture crop rect",
            params = listOf("x" to x, "y" to y, "width" to width, "height" to height)
        )
        mTrtcConfig?.setScreenCaptureCropRect(x, y, width, height)
    }

    override fun setStreamRecvMode(audioAuto: Boolean,videoAuto: Boolean) {

        audioRecvAuto = audioAuto
        videoRecvAuto = videoAuto
        mTrtcCloud.setDefaultStreamRecvMode(audioAuto,videoAuto)
    }

    override fun setSystemVolumeType(systemVolumeType: Int) {
        RtcLogger.logInfo(TAG, "TRTC", "setSystemVolumeType","transformSystemVolumeType:${systemVolumeType}")
        mTrtcCloud.setSystemVolumeType(systemVolumeType)
    }

    /**
     * The source is queried on every processed local audio frame, so a change applies from the
     * next frame.
     */
    override fun setTLVDataSource(source: FrameProvider?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setTLVDataSource",
            desc = "set tlv data source",
            params = listOf("source" to source)
        )
        this.tlvDataSource = source
    }

    fun setVideoBitrate(bitrate: Int) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setVideoBitrate",
            desc = "set video bitrate",
            params = listOf("bitrate" to bitrate)
        )
        mTrtcConfig?.setVideoBitrate(bitrate)
    }

    /**
     * The helper converts the app voice changer type before it reaches the audio effect manager.
     */
    fun setVoiceChangerType(type: Int) {
        val trtcVoiceType = mTRTCHelper.toVoiceChangerType(type)
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "setVoiceChangerType",
            desc = "set voice changer type",
            params = listOf("type" to type, "trtcVoiceType" to trtcVoiceType)
        )
        mTrtcCloud.audioEffectManager.setVoiceChangerType(trtcVoiceType)
    }

    /**
     * Fills e_2 with the session name, 2 or 0 depending on isEnabled, and 5 * 1000. The callback
     * is stored before the start call, so errors from onLocalRecordBegin reach it.
     */
    fun startLocalRecording(param: RtcSessionInfo, callback: RecordCallback?) {
        val trtcParam = e_2()
        trtcParam.a = param.sessionName
        trtcParam.b = if (param.isEnabled) 2 else 0
        trtcParam.c = 5 * 1000
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startLocalRecording",
            desc = "start local recording",
            params = listOf("trtcParam" to trtcParam)
        )
        localRecordingCallback = callback
        mTrtcCloud.startLocalRecording(trtcParam)
    }

    /**
     * The second argument passed to startPublishing is always 0 here.
     */
    fun startPublishCDN(streamUrl: String) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startPublishCDN",
            desc = "start publish CDN",
            params = listOf("streamUrl" to streamUrl)
        )
        mTrtcCloud.startPublishing(streamUrl, 0)
    }

    /**
     * Pulling audio is done by unmuting the user's remote audio, not by subscribing.
     */
    override fun startPullAudio(roomUID: String, callback: ((Int?) -> Unit?)?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startPullAudio",
            desc = "start pull audio",
            params = listOf("roomUID" to roomUID)
        )
        mTrtcCloud.muteRemoteAudio(roomUID, false)
    }

    /**
     * Wraps the view in a RenderContext and delegates to the RenderContext overload.
     */
    fun startPullVideo(roomUID: String, view: ViewGroup) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startPullVideo",
            desc = "start pull video",
            params = listOf("roomUID" to roomUID, "view" to view)
        )
        startPullVideo(roomUID, RenderContext(view))
    }

    /**
     * Reattaches the audio frame listener when a processor exists, reapplies the stored audio
     * quality and then starts local audio.
     */
    override fun startPushAudio() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startPushAudio",
            desc = "start push audio"
        )
        if (mOnAudioFrameProcessor != null) {
            mTrtcCloud.setAudioFrameListener(trtcAudioFrameListener)
        }

        mTrtcConfig?.setAudioQuality(mTrtcConfig!!.audioQuality)

        mTrtcCloud.startLocalAudio()
    }

    /**
     * Wraps the view in a RenderContext and delegates to the RenderContext overload.
     */
    fun startPushVideo(view: ViewGroup, action: ((ErrorInfo?) -> Unit?)?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startPushVideo",
            desc = "start push video",
            params = listOf("view" to view)
        )
        startPushVideo(RenderContext(view), action)
    }

    fun startScreenCapture(param: VideoStreamParam, extraParam: Map<String, Any?>?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startScreenCapture",
            desc = "start screen capture",
            params = listOf("param" to param)
        )
        mTrtcCloud.startScreenCapture(null,if (null == extraParam?.get("MediaProjection")) {
            null
        } else {
            l_2()
        })
    }

    fun startSpeedTest(param: SpeedTestParam, callback: SpeedTestCallback?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startSpeedTest",
            desc = "start speed test",
            params = listOf("param" to param),
            extraDesc = "callback: $callback"
        )
        mOnRtcSpeedTestResultCallback = callback
    }

    /**
     * Mutes every remote user's audio rather than unsubscribing.
     */
    override fun stopAllPullAudio() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopAllPullAudio",
            desc = "stop all pull audio"
        )
        mTrtcCloud.muteAllRemoteAudio(true)
    }

    fun stopAllPullVideo() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopAllPullVideo",
            desc = "stop all pull video"
        )
        mTrtcCloud.stopAllRemoteView()
    }

    fun stopLocalRecording() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopLocalRecording",
            desc = "stop local recording"
        )
        mTrtcCloud.stopLocalRecording()
    }

    fun stopPublishCDN() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopPublishCDN",
            desc = "stop publish CDN"
        )
        mTrtcCloud.stopPublishing()
    }

    /**
     * Mutes the user's audio, the counterpart of startPullAudio.
     */
    fun stopPullAudio(roomUID: String) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopPullAudio",
            desc = "stop pull audio",
            params = listOf("roomUID" to roomUID)
        )
        mTrtcCloud.muteRemoteAudio(roomUID, true)
    }

    fun stopPullVideo(roomUID: String) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopPullVideo",
            desc = "stop pull video",
            params = listOf("roomUID" to roomUID)
        )
        mTrtcCloud.stopRemoteView(roomUID)
    }

    override fun stopPushAudio() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopPushAudio",
            desc = "stop push audio"
        )
        mTrtcCloud.stopLocalAudio()
    }

    /**
     * The action is invoked with null right after the preview stops.
     */
    fun stopPushVideo(action: ((ErrorInfo?) -> Unit?)?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopPushVideo",
            desc = "stop push video"
        )
        mTrtcCloud.stopLocalPreview()
        action?.invoke(null)
    }

    fun stopScreenCapture() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopScreenCapture",
            desc = "stop screen capture"
        )
        mTrtcCloud.stopScreenCapture()
    }

    /**
     * Also called from onSpeedTest after the first result arrives.
     */
    override fun stopSpeedTest() {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopSpeedTest",
            desc = "stop speed test"
        )
        mTrtcCloud.stopSpeedTest()
    }

    /**
     * Returns false without calling the SDK when role equals mRoleType. Otherwise it stores role
     * and sends 20 for role 1 and 21 for anything else; the result arrives in onSwitchRole. For
     * example, after enterRoom with scene 1, switchRole(1) returns false and switchRole(2) sends
     * 21.
     */
    fun switchRole(role: Int): Boolean {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "switchRole",
            desc = "switch role",
            params = listOf("role" to role),
            extraDesc = "old role: $mRoleType"
        )
        if (role == mRoleType) {
            return false
        }
        mRoleType = role
        val trtcRole =
            if (role == 1) 20 else 21
        mTrtcCloud.switchRole(trtcRole)
        return true
    }

    /**
     * Applies the same parameter rules as enterRoom: an RTCRoomInfo is required, ids must be
     * numeric, and the string-id form is chosen the same way. After the parameters are built and
     * stored, three of their fields are copied into an o_2 switch config. The result arrives in
     * onSwitchRoom, which replays onEnterRoom on success.
     */
    override fun switchRoom(param: RtcBaseParams) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "switchRoom",
            desc = "switch room",
            params = listOf("param" to param)
        )
        RtcLogger.logDebug(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "switchRoom",
            desc = "TRTC SDK VERSION: ${TRTCCloud.getSDKVersion()}"
        )
        val roomParams = param as RTCRoomInfo?
        mRtcEnterParam = roomParams
        if (roomParams != null) {
            val sdkAppId: Int = roomParams.appId?.toInt() ?: 0
            val role = if (param.scene == 1) 20 else 21

            val userId = roomParams.userId?.toInt() ?: 0
            val strUserId = roomParams.strRoomId
            val trtcParams: h_2 = if (userId == 0 && !strUserId.isNullOrBlank()) {
                h_2(sdkAppId,roomParams.userSig,roomParams.userSig2,strUserId,roomParams.privateMapKey,obtainPureAudioPushMod(roomParams.pureAudioPushMode))
            } else {
                h_2(sdkAppId,roomParams.userSig,roomParams.userSig2,userId,roomParams.privateMapKey,obtainPureAudioPushMod(roomParams.pureAudioPushMode))
            }
            mTrtcParams = trtcParams
            trtcParams.f = role
            trtcParams.g = roomParams.streamId

            mRoleType = param.scene
            mCurUserMuid = roomParams.userSig?:""

            // The !! on mTrtcParams holds because it was assigned just above.
            val switchRoomConfig = o_2()
            switchRoomConfig.a = mTrtcParams!!.d
            switchRoomConfig.c = mTrtcParams!!.c
            switchRoomConfig.d = mTrtcParams!!.i
            mTrtcCloud.switchRoom(switchRoomConfig)
        }
    }

    /**
     * Takes the same path as the role config key of setParams, with the map passed in directly.
     */
    override fun updateRoleConfig(roleConfig: Map<String, String>?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "updateRoleConfig",
            desc = "updateRoleConfig",
            params = listOf("roleConfig.size" to roleConfig?.size)
        )
        mTrtcConfig?.updateControlRoles(roleConfig)
    }

    /**
     * Reports mRoleType as set by enterRoom, switchRoom or switchRole(Int); the overloads that go
     * through roleSwitcher do not update it.
     */
    override val curRoleType: Int
        get() = mRoleType
    override val curSpeedTestResult: SpeedTestResult?
        get() = null

    fun connectOtherRoom(roomInfo: OtherRoomInfo) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "connectOtherRoom",
            desc = "connect other room",
            params = listOf("param" to roomInfo)
        )

        throw NullPointerException()
    }

    /**
     * Reads the static SDK version, so it works before any room is entered.
     */
    override fun getSDKVersion(): String {
        return TRTCCloud.getSDKVersion()
    }

    /**
     * Unmutes each listed user; an empty array does nothing.
     */
    override fun startPullAudio(
        roomUIDList: Array<out String>,
        callback: ((Int?) -> Unit?)?
    ) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startPullAudio",
            desc = "start pull audio",
            params = listOf("roomUID" to roomUIDList.toList())
        )

        roomUIDList.forEach {
            mTrtcCloud.muteRemoteAudio(it, false)
        }
    }

    /**
     * Registers the remote render listener for this user only when something differs from the
     * defaults: a render is set, or the converted buffer type or pixel format is non-zero.
     * Failures are logged with the same -1328 and -1327 meanings as in setLocalVideoRender. The
     * view is then started in every case and told whether frames go to a custom render.
     */
    override fun startPullVideo(roomUID: String, context: RenderContext) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startPullVideo",
            desc = "start pull video",
            params = listOf("roomUID" to roomUID, "context" to context)
        )
        val internalBufferType = mTRTCHelper.toTrtcBufferType(mRemoteVideoBufferType)
        val trtcPixelFormat = mTRTCHelper.toTrtcPixelFormat(mRemoteVideoPixelFormat)
        val trtcRender =
            if (mRemoteVideoRender == null) null else trtcRemoteVideoRenderListener
        if (trtcRender != null || internalBufferType != 0 || trtcPixelFormat != 0) {
            val ret = mTrtcCloud.setRemoteVideoRenderListener(
                roomUID, trtcPixelFormat, internalBufferType, trtcRender
            )
            if (ret != 0) {
                RtcLogger.logError(
                    tagPrefix = TAG,
                    tag = "TRTC",
                    method = "startPullVideo",
                    desc = "setRemoteVideoRender fail, ret: $ret, msg: ${
                    when (ret) {
                        -1328 -> {
                            "trtc bufferType[$internalBufferType] unsupported"
                        }
                        -1327 -> {
                            "trtc pixelFormat[$trtcPixelFormat] unsupported"
                        }
                        else -> {
                            "other error"
                        }
                    }
                    }, trtcRender: $trtcRender"
                )
            }
        }

        // 远端流渲染
        remoteVideoStreamRender.start(roomUID, context, mRemoteVideoRender != null)
    }

    /**
     * Sets a fixed beauty style and turns custom video capture off before the preview starts. A
     * container view gets a fresh TXCloudVideoView that replaces all its children. Without a
     * container, a context plus an EGL context gives a view bound to that GL context; otherwise
     * the preview starts with no view. Setting both a container and a local render only produces a
     * warning. action gets null at the end.
     */
    override fun startPushVideo(context: RenderContext?, action: ((ErrorInfo?) -> Unit?)?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "startPushVideo",
            desc = "start push video",
            params = listOf("context" to context)
        )
        mTrtcCloud.setBeautyStyle(
            0,
            2,
            2,
            2
        )
        mTrtcCloud.enableCustomVideoCapture(false)

        val containerView = context?.containerView
        val view = if (containerView != null) {
            val cloudView = TXCloudVideoView(containerView.context)
            containerView.removeAllViews()
            containerView.addView(cloudView)
            cloudView
        } else {
            val glContext = context?.context
            val eGLContext = context?.eglContext
            if (glContext != null && eGLContext != null) {
                val cloudView = TXCloudVideoView(glContext)
                cloudView.setOpenGLContext(eGLContext)
                cloudView
            } else {
                null
            }
        }
        mTrtcCloud.startLocalPreview(true, view)

        if (context?.containerView != null && mLocalVideoRender != null) {
            RtcLogger.logWarn(
                tag = "TRTC",
                tagPrefix = TAG,
                method = "startPushVideo",
                desc = "startPushVideo 同时设置了 view 和 localVideoRender，设置 localVideoRender 后，SDK 内部会" +
                        "跳过自己原来的渲染流程，并把采集到的数据回调出来，您需要自己完成画面的渲染。详情参考：" +
                        "http://doc.qcloudtrtc.com/group__TRTCCloud__android.html#aa3cbb7a501c3151d94473965e2538c7a"
            )
        }

        action?.invoke(null)
    }

    /**
     * Mutes each listed user; an empty array does nothing.
     */
    override fun stopPullAudio(roomUIDList: Array<out String>) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "stopPullAudio",
            desc = "stop pull audio",
            params = listOf("roomUID" to roomUIDList)
        )

        roomUIDList.forEach {
            mTrtcCloud.muteRemoteAudio(it, true)
        }
    }

    /**
     * Does the same as the one-argument overload, then tells the callback the new state straight
     * away.
     */
    fun enableCustomVideoCapture(
        enable: Boolean,
        callback: VideoCaptureCallback?
    ) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "enableCustomVideoCapture",
            desc = "enable custom video capture",
            params = listOf("enable" to enable)
        )
        enableLocalVideoCapture = enable
        mTrtcCloud.enableCustomVideoCapture(enable)
        callback?.onCaptureChanged(enable)
    }

    /**
     * Builds a RoleCallbacks, lets action fill it synchronously, then hands it to the role
     * switcher through an adapter. The switcher receives the SDK result from onSwitchRole.
     */
    override fun switchRole(role: Int, controlRole: String?, action: ((RoleCallbacks) -> Unit?)?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "switchRole",
            desc = "switch role",
            params = listOf("role" to role, "controlRole" to controlRole)
        )
        val callback = RoleCallbacks()
        action?.invoke(callback)
        roleSwitcher.switchRole(role, controlRole, RoleSwitchAdapter(callback))
    }

    /**
     * Passes the listener straight to the role switcher.
     */
    fun switchRole(role: Int, controlRole: String?, callback: RoleSwitchListener?) {
        RtcLogger.logInfo(
            tag = "TRTC",
            tagPrefix = TAG,
            method = "switchRole",
            desc = "switch role",
            params = listOf("role" to role, "controlRole" to controlRole, "callback" to callback)
        )
        roleSwitcher.switchRole(role, controlRole, callback)
    }

    fun registerAudioCallback(srcType: Int) {
    }

    fun unRegisterAudioCallback(srcType: Int) {
    }

    fun startHlsStreamer(relationId: Int, audio: Boolean, listener: Any?) {
    }

    fun stopHlsStreamer(relationId: Int, channelId: Long, listener: Any?) {
    }

    fun startVideoRecorder(relationId: Int, audio: Boolean, fileName: String?, listener: Any?) {
    }

    fun stopVideoRecorder(relationId: Int, audio: Boolean, listener: Any?) {
    }


    /**
     * Native functions backed by the library loaded in init.
     */
    private external fun nativeBindMsgToAudioPkg(msg: ByteArray)
    private external fun nativeGetCustomerAudioPkgListener(): Long

    /**
     * Buckets SDK quality levels as 1–2 → 1, 3–4 → 2 and 5–6 → 3, with 0 or any other value → 0;
     * for example, 4 gives 2.
     */
    private fun transNetQuality(trtcNetQuality: Int):Int{
        var rtcNetQuality = 0
        when(trtcNetQuality){
            1,
            2 ->{
                rtcNetQuality = 1
            }

            3,
            4 ->{
                rtcNetQuality = 2
            }

            5,
            6 ->{
                rtcNetQuality = 3
            }

        }
        return rtcNetQuality
    }
}
