/*
 * Drives an RtcEngine created with code 1 and listened to by Events, which records each result as
 * a word in log plus the matching error. Tests start room work, poll with waitFor while the main
 * looper is idled, and then check the error recorded for that step. Cases cover the normal enter,
 * role switch, speaker mute and exit, custom audio pushed through an AnimResource source and
 * measured, and failures from the room state machine.
 */
package com.lordaren.rtc

import android.os.Looper
import anim.source.AnimResource
import app.audio.callback.AudioFrameCallback
import app.media.frame.AudioFrame
import app.rtc.model.RTCRoomInfo
import app.rtc.stats.ErrorInfo
import app.rtc.stats.NetworkQualityInfo
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.tencent.trtc.TRTCCloud
import factory.DefaultRtcFactory
import factory.DefaultRtcSubFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rtc.callback2.NoopRoomListener
import rtc.engine.RtcEngine

/** A room through the RTC kit's own engine (RTCManagerHolder, RtcServiceImpMgr, the room state
 * machine, the TRTC wrapper) over the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class RtcRoomTest {

    /** What the kit's delegate hears, by event. */
    private class Events : NoopRoomListener() {
        /**
         * One word per result in arrival order, "entered", "exited" or "role"; tests count these
         * words to tell repeated results apart.
         */
        val log = mutableListOf<String>()
        var enterError: ErrorInfo? = null
        var roleError: ErrorInfo? = null
        var exitError: ErrorInfo? = null
        var volumes: Map<String?, Int?>? = null

        /**
         * Enter, exit and role results arrive on the publish, play and record error callbacks. A
         * null error means success, and each new result overwrites the stored error.
         */
        override fun onPublishError(error: ErrorInfo?) { log += "entered"; enterError = error }
        override fun onPlayError(error: ErrorInfo?) { log += "exited"; exitError = error }
        override fun onRecordError(error: ErrorInfo?) { log += "role"; roleError = error }
        /**
         * Copied into a HashMap so the test reads a snapshot of the map it was handed.
         */
        override fun onVolumesChanged(volumes: Map<String?, Int?>?) { this.volumes = HashMap(volumes) }
        override fun onRemoteAudioChanged(roomUID: String?, available: Boolean) {}
        override fun onRemoteVideoChanged(roomUID: String?, available: Boolean) {}
        override fun onError(error: ErrorInfo?) {}
        override fun onQualityChanged(qualityInfo: NetworkQualityInfo?) {}
        override fun onRoomEnter(roomUID: String?) {}
        override fun onRoomExit(roomUID: String?, reason: Int) {}
        override fun onRecvSeiMsg(roomUID: String?, data: ByteArray?, cmdID: Int, seq: Int) {}
        override fun onRecvCustomMsg(roomUID: String?, data: ByteArray?) {}
        override fun onSdkError(errorInfo: ErrorInfo?) {}
        override fun onRemoteVideoStart(roomUID: String?) {}
        override fun onRoomError(errorInfo: ErrorInfo?) {}
    }

    private val events = Events()
    private lateinit var engine: RtcEngine

    @Before
    fun setUp() {
        TRTCCloud.destroySharedInstance()
        RtcEngine.init(RuntimeEnvironment.getApplication())
        RtcEngine.setRtcFactory(DefaultRtcFactory())
        RtcEngine.setRtcSubFactory(DefaultRtcSubFactory())
        engine = RtcEngine.createRtcManager(1)
        engine.addRtcManagerListener(events)
    }

    /**
     * appId has a default value but can be passed as null for the failure cases.
     */
    private fun room(appId: String? = "1400000001") = RTCRoomInfo().apply {
        this.appId = appId
        userId = "2024"
        userSig = "alice"
    }

    /** Runs the main looper until the condition holds: room work hops between threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun entersSwitchesRoleMutesAndExits() {
        engine.enterRoom(room())
        waitFor("enter") { "entered" in events.log }
        assertNull(events.enterError)

        var switchedTo = -1
        engine.switchRole(1, "") { setSuccessCallback { role, _ -> switchedTo = role } }
        waitFor("role switch") { switchedTo == 1 }
        assertTrue("role" in events.log)
        assertNull(events.roleError)

        // sharedInstance returns the same TRTC singleton the engine uses, so its playout volume
        // shows the mute: 0 while muted and 100 after unmuting.
        val cloud = TRTCCloud.sharedInstance(RuntimeEnvironment.getApplication())
        engine.muteSpeaker(true)
        assertEquals(0, cloud.audioPlayoutVolume)
        engine.muteSpeaker(false)
        assertEquals(100, cloud.audioPlayoutVolume)

        engine.exitRoom()
        waitFor("exit") { "exited" in events.log }
    }

    @Test
    fun customAudioIsSentAndMeasured() {
        val source = object : AnimResource {
            // Holds the callback the engine sets, so the test can push a frame through it.
            var callback: AnimResource.FrameCallback? = null
            override fun load() {}
            override fun start() {}
            override fun stop() {}
            override fun release() {}
            override fun setFrameCallback(callback: AnimResource.FrameCallback?) { this.callback = callback }
        }
        val processed = mutableListOf<ByteArray?>()
        engine.setAudioProcessor(object : AudioFrameCallback {
            // The bytes are copied so the stored frame cannot change after the callback returns.
            override fun onMixFrame(audioFrame: AudioFrame?, outputFrame: Boolean) { processed += audioFrame?.data?.copyOf() }
            override fun onFrameReady(audioFrame: AudioFrame?) {}
            override fun onRecordFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {}
            override fun onPlayFrame(audioFrame: AudioFrame?, outputFrame: Boolean) {}
            override fun onRoomFrame(audioFrame: AudioFrame?, roomUID: String?) {}
            override fun onFrameDropped(audioFrame: AudioFrame?) {}
            override fun onStreamEnd() {}
        })
        engine.setAudioSource(source)
        engine.enterRoom(room())
        waitFor("enter") { "entered" in events.log }
        var anchor = false
        engine.switchRole(1, "") { setSuccessCallback { _, _ -> anchor = true } }
        waitFor("role switch") { anchor }
        (engine as RtcServiceImpMgr).startCapturePushAudio()

        // Two samples of 16-bit PCM at half of full scale.
        val pcm = byteArrayOf(0x00, 0x40, 0x00, 0xC0.toByte())
        source.callback!!.onFrame(source, AudioFrame(pcm, pcm.size, 48000, 1, 1L))
        waitFor("volume") { events.volumes != null }

        // Exactly one mixed frame arrives, with the bytes passed in unchanged.
        assertArrayEquals(pcm, processed.single())
        // Each sample has magnitude 16384, half of 32768, and the map reports 50 under the same
        // string that was set as userSig.
        assertEquals(50, events.volumes!!["alice"])
    }

    @Test
    fun enterWithoutAppIdFails() {
        engine.enterRoom(room(appId = null))
        // A failed enter is still reported on the enter callback, so waiting for "entered" covers
        // it; the error carries sub-code -3316.
        waitFor("enter result") { "entered" in events.log }
        assertNotNull(events.enterError)
        assertEquals(-3316, events.enterError!!.subCode)
    }

    @Test
    fun anExitRightAfterAFailingEnterWaitsForItAndTheNextEnterSucceeds() {
        // exitRoom is called before the failing enter has reported, and both results still arrive.
        engine.enterRoom(room(appId = null))
        engine.exitRoom()
        waitFor("enter and exit results") { "entered" in events.log && "exited" in events.log }
        assertEquals(-3316, events.enterError!!.subCode)

        engine.enterRoom(room())
        waitFor("second enter result") { events.log.count { it == "entered" } == 2 }
        // The second enter result overwrote enterError with null, so the room could be entered
        // again after the queued exit.
        assertNull(events.enterError)
    }

    @Test
    fun switchRoleOutsideRoomFails() {
        var succeeded = false
        engine.switchRole(1, "") { setSuccessCallback { _, _ -> succeeded = true } }
        waitFor("role result") { "role" in events.log }
        // Outside a room, the role result carries sub-code -3301 and the success callback never
        // runs.
        assertEquals(-3301, events.roleError!!.subCode)
        assertTrue(!succeeded)
    }

    @Test
    fun roomStateMachineRefusesASecondEnterAndAnExitOutsideARoom() {
        engine.exitRoom()
        waitFor("exit result") { "exited" in events.log }
        // Exiting with no room entered is refused with -60011002, read from code rather than
        // subCode.
        assertEquals(-60011002, events.exitError!!.code)

        engine.enterRoom(room())
        waitFor("enter") { "entered" in events.log }
        assertNull(events.enterError)
        engine.enterRoom(room())
        waitFor("second enter result") { events.log.count { it == "entered" } == 2 }
        // A second enter while already in the room is refused with -60011001, and the log now
        // holds two "entered" words.
        assertEquals(-60011001, events.enterError!!.code)
    }
}
