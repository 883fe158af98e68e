/*
 * Drives ActionNotificationService under Robolectric with the intents a notification tap would
 * deliver. The first case posts a notification and starts the service with that notification's id
 * and a target intent. It then expects the shadow manager to hold no notifications and the target
 * to be the next started activity. The second case starts the service with a null intent and
 * expects no activity at all.
 */
package com.lordaren.modular.component.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ActionNotificationServiceTest {

    @Test
    public void tapCancelsTheNotificationAndOpensItsTarget() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = ActionNotificationService.getNotificationManager(app);
        // The notification is posted on a channel, so the channel is created first; the builder
        // below uses the same id.
        manager.createNotificationChannel(new NotificationChannel("910910", "default", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(7, new Notification.Builder(app, "910910").setContentTitle("t").build());
        assertEquals(1, Shadows.shadowOf(manager).size());

        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("tmetown://open"));
        // The id 7 matches the notification posted above, and the service cancels by this extra;
        // the target rides along as a nested parcelable extra.
        Intent tap = new Intent(app, ActionNotificationService.class)
                .putExtra("KEY_EXTRAS_NOTIFICATION_ID", 7)
                .putExtra("KEY_EXTRAS_TYPE", -10002)
                .putExtra("KEY_EXTRAS_PRIMARY_INTENT", target);
        Robolectric.buildService(ActionNotificationService.class, tap).create().startCommand(0, 1);

        assertEquals(0, Shadows.shadowOf(manager).size());
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(target.getData(), started.getData());
    }

    @Test
    public void startWithoutIntentDoesNothing() {
        // A null intent is what a restarted service can be handed; the test only checks that
        // nothing is launched.
        Robolectric.buildService(ActionNotificationService.class, null).create().startCommand(0, 1);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
