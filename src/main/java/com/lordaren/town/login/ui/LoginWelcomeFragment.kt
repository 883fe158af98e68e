/*
 * Runs the login welcome screen. LoginWelcomePresenter is attached in onCreate and stopped in
 * onDestroy. On each resume, checkLoginStatus goes home on success, waits while pending, and
 * otherwise shows the login buttons and starts auto login. Every login button goes through
 * jumpToAuth, which checks privacy agreement and a click throttle, reports the click and then
 * hands over to the presenter. The invite-code screen returns through onResultDelivered, and the
 * feedback entry is revealed by a task posted 10 s after view creation.
 */
package com.lordaren.town.login.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import appcontext.AppContext
import app.login.LoginInitializer
import app.login3.LoginComponents
import loginres.DrawableRes2
import app.resource3.IdRes
import app.resource3.LayoutRes2
import app.resource3.StringRes2
import app.toast.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.base.util.ScreenUtil
import com.lordaren.modular.common.base.util.ThrottleTimer
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.login.login.LoginManager
import com.lordaren.modular.component.service.webview.IWebViewService
import com.lordaren.town.login.ui.InviteFragment.Companion.KEY_INVITE_CODE
import com.lordaren.town.login.ui.InviteFragment.Companion.KEY_SHOW_ANIM
import com.lordaren.town.login.widget.AuthPrivacyPolicyView
import commonres.CommonDrawableRes
import router.FragmentRouter
import app.util4.WebUrls
import feedback2.FeedbackRouter
import appservice.ApmService
import kk.design.dialog.DialogBuilder
import kk.design.dialog.DialogOption
import java.util.Random
import report.ReportManager

@Route(path = "/town_login/welcome")
class LoginWelcomeFragment : BaseFragment() {

    /**
     * Holds the Activity passed to onAttach.
     */
    private var activity: Activity? = null
    private var privacyPolicyView: AuthPrivacyPolicyView? = null

    private var loginRoot: View? = null

    private var feedbackView: View? = null

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Bound to this fragment in onCreate, before onResume or any click can reach it. Auth requests
     * and non-empty invite codes are forwarded to it.
     */
    val presenter = LoginWelcomePresenter()

    /**
     * Built with 5000. jumpToAuth drops a click with a toast whenever isIntervalElapsed() returns
     * false.
     */
    val clickThrottle = ThrottleTimer(5000)

    /**
     * Callable from any thread. On the main looper's thread the change is made at once; otherwise
     * it goes through runOnUiThreadSafe, because views may only be touched on the UI thread. false
     * gives GONE, so the hidden root takes no layout space.
     */
    fun setLoginRootVisible(show: Boolean) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            loginRoot?.visibility = if (show) View.VISIBLE else View.GONE
        } else {
            runOnUiThreadSafe {
                loginRoot?.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Opens InviteFragment under REQUEST_INVITE_CODE. showAnim travels as KEY_SHOW_ANIM, and the
     * answer comes back in onResultDelivered.
     */
    fun jumpToInvite(showAnim: Boolean = false) {
        val args = Bundle().apply {
            putBoolean(KEY_SHOW_ANIM, showAnim)
        }
        startFragmentForResult("/town_login/fragment/invite", args, REQUEST_INVITE_CODE)
    }

    fun checkLoginStatus() {
        val loginStatus = LoginComponents.getLoginAccount().loginStatus
        LogUtil.i("LoginWelcomeFragment", "checkLoginStatus status:$loginStatus")
        // Called from onResume, so the status is re-read each time the page returns to the front.
        when (loginStatus) {
            LoginManager.LoginStatus.LOGIN_SUCCEED -> {
                jumpToHome()
            }

            LoginManager.LoginStatus.LOGIN_PENDING -> {
                LogUtil.i("LoginWelcomeFragment", "is logging!!!")
            }

            else -> {
                // Any other status, for example a logged-out one, reveals the login buttons and
                // starts performAutoLogin(true).
                setLoginRootVisible(true)
                LoginInitializer.performAutoLogin(true)
            }
        }
    }

    fun jumpToHome() {
        // Returns early, skipping the navigation and finishFragment, unless isAlive2() holds.
        if (!isAlive2()) {
            return
        }
        // Teen mode is checked first, so a guest in teen mode still gets the teenager page. Only a
        // non-teen, non-guest account routes to /home/HomeTab with tab "0".
        if (ApmService.getInstance().isTeenMode()) {
            openWebUrl(WebUrls.getTeenagerPageUrl())
        } else if (LoginComponents.getLoginAccount().isGuest()) {
            openWebUrl(WebUrls.getVisitorPageUrl())
        } else {
            FragmentRouter.getRouter().build("/home/HomeTab").withString("tab", "0")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        }
        // A link the link entry parked before login is replayed now that the user is logged in.
        app.base.AppRuntime.takePendingIntent(true)?.let { startActivity(it) }
        finishFragment()
    }

    fun jumpToAuth(loginType: Int) {
        LogUtil.i("LoginWelcomeFragment", "jumpToAuth:$loginType")
        // 204 comes from the anonymous button and skips the policy check. A null privacyPolicyView
        // yields null rather than false, which also lets the call through.
        if (loginType != 204) {
            if (privacyPolicyView?.ensureAgreed() == false) {
                LogUtil.i("LoginWelcomeFragment", "checkPolicyAllowed false")
                return
            }
        }
        if (!clickThrottle.isIntervalElapsed()) {
            LogUtil.i("LoginWelcomeFragment", "点击过于频繁")
            ToastUtils.showText("点击过于频繁")
            return
        }
        // This maps codes to the reported int1 value. For example, 201 from btn_login_wx reports
        // "2", and an unknown code reports "-1".
        val loginTypeValue = when (loginType) {
            200 -> 1
            201 -> 2
            204 -> 3
            else -> -1
        }
        ReportManager.getInstance().reportRealtime("login_page#qq_login#null#click#109", hashMapOf<String?,String?>().apply {
            this["int1"] = loginTypeValue.toString()
        })
        presenter.jumpToAuth(loginType)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i(TAG, "onCreate")
        presenter.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(LayoutRes2.fragment_auth_welcome, null)
        privacyPolicyView = root.findViewById<AuthPrivacyPolicyView?>(IdRes.auth_privacy_policy_view)
        // The background is chosen once per view creation, before the buttons are bound.
        setRandomBackground(root)
        loginRoot = root.findViewById(IdRes.login_root)
        root.findViewById<View>(IdRes.btn_login_qq).setOnClickListener {
            jumpToAuth(200)
        }
        root.findViewById<View>(IdRes.btn_login_wx).setOnClickListener {
            jumpToAuth(201)
        }
        root.findViewById<View>(IdRes.btn_login_anonymous).setOnClickListener {
            jumpToAuth(204)
        }
        root.findViewById<View>(IdRes.wns_debug).setOnClickListener {
            FragmentRouter.getRouter().build("/wns/server").navigation()
        }
        // Pushes the feedback button below the status bar. The cast requires the view's parent to
        // give it FrameLayout.LayoutParams; otherwise it throws ClassCastException.
        root.findViewById<View>(IdRes.feedback).apply {
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = ScreenUtil.getStatusBarHeight(AppContext.getContext())
            this.layoutParams = layoutParams
            setOnClickListener {
                FeedbackRouter.getFeedbackService().openFeedbackPage()
            }
            feedbackView = this
        }
        // Cancelling first keeps a recreated view from queueing a second task. The post shows the
        // feedback view 10000 ms later.
        MainThreadUtils.cancelOnMainThread(hideFeedbackTask)
        MainThreadUtils.postOnMainThreadDelayed(hideFeedbackTask, 10000)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
        // Removes a still-pending reveal. showFeedbackView checks isAlive2 again anyway when it
        // runs.
        MainThreadUtils.cancelOnMainThread(hideFeedbackTask)
    }

    override fun onResume() {
        super.onResume()
        // Times checkLoginStatus so its cost in milliseconds appears in the log.
        val now = System.currentTimeMillis()
        checkLoginStatus()
        LogUtil.i("LoginWelcomeFragment", "checkLoginStatus cost ${System.currentTimeMillis() - now}ms")
        ReportManager.getInstance().reportRealtime("login_page#reads_all_module#null#exposure#109", null)
    }

    private fun setRandomBackground(root: View) {
        val backgroundIds = backgroundIds
        // With six ids, nextInt yields 0 to 5. For example, 3 shows login_bg4, while 0 keeps the
        // image the layout already has.
        val index = Random().nextInt(backgroundIds.size)
        if (index != 0) {
            (root.findViewById<View>(IdRes.login_bg) as ImageView).setImageResource(backgroundIds[index])
        }
    }

    fun showExitDialog() {
        // Does nothing without a context. The only option added is ConfirmButton, whose click
        // dismisses the dialog and calls jumpToHome.
        context?.let {
            val okText = AppContext.getResources().getString(StringRes2.cancel_submit_login_ok)
            DialogBuilder.create(it, DialogBuilder.MODE_EXPLICIT)
                .setMessage(AppContext.getResources().getString(StringRes2.cancel_submit_login_str))
                .addOption(
                    ConfirmButton(okText) { dialogInterface, _, _ ->
                        dialogInterface.dismiss()
                        jumpToHome()
                    }
                )
                .setCancelable(false) {
                }
                .setOnDismissListener {
                }
                .build()
                .show()
        }
    }

    /**
     * Although it is named for hiding, it reveals the feedback view. It is posted from
     * onCreateView and removed in onDestroy.
     */
    private val hideFeedbackTask = Runnable {
        showFeedbackView()
    }

    fun showFeedbackView() {
        // isAlive2 is evaluated when the action runs, which may be later on the UI thread, not
        // when it is queued.
        val action = {
            if (isAlive2()) {
                feedbackView?.visibility = View.VISIBLE
            }
        }
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            action()
        } else {
            runOnUiThreadSafe { action() }
        }
    }

    private fun openWebUrl(url: String) {
        IWebViewService.getInstance().openUrl(url)
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onResultDelivered(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onResultDelivered(requestCode, resultCode, data)
        LogUtil.i("LoginWelcomeFragment", "onFragmentResult")
        // Request codes other than REQUEST_INVITE_CODE are ignored here.
        when (requestCode) {
            REQUEST_INVITE_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Null data or a missing extra becomes "", which the emptiness check
                        // drops, so the presenter only receives a non-empty code.
                        val inviteCode = data?.getStringExtra(KEY_INVITE_CODE).orEmpty()
                        LogUtil.i("LoginWelcomeFragment", "invite code:$inviteCode")
                        if (inviteCode.isNotEmpty()){
                            presenter.onGetInviteCode(inviteCode)
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        LogUtil.i("LoginWelcomeFragment", "REQUEST_INVITE_CODE cancel!")
                    }

                    else -> {
                        // Any code besides RESULT_OK and RESULT_CANCELED is only logged.
                        LogUtil.e("LoginWelcomeFragment", "REQUEST_INVITE_CODE must occur error!")
                    }
                }
            }
        }
    }

    /**
     * Dialog option styled with the shared confirm background and dark text.
     */
    class ConfirmButton(
        primaryText: String,
        listener: DialogOption.OnOptionClickListener
    ) : DialogOption.TextOption(DialogInterface.BUTTON_POSITIVE, primaryText, listener) {
        /**
         * Super binds first, so the background and text colour set here replace its defaults. A
         * null primary view is left untouched.
         */
        override fun onBindViews(primaryTextView: TextView?, secondaryTextView: TextView?) {
            super.onBindViews(primaryTextView, secondaryTextView)
            primaryTextView?.apply {
                background = ContextCompat.getDrawable(AppContext.getContext(), CommonDrawableRes.town_common_confirm_bg)
                setTextColor(Color.parseColor("#2A2A2A"))
            }
        }
    }

    companion object {
        private const val TAG = "LoginWelcomeFragment"
        /**
         * Must match between jumpToInvite and onResultDelivered, or the invite result is ignored.
         */
        private const val REQUEST_INVITE_CODE = 501

        /**
         * Six drawables. setRandomBackground never applies index 0, because the layout's own image
         * stays when 0 is drawn.
         */
        private val backgroundIds = arrayListOf(
            DrawableRes2.login_bg1,
            DrawableRes2.login_bg2,
            DrawableRes2.login_bg3,
            DrawableRes2.login_bg4,
            DrawableRes2.login_bg5,
            DrawableRes2.login_bg6
        )
    }
}
