/*
 * Starts the app's SDKs and a local server, then opens the home page on tab 0 and checks the
 * fragment the world tab shows. The fragment must be the web page fragment, with the world page's
 * address in its arguments, a web view, a folded title bar and a visible back button. tearDown
 * clears the process-wide log proxy and web view initializer so the next test starts with none
 * set.
 */
package com.lordaren.town.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testutil.WebViews.findWebView;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordaren.modular.component.webview.ui.KaraWebView;
import com.tencent.component.utils.LogUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.webview.IdRes;
import app.webview.WebViewInitializer;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * The world tab, where login lands a QQ/WeChat user (/home/HomeTab, tab 0): it shows the world
 * page in the app's web page fragment, the visitor page's address without the visitor flag; the
 * page's _wv=1 folds the title bar and shows the floating back button over the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldTabTest {

    @After
    public void tearDown() {
        // These two settings live for the whole process, so they are cleared or the next test
        // would run with them.
        LogUtil.setProxy(null);
        WebViewInitializer.Companion.getInstance().setWebViewInitializer(null);
    }

    @Test
    public void worldTabShowsTheWorldPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the application it was first set up with for the whole process.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        LocalServer.start();
        // Sets up the SDKs the way the app's start does; idle() then runs what that setup posted
        // to the main looper.
        privacy.AppContext.INSTANCE.initSdk(app);
        idle();

        FragmentRouter.getInstance().build("/home/HomeTab").withString("tab", "0")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class, started).setup().get();
        idle();

        assertEquals(MainTabActivity.TAB_WORLD, home.getCurrentTab());
        // The first tab's fragment is found by its tag f0.
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(KaraWebView.class, page.getClass());
        assertEquals("https://app.example/pages/world/index.html?_wv=1",
                page.requireArguments().getString("JUMP_BUNDLE_TAG_URL"));
        assertNotNull(findWebView(page.requireView()));
        // The title bar has a height of 0, which is how the folded bar shows.
        assertEquals(0, page.requireView().findViewById(IdRes.title_bar).getHeight());
        assertEquals(View.VISIBLE, page.requireView().findViewById(IdRes.back_view_button).getVisibility());
        // The home page is still open after showing the world page.
        assertEquals(false, home.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
