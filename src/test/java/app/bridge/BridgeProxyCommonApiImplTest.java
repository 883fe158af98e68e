/*
 * Drives a real bridge with a stub page host. setUp installs a reporter stub, clears the cached
 * benchmark score, initialises the bridge and adds the common proxy; each test then sends one
 * getDevicePerformanceInfo call and reads the single reply the page recorded. One test stores a
 * score first and expects it in both the reply and the cache; the other stores none and expects a
 * non-negative score with the cache left at -1.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.prefs.BenchMarkManager;
import app.prefs.BenchMarkStorage;
import web.bridge.BridgeReporter;
import web.bridge.WebViewHost;
import web.core.LibWebBridge;

/**
 * A page's getDevicePerformanceInfo call through the bridge, answered by the app's common proxy
 * (added to the page's bridge as WebBridgeSetup.registerBridges does).
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeProxyCommonApiImplTest {

    /** The page: records the answers the bridge sends to it. */
    static class Page implements WebViewHost {
        final List<String[]> callbacks = new ArrayList<>();

        @Override public boolean sendEvent(String event, String msg) { return true; }
        @Override public void callback(JSONObject msg) { }
        /**
         * Replies with code 0 also arrive here, with the callback id in the action slot and the
         * JSON reply as msg; answer reads both.
         */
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
        BridgeReporter.setReporter(new BridgeReporter.Reporter() {
            @Override public int getSwitch() { return 5; }
            // The stub reporter drops every report.
            @Override public void report(String table, Map<String, String> dimensions) { }
        });
        // The score is static, so it is reset here; otherwise whichever test ran first would leave
        // its value behind.
        BenchMarkManager.cachedScore = -1;
        page = new Page();
        bridge = new LibWebBridge();
        bridge.init(page);
        // Added after init, into the manager the bridge already holds.
        bridge.addProxy(new BridgeProxyCommonApiImpl());
    }

    private JsonObject answer(String callbackId) {
        // Exactly one recorded reply shows the call was answered once.
        assertEquals(1, page.callbacks.size());
        assertEquals(callbackId, page.callbacks.get(0)[0]);
        JsonObject reply = JsonParser.parseString(page.callbacks.get(0)[1]).getAsJsonObject();
        assertEquals(0, reply.get("code").getAsInt());
        return reply.getAsJsonObject("data");
    }

    @Test
    public void devicePerformanceCallIsAnsweredWithTheModelAndTheStoredScore() {
        // commit writes synchronously, so the score is stored before the call reads it.
        BenchMarkStorage.getInstance().getPreferences().edit().putInt("bench_mark_score", 87).commit();

        // The request's callback field becomes the id the reply is sent under.
        assertTrue(bridge.tryHandle("getDevicePerformanceInfo", "{\"callback\":\"cb_perf\"}"));

        JsonObject data = answer("cb_perf");
        assertEquals(Build.MODEL, data.get("model").getAsString());
        assertEquals(87, data.get("compositeScore").getAsLong());
        // A stored score is kept in memory for the next call.
        assertEquals(87, BenchMarkManager.cachedScore);
    }

    @Test
    public void withNoStoredScoreTheScoreIsTheDevicesBenchmarkAndIsNotCached() {
        assertTrue(bridge.tryHandle("getDevicePerformanceInfo", "{\"callback\":\"cb_perf\"}"));

        JsonObject data = answer("cb_perf");
        // The device's own benchmark varies, so only its range is checked.
        assertTrue(data.get("compositeScore").getAsLong() >= 0);
        assertEquals(-1, BenchMarkManager.cachedScore);
    }
}
