/*
 * Receives incoming intents that carry a data string and reports their launch and push sources. It
 * then either passes push payloads to PushNotify, stores the intent with AppRuntime when the user
 * cannot proceed, or hands the scheme to SchemeRouter. onCreate and onNewIntent both go through
 * handleIntent, and onResume finishes the activity, so it lasts only while an intent is processed.
 */
package com.lordaren.town.scheme.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.base.AppRuntime
import com.tencent.component.thirdpartypush.PushNotify
import com.tencent.component.utils.LogUtil
import account.AccountManager
import beacon.ReportManager2
import app.router.FragmentRouter
import app.launch.LaunchSourceReporter
import app.storage2.InstallTagChecker
import app.schemeroute.AppStyles
import app.schemeroute.SchemeRouter

class IntentHandleActivity : AppCompatActivity() {

    /**
     * Reading this property has side effects. On first install it opens the splash screen in a
     * fresh task and returns false without checking the account; otherwise a signed-out user is
     * sent to the login screen in a fresh task.
     */
    val checkLogin: Boolean
        get() {
            if (InstallTagChecker.isFirstInstall) {
                FragmentRouter.getRouter().build("/splash/splashAct")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                return false
            }
            val isLogin = AccountManager.getInstance().isLogin
            if (!isLogin) {
                FragmentRouter.getRouter().build("/town_login/loginAct")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
            }
            return isLogin
        }

    fun handleIntent(intent: Intent?) {
        val scheme = intent?.dataString
        LogUtil.i(TAG, "scheme $scheme")
        // An intent without a data string is ignored entirely, so neither reporting nor push
        // handling runs.
        if (scheme.isNullOrEmpty()) {
            return
        }
        reportLaunchSource(scheme)
        reportPush(intent)
        // OPPO push intents are recognised by their action; the payload goes to PushNotify and
        // login checking and routing are skipped.
        if (KEY_OPPO_PUSH_INTENT == intent?.action) { // oppo 推送
            val payload = intent.getStringExtra(KEY_PUSH_WNS_PAYLOAD)
            LogUtil.i(TAG, "onReceivedPush: oppo notification push, payload=$payload")
            PushNotify.sendPush(payload, 4, true)
            return
        } else {
            // A nonzero vivo message id marks a vivo push whose payload goes to PushNotify. When
            // the extra is absent the default 0 falls through to routing.
            val messageId = intent?.getLongExtra(KEY_VIVO_PUSH_MSGID, 0L)
            LogUtil.i(TAG, "messageId: $messageId")
            if (messageId == null || messageId != 0L) {
                val payload = intent?.getStringExtra(KEY_PUSH_WNS_PAYLOAD)
                LogUtil.i(TAG, "onReceivedPush: vivo notification push, payload=$payload")
                PushNotify.sendPush(payload, 8, true)
                return
            }
        }
        // Reached only for intents that carry neither push marker.
        val loggedIn = checkLogin
        if (!loggedIn) {
            LogUtil.i(TAG, "checkLogin failed")
            // checkLogin has already opened the splash or login screen, so the intent is stored
            // with AppRuntime instead of being routed.
            AppRuntime.setPendingIntent(intent)
            return
        }
        SchemeRouter.route(scheme)
    }

    /**
     * Reports a share label when resolveShareSource finds one, otherwise the source query
     * parameter, otherwise win_room when that parameter is missing or empty. Example: ?source=qq
     * reports qq, but with pf=wb added it reports qq_room_share. Errors from parsing or reporting
     * are logged, not thrown.
     */
    fun reportLaunchSource(scheme: String?) {
        try {
            val schemeURI = Uri.parse(scheme)
            val shareSource = resolveShareSource(schemeURI)
            val from = if (shareSource == null) {
                val source = schemeURI.getQueryParameter(KEY_FROM)
                if (source.isNullOrEmpty()) "win_room" else source
            } else {
                LogUtil.i(TAG, "parseLaunchFromByKKTown,from:$shareSource")
                shareSource
            }
            LaunchSourceReporter.report(from)
        } catch (e: Exception) {
            LogUtil.e(TAG, "parse url error", e)
        }
    }

    /**
     * Gives a label only when pf equals wb and source is wechat, qq or link; any other
     * combination, a missing source included, returns null.
     */
    fun resolveShareSource(schemeURI: Uri): String? {
        val from = schemeURI.getQueryParameter(KEY_FROM)
        if ("wb" == schemeURI.getQueryParameter("pf") && from != null) {
            when (from) {
                "wechat" -> return "wechat_room_share"
                "qq" -> return "qq_room_share"
                "link" -> return "copylink_room_share"
            }
        }
        return null
    }

    /**
     * Sends a click report only when both the push_type and push_id string extras are present,
     * putting them into int1 and int2.
     */
    fun reportPush(intent: Intent?) {
        intent ?: return
        val pushType = intent.getStringExtra("push_type")
        val pushId = intent.getStringExtra("push_id")
        if (pushId != null && pushType != null) {
            val reportData: MutableMap<String, String> = HashMap()
            reportData["int1"] = "" + pushType
            reportData["int2"] = "" + pushId
            ReportManager2.getInstance()
                .report("push_main#push_content#push_title#click#109", reportData)
        }
    }

    /**
     * Switches to the translucent style only when this activity is not the task root; any failure
     * is logged and the current theme stays.
     */
    fun applyTranslucentTheme() {
        kotlin.runCatching {
            if (!isTaskRoot) {
                LogUtil.i(TAG, "trySetTheme: ")
                setTheme(AppStyles.translucent)
            }
        }.onFailure {
            LogUtil.e(TAG, "trySetTheme: ", it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTranslucentTheme()
        // actionBar is the platform action bar, not the support library one.
        actionBar?.hide()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Finishing on every resume closes the activity right after an intent has been handled, so
        // it never stays on screen.
        finish()
    }

    companion object {
        const val TAG = "IntentHandleActivity"
        /**
         * Names the query parameter read by both reportLaunchSource and resolveShareSource.
         */
        const val KEY_FROM = "source"
        const val KEY_PUSH_WNS_PAYLOAD = "wns_payload"
        const val KEY_OPPO_PUSH_INTENT = "com.tencent.tmetown.action.PUSH.OPPO"
        const val KEY_VIVO_PUSH_MSGID = "vivo_push_messageId"
    }
}
