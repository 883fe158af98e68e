/*
 * Answers ILoginService queries from two sources. Uin, cookie, guest flag, pay token and login
 * status come from LoginComponents.getLoginAccount(). Nickname and several string or long values
 * come from extras of the account manager's active account, falling back to an empty string or 0.
 * addLoginFinishListener bridges to the login_action_login_finished local broadcast.
 */
package app.login3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.context.AppContext
import app.login.LoginInitializer
import app.login.LoginListenerRegistry
import app.loginbusiness.LoginListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.login.login.LoginManager
import com.lordaren.modular.component.service.login.ILoginService
import loginlistener.LoginFinishListener

@Route(path = "/login/service")
class LoginServiceImpl : ILoginService {

    /**
     * Nothing to set up; the context is ignored.
     */
    override fun init(context: Context) {

    }
    override fun getCookie(): ByteArray {
        return LoginComponents.getLoginAccount().a2Ticket
    }

    override fun getNickname(): String {
        return LoginComponents.getAccountManager().activeAccount?.extras?.getString("nickname") ?: ""
    }

    override fun isGuest(): Boolean {
        return LoginComponents.getLoginAccount().isGuest
    }

    /**
     * The listener, null included, goes straight into the registry's list.
     */
    override fun addLoginListener(listener: LoginListener?) {
        // 使用 LoginListenerRegistry 注册监听器
        LoginListenerRegistry.getListeners().add(listener)
    }

    /**
     * Tells the listener once: at once when the login core has already taken the login (its
     * "login_action_login_finished" broadcast goes out before the auth callback that adds the
     * listener), else on that broadcast.
     */
    override fun addLoginFinishListener(listener: LoginFinishListener) {
        if (LoginInitializer.loggedIn.get()) {
            listener.onLoginFinish()
            return
        }
        val manager = LocalBroadcastManager.getInstance(AppContext.getContext())
        manager.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Unregistering before calling the listener keeps the receiver to a single
                // delivery and releases the anonymous receiver and the listener it holds.
                manager.unregisterReceiver(this)
                listener.onLoginFinish()
            }
        }, IntentFilter("login_action_login_finished"))
    }

    override fun getAccountId(): Long {
        return LoginComponents.getLoginAccount().uin
    }

    /**
     * Returns the bytes of the active account's "openId" extra via getAvatarUrl, so it is an empty
     * array when there is no active account or no such extra.
     */
    override fun getSessionKey(): ByteArray {
        return getAvatarUrl().toByteArray()
    }

    override fun getToken(): String {
        return LoginComponents.getLoginAccount().payToken
    }

    override fun isLoggedIn(): Boolean {
        return LoginComponents.getLoginAccount().loginStatus == LoginManager.LoginStatus.LOGIN_SUCCEED
    }

    /**
     * Reads the same "token" extra as getOpenId.
     */
    override fun getLoginKey(): String {
        return LoginComponents.getAccountManager().activeAccount?.extras?.getString("token") ?: ""
    }

    override fun getAvatarUrl(): String {
        return LoginComponents.getAccountManager().activeAccount?.extras?.getString("openId") ?: ""
    }

    /**
     * Reads the "expireTime" long extra; 0 when it is absent or there is no active account.
     */
    override fun getUin(): Long {
        return LoginComponents.getAccountManager().activeAccount?.extras?.getLong("expireTime", 0) ?: 0
    }

    override fun getOpenId(): String {
        return LoginComponents.getAccountManager().activeAccount?.extras?.getString("token") ?: ""
    }
}
