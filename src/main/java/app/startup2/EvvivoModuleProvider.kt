/*
 * Each native module is registered under its class with a Provider lambda, so a module is built
 * only when the engine calls get on that provider. Creation uses the engine context captured from
 * getNativeModules. Three factories unwrap that context with !!, so a null context fails at
 * creation for them, while HPMModule accepts null.
 */
package app.startup2

import com.tencent.mtt.hippy.HippyAPIProvider
import com.tencent.mtt.hippy.HippyEngineContext
import com.tencent.mtt.hippy.common.Provider
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase
import com.tencent.mtt.hippy.uimanager.HippyViewController
import com.lordaren.modular.common.telriren.modules.DynamicImportModule
import com.lordaren.modular.common.telriren.modules.FileModule
import com.lordaren.modular.common.telriren.modules.HPMModule
import com.lordaren.modular.common.telriren.modules.PerformanceModule

/**
 * Exposes four native modules to the Evvivo engine and no JavaScript modules or view controllers.
 */
class EvvivoModuleProvider : HippyAPIProvider {

    /**
     * Builds a new map on every call. Nothing is cached between engine contexts.
     */
    override fun getNativeModules(engineContext: HippyEngineContext?): Map<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>> {
        return HashMap<Class<out HippyNativeModuleBase>, Provider<out HippyNativeModuleBase>>().also {
            it[HPMModule::class.java] = Provider {
                createHPMModule(engineContext)
            }
            it[DynamicImportModule::class.java] = Provider {
                createDynamicImportModule(engineContext)
            }
            it[PerformanceModule::class.java] = Provider {
                createPerformanceModule(engineContext)
            }
            it[FileModule::class.java] = Provider {
                createFileModule(engineContext)
            }
        }
    }

    /**
     * Returns a new empty list each time. The same holds for getControllers.
     */
    override fun getJavaScriptModules(): List<Class<out HippyJavaScriptModule>> {
        return ArrayList()
    }

    override fun getControllers(): List<Class<out HippyViewController<*>>> {
        return ArrayList()
    }

    private companion object {

        /**
         * The only factory that passes the context through without the !! check.
         */
        fun createHPMModule(context: HippyEngineContext?): HPMModule = HPMModule(context)

        fun createDynamicImportModule(context: HippyEngineContext?): DynamicImportModule = DynamicImportModule(context!!)

        fun createPerformanceModule(context: HippyEngineContext?): PerformanceModule = PerformanceModule(context!!)

        fun createFileModule(context: HippyEngineContext?): FileModule = FileModule(context!!)
    }

}
