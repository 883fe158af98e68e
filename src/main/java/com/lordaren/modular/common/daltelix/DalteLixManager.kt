/*
 * Holds process-wide singletons for resource downloading: an adapter registry keyed by resource
 * type, a scene manager and a request executor. Each one is created lazily on first access, with
 * synchronized initialization. The executor is built from the ZipDownloader config and the scene
 * manager. newDownloadBuilder passes all three to ResRequest.createBuilder, so the first builder
 * call creates every component. Adapters must be registered through registerAdapter before
 * getAdapter or needsDownload can find them.
 */
package com.lordaren.modular.common.daltelix

import daltelix.ResAdapter
import daltelix.ResAdapterManager
import daltelix.ResAdapterManagerImpl
import daltelix.RequestExecutor
import daltelix.ResRequest
import daltelix.SceneManager
import daltelix.SceneManagerImpl
import daltelix.ZipDownloader

object DalteLixManager {

    /**
     * Passed to the executor when the executor is first created.
     */
    private var config = ZipDownloader()

    private val resAdapterManager: Lazy<ResAdapterManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ResAdapterManagerImpl() }

    private val dalteLixSceneManager: Lazy<SceneManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SceneManagerImpl() }

    fun needsDownload(resType: String, resId: String): Boolean {
        // Looks up the adapter for resType. Returns false when no adapter is registered for that
        // type; otherwise combines the adapter's isCached and needsDownload results for resId.
        return getResAdapterManager().getAdapter(resType)?.let {
            it.isCached(resId) && !it.needsDownload(resId)
        } ?: false
    }

    /**
     * Created on first getExecutor call, which also forces the scene manager into existence.
     */
    private val executor: Lazy<RequestExecutor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DalteLixExecutorImpl(config, getDalteLixSceneManager())
    }

    fun getExecutor(): RequestExecutor {
        return executor.value
    }

    fun registerAdapter(resType: String, adapter: ResAdapter) {
        getResAdapterManager().register(resType, adapter)
    }

    fun <T : ResAdapter> getAdapter(resType: String): T? {
        // Returns null when no adapter is registered for resType.
        return getResAdapterManager().getAdapter(resType) as? T
    }

    fun getResAdapterManager(): ResAdapterManager {
        return resAdapterManager.value
    }

    fun getDalteLixSceneManager(): SceneManager {
        return dalteLixSceneManager.value
    }

    fun newDownloadBuilder(): ResRequest.Builder {
        return ResRequest.createBuilder(getExecutor(), getResAdapterManager(), getDalteLixSceneManager())
    }
}
