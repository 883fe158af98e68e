/*
 * Takes a first launch through splash and privacy consent to the login screen, ticks the agreement
 * box and presses btn_login_qq, then waits for the sign-in against the local server. The first
 * test checks the non-guest session and the home tabs. It also checks that a message sent to the
 * account raises the chat tab's count on the next red-dot poll. The second names the social SDK's
 * account in system properties with an invite code, so the button leads to the invite input: a
 * wrong code keeps that screen, and the right one reaches the home tabs.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordaren.modular.component.login.login.LoginManager;
import com.lordaren.town.home.MainTabActivity;
import com.lordaren.town.home.redpoint.RedPointManager;
import com.lordaren.town.login.permission.PrivacyWebViewActivity;
import com.lordaren.town.login.ui.LoginActivity;
import com.lordaren.town.login.widget.InputCodeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import account.AccountManager;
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
 * on the home tabs, where a message the server holds for the account shows as the chat tab's count. An
 * account the server's setting names needs an invite code: the button opens the invite screen, a wrong
 * code says so, a right one signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class QqLoginTest {

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        GuestLoginTest.newProcess();
    }

    /** Splash, privacy consent, then the login screen with the agreement ticked and the QQ button pressed. */
    private static LoginActivity pressQqButton(Application app) throws ReflectiveOperationException {
        // This is the same first-launch setup as GuestLoginTest.pressGuestButton, plus the
        // scheduler reset below.
        LocalServer.start();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
        // a new process: the scheduler's start moment not yet come
        Field called = SchedulerBridge.class.getDeclaredField("calledMethods");
        // calledMethods is a static map on SchedulerBridge; clearing it lets the splash's start
        // calls run again.
        called.setAccessible(true);
        ((Map<?, ?>) called.get(null)).clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        WebView page = Robolectric.buildActivity(PrivacyWebViewActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get().findViewById(res.R.id.webView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "useragree://accept");
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // Six seconds on the looper's clock, past the login buttons' 5 s click throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // The agreement is ticked first. The button's result is left for the caller to wait on.
        login.findViewById(IdRes.login_privacy_policy_cb).performClick();
        login.findViewById(IdRes.btn_login_qq).performClick();
        return login;
    }

    /** The text a toast's view shows. */
    private static String textOf(View view) {
        // Searches depth-first: the first TextView found gives the text. A view that is neither a
        // TextView nor a group, or a group with none inside, gives null.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textOf(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static boolean waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls on real time, up to 20 s, idling the main looper and sleeping 20 ms between
        // checks. The last check's result is returned so the caller can assert it rather than fail
        // here.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    @Test
    public void qqButtonLandsOnTheHomeTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = pressQqButton(app);
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(LoginManager.LoginStatus.LOGIN_SUCCEED, LoginComponents.getLoginAccount().getLoginStatus());
        // isGuest false tells this sign-in apart from the anonymous one.
        assertFalse(LoginComponents.getLoginAccount().isGuest());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The home screen is built from the started intent, because Robolectric only queues it.
        MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        assertEquals(MainTabActivity.TAB_WORLD, home.getCurrentTab());
        ViewGroup tabs = home.findViewById(MainTabViewIds.town_app_main_tabs);
        assertEquals(4, tabs.getChildCount());
        assertTrue(tabs.isShown());

        // a new friend's message: the next red-dot poll counts it on the chat tab
        TextView chatCount = tabs.getChildAt(MainTabActivity.TAB_CHAT).findViewById(MainTabViewIds.town_app_view_main_tab_num_dot);
        // Idling lets the tab show whatever count the first poll set before the baseline is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A hidden dot counts as 0, so with no earlier message the dot must then show 1.
        int before = chatCount.getVisibility() == View.VISIBLE ? Integer.parseInt(chatCount.getText().toString()) : 0;
        // The sender id includes System.nanoTime, so each run's message comes from a new friend.
        LocalServer.get().imSend("friend_" + System.nanoTime(), "", AccountManager.get().getLoginUid(), null, "hi");
        // Moves the looper's clock by one refresh interval so the next red-dot poll is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RedPointManager.Companion.getInstance().getRefreshIntervalMillis()));
        assertTrue(waitFor(() -> chatCount.getVisibility() == View.VISIBLE && chatCount.getText().toString().equals(String.valueOf(before + 1))));
    }

    @Test
    public void anAccountTheSettingNamesSignsInWithARightInviteCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] openid = new String[1];
        // openid[0] is read right after login returns, so the callback must have run by then; a
        // null openid would make setProperty throw.
        com.lordaren.modular.component.socialsdkcore.manager.LoginManager.login(200, (activity, result) -> openid[0] = result.accessToken.openid);
        System.setProperty("tmetown.server.invite.accounts", openid[0]);
        System.setProperty("tmetown.server.invite.codes", "4321");
        // The properties are cleared in finally so the invite setting does not reach other tests.
        try {
            LoginActivity login = pressQqButton(app);
            assertTrue(waitFor(() -> login.findViewById(IdRes.inputCodeLayout) != null));
            ((InputCodeLayout) login.findViewById(IdRes.inputCodeLayout)).input.setText("0000");
            // The toast's text is found through textOf, since ShadowToast gives only its view.
            assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null
                    && "邀请码输入错误".equals(textOf(ShadowToast.getLatestToast().getView()))));
            // After the wrong code the input is still shown and no screen has been started.
            assertTrue(waitFor(() -> login.findViewById(IdRes.inputCodeLayout) != null));
            assertEquals(null, shadowOf(app).peekNextStartedActivity());

            ((InputCodeLayout) login.findViewById(IdRes.inputCodeLayout)).input.setText("4321");
            // The right code, 4321 from the setting above, leads on to the home tabs.
            assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
            assertEquals(MainTabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertEquals(LoginManager.LoginStatus.LOGIN_SUCCEED, LoginComponents.getLoginAccount().getLoginStatus());
        } finally {
            System.clearProperty("tmetown.server.invite.accounts");
            System.clearProperty("tmetown.server.invite.codes");
        }
    }
}
