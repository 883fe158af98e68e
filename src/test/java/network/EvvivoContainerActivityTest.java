package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.lordaren.modular.common.telriren.util.EvvivoHelper;
import com.lordaren.modular.component.evvivo.EvvivoContainerInitializer;
import com.lordaren.modular.component.evvivo.ui.EvvivoContainerActivity;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import app.evvivo.env.DefaultConfigProvider;
import app.loader.Md5Util;
import app.startup2.SwitchableExecutor;
import router.FragmentRouter;
import taskcontext.TaskContext;

/**
 * With the network layer up as the app's start sets it, a page opened as the chat home opens it: the route starts the container, the loader finds the
 * page's bundle in the cache, and a call from the page goes through the container's web bridge.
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

    @Before
    public void setUp() throws Exception {
        WnsTestHost.start(app);
        SwitchableExecutor.INSTANCE.setEnv(Runnable::run);
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        // The startup task "evvivo", with this test's signing key in place of the release one.
        new EvvivoContainerInitializer().run(new TaskContext(app), new DefaultConfigProvider() {
            @Override
            public String getKey() {
                return publicKey;
            }
        });
        // A bundle downloaded before: the bundle and its signature in the loader's cache.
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
        for (int i = 0; i < 200 && page == null && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            page = findPage(screen.getWindow().getDecorView());
        }
        return page;
    }

    @Test
    public void theRouteOpensThePageAndItsCallIsAnsweredThroughTheBridge() throws InterruptedException {
        EvvivoContainerActivity screen = open("https://app.example?evvivo=friend");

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

    @Test
    public void aUrlWithoutAProjectClosesTheContainer() {
        EvvivoContainerActivity screen = open("https://app.example?page=friend");

        assertTrue(screen.isFinishing());
    }
}
