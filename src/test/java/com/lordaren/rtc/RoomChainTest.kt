/*
 * Runs the RTC chain's RTCRoomManager on a real RtcEngine, with TRTC registered by AvInitializer.
 * setUp wires two listeners: engine results are forwarded into the manager, and the manager's
 * RoomCallback appends to log or sets failure. The tests poll log and failure with waitFor while
 * idling the main looper. Cases cover entering and leaving, an unregistered SDK type, debug mode,
 * and microphone audio pushed and resampled through AudioSourceImpl.
 */
package com.lordaren.rtc

import android.os.Looper
import app.audio.AudioDataListener
import app.audio.AudioSource
import app.audio.callback.AudioFrameCallback
import app.media.frame.AudioFrame
import app.rtc.callback.RoomCallback
import app.rtc.stats.ErrorInfo
import app.quarinor.AvInitializer
import app.sdk.SdkAdapter
import app.session.SessionInfo
import com.lordaren.rtc.chain.rtc.audio.capture.AudioSourceImpl
import com.lordaren.rtc.chain.rtc.room.RTCRoomManager
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.tencent.trtc.TRTCCloud
import factory.DefaultRtcFactory
import factory.DefaultRtcSubFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rtc.callback2.NoopRoomListener
import rtc.engine.RtcEngine

/** The RTC chain's room manager (the one TMERTCImpl drives): after the app's AV setup, a session becomes
 * the registered SDK's enter request (SdkAdapter, SdkRegistry, TrtcServiceAdapter) and goes to the engine
 * over the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomChainTest {

    /**
     * Room events in order, written as "entered <room>" or "exited <room> <error code>".
     */
    private val log = mutableListOf<String>()
    /**
     * The last room error, written as "<code> <message>"; it stays null when nothing fails.
     */
    private var failure: String? = null
    private lateinit var manager: RTCRoomManager
    private lateinit var engine: RtcEngine

    @Before
    fun setUp() {
        // Resets the shared TRTC instance so state from an earlier test is not reused.
        TRTCCloud.destroySharedInstance()
        // Init and both factories come before createRtcManager, which builds the engine.
        RtcEngine.init(RuntimeEnvironment.getApplication())
        RtcEngine.setRtcFactory(DefaultRtcFactory())
        RtcEngine.setRtcSubFactory(DefaultRtcSubFactory())
        // The app's AV setup (run by the web view's room proxies) registers the TRTC service.
        AvInitializer.init()
        // SdkAdapter turns the enum into the engine's integer SDK code.
        engine = RtcEngine.createRtcManager(SdkAdapter.toCode(SDKType.TRTC))
        manager = RTCRoomManager(engine, SDKType.TRTC)
        // The engine's enter and exit results reach the room manager, as TMERTCImpl hands them on.
        engine.addRtcManagerListener(object : NoopRoomListener() {
            // Here onPublishError carries the enter result, with null meaning success. A failed
            // enter is not forwarded, so only onRoomEntered is driven from this callback.
            override fun onPublishError(error: ErrorInfo?) { if (error == null) manager.onRoomEntered() }
            // onPlayError carries the exit result, which is forwarded with its error even when
            // that error is null.
            override fun onPlayError(error: ErrorInfo?) { manager.onRoomExited(error) }
            override fun onRemoteAudioChanged(roomUID: String?, available: Boolean) {}
            override fun onRemoteVideoChanged(roomUID: String?, available: Boolean) {}
            override fun onVolumesChanged(volumes: Map<String?, Int?>?) {}
            override fun onError(error: ErrorInfo?) {}
            override fun onRecordError(error: ErrorInfo?) {}
            override fun onQualityChanged(qualityInfo: app.rtc.stats.NetworkQualityInfo?) {}
            override fun onRoomEnter(roomUID: String?) {}
            override fun onRoomExit(roomUID: String?, reason: Int) {}
            override fun onRecvSeiMsg(roomUID: String?, data: ByteArray?, cmdID: Int, seq: Int) {}
            override fun onRecvCustomMsg(roomUID: String?, data: ByteArray?) {}
            override fun onSdkError(errorInfo: ErrorInfo?) {}
            override fun onRemoteVideoStart(roomUID: String?) {}
            override fun onRoomError(errorInfo: ErrorInfo?) {}
        })
        manager.setListener(object : RoomCallback {
            override fun onRoomEntered(info: SessionInfo) { log += "entered ${info.roomId}" }
            override fun onRoomError(sessionInfo: SessionInfo, code: Int, subCode: Int, msg: String?) { failure = "$code $msg" }
            // A clean exit has a null error, so its code logs as "null", as the first test
            // expects.
            override fun onRoomFailure(sessionInfo: SessionInfo, error: ErrorInfo?) { log += "exited ${sessionInfo.roomId} ${error?.code}" }
        })
    }

    /**
     * Every session uses room 2024 and a TRTC signature; only the SDK type varies between tests.
     */
    private fun session(type: SDKType) = SessionInfo().apply {
        roomId = 2024
        appId = "1400000001"
        userId = "alice"
        sdkType = type
        trtc = SessionInfo.SignalInfo().apply { signature = "sig" }
    }

    /**
     * Polls up to 2000 times with 10 ms sleeps, about 20 s, idling the main looper each round.
     * This private copy shadows the top-level waitFor in RoomTestSupport.kt.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun aSessionEntersAndLeavesItsRoom() {
        manager.enterRoom(session(SDKType.TRTC))
        waitFor("enter") { log.isNotEmpty() }
        assertEquals(listOf("entered 2024"), log)
        assertNull(failure)

        manager.exitRoom()
        waitFor("exit") { log.size == 2 }
        assertEquals("exited 2024 null", log[1])
    }

    @Test
    fun aSessionOfAnUnregisteredSdkFailsToEnter() {
        // AV is not the SDK registered in setUp, so the enter ends in onRoomError with -122 and
        // "sdk type error!", and nothing is logged.
        manager.enterRoom(session(SDKType.AV))
        waitFor("enter result") { failure != null }
        assertEquals("-122 sdk type error!", failure)
        assertEquals(emptyList<String>(), log)
    }

    /** In debug mode the engine's report manager refuses to report without its default reporter, the
     * beacon one it loads by name; the room's enter events go to it. */
    @Test
    fun inDebugModeTheRoomIsEnteredWithTheBeaconReporter() {
        // Debug mode is set on RtcEngine itself, not on this engine instance. The finally block
        // resets it even when an assertion fails, so later tests do not run in debug mode.
        RtcEngine.setDebugMode(true)
        try {
            manager.enterRoom(session(SDKType.TRTC))
            waitFor("enter") { log.isNotEmpty() }
            assertEquals(listOf("entered 2024"), log)
        } finally {
            RtcEngine.setDebugMode(false)
        }
    }

    /** The microphone, as the chain's capture sees it. */
    private class Mic : AudioSource {
        /**
         * The chain sets this listener when capture starts and clears it when capture stops, as
         * the last test checks; the test calls it to inject audio.
         */
        var listener: AudioDataListener? = null
        var running = false
        override fun start() { running = true }
        override fun stop() { running = false }
        override fun setAudioDataListener(listener: AudioDataListener?) { this.listener = listener }
    }

    @Test
    fun capturedAudioIsResampledForTheRoomWhileCaptureRuns() {
        val sent = mutableListOf<AudioFrame>()
        // onMixFrame is where frames bound for the room appear; each non-null frame is kept for
        // the size check.
        engine.setAudioProcessor(object : AudioFrameCallback {
            override fun onMixFrame(audioFrame: AudioFrame?, outputFrame: Boolean) { audioFrame?.let { sent += it } }
            override fun onFrameReady(audioFrame: AudioFrame?) {}
            override fun onRecordFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {}
            override fun onPlayFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {}
            override fun onRoomFrame(audioFrame: AudioFrame?, roomUID: String?) {}
            override fun onFrameDropped(audioFrame: AudioFrame?) {}
            override fun onStreamEnd() {}
        })
        val mic = Mic()
        // The audio source TMERTCImpl hands the engine: capture resampled to 48 kHz stereo.
        engine.setAudioSource(AudioSourceImpl(mic))
        manager.enterRoom(session(SDKType.TRTC))
        waitFor("enter") { log.isNotEmpty() }
        var anchor = false
        // The test enters the room and switches to role 1 before starting capture; the success
        // callback sets the anchor flag.
        engine.switchRole(1, "") { setSuccessCallback { _, _ -> anchor = true } }
        waitFor("role switch") { anchor }

        (engine as RtcServiceImpMgr).startCapturePushAudio()
        assertTrue(mic.running)
        // 10 ms of 44.1 kHz mono becomes 10 ms of 48 kHz stereo.
        mic.listener!!.onAudioData(ByteArray(882), 882, 44100, 1, 16)
        waitFor("sent frame") { sent.isNotEmpty() }
        // 10 ms at 48 kHz is 480 frames; with 2 channels and 2 bytes per sample that is 1920
        // bytes.
        assertEquals(1920, sent[0].data!!.size)

        (engine as RtcServiceImpMgr).stopCapturePushAudio()
        assertFalse(mic.running)
        // Stopping capture also clears the listener the chain set on the Mic.
        assertNull(mic.listener)
    }
}
