package com.lordaren.rtc

import android.os.Looper
import app.rtc.callback.RoomCallback
import app.rtc.stats.ErrorInfo
import app.rtc3.TrtcServiceAdapter
import app.sdk.SdkAdapter
import app.session.SessionInfo
import com.lordaren.rtc.chain.rtc.room.RTCRoomManager
import com.lordaren.rtc.chain.rtc.room.model.SDKType
import com.tencent.trtc.TRTCCloud
import factory.DefaultRtcFactory
import factory.DefaultRtcSubFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import registry.SdkRegistry
import rtc.callback2.NoopRoomListener
import rtc.engine.RtcEngine

/** The RTC chain's room manager (the one TMERTCImpl drives): a session becomes the registered SDK's
 * enter request (SdkAdapter, SdkRegistry, TrtcServiceAdapter) and goes to the engine over the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomChainTest {

    private val log = mutableListOf<String>()
    private var failure: String? = null
    private lateinit var manager: RTCRoomManager

    @Before
    fun setUp() {
        TRTCCloud.destroySharedInstance()
        RtcEngine.init(RuntimeEnvironment.getApplication())
        RtcEngine.setRtcFactory(DefaultRtcFactory())
        RtcEngine.setRtcSubFactory(DefaultRtcSubFactory())
        // As the app's AV setup registers it.
        SdkRegistry.trtcServiceProvider.register(SDKType.TRTC, TrtcServiceAdapter())
        val engine = RtcEngine.createRtcManager(SdkAdapter.toCode(SDKType.TRTC))
        manager = RTCRoomManager(engine, SDKType.TRTC)
        // The engine's enter and exit results reach the room manager, as TMERTCImpl hands them on.
        engine.addRtcManagerListener(object : NoopRoomListener() {
            override fun onPublishError(error: ErrorInfo?) { if (error == null) manager.onRoomEntered() }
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
            override fun onRoomFailure(sessionInfo: SessionInfo, error: ErrorInfo?) { log += "exited ${sessionInfo.roomId} ${error?.code}" }
        })
    }

    private fun session(type: SDKType) = SessionInfo().apply {
        roomId = 2024
        appId = "1400000001"
        userId = "alice"
        sdkType = type
        trtc = SessionInfo.SignalInfo().apply { signature = "sig" }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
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
        manager.enterRoom(session(SDKType.AV))
        waitFor("enter result") { failure != null }
        assertEquals("-122 sdk type error!", failure)
        assertEquals(emptyList<String>(), log)
    }
}
