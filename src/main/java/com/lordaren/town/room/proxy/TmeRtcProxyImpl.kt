/*
 * Serves a web page's RTC bridge calls on top of RoomAudioApi and sends network-quality and volume
 * events back to that page. The page calls doActionEnterRoom, which builds a SessionInfo and
 * installs EnterRoomCallback; that callback answers the request and sets roomEntered. Later calls
 * switch the mic, speaker, capture level and per-user remote audio, with playingUids tracking
 * which remote uids are unmuted. After doActionRegisterTRTCStateEvent, a periodic volume poll and
 * a network listener push events through rtcEvent, gated by rtcStateListening. onDestroy and
 * doActionUnregisterTRTCStateEvent stop that flow.
 */
package com.lordaren.town.room.proxy

import web.bridge.BridgeContext
import web.bridge.BridgeRequest
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.media.EnterRoomReq
import com.lordaren.lib_webbridge.api.tme.media.LocalAudioVolumeUpdateEvent
import com.lordaren.lib_webbridge.api.tme.media.LocalNetStateUpdateTRTCEvent
import com.lordaren.lib_webbridge.api.tme.media.PlayStreamReq
import com.lordaren.lib_webbridge.api.tme.media.PlayerAudioVolume
import com.lordaren.lib_webbridge.api.tme.media.PushStreamReq
import com.lordaren.lib_webbridge.api.tme.media.RtcEvent
import com.lordaren.lib_webbridge.api.tme.media.RtcProxyDefault
import com.lordaren.lib_webbridge.api.tme.media.SetBpsReq
import com.lordaren.lib_webbridge.api.tme.media.TRTCStateEventReq
import com.lordaren.lib_webbridge.api.tme.media.TRTCStateEventRspEventMsg
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.lordaren.town.room.roomcommon.utils.CommonRoomPermission
import com.lordaren.town.room.town_realtimechorus.RoomStateMonitor
import app.network2.PoorNetworkListener
import app.permission.PermissionUtil
import app.bridge.response.ErrorCodeResponse
import app.rtc3.RoomAudioApi
import app.rtc3.RoomEventListener
import app.session.SessionInfo
import task.RepeatingTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * RTC H5能力扩展
 *
 */
class TmeRtcProxyImpl(private val rtcManager: RoomAudioApi) : RtcProxyDefault() {

    companion object {
        private const val TAG = "TmeRtcProxyImpl"
    }

    /**
     * Set to true only by EnterRoomCallback.onRoomEntered and back to false by doActionExitRoom;
     * onDestroy reads it to decide whether to touch the engine.
     */
    private var roomEntered: Boolean = false
    /**
     * Both event senders check this flag before reading rtcEvent; registerRtcStateListener sets it
     * and unregisterRtcStateListener clears it.
     */
    private val rtcStateListening = AtomicBoolean()
    private var rtcEvent: RtcEvent? = null
    /**
     * Created on the first successful registration and never reset here;
     * onRequestPermissionsResult also takes its host fragment from it.
     */
    private var roomStateMonitor: RoomStateMonitor? = null
    /**
     * Created lazily and reused; stopVolumeTask stops it without clearing the field, so a later
     * registration restarts the same instance.
     */
    private var volumeTask: RepeatingTask? = null
    /**
     * Holds a push request while the record permission is still being asked for; either the
     * permission lambda or onRequestPermissionsResult answers it and clears it.
     */
    private var pendingPushAction: BridgeRequest<PushStreamReq, DefaultResponse>? = null
    /**
     * Remote uids currently unmuted through doActionPlayStream; the play diff and the exit mute
     * both depend on it matching what was sent to rtcManager.
     */
    private val playingUids = HashSet<String>()

    private val netStateListener = object : PoorNetworkListener {
        override fun onNetworkPoor(isPoor: Boolean) {
            LogUtil.w(TAG, "[onMineNetworkQuality] poor:$isPoor")
            onMineNetworkQualityChanged(isPoor)
        }

    }

    /**
     * Each run reads the current volumes from rtcManager and hands them to onRtcVolumeChange,
     * which drops them unless listening is on.
     */
    private val volumeRunnable = Runnable { onRtcVolumeChange(rtcManager.getAudioVolumes()) }

    override fun onCreate(context: BridgeContext) {
        LogUtil.i(TAG, "onCreate")
    }

    override fun onResume(context: BridgeContext) {
        LogUtil.i(TAG, "onResume")
    }

    override fun onPause(context: BridgeContext) {
        LogUtil.i(TAG, "onPause")
    }

    /**
     * The state listener and volume task are always stopped; the engine teardown is skipped unless
     * a room was entered. The pending push request is dropped without a callback.
     */
    override fun onDestroy(context: BridgeContext) {
        LogUtil.i(TAG, "onDestroy")
        pendingPushAction = null
        unregisterRtcStateListener()
        stopVolumeTask()
        if (roomEntered) {
            rtcManager.setMicEnabled(false)
            rtcManager.startEngine()
            rtcManager.stopEngine()
        }
    }

    /**
     * When processPermissionsResult reports success, the parked push request gets a plain success
     * response; with no monitor yet, a null fragment is passed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (PermissionUtil.processPermissionsResult(
                roomStateMonitor?.mBaseHostFragment, requestCode,
                permissions, grantResults, false)
        ) {
            pendingPushAction?.callback?.callback(DefaultResponse())
            pendingPushAction = null
        }
    }
    /**
     * Every path returns true; argument errors are answered at once with -100, while the enter
     * result arrives later through EnterRoomCallback.
     */
    override fun doActionEnterRoom(action: BridgeRequest<EnterRoomReq, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "[doActionEnterRoom] ")

        val req = action?.req
        if (action == null || req == null) {
            action?.callback?.callbackErr(-100, "[doActionEnterRoom] req is NULL.")
            return true
        }

        // A non-empty roomId that is not numeric still passes here and becomes room 0 in
        // buildEnterRoomParam.
        if (req.appId.isNullOrEmpty() || req.roomId.isNullOrEmpty()) {
            action.callback?.callbackErr(-100,
                "[doActionEnterRoom] appId:${req.appId} " +
                        "or roomId:${req.roomId} is illegal.")
            return true
        }

        val enterParam = buildEnterRoomParam(req)
        // The listener is installed before joinRoom so that the enter result is routed to this
        // request.
        rtcManager.setStateListener(EnterRoomCallback(action))
        rtcManager.joinRoom(
            enterParam,
            req.autoRecvAudio ?: false,
            req.autoRecvVideo ?: false
        )
        return true
    }

    /**
     * The state listener is removed so a late enter event cannot answer the old request or set
     * roomEntered again after this reset.
     */
    override fun doActionExitRoom(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "[doActionExitRoom] ")
        roomEntered = false
        rtcManager.setMicEnabled(false)
        rtcManager.setStateListener(null)
        // Every uid that is still playing is muted, and playingUids is then cleared.
        val uids = Array(playingUids.size) { "" }
        playingUids.forEachIndexed { i, magicHeight -> uids[i] = magicHeight }
        rtcManager.muteRemoteAudio(uids)
        playingUids.clear()
        // startEngine leaves the room and keeps the engine for a later joinRoom; stopEngine would
        // release it for good.
        rtcManager.startEngine()

        action?.callback?.callback(ErrorCodeResponse(0))
        return true
    }

    /**
     * Diffs the requested uids against playingUids: for example, playing {a, b} and a request of
     * [b, c] unmutes [c], mutes [a] and leaves playingUids as {b, c}.
     */
    override fun doActionPlayStream(action: BridgeRequest<PlayStreamReq, DefaultResponse>?): Boolean {
        val uidList = action?.req?.uids

        LogUtil.i(TAG, "[doActionPlayStream]uidList = ${uidList?.joinToString { it }}")

        val unmuteList = ArrayList<String>()
        // A uid repeated in the request but not yet playing is added to unmuteList once per
        // occurrence, while playingUids keeps one copy.
        uidList?.forEach {
            if (!playingUids.contains(it))
                unmuteList.add(it)
        }

        val muteList = ArrayList<String>()
        // A null uid list mutes nothing, while an empty list mutes every playing uid.
        playingUids.forEach { uids ->
            if (uidList != null && !uidList.contains(uids)) {
                muteList.add(uids)
            }
        }

        // playingUids is updated in the same loop that builds the array sent to the engine, so the
        // set and the engine stay in step.
        if (unmuteList.isNotEmpty()) {
            val uids = Array(unmuteList.size) { "" }
            unmuteList.forEachIndexed { i, roomUid ->
                uids[i] = roomUid
                playingUids.add(roomUid)
            }
            rtcManager.unmuteRemoteAudio(uids)
        }

        if (muteList.isNotEmpty()) {
            val uids = Array(muteList.size) { "" }
            muteList.forEachIndexed { i, magicHeight ->
                uids[i] = magicHeight
                playingUids.remove(magicHeight)
            }
            rtcManager.muteRemoteAudio(uids)
        }

        action?.callback?.callback(DefaultResponse())
        return true
    }

    /**
     * 打开扬声器，并启动远端拉流
     */
    override fun doActionPullRemoteStream(action: BridgeRequest<DefaultRequest, DefaultResponse>?):
            Boolean {
        LogUtil.i(TAG, "[doActionPullRemoteStream]")

        rtcManager.setSpeakerEnabled(true)

        action?.callback?.callback(DefaultResponse())
        return true
    }

    /**
     * The mic and capture level are set only inside the granted branch, and failures are reported
     * as -101 for denial and -100 when the web view fragment is not a BaseFragment.
     */
    override fun doActionPushStream(action: BridgeRequest<PushStreamReq, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "[doActionPushStream]")

        val fragment = action?.context?.getWebViewFragment()
        if (fragment is BaseFragment) {
            val permit = CommonRoomPermission.checkRecordPermission(fragment) { granted ->
                if (granted) {
                    LogUtil.w(TAG, "[doActionAudioAdd] permission granted.")
                    // A missing bpsLevel falls back to capture level 0.
                    rtcManager.setCaptureLevel(action?.req?.bpsLevel?.toInt() ?: 0)
                    rtcManager.setMicEnabled(true)
                    pendingPushAction = null
                    action?.callback?.callback(DefaultResponse())
                } else {
                    LogUtil.w(TAG, "[doActionAudioAdd] permission denied.")
                    pendingPushAction = null
                    action?.callback?.callbackErr(-101, "[doActionAudioAdd] permission denied.")
                }
            }
            // When the check cannot grant at once, the request is parked so
            // onRequestPermissionsResult can still answer it.
            if (!permit)
                pendingPushAction = action
        } else {
            action?.callback?.callbackErr(-100, "[doActionAudioAdd] fragment type is mismatch.")
        }

        return true
    }

    /**
     * 订阅RTCStateEvent
     */
    override fun doActionRegisterTRTCStateEvent(action: BridgeRequest<TRTCStateEventReq,
            DefaultResponse>?): Boolean {
        val fragment = action?.context?.getWebViewFragment()
        if (fragment is BaseFragment) {
            registerRtcStateListener(action)
            createRoomStateMonitor(fragment)
            startVolumeTask()
        }
        action?.callback?.callback(DefaultResponse())
        return true
    }

    /**
     * A missing level falls back to 0, the same default doActionPushStream uses.
     */
    override fun doActionSetBps(action: BridgeRequest<SetBpsReq, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "[doActionSetBps]")
        rtcManager.setCaptureLevel(action?.req?.level?.toInt() ?: 0)
        action?.callback?.callback(DefaultResponse())
        return true
    }

    /**
     * 关闭扬声器，并停止远端拉流
     */
    override fun doActionStopPullRemoteStream(action: BridgeRequest<DefaultRequest,
            DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "[doActionStopPullRemoteStream]")

        rtcManager.setSpeakerEnabled(false)

        action?.callback?.callback(DefaultResponse())
        return true
    }

    /**
     * Only the mic is switched off; a push request still waiting on permission stays parked.
     */
    override fun doActionStopPushStream(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        LogUtil.i(TAG, "[doActionStopPushStream]")

        rtcManager.setMicEnabled(false)

        action?.callback?.callback(DefaultResponse())
        return true
    }

    /**
     * The room state monitor stays alive, so its network listener keeps firing, but
     * onMineNetworkQualityChanged drops those calls while the flag is false.
     */
    override fun doActionUnregisterTRTCStateEvent(action: BridgeRequest<DefaultRequest,
            DefaultResponse>?): Boolean {
        unregisterRtcStateListener()
        stopVolumeTask()
        action?.callback?.callback(DefaultResponse())
        return true
    }

    /**
     * 进房入参
     */
    private fun buildEnterRoomParam(req: EnterRoomReq): SessionInfo {
        val sessionParam = SessionInfo()
        sessionParam.sdkType = SDKType.TRTC
        sessionParam.appId = req.appId
        val roomId = req.roomId
        sessionParam.roomId = roomId.toLongOrNull() ?: 0L
        sessionParam.userId = req.uid

        LogUtil.d(TAG, "[getEnterRoomParam] app:${sessionParam.appId}, "
                + "room:${sessionParam.roomId} uid:${sessionParam.userId}")

        val trtcParam = SessionInfo.SignalInfo()
        trtcParam.token = req.privateMapKey
        trtcParam.signature = req.userSig
        trtcParam.flags = req.roleType.toInt()
        trtcParam.scene = req.scene.toInt()
        sessionParam.trtc = trtcParam

        return sessionParam
    }

    /**
     * 房间状态监听器创建
     */
    private fun createRoomStateMonitor(fragment: BaseFragment) {
        if (roomStateMonitor == null)
            roomStateMonitor = RoomStateMonitor(fragment, netStateListener)
    }

    /**
     * Maps the poor flag to net 1 and a good network to net 2; nothing is sent while not listening
     * or when rtcEvent did not resolve.
     */
    fun onMineNetworkQualityChanged(isPoor: Boolean) {
        if (rtcStateListening.get()) {
            val redirect = rtcEvent ?: return
            val message = TRTCStateEventRspEventMsg()
            message.event = "LocalNetStateUpdateTRTC"
            val event = LocalNetStateUpdateTRTCEvent()
            event.net = if (isPoor) 1 else 2
            message.data = event
            redirect.sendTRTCStateEvent(message)
        }
    }

    /**
     * Each map entry becomes one player, so {"u1"=30} sends one PlayerAudioVolume with uid u1 and
     * volume 30; an empty map still sends an event with no players.
     */
    fun onRtcVolumeChange(volumeMap: Map<String, Int>) {
        if (rtcStateListening.get()) {
            LogUtil.d(TAG, "[onRtcVolumeChange] volume:" +
                volumeMap.entries.joinToString { it.toString() })

            val redirect = rtcEvent ?: return
            val message = TRTCStateEventRspEventMsg()
            message.event = "LocalAudioVolumeUpdate"

            val event = LocalAudioVolumeUpdateEvent()
            event.players.addAll(volumeMap.entries.map {
                PlayerAudioVolume().apply {
                    uid = it.key
                    volume = it.value.toLong()
                }
            })
            message.data = event
            redirect.sendTRTCStateEvent(message)
        }
    }

    private fun registerRtcStateListener(action: BridgeRequest<TRTCStateEventReq, DefaultResponse>?) {
        LogUtil.i(TAG, "registerRtcStateListener")
        // The lookup chain can yield null, in which case the flag below is still set but both
        // senders return early.
        rtcEvent = action?.context?.getHost()?.getEventManager()?.getTmeEventManager()?.getRtcEvent()
        rtcStateListening.compareAndSet(false, true)
    }

    private fun startVolumeTask() {
        if (volumeTask == null) {
            volumeTask = RepeatingTask("VolumeTask", volumeRunnable)
        }
        // Called on every registration, including repeats, with the one shared Runnable.
        volumeTask?.start(0, 500)
    }

    private fun stopVolumeTask() {
        volumeTask?.stop()
    }

    private fun unregisterRtcStateListener() {
        LogUtil.i(TAG, "unregisterRtcStateListener")
        rtcStateListening.set(false)
        rtcEvent = null
    }

    /**
     * An inner class, so onRoomEntered can set the outer roomEntered; it answers the original
     * enter request with the engine's code and message on failure, or with code 0 on success.
     */
    private inner class EnterRoomCallback(private val action: BridgeRequest<EnterRoomReq,
            DefaultResponse>) : RoomEventListener {

        override fun onEnterFailed(param: SessionInfo, code: Int, subCode: Int, msg: String?) {
            super.onEnterFailed(param, code, subCode, msg)
            LogUtil.e(TAG, "[onEnterFailed] $code, $subCode, $msg")
            action.callback.callbackErr(code, msg)
        }

        override fun onRoomEntered(param: SessionInfo) {
            super.onRoomEntered(param)
            LogUtil.i(TAG, "[onRoomEntered] ")
            action.callback.callback(ErrorCodeResponse(0))
            roomEntered = true
        }
    }
}
