/*
 * Starts the local server and the app's SDK setup, then broadcasts a local push carrying a link to
 * LocalPushReceiver. It checks that the activity started is IntentHandleActivity with that link as
 * its data.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lordaren.modular.component.push.local.LocalPushData;
import com.lordaren.modular.component.push.local.LocalPushReceiver;
import com.lordaren.town.scheme.ui.IntentHandleActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.push2.PushEnvHolder;
import localserver.LocalServer;

/**
 * The start hands the push task the app's push env (the task engine's data for "push"): after
 * consent, a tapped local push opens its link through the app's link entry.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJumpTest {

    @After
    public void forgetPushEnv() {
        // The push env lives in a process-wide holder, so it is cleared for the tests that follow.
        PushEnvHolder.INSTANCE.setPushEnv(null);
    }

    @Test
    public void aTappedLocalPushOpensItsLinkEntry() {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer.start();
        privacy.AppContext.INSTANCE.initSdk(app);
        // Idling runs the setup work initSdk posted, which hands over the push env.
        shadowOf(Looper.getMainLooper()).idle();

        String link = "weband://weband.qq.com/page/maintab?tab=1";
        app.sendBroadcast(new Intent(app, LocalPushReceiver.class).putExtra("extra_data", new LocalPushData(link)));
        // Robolectric delivers the broadcast when the main looper idles, not inside sendBroadcast.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(IntentHandleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link, opened.getDataString());
    }
}
