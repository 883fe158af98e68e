/*
 * Creates notification builders tied to a fixed table of channel specs. createBuilder looks up a
 * spec by id and falls back to the "910910" spec. It makes sure the matching system channel exists
 * on Android O and later, then copies the spec's sound, vibration, lights and priority onto the
 * builder. The first channel check in a process also deletes channel "910008", tracked by a shared
 * volatile flag. Custom ringtones are raw resources, resolved by name into android.resource URIs.
 */
package app.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.push.service.ActionNotificationService;

import java.util.Calendar;

import app.context.AppContext;
import push.image.TimeReporter;

public class NotificationHelper {
    /**
     * Durations in milliseconds: a 100 ms delay, then 360 ms vibration, a 200 ms pause and another
     * 360 ms vibration.
     */
    public static final long[] VIBRATE_PATTERN = new long[]{100, 360, 200, 360};

    /**
     * Describes one channel and is used both to create the system channel and to configure
     * builders; every field except ringtoneName is final.
     */
    public static class ChannelSpec {
        public final String id;
        public final String name;
        public final String description;
        public final int importance;
        public final int lockscreenVisibility;
        public final boolean playSound;
        public final boolean vibrate;
        public final boolean showBadge;
        public final boolean enableLights;
        /**
         * Name of a raw resource used as a custom sound; the nine-argument constructor leaves it
         * null.
         */
        public String ringtoneName;

        public ChannelSpec(String id, String name, String description, int importance, int lockscreenVisibility, boolean playSound, boolean vibrate, boolean showBadge, boolean enableLights) {
            this(id, name, description, importance, lockscreenVisibility, playSound, vibrate, showBadge, enableLights, null);
        }

        public ChannelSpec(String id, String name, String description, int importance, int lockscreenVisibility, boolean playSound, boolean vibrate, boolean showBadge, boolean enableLights, String ringtoneName) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.importance = importance;
            this.lockscreenVisibility = lockscreenVisibility;
            this.playSound = playSound;
            this.vibrate = vibrate;
            this.showBadge = showBadge;
            this.enableLights = enableLights;
            this.ringtoneName = ringtoneName;
        }
    }

    /**
     * Set once the deprecated-channel cleanup has run, so later calls skip it.
     */
    public static volatile boolean channelsCleaned = false;
    /**
     * Ids should be unique, because findChannelSpec returns the first match. "910910" also serves
     * as the fallback for unknown ids, and only "910009" names a custom ringtone.
     */
    public static final ChannelSpec[] CHANNELS = {
            new ChannelSpec("920001", "重要通知", "", NotificationManager.IMPORTANCE_HIGH, Notification.VISIBILITY_SECRET, true, true, true, true),
            new ChannelSpec("920002", "一般通知", "", NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET, true, true, true, true),
            new ChannelSpec("920003", "静音通知", "", NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET, false, true, true, true),
            new ChannelSpec("920004", "无干扰通知", "", NotificationManager.IMPORTANCE_LOW, Notification.VISIBILITY_SECRET, false, false, false, false),
            new ChannelSpec("920005", "私信消息通知", "", NotificationManager.IMPORTANCE_HIGH, Notification.VISIBILITY_SECRET, true, true, true, true),
            new ChannelSpec("920006", "好友互动通知", "", NotificationManager.IMPORTANCE_HIGH, Notification.VISIBILITY_SECRET, true, true, true, true),
            new ChannelSpec("920007", "直播歌房通知", "", NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET, true, true, true, true),
            new ChannelSpec("910009", "个性化铃声通知", "", NotificationManager.IMPORTANCE_HIGH, Notification.VISIBILITY_SECRET, true, true, true, true, "push_ring_2"),
            new ChannelSpec("920010", "普通通知", "", NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET, false, true, true, true),
            new ChannelSpec("920011", "普通横幅通知", "", NotificationManager.IMPORTANCE_HIGH, Notification.VISIBILITY_SECRET, false, true, true, true),
            new ChannelSpec("910910", "默认", "", NotificationManager.IMPORTANCE_DEFAULT, Notification.VISIBILITY_SECRET, false, false, true, false),
    };

    /**
     * Runs its cleanup at most once per process under the class lock. Below Android O nothing is
     * deleted, but the flag is still set, so later calls return at once.
     */
    public static synchronized void deleteDeprecatedChannel(NotificationManager manager) {
        if (channelsCleaned) {
            return;
        }
        if (channelsCleaned) {
            return;
        }
        LogUtil.i("NotificationHelper", "deleteDeprecatedChannel: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.deleteNotificationChannel("910008");
        }
        channelsCleaned = true;
    }

    @Nullable
    public static ChannelSpec findChannelSpec(@NonNull String channelId) {
        for (ChannelSpec channel : CHANNELS) {
            if (channel.id.equals(channelId)) {
                return channel;
            }
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.O)
    @RequiresApi(api=Build.VERSION_CODES.O)
    public static NotificationChannel buildNotificationChannel(ChannelSpec spec) {
        NotificationChannel channel = new NotificationChannel(spec.id, spec.name, spec.importance);
        channel.setDescription(spec.description);
        // Every channel built here may bypass Do Not Disturb, whatever its spec says.
        channel.setBypassDnd(true);
        channel.setLockscreenVisibility(spec.lockscreenVisibility);
        channel.enableLights(spec.enableLights);
        channel.setShowBadge(spec.showBadge);
        if (spec.playSound) {
            Uri sound = null;
            // The custom ringtone is used only when it is named and resolves. Otherwise the system
            // default notification sound is set with notification usage attributes.
            if (!TextUtils.isEmpty(spec.ringtoneName)) {
                sound = resIdToUri(spec.ringtoneName);
            }
            channel.setSound(sound != null ? sound : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                            .build());
        } else {
            // A null sound makes the channel silent instead of leaving the default sound in place.
            channel.setSound(null, null);
        }
        channel.enableVibration(spec.vibrate);
        if (spec.vibrate) {
            channel.setVibrationPattern(VIBRATE_PATTERN);
        }
        return channel;
    }

    /**
     * Each call also logs the id and reports the current calendar time. The channel is ensured
     * before the builder is created, so on Android O and later the builder's channel id refers to
     * an existing channel. The spec's settings are then applied to the builder for versions
     * without channels.
     */
    public static NotificationCompat.Builder createBuilder(@NonNull Context context, @NonNull String channelId) {
        LogUtil.i("NotificationHelper", String.format("Get NotificationBuilder channel id=[%s]", channelId));
        System.currentTimeMillis();
        final Calendar calendar = Calendar.getInstance();
        TimeReporter.report(calendar);
        ChannelSpec channelSpec = findChannelSpec(channelId);
        if (channelSpec == null) {
            // An unknown id such as "999999" gets the "910910" spec, which the table holds, so
            // channelSpec is non-null afterwards.
            channelSpec = findChannelSpec("910910");
        }
        ensureChannel(context, channelSpec);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelSpec.id);
        applyChannelSettings(builder, channelSpec);
        return builder;
    }

    public static void applyChannelSettings(@NonNull NotificationCompat.Builder builder, @NonNull ChannelSpec channelSpec) {
        // Collects Notification.DEFAULT_* flags for setDefaults; it starts empty, so only the
        // flags added below apply.
        int defaults = 0;
        if (channelSpec.playSound) {
            Uri uri = null;
            if (!TextUtils.isEmpty(channelSpec.ringtoneName)) {
                uri = resIdToUri(channelSpec.ringtoneName);
            }
            builder.setSound(uri != null ? uri : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioManager.STREAM_NOTIFICATION);
            // For example, "920001" has no ringtone and so gets DEFAULT_SOUND, while "910009" with
            // a resolved push_ring_2 does not.
            if (uri == null) {
                defaults |= Notification.DEFAULT_SOUND;
            }
        } else {
            builder.setSound(null);
        }

        if (channelSpec.vibrate) {
            builder.setVibrate(VIBRATE_PATTERN);
        } else {
            // Clears any vibration pattern set earlier on this builder.
            builder.setVibrate(null);
        }

        if (channelSpec.enableLights) {
            // Lights come only from this defaults flag; no color or timing is set.
            defaults |= Notification.DEFAULT_LIGHTS;
        }
        // Default flags are not set where an explicit sound or pattern is given above, so those
        // apply.
        builder.setDefaults(defaults);

        // For example, "920004" with IMPORTANCE_LOW gets PRIORITY_LOW, while "920002" with
        // IMPORTANCE_DEFAULT keeps PRIORITY_DEFAULT.
        final int importance = channelSpec.importance;
        int priority = NotificationCompat.PRIORITY_DEFAULT;
        // Maps each importance to the matching priority and importance -1 to PRIORITY_LOW; every
        // other importance gets priority 0 (default).
        switch (importance) {
            case NotificationManager.IMPORTANCE_MIN:
                priority = NotificationCompat.PRIORITY_MIN;
                break;
            case NotificationManager.IMPORTANCE_LOW:
                priority = NotificationCompat.PRIORITY_LOW;
                break;
            case NotificationManager.IMPORTANCE_HIGH:
                priority = NotificationCompat.PRIORITY_HIGH;
                break;
            case NotificationManager.IMPORTANCE_MAX:
                priority = NotificationCompat.PRIORITY_MAX;
                break;
            case -1:
                priority = NotificationCompat.PRIORITY_LOW;
                break;
        }
        builder.setPriority(priority);
    }

    /**
     * Does nothing below Android O. An existing channel is left unchanged and only its importance
     * is logged, so later edits to a spec do not reach channels already created on the device.
     */
    public static void ensureChannel(@NonNull Context context, @NonNull ChannelSpec channelSpec) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = ActionNotificationService.getNotificationManager(context);
            // Called on every check, but after the first call it returns immediately.
            deleteDeprecatedChannel(manager);
            NotificationChannel channel = manager.getNotificationChannel(channelSpec.id);
            if (channel == null) {
                manager.createNotificationChannel(buildNotificationChannel(channelSpec));
            } else {
                LogUtil.d("NotificationHelper", String.format("Get NotificationBuilder channel id=[%s] exists, importance=[%d]", channelSpec.id, channel.getImportance()));
            }
        }
    }

    /**
     * Maps a raw resource name to an android.resource URI. It returns null when the name is empty
     * or no such raw resource exists, and logs any failure instead of throwing it.
     */
    public static Uri resIdToUri(String resId) {
        if (TextUtils.isEmpty(resId)) {
            return null;
        }
        Uri uri;
        try {
            Context context = AppContext.getContext();
            // Throws when no raw resource with this name exists
            context.getResources().getResourceName(context.getResources().getIdentifier(resId, "raw", context.getPackageName()));
            uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + resId);
        } catch (Throwable th) {
            LogUtil.e("NotificationHelper", "resId2Uri: " + resId, th);
            uri = null;
        }
        return uri;
    }
}
