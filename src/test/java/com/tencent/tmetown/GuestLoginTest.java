package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lordaren.modular.component.login.login.LoginManager;
import com.lordaren.town.login.permission.PrivacyWebViewActivity;
import com.lordaren.town.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import account.AccountManager;
import app.login3.LoginComponents;
import app.resource3.IdRes;
import app.storage2.InstallTagChecker;
import localserver.LocalServer;
import router.FragmentRouter;

/**
 * From the login screen as a first launch reaches it after consent (the startup chain's own WNS
 * setup), the guest button signs the device in anonymously: the login core logs the account in and
 * the account facade reports its uid.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {

    @Test
    public void guestButtonSignsIn() throws InterruptedException {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        FragmentRouter.initRouter(app);
        new File(InstallTagChecker.INSTANCE.getInstallTagPath()).delete();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent consent = shadowOf(app).getNextStartedActivity();
        WebView page = Robolectric.buildActivity(PrivacyWebViewActivity.class, consent).setup().get()
                .findViewById(res.R.id.webView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "useragree://accept");
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity())
                .setup().get();
        // past the button's 5 s click throttle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        login.findViewById(IdRes.btn_login_anonymous).performClick();
        LoginManager<?> core = LoginComponents.getLoginAccount();
        long end = System.currentTimeMillis() + 20000;
        while (core.getLoginStatus() != LoginManager.LoginStatus.LOGIN_SUCCEED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(LoginManager.LoginStatus.LOGIN_SUCCEED, core.getLoginStatus());
        Long uid = AccountManager.get().getUid();
        assertTrue(uid != null && uid > 0);
        assertEquals(String.valueOf(uid), core.getUid());
    }
}
