/*
 * Pairs a push with the intent that opens it; notificationId stays 0 until setNotificationId
 * records the id the notification was shown under.
 */
package pending;

import android.content.Intent;

import com.lordaren.modular.component.push.bean.PushInfo;

/**
 * The push being shown, with its intent and the notification id it got.
 */
public class PendingPush {
    public final PushInfo pushInfo;
    public final Intent intent;
    public int notificationId;

    public PendingPush(PushInfo pushInfo, Intent intent) {
        this.pushInfo = pushInfo;
        this.intent = intent;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
