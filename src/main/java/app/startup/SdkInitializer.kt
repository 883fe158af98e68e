/*
 * Sets up app-wide context and SDKs on the main thread in a fixed order. The runtime and context
 * holders get the application first, then bootstrap and AppGlobal state are set up, then job
 * scheduler registration runs between APM begin/end markers. After that come the SDK contexts,
 * gift resources and the web bridge listener, and post-init work runs last. This task overrides no
 * dependencies or sub-tasks.
 */
package app.startup

import appcontext.AppContext
import appcontext.AppContextHolder
import app.base.AppRuntime
import boot.BootstrapHelper
import boot.BootstrapHolder
import com.lordaren.initializer.base.TaskMode
import com.lordaren.karaoke.lib_brivitia.base.BriviTiaSdkContext
import com.lordaren.town.base.FrameworkConfig
import gift.GiftResHelper
import app.permission.AppGlobal
import postinit.PostInitHelper
import job.scheduler.SchedulerBridge
import service.ApmService
import app.init2.BaseTask
import taskcontext.TaskContext
import app.town.TownIxviToInit
import evvivo.webbridge.LibWebBridgeListener
import evvivo.webbridge.WebBridgeSetup
import app.webview.ModuleHelper

class SdkInitializer : BaseTask<Any>() {
    override fun run(data: TaskContext, metaData: Any?) {
        // Debug mode is forced off here, while AppGlobal below takes FrameworkConfig.debug. The
        // two flags can differ.
        AppContext.setDebugMode(false)
        AppRuntime.setApplication(data.application)

        AppContextHolder.init(data.application)

        BootstrapHelper.run()
        AppGlobal.setContext(data.application)
        AppGlobal.setDebug(FrameworkConfig.debug)
        AppGlobal.attach(data.application)
        BootstrapHolder.get().init()

        // The begin/end markers wrap only the scheduler registration, not the other steps of this
        // task.
        ApmService.beginInit()
        SchedulerBridge.registerJob(data.application)
        ApmService.endInit()

        BriviTiaSdkContext.initContext(data.application)
        TownIxviToInit.init(data.application)

        GiftResHelper.register()
        WebBridgeSetup.getInstance().initWebBridge()
        ModuleHelper.getInstance().registerListener(LibWebBridgeListener())

        PostInitHelper.run()
    }

    override fun getMode(): TaskMode {
        return TaskMode.RunOnMainThread
    }

    companion object
}
