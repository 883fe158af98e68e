/*
 * Lifecycle events of screen capture, where only stopping carries an integer reason.
 */
package rtc.callback

interface ScreenCaptureListener {
    fun onScreenCaptureStarted()
    fun onScreenCapturePaused()
    fun onScreenCaptureResumed()
    fun onScreenCaptureStopped(reason: Int)
}
