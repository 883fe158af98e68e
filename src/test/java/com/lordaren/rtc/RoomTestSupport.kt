/*
 * Room test helpers: feedLoudTone installs a global ShadowAudioRecord source, which stays
 * installed until clearSource is called, and waitFor polls the main looper.
 */
package com.lordaren.rtc

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** The room tests' microphone: a loud square tone, read at the pace a 44.1 kHz mono microphone gives it. */
fun feedLoudTone(onRead: () -> Unit) {
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            onRead()
            for (i in 0 until size / 2) {
                // The sign flips every 50 samples, giving a 100-sample period, which is 441 Hz at
                // 44.1 kHz; each sample is written little-endian, low byte first.
                val v = if (i / 50 % 2 == 0) 16000 else -16000
                data[offset + 2 * i] = v.toByte()
                data[offset + 2 * i + 1] = (v shr 8).toByte()
            }
            // 88200 bytes per second is 44100 mono 16-bit samples, so an 882-byte read sleeps 10
            // ms.
            Thread.sleep(size * 1000L / 88200)
            // Rounds down to an even count so only whole samples are returned: a size of 883 gives
            // 882.
            return size and 1.inv()
        }
    })
}

/** Runs the main looper until the condition holds, 20 s at most. */
fun waitFor(what: String, condition: () -> Boolean) {
    repeat(2000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}
