package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.lordaren.modular.component.push.wns.WnsPushReceiver;
import com.lordaren.rif.reporter.ReportManager;
import com.lordaren.town.scheme.ui.IntentHandleActivity;
import com.tencent.wns.service.WnsBinder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.push2.PushBusiness;
import app.push2.PushEnvHolder;
import codec.JceUniPacket;
import localserver.LocalServer;
import localserver.WnsHandler;
import prirelor.DataReportItem;
import prirelor.DataReportReq;

/**
 * A push the server sends to a signed-in account reaches the app's WNS push receiver, and the push
 * business started by the push start task shows it as a notification, whose tap opens its link in the
 * link entry, and reports its exposure.
 */
@RunWith(RobolectricTestRunner.class)
public class PushBusinessTest {

    @After
    public void forgetPushEnv() {
        PushEnvHolder.INSTANCE.setPushEnv(null);
    }

    @Test
    public void aPushFromTheServerShowsANotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalServer server = WnsTestHost.start(app);
        // The service's push broadcast asks receivers for its permission, which Robolectric matches
        // only on receivers registered with it: the manifest's receiver is registered so, as the
        // system delivers to it.
        app.registerReceiver(new WnsPushReceiver(), new IntentFilter("wns.push.to." + app.getPackageName()),
                app.getPackageName() + ".WNS_PUSH_BROADCAST", null);
        // A session that another test left signed in keeps its push registration pending: it is
        // signed out first, as this device would have no other.
        String left = WnsBinder.Instance.getUid();
        if (!left.isEmpty()) {
            LocalPushTest.logout(left);
            long end = System.currentTimeMillis() + 20000;
            while (!WnsBinder.Instance.getUid().isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        }
        String uid = LocalPushTest.login("device-wnspush", true);
        ReportManager.INSTANCE.enable();

        JceUniPacket packet = new JceUniPacket();
        packet.setEncodeName("utf-8");
        packet.put("type", "1");
        packet.put("date", String.valueOf(System.currentTimeMillis() / 1000));
        packet.put("uid", uid);
        packet.put("title", "New message");
        packet.put("content", "Mia sent you a song");
        String link = "weband://weband.qq.com/page/chat";
        packet.put("url", link);
        server.push(uid, packet.encode());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        for (int i = 0; i < 1000 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<Notification> all = shadowOf(manager).getAllNotifications();
            for (Notification notification : all) {
                if ("New message".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    shown = notification;
                }
            }
            Thread.sleep(20);
        }
        assertTrue(shown != null);
        assertEquals("Mia sent you a song", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // A tap opens the push's link in the app's link entry.
        shown.contentIntent.send();
        Intent tapped;
        do {
            tapped = shadowOf(app).getNextStartedActivity();
        } while (tapped != null && !link.equals(tapped.getDataString()));
        assertTrue(tapped != null);
        ResolveInfo screen = app.getPackageManager().resolveActivity(tapped, 0);
        assertEquals(IntentHandleActivity.class.getName(), screen.activityInfo.targetActivity);

        // Its exposure is reported to the server.
        boolean reported = false;
        for (int i = 0; i < 1000 && !reported; i++) {
            for (WnsHandler.Received received : server.received()) {
                if (received.command.equals("town.rif.data_report_webapp.report")) {
                    DataReportReq req = (DataReportReq) received.structs.get("rif.data_report_webapp.report");
                    for (DataReportItem item : req.vecReportItem) {
                        reported |= "push_main#push_content#push_title#exposure#109".equals(item.mData.get("key"));
                    }
                }
            }
            Thread.sleep(20);
        }
        assertTrue(reported);
        LocalPushTest.logout(uid);
    }

    @Test
    public void aPushWhoseTypeIsNoNumberIsDropped() {
        JceUniPacket packet = new JceUniPacket();
        packet.setEncodeName("utf-8");
        packet.put("type", "news");
        packet.put("date", "1700000000");
        packet.put("uid", "1");
        assertNull(PushBusiness.decodePushInfo(packet.encode()));
    }
}
