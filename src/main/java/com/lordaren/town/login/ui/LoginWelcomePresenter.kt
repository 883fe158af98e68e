/*
 * Runs the login welcome screen. It shows a progress dialog and starts a QQ or WeChat login
 * through LoginManager, or an anonymous login. The resulting credentials go to the account
 * component's startAuth, and the AuthCallback result then opens the invite-code page, shows a
 * toast, or waits for the overall login-finish event. attach must run before the other methods
 * because they use fragment, and stop unregisters the broadcast receiver and cancels the pending
 * timeout. loginType and lastResult carry the last third-party login into onGetInviteCode, and
 * submitCancelled carries the auth result into onLoginFinish.
 */
package com.lordaren.town.login.ui

import app.login3.LoginComponents
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import apm.ApmService
import app.login2.AuthCallback
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.component.login.login.LoginBasic
import com.lordaren.modular.component.socialsdkcore.manager.LoginManager
import loginlistener.LoginFinishListener
import app.ui.progress.ProgressDialogHelper
import app.base.AppRuntime
import app.social.LoginResult
import app.toast.ToastUtils
import token.AccessToken

class LoginWelcomePresenter : LoginFinishListener {

    /**
     * One progress dialog shared by every login path; failure, cancellation, timeout, a false
     * startAuth return and onLoginFinish dismiss it.
     */
    private val loginPanel = ProgressDialogHelper()

    /**
     * Type code from the last jumpToAuth call; onGetInviteCode reads it, where 200 resends through
     * the QQ path and 201 through the WeChat path.
     */
    private var loginType = 0
    /**
     * Set only when the third-party login reports state 2, and never cleared, so a later invite
     * code reuses the same credentials.
     */
    private var lastResult: LoginResult? = null
    /**
     * Copied from the iSubmitCancel extra on a successful auth; onLoginFinish shows the exit
     * dialog instead of going home when it is true.
     */
    private var submitCancelled = false

    /**
     * Set by attach; everything except the broadcast receiver reads it without an isInitialized
     * check.
     */
    lateinit var fragment: LoginWelcomeFragment

    /**
     * Handles auto-login broadcasts: success goes to the home screen and failure reveals the login
     * container, while any other action is ignored.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                LogUtil.i(TAG, "Receive null broadcast!")
                return
            }

            LogUtil.i(TAG, "Receive auto login broadcast")

            // A missing action becomes an empty string, which matches neither branch below.
            val action: String = intent.action ?: ""

            when (action) {
                "login_action_auto_login_succeed" -> {
                    LogUtil.i(TAG, "Receive broadcast:auto login success to Main")
                    if (::fragment.isInitialized) {
                        fragment.jumpToHome()
                    }
                }
                "login_action_auto_login_failed" -> {
                    LogUtil.e(
                        TAG,
                        "Receive broadcast:auto login fail show login container"
                    )
                    if (::fragment.isInitialized) {
                        fragment.setLoginRootVisible(true)
                    }
                }
            }
        }
    }

    fun attach(fragment: LoginWelcomeFragment) {
        this.fragment = fragment

        // Registered with the app's local broadcast manager, so only broadcasts sent through that
        // manager arrive; stop removes it.
        AppRuntime.getLocalBroadcastManager().registerReceiver(
            receiver,
            IntentFilter().apply {
                addAction("login_action_auto_login_succeed")
                addAction("login_action_auto_login_failed")
            }
        )
    }

    fun stop() {
        // Cancels any pending timeout so it cannot dismiss the dialog after the screen has
        // stopped.
        MainThreadUtils.cancelOnMainThread(timeoutTask)
        AppRuntime.getLocalBroadcastManager().unregisterReceiver(receiver)
    }

    fun jumpToAuth(type: Int) {
        LogUtil.i(TAG, "jumpToAuth:$type")
        loginType = type
        // Type 204 skips the third-party SDK and goes straight to the account auth.
        if (type == 204) {
            loginAnonymous()
        } else {
            loginPanel.showDialog(fragment.requireActivity(), null)
            // Gives the third-party step 5000 ms; a later startTimeout call replaces this with its
            // own interval.
            startTimeout(5000)
            // Clears any stored token for this login type before asking the SDK to log in again.
            AccessToken.clearToken(
                fragment.activity,
                type
            )
            LoginManager.login(type
            ) { _, state ->
                LogUtil.i(TAG, "login onState, state:${state.state}")
                // State 2 is success, 3 is an error and 4 is a cancel; any other state is only
                // logged.
                when (state.state) {
                    2 -> {
                        lastResult = state
                        MainThreadUtils.runOnMainThread {
                            fragment.setLoginRootVisible(true)
                            // Only types 200 and 201 go on to account auth; for other types the
                            // dialog stays up until the timeout dismisses it.
                            when (type) {
                                201 -> {
                                    wechatLoginWithCode(state)
                                }
                                200 -> {
                                    qqLoginWithCode(state)
                                }
                            }
                        }
                    }
                    3 -> {
                        LogUtil.e(TAG, "wxLogin error: " + state.error.message)
                        MainThreadUtils.runOnMainThread {
                        // Shows the error's userMessage, falling back to defaultMessage when
                        // userMessage is empty.
                        ToastUtils.showText(
                            "登录失败:${(
                                    if (TextUtils.isEmpty(state.error.userMessage())
                                    ) state.error.defaultMessage()
                                    else state.error.userMessage()
                                    )}"
                        )
                        fragment.setLoginRootVisible(true)
                        fragment.showFeedbackView()
                        loginPanel.dismissDialog()
                        }
                    }
                    4 -> {
                        MainThreadUtils.runOnMainThread {
                        ToastUtils.showText("取消登录")
                        fragment.setLoginRootVisible(true)
                        fragment.showFeedbackView()
                        loginPanel.dismissDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     *region 匿名登陆
     */
    fun loginAnonymous() {
        LogUtil.i(TAG, "loginAnonymous")
        loginPanel.showDialog(fragment.requireActivity(), null)
        startTimeout()
        // The anonymous path sets refreshToken to "anonymous" as its login-kind marker, as the QQ
        // and WeChat paths do with "qq" and "wechat".
        val args = LoginBasic.AuthArgs()
        args.appId = ""
        args.refreshToken = "anonymous"
        // startAuth runs on the thread pool, and its outcome arrives through authListener; a false
        // return only dismisses the dialog and leaves the timeout pending.
        ThreadPoolManager.executor.execute {
            val result =
                LoginComponents.getLoginAccount().startAuth(args, authListener, null)
            if (!result) {
                LogUtil.i(TAG, "can not auth, show login button.")
                loginPanel.dismissDialog()
            }
        }
    }

    // 回邀请码使用，qq、微信登陆后
    fun onGetInviteCode(code: String) {
        // With no earlier third-party success there are no credentials to resend, so the code is
        // dropped and only an error is logged.
        lastResult?.let {
            when (loginType) {
                200 -> {
                    qqLoginWithCode(it, code)
                }
                201 -> {
                    wechatLoginWithCode(it, code)
                }
            }
        } ?: LogUtil.e(TAG, "onGetInviteCode must occur error!")
    }

    /** region qq一致性登陆 */
    fun qqLoginWithCode(it: LoginResult, code: String? = null) {
        // The QQ token's openid, access_token and expires_in map into the auth args; code is null
        // on the first attempt, so the invite-code extra is then null.
        loginPanel.showDialog(fragment.requireActivity(), null)
        startTimeout()
        ThreadPoolManager.executor.execute {
            val args = LoginBasic.AuthArgs()
            args.appId = it.accessToken.openid
            args.accessToken = it.accessToken.access_token
            args.expireTime = it.accessToken.expires_in
            args.refreshToken = "qq"
            args.extras.putString("EXT_INVITE_CODE", code)
            val result = LoginComponents.getLoginAccount().startAuth(
                args, authListener, null
            )
            if (!result) {
                loginPanel.dismissDialog()
            }
        }
    }
    /* endregionqq一致性登陆 */

    /**
     * region 微信一致性登陆
     */
    fun wechatLoginWithCode(state: LoginResult, code: String? = null) {
        // WeChat passes only the SDK's auth code, carried in appId, and these args are built on
        // the calling thread before the pool task runs.
        val args = LoginBasic.AuthArgs()
        args.appId = state.wxAuthCode
        args.refreshToken = "wechat"
        args.extras.putString("EXT_INVITE_CODE", code)
        loginPanel.showDialog(fragment.requireActivity(), null)
        startTimeout()
        ThreadPoolManager.executor.execute {
            LogUtil.i(TAG, "after wechat succeed, try auth.")
            val result = LoginComponents.getLoginAccount().startAuth(
                args, authListener, null
            )
            if (!result) {
                LogUtil.i(TAG, "can not auth, show login button.")
                loginPanel.dismissDialog()
            }
        }
    }
    /**endregion 微信一致性登陆 */

    /**
     *region 监听一致性登陆或登陆失败
     */
    private val authListener =
        AuthCallback { result: Int, data: Bundle? ->
            handleAuth(result, data)
        }

    /**
     * A result of 0 keeps the dialog open and waits for onLoginFinish; any other result dismisses
     * it and branches on bizCode, which is null when data is null and so falls to the generic
     * failure branch.
     */
    fun handleAuth(result: Int, data: Bundle?) {
        LogUtil.i(TAG, "handleAuth,result:$result")
        val errCode = data?.getInt("fail_code")
        val bizCode = data?.getInt("bizCode")
        val message = data?.getString("fail_msg")
        // A missing extra or a null bundle both read as false.
        val eSubmitCancel = data?.getBoolean("iSubmitCancel", false) ?: false
        if (result == 0) {
            LogUtil.i(TAG, "handleAuth,success,biz code:$bizCode")
            // 走到登陆成功就走到首页了..
            submitCancelled = eSubmitCancel
            // Success only registers for the overall login-finish event; navigation happens in
            // onLoginFinish.
            registerCallback()
        } else {
            loginPanel.dismissDialog()
            LogUtil.i(TAG, "handleAuth,biz code:$bizCode")
            // -16514 opens the invite page and -16513 reopens it with the flag set to true after a
            // toast; -16515 and any other code show the login container and feedback view.
            if (bizCode != null && bizCode == -16514) {
                // 直接跳到邀请码页面
                fragment.jumpToInvite()
            } else if (bizCode != null && bizCode == -16513) {
                ToastUtils.showText("邀请码输入错误")
                // 显示邀请码输入框.
                fragment.jumpToInvite(true)
            } else if (bizCode != null && bizCode == -16515) {
                fragment.setLoginRootVisible(true)
                fragment.showFeedbackView()
                ToastUtils.showText("输入达上限，24小时后重试")
            } else {
                fragment.setLoginRootVisible(true)
                fragment.showFeedbackView()
                LogUtil.e(
                    TAG,
                    "登录失败:errCOde:$errCode,bizCode:$bizCode,msg:$message"
                )
                ToastUtils.showText("登录失败:$message")
            }
        }
    }

    /** 游戏总登陆结束回调 */
    override fun onLoginFinish() {
        // UI work is posted to the main thread before the dialog is dismissed and the next screen
        // is chosen.
        MainThreadUtils.runOnMainThread {
            ToastUtils.showText("登录成功")
            loginPanel.dismissDialog()
            if (submitCancelled) {
                fragment.showExitDialog()
            } else {
                fragment.jumpToHome()
            }
        }
    }

    fun registerCallback() {
        ApmService.instance.loginService().addLoginFinishListener(this)
    }

    /**timeout */
    fun startTimeout(interval: Long = 30000) {
        // Cancelling first keeps only one timeout pending; for example, jumpToAuth posts 5000 ms,
        // then wechatLoginWithCode replaces it with the 30000 ms default.
        MainThreadUtils.cancelOnMainThread(timeoutTask)
        MainThreadUtils.postOnMainThreadDelayed(timeoutTask, interval)
    }

    private val timeoutTask = Runnable {
        // The timeout only dismisses the dialog; it does not change which login views are visible.
        loginPanel.dismissDialog()
    }

    companion object {
        private const val TAG = "LoginWelcomePresenter"
    }
}
