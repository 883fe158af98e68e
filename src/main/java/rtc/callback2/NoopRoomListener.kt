package rtc.callback2

/**
 * Open listener with empty bodies for the remote video size and screen capture callbacks.
 */
abstract class NoopRoomListener : RoomEventListener {
    // RemoteVideoListener
    override fun onRemoteVideoSize(roomUID: String?, width: Int, height: Int) {}

    // ScreenCaptureListener
    override fun onScreenCapturePaused() {}
    /**
     * Only these callbacks get empty bodies; subclasses must still implement every other
     * RoomEventListener method.
     */
    override fun onScreenCaptureResumed() {}
    override fun onScreenCaptureStarted() {}
    override fun onScreenCaptureStopped(reason: Int) {}
}
