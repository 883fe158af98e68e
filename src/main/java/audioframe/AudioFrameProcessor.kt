/*
 * Processes one frame for a source type, returning an Int result.
 */
package audioframe

interface AudioFrameProcessor {
    fun processFrame(audioFrame: AudioFrame, srcType: Int, outputFrame: Boolean): Int
}
