/*
 * A process-wide singleton that, once register() is called, listens through LocalBroadcastManager
 * for the re-login action. It shows a toast, then passes the broadcast's extras to whatever
 * reloginListener is set at that moment. getInstance always gives the holder the application
 * context, so the stored context is never an activity.
 */
package com.lordaren.modular.component.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.context.AppContext
import app.login.StringIds
import app.context.SingletonHolder
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ToastUtils

class LoginBroadcastReceiver private constructor(private val mContext: Context) {

    companion object {
        private val sGroupGlobalReceiver: SingletonHolder<LoginBroadcastReceiver, Context> =
            object : SingletonHolder<LoginBroadcastReceiver, Context>() {
                override fun create(context: Context): LoginBroadcastReceiver {
                    return LoginBroadcastReceiver(context)
                }

            }

        @JvmStatic
        fun getInstance(): LoginBroadcastReceiver {
            return sGroupGlobalReceiver[
                AppContext.getApplicationContext()
            ]
        }
    }

    /**
     * The toast is shown even when no listener is set. With a listener, a missing title or message
     * reaches it as an empty string, and a missing notify flag reaches it as false.
     */
    private val reloginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LogUtil.i("LoginBroadcastReceiver", "re-login broadcast received")
            val notifyServer = intent.getBooleanExtra("login_extra_notify_server", false)
            val title = intent.getStringExtra("login_extra_relogin_title")
            val msg = intent.getStringExtra("login_extra_relogin_msg")
            ToastUtils.showToastCompat(AppContext.getContext(), AppContext.getResources().getString(StringIds.relogin_tips))
            reloginListener?.onRelogin(notifyServer, title ?: "", msg ?: "")
        }
    }

    fun register() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("login_action_need_relogin")

        LocalBroadcastManager.getInstance(AppContext.getApplicationContext())
            .registerReceiver(reloginReceiver, intentFilter)
    }

    /**
     * Only one listener slot exists, so assigning a new listener replaces the previous one.
     */
    var reloginListener: ReloginListener? = null

    interface ReloginListener {
        fun onRelogin(notifyServer: Boolean, title: String, msg: String)
    }
}
