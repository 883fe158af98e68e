/*
 * Each test starts the WNS test host with its local server and signs in an anonymous account under
 * a new device name; the teardown signs that account out and clears the push env. The tests watch
 * three outputs: the requests the server records, a PushEnv that captures jump URLs, and the
 * notifications held by Robolectric's notification manager shadow. The static login and logout
 * helpers are shared with the upload test, which needs a session for its uploads.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lordaren.modular.component.push.local.LocalPushData;
import com.lordaren.modular.component.push.local.LocalPushReceiver;
import com.tencent.wns.client.WnsClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import GALVAREN.GetLocalPushReq;
import GALVAREN.LocalPush;
import app.base.AppRuntime;
import app.ipc.args.BundleArgs;
import app.ipc.args.ProgressCallback;
import app.ipc.args.TokenAccountCallback;
import app.localpush.LocalPushSender;
import app.push2.PushEnv;
import app.push2.PushEnvHolder;
import app.wns.WnsManager;
import localserver.LocalServer;

/**
 * Local push: the timer's broadcast reaches LocalPushReceiver, whose core logic asks the server for
 * pushes with the passback kept from the last answer; a push the server queued for the account comes
 * in the answer and, due, shows as a notification at the next broadcast; a tapped push opens its jump
 * URL through the app's push env.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPushTest {
    private Application app;
    /**
     * The server the host started; tests read the requests it received and queue pushes on it.
     */
    private LocalServer server;

    private String uid;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        server = WnsTestHost.start(app);
        uid = login("device-push", false);
    }

    @After
    public void tearDown() throws InterruptedException {
        logout(uid);
        // Clears any env a test installed, so it does not reach the next test.
        PushEnvHolder.INSTANCE.setPushEnv(null);
    }

    /** Signs the account out again, so the next test starts with no session. */
    static void logout(String uid) throws InterruptedException {
        CountDownLatch loggedOut = new CountDownLatch(1);
        // Logs the uid out through the second WNS client and counts down once the callback reports
        // it has finished.
        WnsManager.INSTANCE.getWnsClient2().b0(uid, true, new app.ipc.args.ResultCallback() {
            @Override
            public void onLogoutFinished(BundleArgs.AccountArgs request, BundleArgs.ResultCodeArgs result) {
                loggedOut.countDown();
            }
        });
        // Fails the test if the callback does not come in time.
        assertTrue(WnsTestHost.await(loggedOut, 20));
    }

    /** Anonymous sign-in, then login, as the app's WNS login agent does. */
    static String login(String device, boolean pushEnable) throws InterruptedException {
        WnsClient client = WnsManager.INSTANCE.getWnsClient2();
        // A one-element array, because the callback class may only capture effectively final
        // locals.
        final String[] uid = new String[1];
        CountDownLatch authed = new CountDownLatch(1);
        BundleArgs.TokenArgs token = new BundleArgs.TokenArgs();
        token.setLoginType(2);
        token.setNameAccount(device);
        // First step: token auth for the device name, which yields the uid.
        client.l(token, new TokenAccountCallback() {
            @Override
            public void onTokenAuthFinished(BundleArgs.TokenArgs request, BundleArgs.AccountInfoResultArgs result) {
                uid[0] = result.getAccountInfo().getUserId().uid;
                authed.countDown();
            }
        });
        assertTrue(WnsTestHost.await(authed, 20));
        CountDownLatch loggedIn = new CountDownLatch(1);
        // Second step: the account request for that uid, with the push flag as given.
        client.sendAccountRequest(uid[0], pushEnable, new ProgressCallback() {
            @Override
            public void onLoginFinished(BundleArgs.LoginStateArgs request, BundleArgs.AccountResultArgs result) {
                loggedIn.countDown();
            }
        });
        assertTrue(WnsTestHost.await(loggedIn, 20));
        return uid[0];
    }

    @Test
    public void theTimersBroadcastAsksTheServerForPushesWithTheKeptPassback() throws InterruptedException {
        // commit writes synchronously, so the passback is stored before the broadcast reads it.
        AppRuntime.getCommonUtil().getDefaultPrefs().edit().putString("localPush_version_timestamp", "v7").commit();

        // Only requests after this index count, so the ones sent during login are ignored.
        int before = server.received().size();
        LocalPushSender.sendLocalPushBroadcast();

        GetLocalPushReq asked = null;
        for (int i = 0; i < 1000 && asked == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Works on a copy of the server's list and checks the slice after the start index on
            // each round; a later match overwrites an earlier one.
            java.util.List<localserver.WnsHandler.Received> all = new java.util.ArrayList<>(server.received());
            for (localserver.WnsHandler.Received received : all.subList(before, all.size())) {
                if (received.command.endsWith("message.getlocalpush")) {
                    // The request's first struct is taken as the GetLocalPushReq.
                    asked = (GetLocalPushReq) received.structs.values().iterator().next();
                }
            }
            Thread.sleep(20);
        }
        assertEquals("v7", asked.strPassback);
    }

    @Test
    public void aTappedPushOpensItsJumpUrl() {
        List<String> opened = new ArrayList<>();
        // Captures every jump URL the receiver hands to the env.
        PushEnvHolder.INSTANCE.setPushEnv(new PushEnv() {
            @Override
            public String getMainActivityName() {
                return "";
            }

            @Override
            public void handleJumpUrl(String jumpUrl) {
                opened.add(jumpUrl);
            }
        });

        // An explicit broadcast to the receiver that carries the push data; idling delivers it on
        // the main thread.
        app.sendBroadcast(new Intent(app, LocalPushReceiver.class).putExtra("extra_data", new LocalPushData("town://room/7")));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[town://room/7]", opened.toString());
    }

    @Test
    public void aPushQueuedForTheAccountShowsAsANotification() throws Exception {
        // The push's time is 60 seconds in the past, so it is already due when it is fetched.
        server.localPush(uid, new LocalPush(3, System.currentTimeMillis() / 1000 - 60,
                "Your room is open", "town://room/7", 0, "", 0, "Room 7"));

        // the first broadcast fetches the queued push, the next one shows it (it is due)
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Up to 100 rounds of broadcast, idle and a 200 ms sleep, stopping as soon as a
        // notification is shown.
        for (int i = 0; i < 100 && notifications.getAllNotifications().isEmpty(); i++) {
            LocalPushSender.sendLocalPushBroadcast();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
        }
        Notification shown = notifications.getAllNotifications().get(0);
        // The notification's title and text come from the pushed fields.
        assertEquals("Room 7", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your room is open", shown.extras.getString(Notification.EXTRA_TEXT));
        // the next fetch asks for the pushes after this one
        assertEquals("1", AppRuntime.getCommonUtil().getDefaultPrefs().getString("localPush_version_timestamp", ""));
    }
}
