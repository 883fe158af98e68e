/*
 * Opens a bundled page the way the app does and plays its bridge calls. The page loading a
 * jsbridge URL goes into the web view client, and the reply comes back as a javascript: URL that
 * calls the page's callback, which call() parses as JSON. setUp has to run in order: point ARouter
 * at this application, install a network agent, start and build the container activity, let its
 * fragment attach, and only then register the bridges on the fragment's lifecycle helper.
 */
package com.lordaren.town.commonbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.WebViews.findWebView;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordaren.modular.component.webview.ui.KaraWebView;
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;

import app.network.AppConfig;
import app.network.NetworkAgent;
import app.webview.IdRes;
import app.webview.WebViewHelper;
import beacon.ReportManager2;
import evvivo.webbridge.WebBridgeSetup;

/**
 * A page opened through /webview/openPage calls the device actions; the app's DeviceProxyImpl, added to the
 * page's bridge by WebBridgeSetup.registerBridges, answers them to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceProxyImplTest {
    private static final String PAGE = "file:///android_asset/page.html";

    private Application app;
    private KaraWebView page;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Sets ARouter's static context by reflection, so that navigation without a context uses
        // this test's application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // A dynamic proxy answers only getSharedPreferences and getFilesDir from the test
        // application. Every other agent method returns null.
        AppConfig.INSTANCE.setAgent((NetworkAgent) Proxy.newProxyInstance(NetworkAgent.class.getClassLoader(),
                new Class[]{NetworkAgent.class}, (proxy, method, args) ->
                        "getSharedPreferences".equals(method.getName()) ? app.getSharedPreferences("network", 0)
                                : "getFilesDir".equals(method.getName()) ? app.getFilesDir().getPath() : null));

        // Opening the page starts an activity. Robolectric records the intent, and
        // getNextStartedActivity hands it to the activity built here.
        WebViewHelper.openWebView(PAGE);
        Activity activity = Robolectric.buildActivity(WebViewContainerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Lets the fragment transaction posted by setup run, so the fragment list isn't empty when
        // read.
        idle();
        page = (KaraWebView) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        // the app's proxies, added to the page's bridge as the app's bridge listener adds them
        WebBridgeSetup.INSTANCE.registerBridges(page.lifecycleHelper);
        web = findWebView(page.getView());
    }

    /**
     * Advances the paused main looper by one second and runs whatever was posted within it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page's call as it loads it, and the reply its callback got. */
    private JsonObject call(String action, String json) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jsbridge://" + action + "?" + Uri.encode(json));
        idle();
        String script = shadowOf(web).getLastLoadedUrl();
        String prefix = "javascript:window.kgbridge && window.kgbridge.execEventCallback(\"cb\",";
        // The script is the failure message, so a reply in a different form shows up in full.
        assertTrue(script, script.startsWith(prefix));
        return JsonParser.parseString(script.substring(prefix.length(), script.length() - 1)).getAsJsonObject();
    }

    @Test
    public void deviceInfoReachesThePage() {
        // Fixes ANDROID_ID so that both the imei field and the start of the udid are known values.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0c7a");

        JsonObject reply = call("getDeviceBaseInfo", "{\"callback\":\"cb\"}");

        assertEquals(0, reply.get("code").getAsInt());
        JsonObject data = reply.getAsJsonObject("data");
        assertEquals("android", data.get("platform").getAsString());
        assertEquals("5e1f0c7a", data.get("imei").getAsString());
        // The udid is the Android ID, a "|", and then the reporting library's udid.
        assertEquals("5e1f0c7a|" + ReportManager2.getInstance().getUdid(), data.get("udid").getAsString());
    }

    @Test
    public void dataThePageWritesIsReadBackAndAWriteWithNoHostFails() {
        // A write and a read with the same host and key share one stored value.
        assertEquals(0, call("writeData", "{\"callback\":\"cb\",\"host\":\"game\",\"key\":\"level\",\"data\":\"7\"}")
                .get("code").getAsInt());
        assertEquals("7", call("readData", "{\"callback\":\"cb\",\"host\":\"game\",\"key\":\"level\"}")
                .getAsJsonObject("data").get("data").getAsString());

        // The same write without a host is answered with code -1 and a message instead of being
        // stored.
        JsonObject failed = call("writeData", "{\"callback\":\"cb\",\"key\":\"level\",\"data\":\"8\"}");
        assertEquals(-1, failed.get("code").getAsInt());
        assertEquals("WriteData Failed", failed.get("msg").getAsString());
    }

    @Test
    public void textTypedInTheInputBoxThePageOpensReachesThePage() {
        // showKeyboard gives no reply yet; it shows the page's input box with the placeholder as
        // its hint and the button text.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jsbridge://showKeyboard?" + Uri.encode(
                "{\"callback\":\"cb\",\"placeholder\":\"Say something\",\"btnText\":\"Send\"}"));
        idle();
        View box = page.getView().findViewById(IdRes.webview_fragment_keyboard_layout);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals("Say something", ((TextView) box.findViewById(IdRes.text_input)).getHint().toString());

        ((TextView) box.findViewById(IdRes.text_input)).setText("hello");
        // Pressing complete sends the typed text to the callback and hides the box again.
        box.findViewById(IdRes.btn_complete).performClick();
        idle();

        String script = shadowOf(web).getLastLoadedUrl();
        // Only the end of the script is checked, since its start is the same callback prefix
        // call() uses.
        assertTrue(script, script.endsWith("execEventCallback(\"cb\",{\"code\":0,\"data\":{\"content\":\"hello\"}})"));
        assertEquals(View.GONE, box.getVisibility());
    }
}
