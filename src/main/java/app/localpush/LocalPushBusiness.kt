/*
 * Fetches scheduled local pushes from the server, keeps them in memory and shows each one as a
 * system notification once its time arrives. executeCoreLogic runs doCoreLogic on the thread pool,
 * which shows the due pushes and, once none are left, calls requestRemoteData. The server response
 * reaches listener, which passes it to onResponse to replace the pending list. doCoreLogic and
 * onResponse are synchronized on the object, so pending is never filtered and replaced at the same
 * time. A timer separately fires sendLocalPushBroadcast.
 */
package app.localpush

import GALVAREN.GetLocalPushReq
import GALVAREN.GetLocalPushRsp
import GALVAREN.LocalPush
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.base.AppRuntime
import app.env.AppContextHolder
import app.notification.NotificationHelper
import app.push2.AppRes
import app.push2.PushEnvHolder
import app.wns2.WnsCallback
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.component.push.local.LocalPushData
import com.lordaren.modular.component.push.local.LocalPushReceiver
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

object LocalPushBusiness {
    private const val TAG = "l5p-LocalPushBussiness"

    private val timer = Timer("LocalPushTimer")
    /**
     * Gives each notification its own id. The id is also the PendingIntent request code, so under
     * FLAG_UPDATE_CURRENT one tap intent does not overwrite another.
     */
    private val counter = AtomicInteger()

    /** The pushes the server handed out that are not shown yet. */
    private val pending = ArrayList<LocalPush>()

    init {
        // Sends the local push broadcast every 15 minutes
        timer.schedule(object : TimerTask() {
            override fun run() {
                sendLocalPushBroadcast()
            }
        }, 900000L, 900000L)
    }

    fun requestRemoteData() {
        LogUtil.i(TAG, "requestRemoteData")
        // listener is declared further down, but this lambda runs only after initialisation, so
        // the field is set by then.
        ThreadPoolManager.defaultExecutor.execute { requestLocalPush(listener) }
    }

    fun executeCoreLogic(force: Boolean) {
        LogUtil.i("l5p-LocalPushReceiver", "executeCoreLogic")
        ThreadPoolManager.defaultExecutor.execute { doCoreLogic(force) }
    }

    /**
     * Shows each kept push whose time (seconds) has come, every one when forced; with none left
     * it asks the server for more.
     */
    @Synchronized
    private fun doCoreLogic(force: Boolean) {
        val now = System.currentTimeMillis() / 1000
        // uTimestamp is compared in seconds. With now = 1000, a push at 990 is shown and one at
        // 1010 stays pending, unless force is true.
        val due = pending.filter { force || it.uTimestamp <= now }
        pending.removeAll(due)
        due.forEach { show(it) }
        // This also asks the server when the list was already empty before the call.
        if (pending.isEmpty()) {
            requestRemoteData()
        }
    }

    /** A tap on the notification hands its jump URL back to LocalPushReceiver. */
    private fun show(push: LocalPush) {
        val ctx = AppContextHolder.getContext()
        val id = counter.incrementAndGet()
        val intent = Intent(ctx, LocalPushReceiver::class.java).putExtra("extra_data", LocalPushData(push.strJumpUrl))
        // FLAG_IMMUTABLE supplies the mutability flag that Android 12 and later require for
        // PendingIntents.
        val tap = PendingIntent.getBroadcast(ctx, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationHelper.createBuilder(ctx, "910910")
            .setSmallIcon(AppRes.app_icon)
            .setContentTitle(push.strTitle)
            .setContentText(push.strContent)
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        LogUtil.i(TAG, "show local push ${push.uTaskId}")
        (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(id, notification)
    }

    /**
     * WnsRequest holds this callback only through a WeakReference. Keeping it in a field of the
     * object keeps it reachable until the response arrives.
     */
    private val listener = object : WnsCallback<GetLocalPushRsp?, GetLocalPushReq>() {
        override fun onResult(
            resultCode: Int,
            resultMsg: String?,
            response: GetLocalPushRsp?,
            request: GetLocalPushReq?,
            vararg other: Any?,
        ) {
            // Only result code 0 counts as success. On failure the error is logged and pending is
            // left untouched.
            if (resultCode == 0) {
                LogUtil.i(TAG, "resultMsg: $resultMsg, resultCode: $resultCode")
                onResponse(response)
            } else {
                LogUtil.e(TAG, "resultMsg: $resultMsg, resultCode: $resultCode")
            }
        }
    }

    /**
     * Keeps the passback the next request sends and the pushes handed out, in place of the ones
     * kept before.
     */
    @Synchronized
    private fun onResponse(rsp: GetLocalPushRsp?) {
        if (rsp == null) {
            return
        }
        // The saved passback is read back through localPushVersionTimestamp by the next
        // requestLocalPush.
        AppRuntime.getCommonUtil().getDefaultPrefs().edit().putString("localPush_version_timestamp", rsp.strPassback).apply()
        pending.clear()
        // A null vctLocalPush leaves the list empty, so the next doCoreLogic asks the server
        // again.
        rsp.vctLocalPush?.let { pending.addAll(it) }
    }

    fun openJumpUrl(data: LocalPushData) {
        // Does nothing while pushEnv is unset.
        PushEnvHolder.pushEnv?.handleJumpUrl(data.jumpUrl)
    }
}
