package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule;
import com.lordaren.modular.component.login.login.LoginManager;
import com.lordaren.town.home.MainTabActivity;
import com.lordaren.town.login.permission.PrivacyWebViewActivity;
import com.lordaren.town.login.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.login3.LoginComponents;
import app.res.ids.MainTabViewIds;
import app.resource3.IdRes;
import app.storage2.InstallTagChecker;
import job.scheduler.SchedulerBridge;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * From the login screen of a first launch, with the agreement ticked, the QQ button signs in through
 * the social sign-in SDK and the login core over WNS against the stand-in server, and the app lands
 * on the home tabs, where the scheduler's start jobs run.
 */
@RunWith(RobolectricTestRunner.class)
public class QqLoginTest {

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        GuestLoginTest.newProcess();
    }

    @Test
    public void qqButtonLandsOnTheHomeTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.start();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
        // a new process: the scheduler's start moment not yet come, the in-ear monitor module not set up
        Field called = SchedulerBridge.class.getDeclaredField("calledMethods");
        called.setAccessible(true);
        ((Map<?, ?>) called.get(null)).clear();
        BriviTiaModule.audioManager = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        WebView page = Robolectric.buildActivity(PrivacyWebViewActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().findViewById(res.R.id.webView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "useragree://accept");
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        login.findViewById(IdRes.login_privacy_policy_cb).performClick();
        login.findViewById(IdRes.btn_login_qq).performClick();
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(LoginManager.LoginStatus.LOGIN_SUCCEED, LoginComponents.getLoginAccount().getLoginStatus());
        assertFalse(LoginComponents.getLoginAccount().isGuest());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        assertEquals(MainTabActivity.TAB_WORLD, home.getCurrentTab());
        ViewGroup tabs = home.findViewById(MainTabViewIds.town_app_main_tabs);
        assertEquals(4, tabs.getChildCount());
        assertTrue(tabs.isShown());
        // The home is the first main screen: the scheduler's start jobs run ("preInitBrivitia" sets the monitor up).
        end = System.currentTimeMillis() + 20000;
        while (BriviTiaModule.audioManager == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(BriviTiaModule.audioManager != null);
    }
}
