package com.tencent.tmetown

import android.media.AudioTrack
import app.rtc3.RoomAudioApi
import app.songdata.NoteData
import app.tme.scoring.OcrMicScoreManager
import audioframe.AudioFrame
import audioframe.AudioModes
import com.lordaren.rtc.chain.rtc.audio.processor.RoomAudioProcessor
import com.lordaren.town.room.roomcommon.RoomObbPlayer
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import ocr.detail.OcrQuestionDetail
import ocr.detail.PitchScoreResult
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioTrack
import question.QuestionResultListener
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

/** The OCR mic game's score: the singer's voice, from the room's audio processor, is scored against the
 * question's notes while the accompaniment plays; the score goes to the result listener. */
@RunWith(RobolectricTestRunner::class)
class OcrMicScoreTest {
    // The speaker takes the accompaniment at a real speaker's pace (44.1 kHz stereo).
    private val speaker = ShadowAudioTrack.OnAudioDataWrittenListener { _: AudioTrack, data: ByteArray, _ ->
        Thread.sleep(data.size * 1000L / (44100 * 4))
    }

    @Before
    fun signIn() {
        // the room's play settings are the signed-in user's
        GuestLoginTest.newProcess()
        GuestLoginTest.pressGuestButton(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        ShadowAudioTrack.removeAudioDataListener(speaker)
        GuestLoginTest.newProcess()
    }

    /** Sings [tone] (Hz, 0 for silence) for the question's one line (0..2 s, the note A4 = MIDI 69). */
    private fun sing(tone: Double): PitchScoreResult {
        val question = OcrQuestionDetail().apply {
            lyricText = "[0,2000]la(0,1000)la(1000,1000)\n"
            beginRow = 1
            endRow = 1
            lyricInfo = NoteData().apply { data = "0 2000 69\n".toByteArray() }
        }
        val obb = File(RuntimeEnvironment.getApplication().cacheDir, "question.pcm")
        obb.writeBytes(ByteArray(44100 * 2 * 5 / 2))
        ShadowAudioTrack.addAudioDataListener(speaker)

        val processor = RoomAudioProcessor()
        val room = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RoomAudioApi::class.java)) { _, method, _ ->
            if (method.name == "getAudioProcessor") processor else null
        } as RoomAudioApi
        val player = RoomObbPlayer()
        val results = LinkedBlockingQueue<PitchScoreResult>()
        val manager = OcrMicScoreManager(room, player)
        manager.setResultListener(object : QuestionResultListener {
            override fun onResult(res: PitchScoreResult) {
                results.add(res)
            }
        })
        manager.playQuestion(question, "q1")
        manager.setSinger(true)
        player.setPlayInfo(AbstractRoomObbPlayer.PlayInfo().apply { mediaId = obb.path }, null)
        player.initAndPlay()
        processor.isStopped = false
        assertEquals(2, player.state)

        // The voice as the room hands it on: 48 kHz stereo, 20 ms a frame, at the microphone's pace.
        for (frame in 0 until 100) {
            val data = ByteArray(3840)
            for (i in 0 until 960) {
                val t = (frame * 960 + i) / 48000.0
                val v = if (tone > 0) (8000 * sin(2 * PI * tone * t)).toInt() else 0
                for (c in 0..1) {
                    data[4 * i + 2 * c] = v.toByte()
                    data[4 * i + 2 * c + 1] = (v shr 8).toByte()
                }
            }
            processor.processFrame(AudioFrame().apply {
                this.data = data
                dataLen = data.size
                type = AudioModes.LOCAL_VOICE
            }, AudioModes.LOCAL_VOICE, true)
            Thread.sleep(20)
        }
        val result = results.poll(15, TimeUnit.SECONDS)!!
        manager.destroy()
        return result
    }

    @Test
    fun aSungLineIsScoredAgainstItsNotes() {
        val result = sing(440.0)
        assertEquals("q1", result.segmentId)
        assertEquals(0, result.endRow)
        assertTrue(result.pitchScoreDescs!![0].sentenceScore > 90)
    }

    @Test
    fun silenceAndAWrongNoteScoreZero() {
        assertEquals(0f, sing(0.0).pitchScoreDescs!![0].sentenceScore)
        // C5 is three semitones off the A4 asked for
        assertEquals(0f, sing(523.25).pitchScoreDescs!![0].sentenceScore)
    }
}
