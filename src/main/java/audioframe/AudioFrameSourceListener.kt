/*
 * Receives audio frames together with an Int source type.
 */
package audioframe

interface AudioFrameSourceListener {
    fun onFrameWithSource(audioFrame: AudioFrame, type: Int)
}
