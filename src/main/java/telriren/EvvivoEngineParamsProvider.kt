/*
 * Implementations map a business bundle's info to the HippyEngine.EngineInitParams used to start
 * its engine.
 */
package telriren

import com.tencent.mtt.hippy.HippyEngine
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo

/**
 * 业务提供Engine初始化参数的方法
 */
interface EvvivoEngineParamsProvider {
    fun createEngineParams(bundle: EvvivoBusinessBundleInfo): HippyEngine.EngineInitParams
}
