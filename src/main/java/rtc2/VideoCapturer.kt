/*
 * Video capturer contract: set or clear a frame listener, and dispose.
 */
package rtc2

interface VideoCapturer {
    fun dispose()

    fun setFrameListener(listener: VideoFrameListener?)
}
