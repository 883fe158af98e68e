package network;

import static app.res.IdRes.debug_evvivo_module;
import static app.res.IdRes.input_evvivo_url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.webkit.WebView;

import com.lordaren.modular.common.telriren.util.EvvivoHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lordaren.modular.component.evvivo.EvvivoContainerInitializer;
import com.lordaren.modular.component.evvivo.ui.EvvivoContainerActivity;
import com.lordaren.modular.component.evvivo.ui.EvvivoDebugActivity;
import com.lordaren.modular.component.evvivo.ui.TownEvvivoViewControllerWrapper;
import com.lordaren.town.login.permission.PrivacyWebViewActivity;
import com.lordaren.town.login.ui.LoginActivity;
import com.lordaren.town.scheme.ui.IntentHandleActivity;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.tmetown.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;

import account.AccountManager;
import app.evvivo.env.DefaultConfigProvider;
import app.resource3.IdRes;
import app.loader.Md5Util;
import app.startup2.SwitchableExecutor;
import app.storage2.InstallTagChecker;
import app.toast.ToastUtils;
import localserver.LocalServer;
import router.FragmentRouter;
import taskcontext.TaskContext;

/**
 * With the network layer up as the app's start sets it, a page opened by its deep link (after a guest sign-in) or as the chat home
 * opens it: the container starts, the loader finds the page's bundle in the cache, and a call from the page goes through the
 * container's web bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class EvvivoContainerActivityTest {

    static class Answer implements Promise {
        Object resolved;
        Object rejected;

        @Override
        public void resolve(Object value) {
            resolved = value;
        }

        @Override
        public void reject(Object error) {
            rejected = error;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The startup task "evvivo" (run by the consent chain), again with this test's signing key in place of the release one, and
     * a bundle downloaded before: the bundle and its signature in the loader's cache.
     */
    private void useTestKey() throws Exception {
        SwitchableExecutor.INSTANCE.setEnv(Runnable::run);
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        new EvvivoContainerInitializer().run(new TaskContext(app), new DefaultConfigProvider() {
            @Override
            public String getKey() {
                return publicKey;
            }
        });
        byte[] bundle = "Hippy.register('friend', function () { return 1; });".getBytes(StandardCharsets.UTF_8);
        File file = new File(EvvivoHelper.Companion.getBundleFilePath("friend", "1.0.1", ""));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bundle);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update(Md5Util.md5OfFile(file).getBytes());
        Files.write(new File(EvvivoHelper.Companion.getSignatureFilePath("friend", "1.0.1", "")).toPath(),
                Base64.encodeToString(signature.sign(), Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8));
    }

    private static HippyRootView findPage(View view) {
        if (view instanceof HippyRootView) {
            return (HippyRootView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                HippyRootView page = findPage(((ViewGroup) view).getChildAt(i));
                if (page != null) {
                    return page;
                }
            }
        }
        return null;
    }

    private EvvivoContainerActivity open(String jumpUrl) {
        FragmentRouter.getInstance().build("/evvivoModule/container").withString("jumpUrl", jumpUrl).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        EvvivoContainerActivity screen = Robolectric.buildActivity(EvvivoContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The page comes once the server's answer to the version request (on its own thread) is in. */
    private static HippyRootView awaitPage(EvvivoContainerActivity screen) throws InterruptedException {
        HippyRootView page = null;
        for (int i = 0; i < 400 && page == null && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            page = findPage(screen.getWindow().getDecorView());
        }
        return page;
    }

    @After
    public void tearDown() {
        // the sign-in's toast would silence the same text in a later test for the toast helper's 5 s
        ToastUtils.lastShownTimes.clear();
        // and the startup tasks' executor back to its pool (the tests run them in place)
        SwitchableExecutor.INSTANCE.setEnv(new app.startup2.LazyThreadPoolExecutor());
    }

    /** A first launch: consent, then the login screen's guest button, until the app reports the sign-in. */
    private void signInAsGuest() throws InterruptedException {
        LocalServer.start();
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
        Robolectric.buildActivity(SplashActivity.class).setup();
        WebView consent = Robolectric.buildActivity(PrivacyWebViewActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().findViewById(res.R.id.webView);
        shadowOf(consent).getWebViewClient().shouldOverrideUrlLoading(consent, "useragree://accept");
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // past the button's 5 s click throttle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        login.findViewById(IdRes.btn_login_anonymous).performClick();
        long end = System.currentTimeMillis() + 20000;
        while (!AccountManager.get().isLogin() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(AccountManager.get().isLogin());
    }

    @Test
    public void theDeepLinkOpensThePageAndItsCallIsAnsweredThroughTheBridge() throws Exception {
        signInAsGuest();
        useTestKey();
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("weband://weband.qq.com/page/evvivo?url=" + Uri.encode("https://app.example?evvivo=friend")));
        link.setClassName(app, IntentHandleActivity.class.getName());
        Robolectric.buildActivity(IntentHandleActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        while (started != null && !EvvivoContainerActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals("https://app.example?evvivo=friend", started.getStringExtra("jumpUrl"));
        EvvivoContainerActivity screen = Robolectric.buildActivity(EvvivoContainerActivity.class, started).setup().get();

        HippyRootView page = awaitPage(screen);
        assertNotNull(page);
        assertEquals("friend", page.getName());
        HippyMap request = new HippyMap();
        request.pushString("callback", "cb_1");
        HippyArray args = new HippyArray();
        args.pushMap(request);
        Answer answer = new Answer();
        page.getEngineContext().getEngine().callNative("WebContain", "registeronKegeHide", args, answer);

        assertEquals(0, ((HippyMap) answer.resolved).getInt("code"));
    }

    /**
     * The debug page's debug entry (`&dev=1`) with the release key in place: the engine, in debug mode, loads the page from the
     * developer's bundle server (here the local server), with no signature asked for, and the page's call is answered.
     */
    @Test
    public void theDebugPagesEntryLoadsThePageFromTheBundleServer() throws Exception {
        WnsTestHost.start(app);
        // the router starts its pages from the application it was set up with
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        SwitchableExecutor.INSTANCE.setEnv(Runnable::run);
        new EvvivoContainerInitializer().run(new TaskContext(app), new DefaultConfigProvider());
        EvvivoDebugActivity debug = Robolectric.buildActivity(EvvivoDebugActivity.class).setup().get();
        ((EditText) debug.findViewById(input_evvivo_url)).setText("evvivo=friend");
        debug.findViewById(debug_evvivo_module).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("https://karaoke.example?evvivo=friend&dev=1", started.getStringExtra("jumpUrl"));
        EvvivoContainerActivity screen = Robolectric.buildActivity(EvvivoContainerActivity.class, started).setup().get();

        HippyRootView page = awaitPage(screen);
        assertNotNull(page);
        assertTrue(page.getScripts().keySet().iterator().next().endsWith("/dev/evvivo/friend.js"));
        HippyMap request = new HippyMap();
        request.pushString("callback", "cb_1");
        HippyArray args = new HippyArray();
        args.pushMap(request);
        Answer answer = new Answer();
        page.getEngineContext().getEngine().callNative("WebContain", "registeronKegeHide", args, answer);

        assertEquals(0, ((HippyMap) answer.resolved).getInt("code"));
    }

    /** The screen's pause and resume reach the page's engine as the same states. */
    @Test
    public void pausingAndResumingTheScreenPausesAndResumesThePagesEngine() throws Exception {
        WnsTestHost.start(app);
        SwitchableExecutor.INSTANCE.setEnv(Runnable::run);
        new EvvivoContainerInitializer().run(new TaskContext(app), new DefaultConfigProvider());
        Intent intent = new Intent(app, EvvivoContainerActivity.class).putExtra("jumpUrl", "https://karaoke.example?evvivo=friend&dev=1");
        ActivityController<EvvivoContainerActivity> screen = Robolectric.buildActivity(EvvivoContainerActivity.class, intent).setup();
        HippyRootView page = awaitPage(screen.get());
        assertNotNull(page);

        screen.pause();
        assertTrue(page.getEngineContext().getEngine().isPaused());
        screen.resume();
        assertFalse(page.getEngineContext().getEngine().isPaused());
    }

    /** A call from the page, as its script makes it, and the answer once it is in (null if none comes in 5 s). */
    private static HippyMap call(HippyRootView page, String module, String method) throws InterruptedException {
        HippyMap request = new HippyMap();
        request.pushString("callback", "cb_1");
        HippyArray args = new HippyArray();
        args.pushMap(request);
        Answer answer = new Answer();
        page.getEngineContext().getEngine().callNative(module, method, args, answer);
        for (int i = 0; i < 250 && answer.resolved == null && answer.rejected == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return (HippyMap) answer.resolved;
    }

    /**
     * The deep link with `dev=1` after a guest sign-in: the page's account, open-API, pay, media and sing modules answer
     * it, the user info and the login info with the signed-in uid, the recharge unpaid (the billing stand-in).
     */
    @Test
    public void thePagesAccountPayMediaAndSingCallsAreAnswered() throws Exception {
        signInAsGuest();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/page/evvivo?url="
                + Uri.encode("https://app.example?evvivo=friend&dev=1")));
        link.setClassName(app, IntentHandleActivity.class.getName());
        Robolectric.buildActivity(IntentHandleActivity.class, link).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        while (started != null && !EvvivoContainerActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedActivity();
        }
        HippyRootView page = awaitPage(Robolectric.buildActivity(EvvivoContainerActivity.class, started).setup().get());
        assertNotNull(page);
        long uid = AccountManager.get().getUid();

        assertEquals(uid, call(page, "InfoApi", "getUserInfo").getMap("data").getLong("uid"));
        assertEquals(0, call(page, "InfoApi", "getCurrentEnvInfo").getInt("code"));
        assertEquals(uid, call(page, "OpenApi", "webandgetUserLoginInfo").getMap("data").getLong("lUid"));
        assertEquals(APMidasPayAPI.PAYRESULT_UNPAID, call(page, "TownRecharge", "townRecharge").getMap("data").getLong("resultCode"));
        assertEquals(0, call(page, "Media", "pauseGlobalUGCPlayer").getInt("code"));
        assertEquals(0, call(page, "sing", "getSingMode").getInt("code"));
    }

    /** A bridge reply with a decimal and a null field answers the page with both fields. */
    @Test
    public void aBridgeReplysDecimalAndNullFieldsReachThePage() throws Exception {
        Answer answer = new Answer();
        new TownEvvivoViewControllerWrapper.PromiseCallback(answer).callback(new JSONObject("{\"score\":1.5,\"gift\":null}"));

        assertEquals(1.5, ((HippyMap) answer.resolved).getDouble("score"), 0);
        assertTrue(((HippyMap) answer.resolved).containsKey("gift"));
    }

    @Test
    public void aUrlWithoutAProjectClosesTheContainer() throws Exception {
        WnsTestHost.start(app);
        useTestKey();
        EvvivoContainerActivity screen = open("https://app.example?page=friend");

        assertTrue(screen.isFinishing());
    }
}
