package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.lordaren.town.login.permission.PrivacyWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.storage2.InstallTagChecker;
import urls.AppUrls;

/**
 * The launch as a device runs it: the manifest's TownApplication, then the launcher SplashActivity
 * and the privacy consent it asks for on a first install.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    private Application app;

    @Before
    public void freshInstall() {
        app = RuntimeEnvironment.getApplication();
        // The install tag lives under the first test's storage root; a fresh install has none.
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
    }

    @Test
    public void firstLaunchShowsPrivacyConsent() {
        assertTrue(InstallTagChecker.INSTANCE.isFirstInstall());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppUrls.getPrivacyUrl(), next.getStringExtra(PrivacyWebViewActivity.KEY_URL));

        PrivacyWebViewActivity privacy = Robolectric.buildActivity(PrivacyWebViewActivity.class, next).setup().get();
        WebView page = privacy.findViewById(res.R.id.webView);
        assertEquals(AppUrls.getPrivacyUrl(), shadowOf(page).getLastLoadedUrl());
        assertFalse(privacy.isFinishing());
    }

    @Test
    public void laterLaunchSkipsConsent() {
        InstallTagChecker.INSTANCE.setFirstInstall(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next == null || !PrivacyWebViewActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
