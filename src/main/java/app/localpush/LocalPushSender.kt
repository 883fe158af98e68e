/*
 * Sends an explicit broadcast with the local push action to LocalPushReceiver, and logs the
 * failure instead of throwing if sending fails.
 */
@file:JvmName("LocalPushSender")

package app.localpush

import android.content.Intent
import app.env.AppContextHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.push.local.LocalPushReceiver

private const val TAG = "l5p-LocalPushReceiver"

fun sendLocalPushBroadcast() {
    LogUtil.i(TAG, "sendLocalPushBroadCast")
    val ctx = AppContextHolder.getContext()
    val intent = Intent("com.tencent.karaoke.action.LOCAL_PUSH").apply {
        // setClass makes the intent explicit, so only LocalPushReceiver receives it.
        setClass(ctx, LocalPushReceiver::class.java)
    }
    // Every Throwable is caught, so a failure cannot escape into the LocalPushBusiness timer task
    // that calls this.
    try {
        ctx.sendBroadcast(intent)
    } catch (e: Throwable) {
        LogUtil.e(TAG, "sendLocalPushBroadCast error", e)
    }
}
