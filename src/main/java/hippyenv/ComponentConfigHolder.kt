/*
 * init builds a TelriRenConfig from the provider's key and engine-params factory and hands it to
 * EvvivoGlobal. It then raises a volatile flag that isInitialized reads from any thread.
 */
package hippyenv

import android.content.Context
import app.evvivo.env.ConfigProvider
import app.startup2.EvvivoGlobal
import telriren.TelriRenConfig

/**
 * Evvivo加载器的全局配置：由容器初始化任务用配置提供者初始化一次，之后页面才能创建
 */
object ComponentConfigHolder {

    @Volatile
    private var initialized = false

    @JvmStatic
    fun init(context: Context, provider: ConfigProvider) {
        val config = TelriRenConfig()
        // The application context is stored, so an activity passed in is not held.
        config.context = context.applicationContext
        config.publicKey = provider.getKey()
        config.engineParamsProvider = provider.getLayerFactory()
        // BundleDownloader implements both config interfaces, so one object serves as both
        // listeners.
        config.downloadListener = BundleDownloader
        config.resultListener = BundleDownloader
        EvvivoGlobal.init(config)
        // The flag is set last, so if EvvivoGlobal.init throws, it stays false.
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean {
        return initialized
    }
}
