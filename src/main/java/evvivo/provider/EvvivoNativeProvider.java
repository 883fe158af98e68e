/*
 * Gives the Hippy engine the native modules it can call, built for each engine context from two
 * provider tables merged into one map. Only native modules are contributed. The view controller
 * list and the JavaScript module list are returned as null.
 */
package evvivo.provider;

import com.tencent.mtt.hippy.HippyAPIProvider;
import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.common.Provider;
import com.tencent.mtt.hippy.modules.javascriptmodules.HippyJavaScriptModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;
import com.tencent.mtt.hippy.uimanager.HippyViewController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.evvivo.CoreNativeModules;

import pelsanor.ModuleProviders;

public class EvvivoNativeProvider implements HippyAPIProvider {
    @Override
    public Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> getNativeModules(HippyEngineContext ctx) {
        Map<Class<? extends HippyNativeModuleBase>, Provider<? extends HippyNativeModuleBase>> map = new HashMap<>();
        // Entries from ModuleProviders are added after the core ones. Where both tables map the
        // same module class, the ModuleProviders entry replaces the core one in the returned map.
        map.putAll(CoreNativeModules.createModuleProviders(ctx));
        map.putAll(ModuleProviders.getProviders(ctx));
        return map;
    }

    @Override
    public List<Class<? extends HippyViewController>> getControllers() {
        return null;
    }

    @Override
    public List<Class<? extends HippyJavaScriptModule>> getJavaScriptModules() {
        return null;
    }
}
