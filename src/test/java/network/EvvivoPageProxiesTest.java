/*
 * Checks that a page opened through the router can call a native module the app provides. The test
 * installs a freshly generated RSA public key as the loader's key, writes a one-line bundle and
 * its signature into the loader's cache paths, and runs startup tasks on the calling thread. It
 * then opens the container screen, finds the page's HippyRootView and calls a native method
 * through its engine. The key and both files must be in place before navigation, because the
 * screen is built right after it.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.lordaren.modular.common.telriren.util.EvvivoHelper;
import com.lordaren.modular.component.evvivo.ui.EvvivoContainerActivity;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.common.HippyMap;

import org.junit.After;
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

import app.loader.Md5Util;
import app.startup2.EvvivoGlobal;
import app.startup2.SwitchableExecutor;
import router.FragmentRouter;

/**
 * The consent chain's "evvivo" task sets the page loader up with the app's own data (ConfigFactory), whose page
 * environment adds the app's proxies to each page's bridge: a page's call is answered by the app's proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class EvvivoPageProxiesTest {

    /**
     * Runs after the test even when it fails, so the shared executor instance does not keep
     * running later tests' startup tasks inline.
     */
    @After
    public void tearDown() {
        // the startup tasks' executor back to its pool (this test runs them in place)
        SwitchableExecutor.INSTANCE.setEnv(new app.startup2.LazyThreadPoolExecutor());
    }

    @Test
    public void aPageCallIsAnsweredByTheProxiesTheEvvivoTaskInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WnsTestHost.start(app);
        // Drains what the host start posted to the main thread before the config is changed.
        shadowOf(Looper.getMainLooper()).idle();
        // the task's release key swapped for this test's, with a bundle signed here in the loader's cache
        SwitchableExecutor.INSTANCE.setEnv(Runnable::run);
        // A new key pair on each run; the public half is stored as Base64 of its encoded form with
        // NO_WRAP, so the string has no line breaks.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        EvvivoGlobal.INSTANCE.getTelriRenConfig().setPublicKey(Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
        // The name "friend" and the version "1.0.1" are the same ones the jump URL below carries.
        File file = new File(EvvivoHelper.Companion.getBundleFilePath("friend", "1.0.1", ""));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "Hippy.register('friend', function () { return 1; });".getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        // What is signed is the text of the bundle's MD5, not the bundle's bytes, so the bundle
        // must be fully written before this line.
        signature.update(Md5Util.md5OfFile(file).getBytes());
        Files.write(new File(EvvivoHelper.Companion.getSignatureFilePath("friend", "1.0.1", "")).toPath(),
                Base64.encodeToString(signature.sign(), Base64.NO_WRAP).getBytes(StandardCharsets.UTF_8));

        // The router starts the screen through the application; Robolectric records that intent,
        // and the next line builds the activity from it.
        FragmentRouter.getInstance().build("/evvivoModule/container")
                .withString("jumpUrl", "https://app.example?evvivo=friend&version=1.0.1").navigation(app);
        EvvivoContainerActivity screen = Robolectric.buildActivity(EvvivoContainerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HippyRootView page = findPage(screen.getWindow().getDecorView());
        assertNotNull(page);
        HippyMap request = new HippyMap();
        request.pushString("callback", "cb_1");
        HippyArray args = new HippyArray();
        args.pushMap(request);
        EvvivoContainerActivityTest.Answer answer = new EvvivoContainerActivityTest.Answer();
        // The reply is read right after this call with no looper idle, so the test relies on the
        // answer being set before callNative returns.
        page.getEngineContext().getEngine().callNative("TmeCommon", "getDevicePerformanceInfo", args, answer);

        HippyMap reply = (HippyMap) answer.resolved;
        assertEquals(0, reply.getInt("code"));
        assertEquals(Build.MODEL, reply.getMap("data").getString("model"));
    }

    /**
     * Depth-first search in child order that returns the first HippyRootView found, or null when
     * the tree has none; a view that is not a group skips the loop, because the instanceof check
     * sits in the loop's condition.
     */
    private static HippyRootView findPage(View view) {
        if (view instanceof HippyRootView) {
            return (HippyRootView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            HippyRootView page = findPage(((ViewGroup) view).getChildAt(i));
            if (page != null) {
                return page;
            }
        }
        return null;
    }
}
