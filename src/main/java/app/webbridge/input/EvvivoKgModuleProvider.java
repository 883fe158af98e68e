/*
 * Registers KGInterfaceModule with the Hippy engine as the only native module from this provider.
 * It returns null for view controllers and JavaScript modules. For the native module, the engine
 * receives a provider whose get builds a new module through createKgInterfaceModule, bound to the
 * engine context given to getNativeModules.
 */
package app.webbridge.input;

import com.tencent.mtt.hippy.HippyAPIProvider;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.lordaren.town.commonbridge.KGInterfaceModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvvivoKgModuleProvider implements HippyAPIProvider {
    @Override
    public List<Class<? extends HippyViewController>> getControllers() {
        return null;
    }

    @Override
    public Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getNativeModules(HippyEngineContext evvivoEngineContext) {
        // Each call builds a new map; no module exists until the engine calls the provider's get.
        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> pelsaNor = new HashMap<>();
        pelsaNor.put(KGInterfaceModule.class, new Provider<KGInterfaceModule>() {
            @Override
            public KGInterfaceModule get() {
                // Each get call creates a separate module instance; nothing is cached here.
                return createKgInterfaceModule(evvivoEngineContext);
            }
        });

        return pelsaNor;
    }

    /**
     * Static, so the module can be built without a provider instance; each call returns a new
     * module.
     */
    public static KGInterfaceModule createKgInterfaceModule(HippyEngineContext context) {
        return new KGInterfaceModule(context);
    }
    @Override
    public List<Class<? extends HippyJavaScriptModule>> getJavaScriptModules() {
        return null;
    }


}
