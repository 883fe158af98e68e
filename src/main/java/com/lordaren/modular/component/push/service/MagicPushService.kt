/*
 * Handles a started intent that describes a notification action. If a Notification extra is
 * present, the service first becomes a foreground service with it. A valid notification_id then
 * cancels that notification, drops foreground for non-widget callers and collapses the status bar.
 * Finally, any original_pending_intent extra is sent. Each step depends only on its own extras, so
 * any subset may be present.
 */
package com.lordaren.modular.component.push.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tencent.component.utils.LogUtil
import java.lang.reflect.Method

class MagicPushService : Service() {

    companion object {
        private val TAG = "MagicPushService"
    }

    /**
     * Removes the foreground notification, if one was set, when the service ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtil.i(TAG, "onStartCommand: $intent")
        val notification = intent?.getParcelableExtra<Notification>("notification")
        val foregroundNotificationId = 30993
        // Foreground is entered only when the notification extra exists, and always under the
        // fixed id declared just above.
        notification?.let { startForeground(foregroundNotificationId, notification) }
        // -1000 marks a missing extra. notificationId is null only when the intent itself is null,
        // so both cases skip the cancel block.
        val notificationId = intent?.getIntExtra("notification_id", -1000)
        var isWidget = intent?.getBooleanExtra("is_widget", false) ?: false
        var isClose = intent?.getBooleanExtra("is_close", false) ?: false
        if (notificationId != null && notificationId != -1000) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(notificationId)
            // Widget callers keep the service in the foreground. All others give up foreground,
            // and its notification, once the target notification is cancelled.
            if (!isWidget) {
                stopForeground(true)
            }
            collapseStatusBar()
        }
        // isClose only adds a log line; no other behaviour depends on it.
        if (isClose) {
            LogUtil.i(TAG, "onStartCommand: report close")
        }
        val originalPendingIntent = intent?.getParcelableExtra<PendingIntent>("original_pending_intent")
        // If the target PendingIntent has been cancelled, the error is logged and swallowed, so
        // onStartCommand still returns normally.
        originalPendingIntent?.let {
            try {
                it.send()
            } catch (e: PendingIntent.CanceledException) {
                LogUtil.e(TAG, "onStartCommand: send pending intent error", e)
            }
        }
        LogUtil.i(
            TAG,
            "onStartCommand: notification = $notification, notificationId = $notificationId, originalPendingIntent = $originalPendingIntent"
        )
        // Leaves the restart policy to the base Service implementation.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Uses reflection to look up the statusbar system service and call collapsePanels on it. If
     * the service is null, nothing happens, and any reflection failure is logged and ignored.
     */
    private fun collapseStatusBar() {
        try {
            val statusBarService: Any? = getSystemService("statusbar")
            val statusBarManager: Class<*> = Class.forName("android.app.StatusBarManager")
            if (null != statusBarService) {
                val collapse: Method = statusBarManager.getMethod("collapsePanels")
                collapse.isAccessible = true
                collapse.invoke(statusBarService)
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "collapseStatusBar: ", e)
        }
    }

}
