/*
 * Caches the output sample rate in a volatile field that only init writes.
 */
package resource

import android.content.Context
import android.media.AudioManager
import app.context.AppContext

/**
 * The device's audio facts a room's RTC manager reads before it sets the upload quality
 * (roomutil.AudioCapability): the native sample rate of the audio output, read once.
 */
object ResourceInit {

    @Volatile
    var outputSampleRate = 0
        private set

    fun init() {
        // Once a positive rate is stored, later calls return at once. A failed read leaves 0, so
        // the next call tries again.
        if (outputSampleRate > 0) return
        val audioManager = AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // The property is a decimal string such as 48000. A missing manager, a null property or a
        // non-number all give 0.
        outputSampleRate = audioManager?.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)?.toIntOrNull() ?: 0
    }
}
