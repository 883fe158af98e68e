/*
 * A debug hub screen whose buttons mostly open other debug pages by ARouter path. Two buttons call
 * ApmService directly, one to open the cherry-kit panel and one to toggle the certificate
 * two-mode. A last button logs out the active account. After a logout completes, the nested
 * LogoutCallback shows a toast and opens the login page as the start of a fresh task.
 */
package com.lordaren.town.debug.ui

import android.content.Intent
import android.os.Bundle
import app.login3.LoginComponents
import app.login2.LogoutCallback as OnLogoutListener
import app.toast.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.login.login.LoginBasic
import service.ApmService
import debugresources.R
import kk.design.KKButton
import kk.design.compose.KKTitleBar

@Route(path = "/debug/main")
class MainDebugActivity : BaseActivity() {

    /**
     * withFlags replaces the intent flags with CLEAR_TASK, then addFlags adds NEW_TASK. Together
     * they clear the existing back stack, so the login page becomes the only activity.
     */
    class LogoutCallback : OnLogoutListener {
        override fun onLogoutDone() {
            ToastUtils.showText("退出登录成功")
            ARouter.getInstance().build("/town_login/loginAct")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_debug)
        setStatusBarLightMode(true)
        findViewById<KKTitleBar>(R.id.main_debug_title_bar).setImmerseStatusBar(false)
        findViewById<KKTitleBar>(R.id.main_debug_title_bar).setNavigationOnClickListener {
            finish()
        }
        // Uses the same CLEAR_TASK plus NEW_TASK flags as the logout path, so this demo also
        // leaves only the login page on the stack.
        findViewById<KKButton>(R.id.login_demo).setOnClickListener {
            ARouter.getInstance().build("/town_login/loginAct")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
        }
        findViewById<KKButton>(R.id.evvivo_debug_button).setOnClickListener {
            ARouter.getInstance().build("/evvivoComponent/debug").navigation()
        }
        findViewById<KKButton>(R.id.webview_debug_button).setOnClickListener {
            ARouter.getInstance().build("/webview/openDebugPage").navigation()
        }
        findViewById<KKButton>(R.id.download_debug_button).setOnClickListener {
            ARouter.getInstance().build("/debug/download").navigation()
        }
        findViewById<KKButton>(R.id.scheme_debug_button).setOnClickListener {
            ARouter.getInstance().build("/debug/scheme").navigation()
        }
        findViewById<KKButton>(R.id.cherry_kit).setOnClickListener {
            ApmService.instance.cherryKitService().openPanel()
        }
        findViewById<KKButton>(R.id.logout_button).setOnClickListener {
            // Logs out the account currently active in the account manager. The extras ask for
            // fast logout and set automatic re-login and token remembering to false.
            val logoutArgs = LoginBasic.LogoutArgs()
            logoutArgs.account = LoginComponents.getAccountManager().getActiveAccountId()
            logoutArgs.extras.putBoolean("fast_logout", true)
            logoutArgs.extras.putBoolean("auto_re_login", false)
            logoutArgs.extras.putBoolean("remember_token", false)
            // A new LogoutCallback is passed for each tap, and the third argument is passed as
            // null.
            LoginComponents.getLoginAccount().logout(logoutArgs, LogoutCallback(), null)
        }
        findViewById<KKButton>(R.id.wns_debug).setOnClickListener{
            ARouter.getInstance().build("/wns/server").navigation()
        }
        findViewById<KKButton>(R.id.certificate).setOnClickListener{
            ARouter.getInstance().build("/certificate/certificateAct").navigation()
        }
        findViewById<KKButton>(R.id.photo_upload).setOnClickListener{
            ARouter.getInstance().build("/photo/upload").navigation()
        }
        findViewById<KKButton>(R.id.scan).setOnClickListener{
            ARouter.getInstance().build("/scan/scanAct").navigation()
        }
        findViewById<KKButton>(R.id.certificate_change_two_mode).setOnClickListener{
            ApmService.instance.certificateService().toggleTwoMode()
        }
    }
}
