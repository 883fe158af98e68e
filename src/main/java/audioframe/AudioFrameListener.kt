/*
 * Receives each audio frame, plus a separate reset signal.
 */
package audioframe

interface AudioFrameListener {
    fun onFrame(audioFrame: AudioFrame)
    fun onReset()
}
