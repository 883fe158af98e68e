/*
 * Runs as a started service driven by an Intent that carries a notification id and an action type.
 * onStartCommand logs the intent, lets handleExtraType act on the type, cancels the notification
 * and then stops itself. For type -10002 it launches the wrapped activity intent through
 * tryStartActivity, which retries with FLAG_ACTIVITY_NEW_TASK when the system demands it.
 * logIntent also serves as the null guard for both entry points.
 */
package com.lordaren.modular.component.push.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.AndroidRuntimeException;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;

import java.util.Set;

public class ActionNotificationService extends Service {

    private static final String TAG = "ActionNotificationService";

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public static void cancelNotification(Context context, int notificationId) {
        getNotificationManager(context).cancel(notificationId);
    }

    /**
     * @param event 只是打log的prefix
     * @param intent 可能为null，不为null的话会自动将extra数据加入log
     * @return true表示intent为null，false表示intent不为null
     */
    public static boolean logIntent(String event, Intent intent) {
        if (intent == null) {
            LogUtil.e(TAG, event + " why intent is null??");
            return true;
        }

        // Builds one debug line shaped as event, then the intent, then Bundle {[key=value] ...},
        // or Bundle {none} when the intent has no extras.
        StringBuilder builder = new StringBuilder();
        builder.append(event).append(intent.toString())
                .append(" Bundle {");
        Bundle extras = intent.getExtras();
        if (extras == null) {
            builder.append("none");
        } else {
            final Set<String> keys = extras.keySet();
            for (String key : keys) {
                builder.append("[").append(key).append("=");
                // Reading a value can throw, so the failure text is written in its place and the
                // remaining keys are still logged.
                try {
                    builder.append(extras.get(key));
                } catch (Exception e) {
                    builder.append("error-").append(e.getMessage());
                }
                builder.append("] ");
            }
        }
        builder.append("}");
        LogUtil.d(TAG, builder.toString());
        return false;
    }

    public final void handleExtraType(Intent intent, int type) {

        if (type == -10001) {
            Intent primaryIntent = intent.getParcelableExtra("KEY_EXTRAS_PRIMARY_INTENT");

        } else if (type == -10002) {
            Intent primaryIntent = intent.getParcelableExtra("KEY_EXTRAS_PRIMARY_INTENT");
            if (primaryIntent != null) {
                tryStartActivity(primaryIntent);
            }
        } else if (type == 1) {
            String schema = intent.getStringExtra("KEY_EXTRAS_VALUE");
        }
    }

    public final void tryStartActivity(Intent intent) {
        if (logIntent("tryStartActivity", intent)) {
            return;
        }
        try {
            startActivity(intent);
        } catch (AndroidRuntimeException e) {
            // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK is
            // rejected by the system; this branch adds the flag to the caller's intent and calls
            // itself again with it.
            if (e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                LogUtil.w(TAG, "tryStartActivity with 'FLAG_ACTIVITY_NEW_TASK' then try again!");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tryStartActivity(intent);
            } else {
                LogUtil.e(TAG, "tryStartActivity error:" + e.getMessage());
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "tryStartActivity error:" + e.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (logIntent("onStartCommand", intent)) {
            return START_NOT_STICKY;
        }
        // -1 is the default for an absent extra: type -10002 with id 7 starts the primary intent
        // and then cancels notification 7, while an intent with no type only cancels.
        int notificationId = intent.getIntExtra("KEY_EXTRAS_NOTIFICATION_ID", -1);
        int type = intent.getIntExtra("KEY_EXTRAS_TYPE", -1);
        if (type != -1) {
            handleExtraType(intent, type);
        }
        if (notificationId != -1) {
            cancelNotification(this, notificationId);
        }
        // stopSelf(startId) stops the service only if no later start request has arrived, and
        // START_NOT_STICKY keeps the system from recreating it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public static NotificationManager getNotificationManager(@NonNull Context context) {
        return context.getSystemService(NotificationManager.class);
    }
}
