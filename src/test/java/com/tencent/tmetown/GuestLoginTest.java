/*
 * Drives the app from a first launch through privacy consent to the login screen, presses the
 * anonymous sign-in button, and checks the login core, the account facade and the screen that
 * follows. newProcess clears process-wide login state and runs before and after every test here
 * and in the other tests that reuse it. pressGuestButton is the shared path those tests take to a
 * signed-in guest. Both rely on Robolectric's paused main looper: started activities are only
 * queued, so each step pops the next started intent and builds that activity itself, and posted
 * work runs only when the looper is idled.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordaren.modular.component.login.login.LoginManager;
import com.lordaren.town.login.permission.PrivacyWebViewActivity;
import com.lordaren.town.login.ui.LoginActivity;
import com.lordaren.town.scheme.ui.IntentHandleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import account.AccountManager;
import app.base.AppRuntime;
import app.context.SingletonHolder;
import app.login.LoginInitializer;
import app.login.LoginListenerRegistry;
import app.login3.LoginComponents;
import app.resource3.IdRes;
import app.storage2.InstallTagChecker;
import app.toast.ToastUtils;
import app.util4.WebUrls;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * From the login screen as a first launch reaches it after consent (the startup chain's own WNS
 * setup), the guest button signs the device in anonymously: the login core logs the account in, the
 * account facade reports its uid, and the app moves past the login screen to the visitor page.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {

    /**
     * The login core's state is process-wide, and its managers keep the app they were made with:
     * a test starts, and leaves the next one, as a new process would, with none of it (nor the
     * sign-in's toast, which is kept from repeating for 5 s of a clock each test starts again).
     */
    static void newProcess() throws ReflectiveOperationException {
        // Both flags are reset so the login initializer sees neither a finished login nor a
        // started automatic login from an earlier test.
        LoginInitializer.loggedIn.set(false);
        LoginInitializer.performAutoLogin.set(false);
        // SingletonHolder keeps its object in a private field named instance, so nulling it on
        // both factories makes each build a new object on its next use.
        Field instance = SingletonHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(LoginComponents.loginAccountFactory, null);
        instance.set(LoginComponents.accountManagerFactory, null);
        // Listeners left registered by an earlier test's screens would otherwise hear this test's
        // sign-in.
        LoginListenerRegistry.getListeners().clear();
        ToastUtils.lastShownTimes.clear();
        // with the receivers of the screens earlier tests left open (the login screen's presenter)
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // LocalBroadcastManager keeps one static instance, so with mInstance null the next
        // getInstance creates a fresh one for the current application without the old receivers.
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    /**
     * A first launch up to the login screen, consent given, then the guest button: returns the
     * login screen once the app has started the screen after it.
     */
    static ActivityController<LoginActivity> pressGuestButton(Application app) throws InterruptedException {
        LocalServer.start();
        // Debug mode is switched on before the router is rebuilt. destroy drops the previous
        // test's router, so initRouter registers the routes again against this test's app.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        // Without the install tag file, the splash takes the first-launch path that opens the
        // consent page.
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // getNextStartedActivity removes the intent from the shadow's queue, so the next call
        // returns the screen started after it.
        Intent consent = shadowOf(app).getNextStartedActivity();
        WebView page = Robolectric.buildActivity(PrivacyWebViewActivity.class, consent).setup().get()
                .findViewById(res.R.id.webView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "useragree://accept");
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // past the button's 5 s click throttle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        login.get().findViewById(IdRes.btn_login_anonymous).performClick();
        // Sign-in completes on other threads, so the loop waits on real time: up to 20 s, idling
        // the main looper and sleeping 20 ms per pass until an activity start is queued. peek
        // leaves that intent queued for the caller. On timeout the login screen is returned
        // anyway, and the caller's assertions fail.
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return login;
    }

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        newProcess();
    }

    @Test
    public void guestButtonSignsIn() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = pressGuestButton(app).get();
        LoginManager<?> core = LoginComponents.getLoginAccount();
        assertEquals(LoginManager.LoginStatus.LOGIN_SUCCEED, core.getLoginStatus());
        // The facade's uid is a Long and the core's is a String, so a uid of 1001 must read "1001"
        // from the core.
        Long uid = AccountManager.get().getUid();
        assertTrue(uid != null && uid > 0);
        assertEquals(String.valueOf(uid), core.getUid());
        // a guest moves on to the visitor page, and the login screen closes
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebUrls.getVisitorPageUrl(), next.getStringExtra("JUMP_BUNDLE_TAG_URL"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void linkOpenedBeforeTheSignInIsReplayedAfterIt() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Uri link = Uri.parse("weband://weband.qq.com/page/maintab?tab=1");
        Robolectric.buildActivity(IntentHandleActivity.class,
                new Intent(Intent.ACTION_VIEW, link).setClass(app, IntentHandleActivity.class)).setup();
        // Drains every intent the link entry started, so pressGuestButton's first
        // getNextStartedActivity finds the consent page queued by the splash.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        pressGuestButton(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Skips started intents until one targets IntentHandleActivity. If none does, started ends
        // null and the next assertion throws.
        while ((started = shadowOf(app).getNextStartedActivity()) != null
                && !IntentHandleActivity.class.getName().equals(started.getComponent().getClassName())) { }
        assertEquals(link, started.getData());
        // Nothing may be left pending once the link has been replayed.
        assertEquals(null, AppRuntime.takePendingIntent(false));
    }
}
