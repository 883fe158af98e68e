/*
 * A ReportEnv whose every property returns a fixed value: zero for the numbers, empty strings for
 * the ids and keys, a null context and false for both flags. Each read of storage builds a new
 * NetworkParam and WnsClient. Each read of executor returns an executor that discards whatever it
 * is given.
 */
package app.report.env

import android.content.Context
import com.tencent.wns.client.WnsClient
import com.tencent.wns.data.Client
import com.lordaren.rif.reporter.env.ReportEnv
import report.data.AppReportParam
import report.data.DeviceReportParam
import report.data.NetworkParam
import java.util.concurrent.Executor

class ReportEnvConfig : ReportEnv() {
    override val appId: Int
        get() = 0
    override val appKey: String
        get() = ""
    override val storage: NetworkParam
        get() = NetworkParam("", WnsClient(Client()))
    override val reportConfig: AppReportParam
        get() = AppReportParam("", "", 0L, "")
    override val deviceIdProvider: DeviceReportParam
        get() = DeviceReportParam(
            imei = "",
            udid = "",
            oaid = "",
            vaid = "",
            aaid = ""
        )
    override val executor: Executor
        get() = DirectExecutor
    override val context: Context?
        get() = null
    override val isOnline: Boolean
        get() = false
    override val isTestEnv: Boolean
        get() = false
    override val versionCode: Int
        get() = 0

    /**
     * execute drops each Runnable without running it.
     */
    private object DirectExecutor : Executor {
        override fun execute(command: Runnable?) {}
    }
}
