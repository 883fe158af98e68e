/*
 * Supplies ReportEnv's values: fixed online and non-test flags, a single-thread executor created
 * with this object, and getters that reread app, account and framework state on every access. A
 * change such as a new login therefore shows up in later reports.
 */
package app.report.env

import android.app.Application
import android.content.Context
import account.AccountManager
import app.runtime.AppConfig
import app.wns.WnsManager
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.town.base.FrameworkConfig
import report.data.AppReportParam
import report.data.DeviceReportParam
import report.data.NetworkParam
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's report settings, set by the "common-wns" task once the network is up: events are kept
 * and sent on one worker thread, over the app's WNS client ("town" commands), with the app's
 * version, QUA and channel. appKey is read as the report's uid: the signed-in account's.
 */
class HostEnv(private val app: Application) : ReportEnv() {
    override val isOnline: Boolean
        get() = true
    override val isTestEnv: Boolean
        get() = false
    /**
     * One thread, so queued report work runs in submission order.
     */
    override val executor: Executor = Executors.newSingleThreadExecutor()
    override val storage: NetworkParam
        get() = NetworkParam("town", WnsManager.getWnsClient2())
    override val context: Context
        get() = app
    override val reportConfig: AppReportParam
        get() = AppReportParam(AppConfig.getVersionName(), AppConfig.getQua(), 1L, AppConfig.getChannel())
    /**
     * Falls back to an empty string when no account is signed in.
     */
    override val appKey: String
        get() = AccountManager.getInstance().getLoginUid() ?: ""
    /**
     * parseInt throws NumberFormatException when FrameworkConfig.appid is not a decimal number.
     */
    override val appId: Int
        get() = Integer.parseInt(FrameworkConfig.appid)
    override val deviceIdProvider: DeviceReportParam
        get() = DeviceReportParam("", FrameworkConfig.uuid, null, null, null)
    override val versionCode: Int
        get() = AppConfig.getVersionCode()
}
