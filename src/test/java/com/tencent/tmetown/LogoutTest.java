/*
 * Signs in as a guest through GuestLoginTest's path, opens the main debug page by its route and
 * presses its logout button. It then checks that the login screen is started and that the core,
 * the account facade and the account store no longer hold the session; newProcess runs before and
 * after the test.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lordaren.modular.component.login.login.LoginManager;
import com.lordaren.town.debug.ui.MainDebugActivity;
import com.lordaren.town.login.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountManager;
import app.login3.LoginComponents;
import debugresources.R;
import router.FragmentRouter;

/**
 * Logging out with the main debug page's button (/debug/main) after a guest sign-in: the login core
 * ends the session and drops the stored account, and the login screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        GuestLoginTest.newProcess();
    }

    @Test
    public void logoutButtonSignsOutAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The login screen is taken through pause, stop and destroy, so it is closed before the
        // debug page opens.
        GuestLoginTest.pressGuestButton(app).pause().stop().destroy();
        // Pops the visitor-page intent that the guest sign-in queued, so the intent checked after
        // logout is the one logout starts.
        shadowOf(app).getNextStartedActivity();
        // The id is kept from before the logout so the store can be asked for the same account at
        // the end.
        String uid = LoginComponents.getAccountManager().getActiveAccountId();

        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
        FragmentRouter.getInstance().build("/debug/main").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(app);
        MainDebugActivity page = Robolectric.buildActivity(MainDebugActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        page.findViewById(R.id.logout_button).performClick();
        // Waits up to 20 s of real time for logout to queue a screen, running main-looper work
        // every 20 ms.
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LoginManager.LoginStatus.NOT_LOGIN, LoginComponents.getLoginAccount().getLoginStatus());
        assertFalse(AccountManager.get().isLogin());
        assertNull(LoginComponents.getAccountManager().getAccount(uid));
    }
}
