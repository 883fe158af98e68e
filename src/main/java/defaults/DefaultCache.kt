package defaults

import app.startup2.EvvivoGlobal
import app.startup2.EvvivoModuleProvider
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
 * 默认的引擎参数：加载器自身的模块与业务原生模块，以及按业务创建的异常、监控、网络与图片适配器
 */
class DefaultCache : EvvivoEngineParamsProvider {

    override fun createEngineParams(bundle: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams {
        val params = HippyEngine.EngineInitParams()
        params.context = EvvivoGlobal.context
        params.debugMode = bundle.dev
        params.providers = mutableListOf<HippyAPIProvider>(EvvivoModuleProvider(), EvvivoNativeProvider())
        params.exceptionHandler = EvvivoExceptionHandler(bundle)
        params.engineMonitor = EvvivoMonitorAdapter(bundle)
        params.httpAdapter = EvvivoUrlConnectionAdapter()
        params.imageLoader = AppImageLoaderAdapter(bundle)
        return params
    }
}
