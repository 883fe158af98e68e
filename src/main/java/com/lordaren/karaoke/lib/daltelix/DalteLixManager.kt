/*
 * A process-wide entry point that holds one adapter registry keyed by resource type, one scene
 * manager and one executor, each created lazily under a lock on first use. Callers register
 * adapters, check readiness through them, and get downloader factories wired to these same shared
 * instances.
 */
package com.lordaren.karaoke.lib.daltelix

import e.k.e.c.a.ResAdapter
import e.k.e.c.a.ResAdapterManager
import e.k.e.c.a.ResAdapterManagerImpl
import e.k.e.c.a.DalteLixConfig
import e.k.e.c.a.DalteLixExecutor
import e.k.e.c.a.DalteLixSceneManager
import e.k.e.c.a.DalteLixSceneManagerImpl
import e.k.e.c.a.ResDownloader

object DalteLixManager {

    private val resAdapterManager: ResAdapterManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ResAdapterManagerImpl()
    }
    private val dalteLixSceneManager: DalteLixSceneManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DalteLixSceneManagerImpl()
    }

    private val executor: DalteLixExecutor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DalteLixExecutorImpl(
            config,
            dalteLixSceneManager
        )
    }

    private var config = DalteLixConfig()

    fun registerAdapter(resType: String, adapter: ResAdapter) {
        resAdapterManager.register(resType, adapter)
    }

    fun <T : ResAdapter> getAdapter(resType: String): T? {
        return resAdapterManager.get(resType) as? T
    }

    /**
     * A resource counts as ready only if its type has a registered adapter, that adapter reports
     * it ready, and it is not still loading; an unregistered type yields false.
     */
    fun isResReady(resType: String, resId: String): Boolean {
        val temp = resAdapterManager.get(resType)
        return temp != null && temp.isReady(resId) && !temp.isLoading(resId)
    }

    fun createDownloader(): ResDownloader.Factory {
        return ResDownloader.Factory.create(
            executor,
            resAdapterManager,
            dalteLixSceneManager
        )
    }
}
