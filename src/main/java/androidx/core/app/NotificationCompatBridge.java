/*
 * Reads values back out of a NotificationCompat.Builder after they have been set on it. Each
 * getter is static, takes the builder and returns null when nothing was set.
 */
package androidx.core.app;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class NotificationCompatBridge {

    @Nullable
    public static String getContentText(NotificationCompat.Builder builder) {
        // The content text is a CharSequence, so toString drops any styling spans, and null stays
        // null.
        if(builder.mContentText == null) return null;
        return builder.mContentText.toString();
    }

    @Nullable
    public static String getContentTitle(NotificationCompat.Builder builder) {
        if(builder.mContentTitle == null) return null;
        return builder.mContentTitle.toString();
    }

    @Nullable
    public static PendingIntent getDeleteIntent(NotificationCompat.Builder builder) {
        // The delete intent is stored on the builder's Notification rather than in a field of its
        // own, so that object is checked first.
        if(builder.mNotification == null) return null;
        return builder.mNotification.deleteIntent;
    }

    @Nullable
    public static String getChannelId(NotificationCompat.Builder builder) {
        return builder.mChannelId;
    }

    @Nullable
    public static PendingIntent getContentIntent(NotificationCompat.Builder builder) {
        return builder.mContentIntent;
    }

    @Nullable
    public static Bitmap getLargeIcon(NotificationCompat.Builder builder) {
        return builder.mLargeIcon;
    }

}
