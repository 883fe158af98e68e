/*
 * A single-method listener that gets the new custom capture state as a Boolean.
 */
package service

/** Told when custom video capture is switched on or off. */
interface VideoCaptureCallback {
    fun onCaptureChanged(enabled: Boolean)
}
