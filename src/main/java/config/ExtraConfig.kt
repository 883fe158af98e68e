/*
 * Hands out a preloaded engine by project name, or null, and takes engines back by their bundle.
 */
package config

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.tencent.mtt.hippy.HippyEngine

/**
 * 预加载引擎：按项目取出预先创建的引擎，页面销毁时回收
 */
interface ExtraConfig {
    fun getPreloadedEngine(projectName: String): HippyEngine?

    fun recycleEngine(bundleInfo: EvvivoBusinessBundleInfo)
}
