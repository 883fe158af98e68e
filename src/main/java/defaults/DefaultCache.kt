/*
 * Builds a fresh EngineInitParams for each business bundle from the global context, the bundle's
 * dev flag and a provider list. The exception handler, monitor and image loader each receive the
 * bundle, so every engine reports under its own bundle, while each engine gets a new
 * URL-connection adapter that is not tied to any bundle.
 */
package defaults

import app.startup2.EvvivoGlobal
import app.startup2.EvvivoModuleProvider
import app.evvivo.env.EvvivoEnvDelegate
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.component.evvivo.adapter.AppImageLoaderAdapter
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngine
import evvivo.provider.EvvivoNativeProvider
import telriren.EvvivoEngineParamsProvider
import torlalin.EvvivoExceptionHandler
import torlalin.EvvivoMonitorAdapter
import torlalin.EvvivoUrlConnectionAdapter

/**
 * 默认的引擎参数：加载器自身的模块、业务原生模块与当前环境提供的模块，以及按业务创建的异常、监控、网络与图片适配器
 */
class DefaultCache : EvvivoEngineParamsProvider {

    override fun createEngineParams(bundle: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams {
        val params = HippyEngine.EngineInitParams()
        params.context = EvvivoGlobal.context
        params.debugMode = bundle.dev
        // The order is fixed: the loader's module provider, then the native provider, then
        // whatever the environment delegate returns, appended at the end.
        params.providers = mutableListOf<HippyAPIProvider>(EvvivoModuleProvider(), EvvivoNativeProvider()).also {
            it.addAll(EvvivoEnvDelegate.getApiProviders())
        }
        params.exceptionHandler = EvvivoExceptionHandler(bundle)
        params.engineMonitor = EvvivoMonitorAdapter(bundle)
        params.httpAdapter = EvvivoUrlConnectionAdapter()
        params.imageLoader = AppImageLoaderAdapter(bundle)
        return params
    }
}
