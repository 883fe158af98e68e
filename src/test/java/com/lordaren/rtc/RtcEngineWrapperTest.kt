/*
 * Drives RtcEngineWrapper over TMERTCImpl, with the tone from feedLoudTone as the microphone. The
 * listener turns RoomEventListener calls into strings in events, and micReads counts each
 * microphone read. The test polls both with the top-level waitFor. Setting the session through
 * setVideoParam starts the enter, so no separate enter call is made.
 */
package com.lordaren.rtc

import android.os.Bundle
import app.quarinor.AvInitializer
import app.rtc.RtcEngineWrapper
import app.session.SessionInfo
import com.lordaren.rtc.chain.rtc.audio.capture.AudioCapture
import com.lordaren.rtc.chain.rtc.audio.processor.RoomAudioProcessor
import com.lordaren.rtc.chain.rtc.impl.TMERTCImpl
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.tencent.trtc.TRTCCloud
import ok.RoomEventListener
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord

/** The room's RTC engine as the room manager builds it (`RtcEngineWrapper(TMERTCImpl())`), over the TRTC
 * stand-in: enter, switch to anchor, the microphone's voice measured for the room's volume map, leave. */
@RunWith(RobolectricTestRunner::class)
class RtcEngineWrapperTest {

    private val events = mutableListOf<String>()

    @Volatile
    private var micReads = 0

    @Before
    fun setUp() {
        TRTCCloud.destroySharedInstance()
        AvInitializer.init()
        feedLoudTone { micReads++ }
    }

    @After
    fun tearDown() {
        // The source set by feedLoudTone is global, so it is cleared after each test.
        ShadowAudioRecord.clearSource()
    }

    private val listener = object : RoomEventListener {
        override fun onEnterRoom(sessionInfo: SessionInfo?) { events += "entered ${sessionInfo?.roomId}" }
        override fun onJoinFailed(sessionInfo: SessionInfo?, errorCode: Int) { events += "exited ${sessionInfo?.roomId}" }
        override fun onError(sessionInfo: SessionInfo?, code: Int, subCode: Int, msg: String?) { events += "error $code" }
        override fun onDataReceived(data: ByteArray?, roomUID: String?) {}
        override fun onExitRoom(code: Int, msg: String?) {}
        override fun onSdkTypeChanged(type: SDKType?) { events += "sdk $type" }
        override fun onStreamsAdded(list: Array<String?>?, hasStream: Boolean) {}
        override fun onStreamsRemoved(list: Array<String?>?, hasStream: Boolean) {}
        override fun onWarning(code: Int, msg: String?) {}
        override fun onEvent(code: Int, msg: String?, bundle: Bundle?) {}
    }

    @Test
    fun theRoomIsEnteredTheVoiceIsMeasuredAndTheRoomIsLeft() {
        val rtc = RtcEngineWrapper(TMERTCImpl())
        // The volume map is keyed by the self identifier set here, which is the key read at the
        // volume check.
        val processor = RoomAudioProcessor().apply { setSelfIdentifier("alice") }
        rtc.setListener(listener)
        rtc.setCallback(processor)
        rtc.setAudioCapture(AudioCapture())
        rtc.setVideoParam(SessionInfo().apply {
            roomId = 2024
            appId = "1400000001"
            userId = "alice"
            sdkType = SDKType.TRTC
            trtc = SessionInfo.SignalInfo().apply { signature = "sig" }
        })
        waitFor("enter") { events.contains("entered 2024") }
        // The SDK type change is reported before the enter.
        assertEquals(listOf("sdk TRTC", "entered 2024"), events)

        var anchor = false
        rtc.setRoleControl(false, "") { setSuccessCallback { _, _ -> anchor = true } }
        waitFor("role switch") { anchor }

        rtc.setMicEnabled(true)
        // A positive volume under the self identifier means the tone reached the processor.
        waitFor("voice volume") { (processor.volumeMap["alice"] ?: 0) > 0 }

        rtc.setMicEnabled(false)
        // feedLoudTone counts a read as the read starts, and each read sleeps for its length of
        // audio. A capture still running would therefore add reads during the 200 ms wait.
        val readsWhenOff = micReads
        Thread.sleep(200)
        assertEquals(readsWhenOff, micReads)
        rtc.leaveRoom()
        // Leaving is reported through onJoinFailed, which logs the "exited" entry.
        waitFor("exit") { events.contains("exited 2024") }
        rtc.destroy()
    }
}
