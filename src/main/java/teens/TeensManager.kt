/*
 * Keeps the teen-mode flag, forbidden flag and forbid message in shared preferences named after
 * the logged-in uid, and navigates when the mode changes. Every getter and setter opens the
 * preferences again, so after an account switch it reads and writes the new user's file. The owned
 * scheduler pulls status from the server and writes it back through the TeensController setters.
 * start begins periodic polling, and forceGetStatus asks for one fetch now.
 */
package teens

import account.AccountManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.SystemClock
import app.context.AppContext
import com.tencent.component.utils.LogUtil
import loginlistener.LoginFinishListener
import router.FragmentRouter
import app.util4.WebUrls

object TeensManager : TeensController {
    private fun getPreferences(): SharedPreferences {
        return AppContext.getSharedPreferences(
            "user_config_" + AccountManager.getInstance().loginUid
            , Context.MODE_PRIVATE
        )
    }

    override fun setTeensMode(change2TeensMode: Boolean, changeActivity: Boolean) {
        LogUtil.i("TeensManager", "changeTeensMode:$change2TeensMode")

        // The old value is read before the write, so navigation happens only on a real change;
        // apply updates the in-memory preferences at once, so later reads see the new value.
        val oldTeensMode = isTeensMode
        getPreferences().edit().putBoolean("user_teens_setting", change2TeensMode).apply()

        if (changeActivity && oldTeensMode != change2TeensMode) {
            if (change2TeensMode) {
                startTeensActivity()
            } else {
                openHomeTab()
            }
        }
    }

    override fun setForbidden(forbid: Boolean) {
        getPreferences().edit().putBoolean("user_teens_forbid", forbid).apply()
    }

    override fun setForbidMsg(msg: String) {
        getPreferences().edit().putString("user_teens_forbid_msg", msg).apply()
    }

    fun forceGetStatus(listener: LoginFinishListener?) {
        LogUtil.i("TeensManager", "forceGetTeensStatusFromJce")
        this.scheduler.requestStatus(listener)
    }

    fun startTeensActivity() {
        LogUtil.i("TeensManager", "startTeensActivity")

        // Opens the teenager web page as the only task: CLEAR_TASK combined with NEW_TASK drops
        // the existing back stack.
        FragmentRouter.getInstance().build("/webview/openPage")
            .withString(
                "JUMP_BUNDLE_TAG_URL", WebUrls.getTeenagerPageUrl()
            ).withBoolean(
                "tag_use_x5", true
            ).withLong(
                "web_view_opt_click_time",
                SystemClock.elapsedRealtime()
            )
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }

    private fun openHomeTab() {
        LogUtil.i("TeensManager", "statMainActivity")

        FragmentRouter.getInstance().build("/home/HomeTab")
            .withString("tab", "0")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }

    val isForbidden: Boolean
        get() = getPreferences().getBoolean("user_teens_forbid", false)

    val forbidMsg: String
        get() = getPreferences().getString("user_teens_forbid_msg", "")?:""

    val isTeensMode: Boolean
        get() = getPreferences().getBoolean("user_teens_setting", false)

    fun start() {
        this.scheduler.start()
    }

    /**
     * Although declared last, this is built when the object initialises, and TeensScheduler's init
     * then starts its thread and loads the interval.
     */
    private val scheduler = TeensScheduler(this)
}
