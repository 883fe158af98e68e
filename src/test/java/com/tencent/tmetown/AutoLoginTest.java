/*
 * Signs in as a guest, then simulates a fresh process and checks that the startup tasks sign the
 * stored account back in without help. The test clears the record of finished startup tasks and
 * calls initModules, then polls the login core until it succeeds with the same uid. Then the
 * splash runs: it must open the login screen, which moves straight on to the visitor page and
 * finishes. logOut runs before and after the test so no login state carries across tests.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lordaren.modular.component.login.login.LoginManager;
import com.lordaren.town.login.ui.LoginActivity;
import com.tencent.tmetown.application.TownApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import app.login3.LoginComponents;
import app.util4.WebUrls;
import task.ExecutionContext;

/**
 * The launch after a guest sign-in: the "component-login" startup task signs the stored account in
 * again by itself, and the login screen that the splash opens moves on without a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        GuestLoginTest.newProcess();
    }

    @Test
    public void storedAccountSignsInOnTheNextLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The login screen is wound down as the app would close it after the first launch.
        GuestLoginTest.pressGuestButton(app).pause().stop().destroy();
        // Drops the page that the sign-in started, so later reads of started activities see only
        // the next launch.
        shadowOf(app).getNextStartedActivity();
        // Kept to check later that the relaunch signs the same account in.
        String uid = LoginComponents.getAccountManager().getActiveAccountId();

        // The next launch: the new process holds none of the login state nor screens and has run no
        // startup task; the account stays stored.
        GuestLoginTest.newProcess();
        // FINISHED is private and static, so reflection reaches it; clearing it makes every
        // startup task count as not yet run, so initModules runs them again.
        Field finished = ExecutionContext.class.getDeclaredField("FINISHED");
        finished.setAccessible(true);
        ((Map<?, ?>) finished.get(null)).clear();
        ((TownApplication) app).initModules();
        LoginManager<?> core = LoginComponents.getLoginAccount();
        // Polls for up to 20 seconds, draining the looper every 20 ms, until the login succeeds.
        long end = System.currentTimeMillis() + 20000;
        while (core.getLoginStatus() != LoginManager.LoginStatus.LOGIN_SUCCEED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(LoginManager.LoginStatus.LOGIN_SUCCEED, core.getLoginStatus());
        assertEquals(uid, core.getUid());

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The splash sends the user to the login screen even though a login already exists.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen starts the next page with no tap, and that page's extra names the
        // visitor page address.
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(WebUrls.getVisitorPageUrl(), home.getStringExtra("JUMP_BUNDLE_TAG_URL"));
        assertTrue(login.isFinishing());
    }
}
