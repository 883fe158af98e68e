package web.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.WebViews.findWebView;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordaren.lib_webbridge.api.tme.webcontain.OnPageHideRspEventMsg;
import com.lordaren.modular.component.service.webview.IWebViewService;
import com.lordaren.modular.component.webview.ui.KaraWebView;
import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;
import com.lordaren.modular.component.webview.ui.WebViewDebugActivity;
import com.lordaren.modular.component.webview.ui.WebViewHorizontalContainerActivity;
import com.tencent.tmetown.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;

import androidx.fragment.app.FragmentActivity;
import app.network.AppConfig;
import app.network.NetworkAgent;
import photo.PhotoHelper;
import router.FragmentRouter;

/**
 * A web page opened as the app opens one (the web view service, its route, the container screen), its bridge
 * calls as the page makes them (jsbridge:// through the web view's client), and what reaches the page back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageScreenTest {
    private static final String PAGE = "file:///android_asset/page.html";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the application it was first set up with for the whole process, and a route opened
        // without a context starts from it; each test here has its own application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // A page opens after privacy consent, once the network layer has its settings (the web view reads its proxy
        // switch there): the app's preferences and files.
        AppConfig.INSTANCE.setAgent((NetworkAgent) Proxy.newProxyInstance(NetworkAgent.class.getClassLoader(),
                new Class[]{NetworkAgent.class}, (proxy, method, args) ->
                        "getSharedPreferences".equals(method.getName()) ? app.getSharedPreferences("network", 0)
                                : "getFilesDir".equals(method.getName()) ? app.getFilesDir().getPath() : null));
    }

    private static IWebViewService service() {
        return (IWebViewService) FragmentRouter.getInstance().build("/webview/service").navigation();
    }

    private Activity open(String url) {
        service().openUrl(url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Activity activity = Robolectric.buildActivity(WebViewContainerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The page's call: the action and its JSON, as the page loads it. */
    private static void call(WebView web, String action, String json) {
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jsbridge://" + action + "?" + Uri.encode(json));
        idle();
    }

    /** The JSON the page's callback got, checking it went to that callback id. */
    private static JsonObject answer(String script, String callbackId) {
        String prefix = "javascript:window.kgbridge && window.kgbridge.execEventCallback(" + callbackId + ",";
        assertTrue(script, script.startsWith(prefix));
        return JsonParser.parseString(script.substring(prefix.length(), script.length() - 1)).getAsJsonObject();
    }

    @Test
    public void pageCallIsAnsweredAndItsEventReachesThePage() {
        Activity activity = open(PAGE);
        WebView web = findWebView(activity.getWindow().getDecorView());
        assertNotNull(web);

        call(web, "registeronKegeHide", "{\"callback\":\"cb_1\"}");
        assertEquals(0, answer(shadowOf(web).getLastLoadedUrl(), "\"cb_1\"").get("code").getAsInt());

        KaraWebView page = (KaraWebView) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
        page.lifecycleHelper.getEventManager().getTmeEventManager().getWebContainEvent().sendonKegeHide(new OnPageHideRspEventMsg());
        idle();
        assertEquals(0, answer(shadowOf(web).getLastEvaluatedJavascript(), "\"onKegeHide\"").get("code").getAsInt());
    }

    @Test
    public void actionNoPluginTakesGoesTheIntentPath() {
        WebView web = findWebView(open(PAGE).getWindow().getDecorView());

        // webViewReport is no bridge action: the screen answers it itself with the page's load timings.
        call(web, "webViewReport", "{\"callback\":\"cb_2\"}");

        assertTrue(answer(shadowOf(web).getLastLoadedUrl(), "'cb_2'").size() > 0);
    }

    @Test
    public void webViewReportBeforeThePageFinishesHoldsTheTimings() {
        WebView web = findWebView(open(PAGE).getWindow().getDecorView());

        call(web, "webViewReport", "{\"callback\":\"cb_3\"}");

        JsonObject report = answer(shadowOf(web).getLastLoadedUrl(), "'cb_3'");
        assertEquals(0, report.get("code").getAsInt());
        assertTrue(report.toString(), JsonParser.parseString(report.get("data").getAsString()).getAsJsonObject().has("total_web_load_time"));
    }

    @Test
    public void takingAPhotoForThePageHandsTheCameraAContentUriOfTheReturnedFile() throws Exception {
        Activity activity = open(PAGE);
        KaraWebView page = (KaraWebView) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);

        String path = PhotoHelper.takePhoto(1, page, null);

        // From Android 7 a file:// uri may not leave the app; the camera writes through the uri it is handed.
        Uri output = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertEquals(3, new File(path).length());
    }

    @Test
    public void landscapeFlagOpensTheLandscapeScreen() {
        service().openUrl(PAGE + "?_wv=2048");

        assertEquals(WebViewHorizontalContainerActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void debugPageOpensTheTypedUrl() {
        FragmentRouter.getInstance().build("/webview/openDebugPage").navigation();
        WebViewDebugActivity debug = Robolectric.buildActivity(WebViewDebugActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) debug.findViewById(R.id.url)).setText(" " + PAGE + " ");
        debug.findViewById(R.id.jump_btn).performClick();

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewContainerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(PAGE, page.getStringExtra("JUMP_BUNDLE_TAG_URL"));
    }

    @Test
    public void emptyUrlOpensNoScreen() {
        assertNull(open(""));
    }

    @Test
    public void pageRouteWithoutUrlClosesTheScreen() {
        FragmentRouter.getInstance().build("/webview/openPage").navigation();
        Activity activity = Robolectric.buildActivity(WebViewContainerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle();

        assertTrue(activity.isFinishing());
    }
}
