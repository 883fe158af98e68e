/*
 * Checks that NotificationHelper.createBuilder ties its builder to the requested channel and
 * registers that channel with high importance. It also checks that a channel id the helper does
 * not know falls back to 910910, which is then registered as well.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import app.context.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void builderPostsOnItsChannelAndUnknownChannelsFallBackToTheDefault() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        NotificationCompat.Builder builder = NotificationHelper.createBuilder(app, "920005");
        // A small icon is set because the platform requires one on every posted notification; the
        // shadow manager then records the notification under id 1.
        manager.notify(1, builder.setContentTitle("message").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        Notification posted = Shadows.shadowOf(manager).getNotification(1);
        assertEquals("920005", posted.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("920005").getImportance());

        assertEquals("910910", NotificationHelper.createBuilder(app, "no-such-channel").build().getChannelId());
        assertNotNull(manager.getNotificationChannel("910910"));
    }
}
