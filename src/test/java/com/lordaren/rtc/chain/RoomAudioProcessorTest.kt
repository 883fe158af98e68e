/*
 * Checks the room audio processor with frames built here. Decoded accompaniment is resampled off
 * the test thread into obbQueue and then mixed into the outgoing voice frame. Captured voice is
 * scaled by the voice volume, or zeroed when muted. Each test gets its own processor, which
 * tearDown destroys, and every frame holds 16-bit little-endian PCM that is read back one sample
 * at a time.
 */
package com.lordaren.rtc.chain

import audioframe.AudioFrame
import audioframe.AudioModes
import com.lordaren.rtc.chain.rtc.audio.processor.RoomAudioProcessor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The room's audio processor as the RTC chain feeds it: accompaniment from the obb player's decoder,
 * and the frames the SDK hands on by type. */
@RunWith(RobolectricTestRunner::class)
class RoomAudioProcessorTest {

    private val processor = RoomAudioProcessor()

    @After
    fun tearDown() = processor.destroy()

    /** 16-bit PCM of one value throughout. */
    private fun pcm(bytes: Int, value: Int) = ByteArray(bytes).also {
        // Writes each sample low byte first: 1000 (0x03E8) becomes 0xE8, 0x03. With an odd byte
        // count, the last byte stays zero.
        for (i in 0 until bytes / 2) {
            it[2 * i] = value.toByte()
            it[2 * i + 1] = (value shr 8).toByte()
        }
    }

    /**
     * Masks the low byte so it isn't sign-extended, then toShort restores the sign: the bytes
     * 0x30, 0xF8 read back as -2000.
     */
    private fun sample(data: ByteArray, index: Int) =
        ((data[2 * index].toInt() and 0xff) or (data[2 * index + 1].toInt() shl 8)).toShort().toInt()

    /**
     * 3840 bytes of 16-bit stereo at 48 kHz is 1920 samples, 960 per channel, which is 20 ms.
     */
    private fun frame(type: Int, value: Int) = AudioFrame().apply {
        this.type = type
        data = pcm(3840, value)
        dataLen = 3840
        sampleRate = 48000
        channel = 2
    }

    @Test
    fun decodedAccompanimentIsMixedIntoTheVoiceSent() {
        processor.onPlayStateChange("song", "obb", 2, false)
        processor.setObbVolume(50)
        // 44.1 kHz stereo from the decoder, resampled to the room's 48 kHz on the decode thread.
        processor.onDecode(pcm(8192, 2000), 8192)
        // The resample runs off the test thread, so the queue is polled every 10 ms for up to 20 s
        // before the mix is tried.
        val deadline = System.currentTimeMillis() + 20000
        while ((processor.obbQueue?.size ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertTrue((processor.obbQueue?.size ?: 0) > 0)

        val voice = frame(AudioModes.PROCESS_BEFORE_SEND, 1000)
        assertEquals(0, processor.processFrame(voice, AudioModes.PROCESS_BEFORE_SEND, true))

        // Voice 1000 plus the accompaniment at half volume, 1000.
        assertEquals(2000, sample(voice.data!!, 0))
        // Sample 1919 is the frame's last one, so the whole frame was mixed and not just its
        // start.
        assertEquals(2000, sample(voice.data!!, 1919))
    }

    @Test
    fun localVoiceIsScaledAndSilencedWhenMuted() {
        processor.setVoiceVolume(150)
        val voice = frame(AudioModes.CAPTURED_ORIGIN, 1000)
        processor.processFrame(voice, AudioModes.CAPTURED_ORIGIN, true)
        // A voice volume of 150 scales 1000 to 1500.
        assertEquals(1500, sample(voice.data!!, 7))

        // The voice volume is still 150 here, yet muting must give 0.
        processor.muted = true
        val muted = frame(AudioModes.CAPTURED_ORIGIN, 1000)
        processor.processFrame(muted, AudioModes.CAPTURED_ORIGIN, true)
        assertEquals(0, sample(muted.data!!, 7))
    }
}
