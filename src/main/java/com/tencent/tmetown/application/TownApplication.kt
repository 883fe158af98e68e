/*
 * Application class that sets up routing and global context at process start, then starts an
 * ExecutionContext task chain. initModules runs from onCreate and sets accept_privacy to the
 * opposite of InstallTagChecker.isFirstInstall, so a first install starts the chain without
 * acceptance. execInitApplicationAfterCheckPermission builds a second chain with accept_privacy
 * forced to true. Both chains also carry whether this is the main process.
 */
package com.tencent.tmetown.application

import android.app.Application
import android.content.Context
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.ProcessUtils
import app.res4.DesignManager
import core.Global
import app.storage2.InstallTagChecker
import router.FragmentRouter
import java.util.concurrent.atomic.AtomicBoolean
import task.ExecutionContext

class TownApplication : Application() {
    
    val tag = "TownApplication"
    val initialized = AtomicBoolean(false)

    fun initModules() {
        // Initialize Router
        FragmentRouter.initRouter(this)
        
        // Initialize global application context
        Global.init(this)
        DesignManager.setContext(this)

        // Initialize modules using task chain
        ExecutionContext.create(this)
            .setSync(false)
            .put("accept_privacy", InstallTagChecker.isFirstInstall.not())
            .put("in_mainprocess", ProcessUtils.isMainProcess(this))
            .build()
            .start()
            .run()
    }

    /**
     * Execute application initialization after user agrees to privacy agreement
     */
    fun execInitApplicationAfterCheckPermission() {
        // Unlike initModules, this sets up neither the router nor Global and DesignManager, so it
        // relies on onCreate having already run initModules.
        ExecutionContext.create(this)
            .setSync(false)
            .put("accept_privacy", true)
            .put("in_mainprocess", ProcessUtils.isMainProcess(this))
            .build()
            .start()
            .run()
    }

    override fun onCreate() {
        super.onCreate()

        // The logged time covers only initModules, which is called synchronously here.
        val startTime = System.currentTimeMillis()
        initModules()
        val endTime = System.currentTimeMillis()
        val costTime = endTime - startTime
        LogUtil.i(tag, "init cost ${costTime}ms")
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
