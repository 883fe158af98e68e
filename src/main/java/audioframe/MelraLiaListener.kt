/*
 * Reports a jitter error with alignment stats and an error time.
 */
package audioframe

import app.model4.AudioAlignProcessor

interface MelraLiaListener {
    fun onJitterError(alignParam: AudioAlignProcessor.AlignStats, errorTime: Long)
}
