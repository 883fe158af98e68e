/*
 * Feeds calls to a bridge by action name and JSON text, as a web view would, against a recording
 * page host, and reads back what the bridge sent. Each test gets a fresh page and bridge, plus a
 * reporter whose switch value selects the plugin families. Answers to calls land in the page's
 * callbacks list and pushed events in its events list. An unmatched action returns false, and
 * unparsable JSON throws out of tryHandle.
 */
package web.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.lordaren.lib_webbridge.api.tme.webcontain.OnPageHideRspEventMsg;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import web.bridge.BridgeReporter;
import web.bridge.WebViewHost;

/**
 * A page's calls through the bridge as a web view sends them, and what reaches the page back.
 */
@RunWith(RobolectricTestRunner.class)
public class LibWebBridgeTest {

    /** The page: records what the bridge sends to it. */
    static class Page implements WebViewHost {
        /**
         * Holds {action, msg} pairs from callbackError. The tests find each call's answer here,
         * with the callback id in the action slot and a JSON body whose code is 0.
         */
        final List<String[]> callbacks = new ArrayList<>();
        final List<String[]> events = new ArrayList<>();

        @Override public boolean sendEvent(String event, String msg) { events.add(new String[]{event, msg}); return true; }
        /**
         * Ignored, so nothing the bridge sends through this method is checked by these tests.
         */
        @Override public void callback(JSONObject msg) { }
        @Override public void callbackError(String action, String msg) { callbacks.add(new String[]{action, msg}); }
        @Override public View getKeyboardView() { return null; }
        @Override public boolean dealOnBackPressed() { return false; }
        @Override public String getCurrentUrl() { return "file:///android_asset/test.html"; }
        @Override public void finish() { }
        @Override public Context getContext() { return null; }
        @Override public void attachKeyboardFragment(Fragment fragment) { }
        @Override public void setWindow(String url, String action, String data) { }
        @Override public void setForbidSlip(boolean forbidSlip) { }
        @Override public Fragment getBaseFragment() { return null; }
        @Override public void recycle() { }
        @Override public void onBridgeInit() { }
    }

    private Page page;
    private LibWebBridge bridge;

    @Before
    public void setUp() {
        // The app's switch (WebBridgeSetup): the town and tme plugin families load.
        BridgeReporter.setReporter(new BridgeReporter.Reporter() {
            @Override public int getSwitch() { return 5; }
            @Override public void report(String table, Map<String, String> dimensions) { }
        });
        page = new Page();
        bridge = new LibWebBridge();
        // init binds the bridge to the page; tryHandle is only called after it.
        bridge.init(page);
    }

    @Test
    public void registerCallIsAnsweredAndTheEventThenReachesThePage() {
        // The action is "register" plus an event name: registeronKegeHide registers onKegeHide and
        // answers callback cb_1.
        assertTrue(bridge.tryHandle("registeronKegeHide", "{\"callback\":\"cb_1\"}"));

        assertEquals(1, page.callbacks.size());
        assertEquals("cb_1", page.callbacks.get(0)[0]);
        assertEquals(0, JsonParser.parseString(page.callbacks.get(0)[1]).getAsJsonObject().get("code").getAsInt());
        // The event now counts as registered, and the send below is expected to reach the page
        // through sendEvent.
        assertTrue(bridge.getBridgeContext().getEventRegister().getEventState("onKegeHide"));

        // Sent from the native side through the tme event manager, not through tryHandle.
        bridge.getEventManager().getTmeEventManager().getWebContainEvent().sendonKegeHide(new OnPageHideRspEventMsg());

        assertEquals(1, page.events.size());
        assertEquals("onKegeHide", page.events.get(0)[0]);
        assertEquals(0, JsonParser.parseString(page.events.get(0)[1]).getAsJsonObject().get("code").getAsInt());
    }

    @Test
    public void townFamilyCallIsAnswered() {
        assertTrue(bridge.tryHandle("registertmeTownTestEvent", "{\"callback\":\"cb_3\"}"));

        assertEquals("cb_3", page.callbacks.get(0)[0]);
        assertEquals(0, JsonParser.parseString(page.callbacks.get(0)[1]).getAsJsonObject().get("code").getAsInt());
        assertTrue(bridge.getBridgeContext().getEventRegister().getEventState("tmeTownTestEvent"));
    }

    @Test
    public void unknownActionIsLeftToTheIntentPath() {
        // false tells the caller to handle the action another way, and no answer is sent.
        assertFalse(bridge.tryHandle("noSuchAction", "{\"callback\":\"cb_2\"}"));
        assertTrue(page.callbacks.isEmpty());
    }

    @Test(expected = JsonSyntaxException.class)
    public void malformedRequestIsNotAnswered() {
        try {
            // The parse error propagates out of tryHandle. The finally block still runs,
            // confirming no answer was sent before the throw.
            bridge.tryHandle("registeronKegeHide", "{callback:");
        } finally {
            assertTrue(page.callbacks.isEmpty());
        }
    }
}
