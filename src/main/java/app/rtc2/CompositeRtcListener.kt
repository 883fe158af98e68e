/*
 * Builds two RoomEventObserver implementations from one RtcServiceImpMgr and hands every callback
 * it gets to both of them, always in the same order: RtcCallbackWrapper first, then
 * RtcCoroutineCallback. Arguments go through unchanged, nulls included. No override filters,
 * transforms or catches anything, so if the first listener throws, the second one never sees that
 * event. getScreenCaptureListener returns the second listener so callers can use it directly.
 */
package app.rtc2

import app.rtc.stats.ErrorInfo
import app.rtc.stats.NetworkQualityInfo
import com.lordaren.rtc.manager.RtcServiceImpMgr
import rtc.callback2.RoomEventObserver

/** Forwards every room event to all wrapped listeners. */
class CompositeRtcListener(manager: RtcServiceImpMgr): RoomEventObserver {
    private val roomListener = RtcCallbackWrapper(manager)

    private val screenCaptureListener = RtcCoroutineCallback(manager)

    /**
     * The order of this list is the order in which each event is delivered. Every override loops
     * over this list, so an entry added here gets all events.
     */
    private val listeners: List<RoomEventObserver> = listOf(
        roomListener,
        screenCaptureListener
    )

    /**
     * Errors are forwarded as-is; a null ErrorInfo reaches both listeners as null.
     */
    override fun onError(error: ErrorInfo?) {
        listeners.forEach { it.onError(error) }
    }

    override fun onRemoteAudioChanged(roomUID: String?, available: Boolean) {
        listeners.forEach { it.onRemoteAudioChanged(roomUID, available) }
    }

    override fun onRemoteVideoChanged(roomUID: String?, available: Boolean) {
        listeners.forEach { it.onRemoteVideoChanged(roomUID, available) }
    }

    override fun onVolumesChanged(volumes: Map<String?, Int?>?) {
        listeners.forEach { it.onVolumesChanged(volumes) }
    }

    /**
     * Both listeners get the same array reference, so if one changes its contents, the next one
     * sees the change.
     */
    override fun onRecvSeiMsg(roomUID: String?, data: ByteArray?, cmdID: Int, seq: Int) {
        listeners.forEach { it.onRecvSeiMsg(roomUID, data, cmdID, seq) }
    }


    override fun onSdkError(errorInfo: ErrorInfo?) {
        listeners.forEach { it.onSdkError(errorInfo) }
    }

    override fun onRecordError(error: ErrorInfo?) {
        listeners.forEach { it.onRecordError(error) }
    }

    override fun onRemoteVideoStart(roomUID: String?) {
        listeners.forEach { it.onRemoteVideoStart(roomUID) }
    }

    override fun onPublishError(error: ErrorInfo?) {
        listeners.forEach { it.onPublishError(error) }
    }

    /**
     * The reason code is passed through and never interpreted here.
     */
    override fun onRoomExit(roomUID: String?, reason: Int) {
        listeners.forEach { it.onRoomExit(roomUID, reason) }
    }

    override fun onRecvCustomMsg(roomUID: String?, data: ByteArray?) {
        listeners.forEach { it.onRecvCustomMsg(roomUID, data) }
    }

    override fun onRemoteVideoSize(roomUID: String?, width: Int, height: Int) {
        listeners.forEach { it.onRemoteVideoSize(roomUID, width, height) }
    }

    override fun onRoomError(errorInfo: ErrorInfo?) {
        listeners.forEach { it.onRoomError(errorInfo) }
    }

    override fun onPlayError(error: ErrorInfo?) {
        listeners.forEach { it.onPlayError(error) }
    }

    override fun onScreenCapturePaused() {
        listeners.forEach { it.onScreenCapturePaused() }
    }

    override fun onScreenCaptureResumed() {
        listeners.forEach { it.onScreenCaptureResumed() }
    }

    override fun onScreenCaptureStarted() {
        listeners.forEach { it.onScreenCaptureStarted() }
    }

    override fun onScreenCaptureStopped(reason: Int) {
        listeners.forEach { it.onScreenCaptureStopped(reason) }
    }

    override fun onRoomEnter(roomUID: String?) {
        listeners.forEach { it.onRoomEnter(roomUID) }
    }

    override fun onQualityChanged(qualityInfo: NetworkQualityInfo?) {
        listeners.forEach { it.onQualityChanged(qualityInfo) }
    }

    /**
     * This is the same instance held in listeners, so it also keeps getting every forwarded event.
     */
    fun getScreenCaptureListener() =screenCaptureListener

}
