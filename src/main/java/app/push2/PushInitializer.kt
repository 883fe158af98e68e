/*
 * A startup task that, given a non-null PushEnv, sets up the third-party push Global with the log
 * bridge below. It then requests local push remote data, starts the WNS and third-party push
 * services, and records the env in PushEnvHolder. It runs on the main thread, lists
 * "accept_privacy" as its sub-task, and declares "common-wns" and "common-threadpool" as
 * dependencies.
 */
package app.push2

import app.init2.BaseTask
import taskcontext.TaskContext
import com.tencent.component.thirdpartypush.Global
import com.tencent.component.thirdpartypush.utils.LogUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.initializer.base.TaskMode

class PushInitializer : BaseTask<PushEnv>() {

    override fun run(data: TaskContext, pushEnv: PushEnv?) {
        // A null env logs an error and returns before any push setup, so PushEnvHolder.pushEnv is
        // left as it was.
        if (pushEnv == null) {
            LogUtil.e("PushInitializer", "error: set pushEnv = null")
            return
        }
        Global.init(data.getContext(), ::log)
        Global.init(data.getContext(), null)
        Global.setNotifyPushByBroadcast(true)
        app.localpush.LocalPushBusiness.requestRemoteData()
        PushBusiness.getInstance().startWnsPushService()
        PushBusiness.getInstance().startThirdPushService()

        PushEnvHolder.pushEnv = pushEnv
    }

    override fun getTaskMode(): TaskMode {
        return TaskMode.RunOnMainThread
    }

    override fun getSubTasks() = mutableListOf("accept_privacy")

    override fun declareDependencies() = mutableListOf(
        "common-wns",
        "common-threadpool"
    )

    companion object {
        @JvmStatic
        fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
            when {
                // Levels above android.util.Log.VERBOSE are logged at info and VERBOSE or lower at
                // debug; both use the same "[level] tag >>> message" format under the
                // "ThirdPartyPush" tag.
                level > android.util.Log.VERBOSE -> {
                    val log = String.format(
                        "[%s] %s >>> %s",
                        LogUtils.convertLevel(level),
                        tag,
                        message
                    )
                    LogUtil.i("ThirdPartyPush", log, throwable)
                }
                else -> {
                    val log = String.format(
                        "[%s] %s >>> %s",
                        LogUtils.convertLevel(level),
                        tag,
                        message
                    )
                    LogUtil.d("ThirdPartyPush", log, throwable)
                }
            }
        }
    }
}
