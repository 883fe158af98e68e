/*
 * Each test builds a link intent, checks that the package manager resolves it to
 * IntentHandleActivity alone, launches that activity and reads what it started next. setUp marks
 * the app as logged in and not a first install and takes any pending intent, so every test starts
 * from the same state; the login flag goes back to false afterwards.
 */
package com.lordaren.town.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.lordaren.modular.component.webview.ui.WebViewContainerActivity;
import com.lordaren.town.home.MainTabActivity;
import com.lordaren.town.scheme.ui.IntentHandleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

import app.base.AppRuntime;
import app.login.LoginInitializer;
import app.storage2.InstallTagChecker;

/**
 * A link opened as Android delivers it: the manifest's filter picks the scheme entry page, which
 * routes it by its handler name (/page/&lt;name&gt;) once the user is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's application for context-less navigation; a device has one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        InstallTagChecker.INSTANCE.setFirstInstall(false);
        LoginInitializer.loggedIn.set(true);
        // Any pending intent left by an earlier test is taken here, before the test runs.
        AppRuntime.takePendingIntent(true);
    }

    @After
    public void tearDown() {
        // loggedIn is static, so it is set back to false for whatever runs next.
        LoginInitializer.loggedIn.set(false);
    }

    private IntentHandleActivity open(Intent intent) {
        // Resolution goes through the manifest's intent filters: there must be exactly one match,
        // and it must be the scheme entry page.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, found.size());
        assertEquals(IntentHandleActivity.class.getName(), found.get(0).activityInfo.name);
        intent.setClassName(app, found.get(0).activityInfo.name);
        IntentHandleActivity page = Robolectric.buildActivity(IntentHandleActivity.class, intent).setup().get();
        // Idling the main looper after setup lets routing posted to it run before the caller reads
        // the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void maintabLinkOpensTheHomeTabItNames() {
        IntentHandleActivity page = open(new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/page/maintab?tab=2")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), started.getComponent().getClassName());
        // The tab query parameter reaches MainTabActivity as a string extra, and the entry page
        // finishes itself once it has routed the link.
        assertEquals("2", started.getStringExtra("tab"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void chatLinkOpensTheHomeOnItsChatTab() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/page/chat")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), started.getComponent().getClassName());
        // With no tab parameter, the chat link passes the chat tab constant in its string form.
        assertEquals(String.valueOf(MainTabActivity.TAB_CHAT), started.getStringExtra("tab"));
    }

    @Test
    public void chatLinkWithAnIdOpensThatChat() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/page/chat?chatId=user_1")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("imchat.TUIC2CChatActivity", started.getComponent().getClassName());
        assertEquals("user_1", started.getStringExtra("chatId"));
        // With a chatId the link opens the chat page directly instead of the home, with chatType
        // 1.
        assertEquals(1, started.getIntExtra("chatType", 0));
    }

    @Test
    public void h5LinkOpensTheWebPageWithTheDecodedUrl() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/page/h5?url=https%3A%2F%2Fapp.example%2Fa%3Fb%3D1")));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewContainerActivity.class.getName(), started.getComponent().getClassName());
        // The url parameter arrives percent-encoded and must reach the web page decoded, %3A, %2F,
        // %3F and %3D becoming :, /, ? and =.
        assertEquals("https://app.example/a?b=1", started.getStringExtra("JUMP_BUNDLE_TAG_URL"));
    }

    @Test
    public void linkBeforeLoginIsKeptForAfterIt() {
        LoginInitializer.loggedIn.set(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/page/maintab?tab=1"));
        open(link);
        // Logged out, the entry page keeps the very same intent object as pending instead of
        // routing it; whatever else starts, it is not MainTabActivity.
        assertSame(link, AppRuntime.takePendingIntent(true));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started == null || !MainTabActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    @Test
    public void pushPayloadGoesToThePushSdkAndIsNotRouted() {
        // The action is the push key rather than ACTION_VIEW, so a link-shaped uri is handed with
        // its payload to push handling, which logs it under PushNotify, and nothing is started.
        Intent push = new Intent(IntentHandleActivity.KEY_OPPO_PUSH_INTENT, Uri.parse("weband://weband.qq.com/page/maintab?tab=2"));
        push.putExtra(IntentHandleActivity.KEY_PUSH_WNS_PAYLOAD, "payload-1");
        open(push);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("sendPush source=4 hasDisplay=true payload=payload-1", ShadowLog.getLogsForTag("PushNotify").get(0).msg);
    }

    @Test
    public void unknownOrMalformedLinksOpenNothing() {
        // An unknown handler name and a path without /page/ both resolve to the entry page but
        // start nothing.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/page/nosuch?tab=2")));
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("weband://weband.qq.com/maintab?tab=2")));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
