/*
 * Starts MagicPushService with a tapped-push intent. It should cancel the notification named by
 * the id extra and send the PendingIntent it carries, which the shadow application then records as
 * the next started activity.
 */
package com.lordaren.modular.component.push.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MagicPushServiceTest {

    @Test
    public void tappedPushIsClearedAndItsOwnIntentSent() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("910910", "default", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(5, new Notification.Builder(app, "910910").setContentTitle("push").build());
        // NEW_TASK is set because the activity is launched from the application context rather
        // than from an activity.
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("tmetown://push")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE meets the mutability flag that newer platform levels require on every
        // PendingIntent.
        PendingIntent original = PendingIntent.getActivity(app, 0, target, PendingIntent.FLAG_IMMUTABLE);

        // Only the id and the wrapped PendingIntent are passed, so matching data on the started
        // activity shows the service sent this object.
        Intent tap = new Intent(app, MagicPushService.class)
                .putExtra("notification_id", 5)
                .putExtra("original_pending_intent", original);
        Robolectric.buildService(MagicPushService.class, tap).create().startCommand(0, 1);

        assertEquals(0, Shadows.shadowOf(manager).size());
        assertEquals(target.getData(), Shadows.shadowOf(app).getNextStartedActivity().getData());
    }
}
