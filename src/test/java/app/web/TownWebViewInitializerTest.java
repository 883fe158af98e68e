/*
 * Starts a LocalServer, runs the consent chain, and opens a local asset page through
 * WebViewHelper. It then builds the container activity from the intent that call queued. A
 * jsbridge URL is fed to the page's WebViewClient, and the test checks the JavaScript callback
 * that comes back. It also checks that the offline delegate is installed and that a bundle request
 * is not intercepted. The @After method removes the log proxy and the initializer so pages opened
 * by later tests get no room setup.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static testutil.WebViews.findWebView;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;
import com.tencent.component.utils.LogUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.webview.WebViewConfig;
import app.webview.WebViewHelper;
import app.webview.WebViewInitializer;
import localserver.LocalServer;
import obratra.ObraTraManager;

/**
 * The "webview" start task, run by the consent chain, hands the web view core TownWebViewInitializer's config: a page
 * then gets the room proxies, and its room call is answered by them (the default proxy answers none); the offline
 * bundles get the app's delegate, which leaves a request naming a bundle to the network.
 */
@RunWith(RobolectricTestRunner.class)
public class TownWebViewInitializerTest {

    @After
    public void tearDown() {
        // The privacy task sent the log lines to the app's log file; pages opened later get no room setup.
        LogUtil.setProxy(null);
        WebViewInitializer.Companion.getInstance().setWebViewInitializer(null);
    }

    @Test
    public void aPageOpenedAfterTheStartTasksHasItsRoomCallAnswered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the application it was first set up with for the whole process; a route opened without a
        // context starts from it, and each test has its own application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // set(null, ...) writes the static field, so any later route opened without a context
        // starts from this test's application.
        context.set(null, app);
        LocalServer.start();
        privacy.AppContext.INSTANCE.initSdk(app);
        idle();

        WebViewHelper.openWebView("file:///android_asset/page.html");
        Activity activity = Robolectric.buildActivity(WebViewContainerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        WebView web = findWebView(activity.getWindow().getDecorView());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jsbridge://screenHide?" + Uri.encode("{\"callback\":\"cb\"}"));
        idle();

        // The reply is a javascript: URL calling execEventCallback with cb, code 0 and empty data.
        assertEquals("javascript:window.kgbridge && window.kgbridge.execEventCallback(\"cb\",{\"code\":0,\"data\":{}})",
                shadowOf(web).getLastLoadedUrl());

        assertSame(WebViewConfig.getInstance().callback, ObraTraManager.getInstance().getDelegate());
        // A null from shouldInterceptRequest leaves the request to the network, and no session may
        // be opened for this web view.
        assertNull(shadowOf(web).getWebViewClient().shouldInterceptRequest(web, "https://app.example/act/index.html?tbundle=game"));
        assertFalse(ObraTraManager.getInstance().sessions.containsKey(web));
    }

    /**
     * Advances the main looper's clock by one second and runs everything that becomes due,
     * including delayed posts that a plain idle would leave queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
