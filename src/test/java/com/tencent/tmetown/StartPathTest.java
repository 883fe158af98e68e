/*
 * Follows the app's launch path under Robolectric, one activity at a time: each test builds
 * SplashActivity, reads the intent it started from the shadow application and builds that activity
 * next. The install tag picks the branch. With no tag, the splash opens the privacy page, and
 * accepting there writes the tag and opens login. With the first-install flag cleared, the splash
 * goes straight to login. freshInstall resets the router and deletes the tag before each test, so
 * every test starts as a first install.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordaren.town.login.permission.PrivacyWebViewActivity;
import com.lordaren.town.login.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.permission.AppGlobal;
import app.resource3.IdRes;
import app.storage2.InstallTagChecker;
import router.FragmentRouter;
import urls.AppUrls;

/**
 * The launch as a device runs it: the manifest's TownApplication, then the launcher SplashActivity,
 * the privacy consent it asks for on a first install, and the login screen once consent is given
 * (or on a later launch).
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * The current test's application; Robolectric makes a new one for each test.
     */
    private Application app;

    @Before
    public void freshInstall() {
        app = RuntimeEnvironment.getApplication();
        // The router keeps the context of the first app it was set up with; each test has a new
        // app, so the router is set up again for it, as a new process would.
        ARouter.openDebug();
        // ARouter's destroy acts only in debug mode, which the line above switches on; afterwards
        // initRouter sets the router up again with this app.
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        // The install tag lives under the first test's storage root; a fresh install has none.
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
    }

    @Test
    public void firstLaunchShowsPrivacyConsent() {
        // The "permission" start task gave the permission helpers this app.
        assertSame(app, AppGlobal.getContext());
        // With the tag deleted in freshInstall, the checker must report a first install.
        assertTrue(InstallTagChecker.INSTANCE.isFirstInstall());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes as soon as it has started the next screen.
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The privacy page gets the URL to load through its KEY_URL extra.
        assertEquals(AppUrls.getPrivacyUrl(), next.getStringExtra(PrivacyWebViewActivity.KEY_URL));

        PrivacyWebViewActivity privacy = Robolectric.buildActivity(PrivacyWebViewActivity.class, next).setup().get();
        WebView page = privacy.findViewById(res.R.id.webView);
        // The page's web view must have loaded exactly that URL.
        assertEquals(AppUrls.getPrivacyUrl(), shadowOf(page).getLastLoadedUrl());
        // The consent page stays open until the user answers.
        assertFalse(privacy.isFinishing());
    }

    @Test
    public void acceptedConsentShowsLoginScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent consent = shadowOf(app).getNextStartedActivity();
        PrivacyWebViewActivity privacy = Robolectric.buildActivity(PrivacyWebViewActivity.class, consent).setup().get();
        WebView page = privacy.findViewById(res.R.id.webView);

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "useragree://accept");
        // Idling runs whatever the acceptance posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(privacy.isFinishing());
        // Accepting writes the install tag, so the next launch is not a first install.
        assertFalse(InstallTagChecker.INSTANCE.isFirstInstall());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Lets the login screen finish its posted setup before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.findViewById(IdRes.login_root).getVisibility());
        // All three sign-in buttons, the anonymous one included, must be shown and not just
        // present.
        for (int button : new int[]{IdRes.btn_login_wx, IdRes.btn_login_qq, IdRes.btn_login_anonymous}) {
            assertTrue(login.findViewById(button).isShown());
        }
        assertTrue(login.findViewById(IdRes.auth_privacy_policy_view).isShown());
    }

    @Test
    public void laterLaunchSkipsConsent() {
        // Marks the install as past its first launch, so the splash skips the privacy page.
        InstallTagChecker.INSTANCE.setFirstInstall(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        // Idles the looper before the started intent is read, so any work the splash posted has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
