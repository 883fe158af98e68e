package defaults

import app.startup2.EvvivoGlobal
import app.startup2.EvvivoModuleProvider
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngine
import evvivo.provider.EvvivoNativeProvider
import telriren.EvvivoEngineParamsProvider

/**
 * 默认的引擎参数：加载器自身的模块与业务原生模块
 */
class DefaultCache : EvvivoEngineParamsProvider {

    override fun createEngineParams(bundle: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams {
        val params = HippyEngine.EngineInitParams()
        params.context = EvvivoGlobal.context
        params.debugMode = bundle.dev
        params.providers = mutableListOf<HippyAPIProvider>(EvvivoModuleProvider(), EvvivoNativeProvider())
        return params
    }
}
