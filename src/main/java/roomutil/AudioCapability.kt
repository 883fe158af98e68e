/*
 * Decides whether an upload quality may be offered, from the device's audio output sample rate.
 */
package roomutil

import resource.ResourceInit

/**
 * Whether the device's audio can open an upload quality: from 7 on (the 192 kbps upload of the
 * room's 48 kHz stereo) the output must run at 48 kHz or more; the lower ones open anywhere.
 */
object AudioCapability {

    /**
     * For example, quality 7 on a 44100 Hz output gives false, and quality 6 gives true there.
     */
    fun canOpen(quality: Int): Boolean = quality < 7 || ResourceInit.outputSampleRate >= 48000
}
