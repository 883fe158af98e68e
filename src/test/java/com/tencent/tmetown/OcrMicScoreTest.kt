package com.tencent.tmetown

import android.content.Intent
import android.media.AudioTrack
import android.os.Looper
import app.quarinor.AvInitializer
import app.rtc.RtcEngineWrapper
import app.session.SessionInfo
import com.lordaren.rtc.chain.rtc.audio.capture.AudioCapture
import com.lordaren.rtc.chain.rtc.impl.TMERTCImpl
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.lordaren.rtc.waitFor
import com.tencent.trtc.TRTCCloud
import ok.RoomEventListener
import org.robolectric.shadows.ShadowAudioRecord
import app.rtc3.RoomAudioApi
import app.songdata.NoteData
import app.tme.scoring.OcrMicScoreManager
import com.lordaren.rtc.chain.rtc.audio.processor.RoomAudioProcessor
import com.lordaren.town.room.roomcommon.RoomObbPlayer
import com.lordaren.town.room.town_room_common.kit.AbstractRoomObbPlayer
import ocr.detail.OcrQuestionDetail
import ocr.detail.PitchScoreResult
import question.QuestionResultListener
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioTrack
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

/** The OCR mic game's score: the singer's voice, from the microphone through the room's RTC engine and audio
 * processor, is scored against the question's notes while the accompaniment plays; the score goes to the result
 * listener. */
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
        ShadowAudioRecord.clearSource()
        GuestLoginTest.newProcess()
    }

    /** An interface's object that answers its calls by method name. */
    private fun <T> answering(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "toString" -> type.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> answer(method.name)
            }
        })

    /** Sings [tone] (Hz, 0 for silence) for the question's one line (0..2 s, the note A4 = MIDI 69); when
     * [headset], a headset is plugged in once the accompaniment plays. */
    private fun sing(tone: Double, headset: Boolean = false): PitchScoreResult {
        val question = OcrQuestionDetail().apply {
            lyricText = "[0,2000]la(0,1000)la(1000,1000)\n"
            beginRow = 1
            endRow = 1
            lyricInfo = NoteData().apply { data = "0 2000 69\n".toByteArray() }
        }
        val obb = File(RuntimeEnvironment.getApplication().cacheDir, "question.pcm")
        obb.writeBytes(ByteArray(44100 * 2 * 3))
        ShadowAudioTrack.addAudioDataListener(speaker)

        // The microphone: the tone at the pace a 44.1 kHz mono microphone gives it.
        var sample = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                for (i in 0 until size / 2) {
                    val v = if (tone > 0) (8000 * sin(2 * PI * tone * sample++ / 44100)).toInt() else 0
                    data[offset + 2 * i] = v.toByte()
                    data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                Thread.sleep(size * 1000L / 88200)
                return size and 1.inv()
            }
        })
        // The room's RTC engine, an anchor with the microphone on; its audio processor hands the voice on.
        TRTCCloud.destroySharedInstance()
        AvInitializer.init()
        val rtc = RtcEngineWrapper(TMERTCImpl())
        val processor = RoomAudioProcessor().apply { setSelfIdentifier("alice") }
        var entered = false
        rtc.setListener(answering(RoomEventListener::class.java) { if (it == "onEnterRoom") entered = true })
        rtc.setCallback(processor)
        rtc.setAudioCapture(AudioCapture())
        rtc.setVideoParam(SessionInfo().apply {
            roomId = 2024
            appId = "1400000001"
            userId = "alice"
            sdkType = SDKType.TRTC
            trtc = SessionInfo.SignalInfo().apply { signature = "sig" }
        })
        waitFor("enter") { entered }
        var anchor = false
        rtc.setRoleControl(false, "") { setSuccessCallback { _, _ -> anchor = true } }
        waitFor("anchor") { anchor }
        rtc.setMicEnabled(true)
        val room = answering(RoomAudioApi::class.java) { if (it == "getAudioProcessor") processor else null }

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
        if (headset) {
            RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
            shadowOf(Looper.getMainLooper()).idle()
        }
        processor.isStopped = false
        val result = results.poll(15, TimeUnit.SECONDS)!!
        manager.destroy()
        rtc.setMicEnabled(false)
        rtc.leaveRoom()
        rtc.destroy()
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
    fun aHeadsetPluggedInDuringTheLineIsReported() {
        assertTrue(sing(440.0, headset = true).pitchScored)
    }

    @Test
    fun silenceAndAWrongNoteScoreZero() {
        assertEquals(0f, sing(0.0).pitchScoreDescs!![0].sentenceScore)
        // C5 is three semitones off the A4 asked for
        assertEquals(0f, sing(523.25).pitchScoreDescs!![0].sentenceScore)
    }
}
