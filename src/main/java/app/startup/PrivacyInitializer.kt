/*
 * Startup task that runs on the main thread after "generic". It turns on lifecycle tracking in
 * ActivityLifecycleDispatcher and then adds an ActivityCallbacks listener to it. Next it
 * initializes APM with a flag telling whether this is the main process, installs the log proxy,
 * and tells the Tencent SDK that permission is granted, passing the device model from the privacy
 * service. ActivityCallbacks reads the dispatcher's startCount to decide when reporting is
 * switched off, so tracking is turned on before the listener is added.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import apm.ApmManager
import app.base.AppRuntime
import com.tencent.tauth.Tencent
import com.lordaren.initializer.base.TaskMode
import com.lordaren.modular.common.base.util.ApkUtils2
import com.lordaren.modular.common.base.util.ProcessUtils
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.service.privacy.IPrivacyService
import com.lordaren.rif.reporter.ReportManager
import lifecycle.ActivityLifecycleCallbacks
import app.logproxy.LogProxyInstaller
import app.privacy.PrivacyServiceHelper
import report.ActivityStatReporter
import app.launch.LaunchSourceReporter
import app.runtime.ActivityLifecycleDispatcher
import app.init2.BaseTask
import taskcontext.TaskContext

class PrivacyInitializer : BaseTask<Any>(){
    override fun run(data: TaskContext, metaData: Any?) {

        ActivityLifecycleDispatcher.getInstance().registerActivityLifecycleTracking()

        registerLifecycleCallbacks(data.application)

        // 初始化apm埋点
        val isMain = ProcessUtils.isMainProcess(data.application)
        ApmManager.init(data.application, isMain)

        // 启动logProxy
        LogProxyInstaller.installLogProxy()

        // 隐私权限获取设备参数
        val model = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(
            IPrivacyService.PrivateInfoType.MODEL
        )
        // A null model from the privacy service is passed on as an empty string.
        Tencent.setIsPermissionGranted(true, model ?: "")
    }

    /**
     * Each call adds a new ActivityCallbacks instance to the dispatcher. Two calls would make
     * every lifecycle event report twice.
     */
    fun registerLifecycleCallbacks(application: Application) {
        ActivityLifecycleDispatcher.getInstance().addActivityListener(
            ActivityCallbacks(application)
        )
    }

    override fun getMode(): TaskMode {
        return TaskMode.RunOnMainThread
    }

    /**
     * The sub-task and dependency lists match those of DownloaderInitializer.
     */
    override fun getSubTasks(): List<String> {
        return mutableListOf("accept_privacy")
    }

    override fun declareDependencies(): List<String> {
        return mutableListOf("generic")
    }

    companion object

    /**
     * Turns reporting on at every activity start and off when no started activity remains, and
     * records launch source and page stats.
     */
    class ActivityCallbacks(val application: Application) : ActivityLifecycleCallbacks() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Runs on every activity creation, not only the first one in the process.
            LaunchSourceReporter.markLaunch()
        }

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // Page stats are recorded only for BaseActivity subclasses. Other activities are
            // ignored here.
            if (activity is BaseActivity) {
                ActivityStatReporter.onResumed(application, activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Runs on every start, so reporting is switched back on whenever any activity becomes
            // visible again after onActivityStopped disabled it.
            ReportManager.enable()
        }

        override fun onActivityStopped(activity: Activity) {
            // The dispatcher has already counted this stop, also for activities started before
            // these callbacks were registered.
            if (ActivityLifecycleDispatcher.getInstance().startCount <= 0) ReportManager.disable()
            // Stop stats need three things: a BaseActivity, a nonzero elapsed time since app
            // start, and a process that is not the main one. The stats also record whether the
            // current process is the WebView process.
            if (activity is BaseActivity && AppRuntime.getElapsedSinceStart() != 0L
                && !ApkUtils2.isMainProcess()
            ) {
                ActivityStatReporter.onStopped(
                    application, activity, ApkUtils2.isWebViewProcess()
                )
            }
        }
    }
}
