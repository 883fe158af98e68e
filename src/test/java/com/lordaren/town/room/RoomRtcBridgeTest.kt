/*
 * Drives the room's RTC bridge plugin from a fake web view host, the way a room page calls it.
 * Each action goes through LibWebBridge.tryHandle, and the answers and the TRTC state events come
 * back to the Page, which the test reads or polls with waitFor. The shared TRTCCloud instance, the
 * signed-in uid and the bridge reporter are process-wide, so each test resets or restores them.
 * The microphone is fed a loud tone, so the reads it counts show when capture starts and stops.
 */
package com.lordaren.town.room

import android.Manifest
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import app.account2.AccountManager
import app.quarinor.AvInitializer
import com.google.gson.JsonParser
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.rtc.feedLoudTone
import com.lordaren.rtc.waitFor
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.town.room.proxy.TmeRtcProxyImpl
import com.lordaren.town.room.rtc.TmeRtcManager
import com.tencent.trtc.TRTCCloud
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import web.bridge.BridgeReporter
import web.bridge.WebViewHost
import web.core.LibWebBridge
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A room page's RTC calls as the web view hands them to the bridge, with the room's RTC manager and its
 * bridge plugin wired as the "webview" start task wires them (TmeRtcManager under TmeRtcProxyImpl): the
 * page enters the room, pushes its voice (the manager switches to anchor), hears its own level in the
 * state events, and leaves.
 */
@RunWith(RobolectricTestRunner::class)
class RoomRtcBridgeTest {

    /**
     * An empty fragment, added without a view under the tag room, that gives the page a context
     * and a fragment to host it.
     */
    class RoomFragment : BaseFragment()

    /** The page: records the bridge's answers and events. */
    class Page(private val fragment: Fragment) : WebViewHost {
        val answers = CopyOnWriteArrayList<Pair<String, String>>()
        val events = CopyOnWriteArrayList<Pair<String, String>>()

        override fun sendEvent(event: String, msg: String): Boolean { events += event to msg; return true }
        override fun callback(msg: JSONObject) {}
        override fun callbackError(action: String, msg: String) { answers += action to msg }
        override fun getKeyboardView(): View? = null
        override fun dealOnBackPressed() = false
        override fun getCurrentUrl() = "file:///android_asset/room.html"
        override fun finish() {}
        override fun getContext(): Context = fragment.requireContext()
        override fun attachKeyboardFragment(fragment: Fragment) {}
        override fun setWindow(url: String, action: String, data: String) {}
        override fun setForbidSlip(forbidSlip: Boolean) {}
        override fun getBaseFragment(): Fragment = fragment
        override fun recycle() {}
        override fun onBridgeInit() {}

        /**
         * Returns the code of the first answer for that callback, or null while there is none,
         * which waitFor polls on.
         */
        fun code(callback: String) = answers.firstOrNull { it.first == callback }
            ?.let { JsonParser.parseString(it.second).asJsonObject.get("code").asInt }

        /** The volume the latest state event gave the user, 0 when none did. */
        fun volumeOf(uid: String) = events.filter { it.first == "TRTCStateEvent" }.lastOrNull()
            ?.let { JsonParser.parseString(it.second).asJsonObject.getAsJsonObject("data") }
            ?.takeIf { it.get("event").asString == "LocalAudioVolumeUpdate" }
            ?.getAsJsonObject("data")?.getAsJsonArray("players")
            ?.map { it.asJsonObject }?.firstOrNull { it.get("uid").asString == uid }
            ?.get("volume")?.asInt ?: 0
    }

    /**
     * Counts reads of the fed microphone. It is volatile so the test thread sees increments made
     * by the feed's callback on another thread.
     */
    @Volatile
    private var micReads = 0

    /**
     * The uid and the reporter are process-wide, so they are saved here and put back in tearDown.
     */
    private var savedUid = 0L
    private var savedReporter: BridgeReporter.Reporter? = null

    @Before
    fun setUp() {
        savedUid = AccountManager.uid
        savedReporter = BridgeReporter.reporter
    }

    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        AccountManager.uid = savedUid
        BridgeReporter.setReporter(savedReporter)
        // Destroys the shared instance so the next test creates a fresh one.
        TRTCCloud.destroySharedInstance()
    }

    @Test
    fun aPageEntersPushesItsVoiceHearsItsLevelAndLeaves() {
        // Starts from a fresh shared instance in case an earlier test left one behind.
        TRTCCloud.destroySharedInstance()
        feedLoudTone { micReads++ }
        // Grants microphone permission to the test application before the room starts capturing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val fragment = RoomFragment()
        activity.get().supportFragmentManager.beginTransaction().add(fragment, "room").commitNow()
        // Installs a reporter that reports nothing, for the duration of this test.
        BridgeReporter.setReporter(object : BridgeReporter.Reporter {
            override fun getSwitch() = 5
            override fun report(table: String, dimensions: Map<String, String>) {}
        })
        val page = Page(fragment)
        val bridge = LibWebBridge()
        bridge.init(page)
        // As the "webview" task's setupProxies wires a room page.
        AvInitializer.init()
        bridge.addProxy(TmeRtcProxyImpl(TmeRtcManager()))

        bridge.tryHandle("enterRoom", """{"callback":"enter","appId":"1400000001","roomId":"2024","uid":"10001",
            "userSig":"sig","privateMapKey":"key","roleType":21,"scene":0,"autoRecvAudio":true}""")
        // Entering is answered asynchronously, so the answer is polled for rather than read at
        // once.
        waitFor("enter") { page.code("enter") != null }
        assertEquals(0, page.code("enter"))

        bridge.tryHandle("registerTRTCStateEvent", """{"callback":"state"}""")
        // Entering and registering for state events haven't touched the microphone; it is read
        // only after the push.
        assertEquals(0, micReads)
        bridge.tryHandle("pushStream", """{"callback":"push","bpsLevel":3}""")
        // The push is answered before tryHandle returns, so it needs no waiting.
        assertEquals(0, page.code("push"))
        waitFor("the voice's level") { page.volumeOf("10001") > 0 }

        bridge.tryHandle("exitRoom", """{"callback":"exit"}""")
        assertEquals(0, page.code("exit"))
        // Once the room is left, sending a custom command returns false; the test polls on that.
        waitFor("the room left") { !TRTCCloud.sharedInstance(fragment.requireContext()).sendCustomCmdMsg(1, byteArrayOf(1), true, true) }
        val readsWhenLeft = micReads
        Thread.sleep(200)
        // No further microphone reads in the 200 ms after leaving shows that capture stopped.
        assertEquals(readsWhenLeft, micReads)
        bridge.tryHandle("unregisterTRTCStateEvent", """{"callback":"unstate"}""")
        activity.pause().stop().destroy()
    }

    @Test
    fun aPageThatLeftTheRoomEntersItAgain() {
        TRTCCloud.destroySharedInstance()
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup()
        val fragment = RoomFragment()
        activity.get().supportFragmentManager.beginTransaction().add(fragment, "room").commitNow()
        val page = Page(fragment)
        val bridge = LibWebBridge()
        bridge.init(page)
        AvInitializer.init()
        bridge.addProxy(TmeRtcProxyImpl(TmeRtcManager()))
        // The enter request without a callback. Its only "{" is the opening one, so replace
        // inserts the callback as the first field.
        val enter = """{"appId":"1400000001","roomId":"2024","uid":"10001","userSig":"sig","privateMapKey":"key","roleType":21,"scene":0}"""

        bridge.tryHandle("enterRoom", enter.replace("{", "{\"callback\":\"enter\","))
        waitFor("enter") { page.code("enter") != null }
        bridge.tryHandle("exitRoom", """{"callback":"exit"}""")
        assertEquals(0, page.code("exit"))
        // A new callback name keeps the second answer apart, since code() returns the first answer
        // for a name.
        bridge.tryHandle("enterRoom", enter.replace("{", "{\"callback\":\"again\","))
        waitFor("entering again") { page.code("again") != null }
        assertEquals(0, page.code("again"))
        activity.pause().stop().destroy()
    }
}
