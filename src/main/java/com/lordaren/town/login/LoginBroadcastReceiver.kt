/*
 * Turns a relogin broadcast into a silent logout, followed when possible by the login screen.
 * registerReceiver2 must be called before any broadcast can arrive. onReceive shows a toast and
 * passes the extras to handleNotifyLogout, which drops the request unless the login status, the
 * top activity and the stack's ignore flag allow it. performSilentLogout then logs the background
 * state, builds LogoutArgs from the current account and calls logout with startLoginIfNeeded as
 * its callback. A single shared instance is created lazily from the application context through
 * the companion Singleton.
 */
package com.lordaren.town.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log

import com.tencent.component.utils.LogUtil
import com.tencent.component.utils.Singleton
import com.tencent.component.utils.ToastUtil
import com.lordaren.karaoke.lib_login.login.LoginBasic.LogoutArgs
import com.lordaren.karaoke.lib_login.login.LoginManager
import com.lordaren.town.base.AppContext
import com.lordaren.town.base.KaraokeContextBase
import com.lordaren.town.base.util.ActivityUtil
import com.lordaren.town.login.manager.LoginManagerHolder
import com.lordaren.town.login.router.LoginRouter
import com.lordaren.town.login.ui.LoginActivity

import java.util.HashMap

class LoginBroadcastReceiver(val context: Context) {

    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            LogUtil.i(TAG, "re-login broadcast received")
            // A missing extra reads as false, which later becomes fastLogout = true.
            val notifyServer = intent.getBooleanExtra("Login_extra_notify_server", false)
            val title: String? = intent.getStringExtra("Login_extra_relogin_title")
            val msg: String? = intent.getStringExtra("Login_extra_relogin_msg")
            ToastUtil.show(
                AppContext.getContext(),
                AppContext.getResources().getString(R.string.relogin_tips)
            )
            // Null title or message are replaced with empty strings before being passed on, so the
            // handler only ever receives non-null text from here.
            this@LoginBroadcastReceiver.handleNotifyLogout(
                notifyServer,
                title ?: "",
                msg ?: ""
            )
        }
    }

    fun handleNotifyLogout(notifyServer: Boolean, title: String?, msg: String?) {
        LogUtil.i(
            TAG,
            "handleNotifyLogout notifyServer = " + notifyServer + ", title = " + title + ", msg = " + msg
        )
        val status: LoginManager.LoginStatus = LoginManagerHolder.getInstance().getStatus()
        // Only the three listed statuses continue. Any other status is logged and the request is
        // dropped.
        if (status != LoginManager.LoginStatus.LOGIN_SUCCEED && status != LoginManager.LoginStatus.LOGIN_PENDING && status != LoginManager.LoginStatus.NOT_LOGIN
        ) {
            LogUtil.w(TAG, "notify logout required, but login status is $status")
            return
        }
        val topActivity: Activity? =
            ActivityUtil.getStackState(KaraokeContextBase.getTopContext()).getTopActivity()
        // The broadcast is dropped while the login screen is already on top, so no logout runs
        // over it.
        if (topActivity is LoginActivity) {
            LogUtil.w(TAG, "current topActivity is LoginActivity, ignore Relogin.")
            return
        }
        if (ActivityUtil.getStackState(KaraokeContextBase.getTopContext()).isIgnoringRelogin()) {
            LogUtil.w(TAG, "ignore Relogin.")
            return
        }
        // The flag is inverted, so notifyServer true gives fastLogout false and the reverse.
        val fastLogout = !notifyServer
        performSilentLogout(fastLogout)
    }

    /**
     * Listen relogin broadcast
     */
    fun registerReceiver2() {
        val filter = IntentFilter()
        filter.addAction("Login_action_need_relogin")
        // RECEIVER_NOT_EXPORTED exists from API 33 and stops broadcasts from other apps reaching
        // this receiver. Older versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            KaraokeContextBase.getContext()
                .registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            KaraokeContextBase.getContext().registerReceiver(receiver, filter)
        }
    }


    fun performSilentLogout(fastLogout: Boolean) {
        LogUtil.i(TAG, "performSilentLogout, fastLogout = $fastLogout")
        val args = LogoutArgs()
        args.account = LoginManagerHolder.getAccountInfo().account
        args.extras.putBoolean("fast_logout", fastLogout)
        args.extras.putBoolean("silent_logout", true)
        args.extras.putBoolean("auto_re_login", false)
        args.extras.putBoolean("remember_token", false)
        // The report runs before logout starts, so the stack state it records is the state at the
        // moment of logout.
        reportLogoutOnBackground()
        LoginManagerHolder.getInstance()
            .logout(args, {
                startLoginIfNeeded()
            }, null)
    }

    fun reportLogoutOnBackground() {
        val extra = HashMap<String, String?>()
        // A flag is added only when the stack state reports the app is not in front. The map is
        // logged only if at least one flag was added.
        if (!ActivityUtil.getStackState(KaraokeContextBase.getTopContext()).isAppFront()) {
            extra["isAppFront"] = "1"
        }
        if (!ActivityUtil.getStackState(KaraokeContextBase.getTopContext()).isAppFrontForReport()) {
            extra["isAppFrontForReport"] = "1"
        }
        if (!extra.isEmpty()) {
            LogUtil.i(TAG, "reportLogoutOnBackground: $extra")
        }
    }

    companion object {
        private const val TAG = "LoginBroadcastReceiver"
        /**
         * The Singleton builds the receiver on first get, using the context passed in, which is
         * the application context from the instance getter.
         */
        private val sGroupGlobalReceiver: Singleton<LoginBroadcastReceiver, Context> =
            object : Singleton<LoginBroadcastReceiver, Context>() {

                override fun create(context: Context): LoginBroadcastReceiver {
                    return LoginBroadcastReceiver(
                        context
                    )
                }
            }

        val instance: LoginBroadcastReceiver
            get() = sGroupGlobalReceiver.get(KaraokeContextBase.getApplicationContext())

        private fun startLoginIfNeeded() {
            // When the app is not in front, the login screen is not opened, so a background logout
            // leaves the user logged out without any UI.
            if (!ActivityUtil.getStackState(KaraokeContextBase.getTopContext()).isAppFront()) {
                LogUtil.w(TAG, "performSilentLogout, avoid show login panel")
                return
            }
            // Any failure to build or start the login intent is caught and logged, so it does not
            // propagate out of the logout callback.
            try {
                val context: Context = KaraokeContextBase.getApplicationContext()
                val intent: Intent = LoginRouter.createIntent(context)
                KaraokeContextBase.getApplicationContext().startActivity(intent)

            } catch (t: Throwable) {
                Log.e(TAG, "onLogoutFinished: ", t)
            }
        }
    }
}
