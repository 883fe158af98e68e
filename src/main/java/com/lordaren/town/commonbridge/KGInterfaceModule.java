package com.lordaren.town.commonbridge;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import evvivo.report.EvvivoHandleInfo;

import app.loader.EvvivoViewRegistry;

/**
 * Runs on the Evvivo bridge thread, so the registry dispatch below happens off the main thread.
 */
@HippyNativeModule(
        name = "KGInterfaceModule",
        thread = HippyNativeModule.Thread.BRIDGE
)
public class KGInterfaceModule extends HippyNativeModuleBase {

    public KGInterfaceModule(HippyEngineContext context) {
        super(context);
    }


    @HippyMethod(name = "karaEvvivoBridge")
    public void karaEvvivoBridge(HippyMap data, Promise promise) {
        // The promise goes with the data, so whatever handles "EvvivoBridge" is responsible for
        // resolving or rejecting it.
        EvvivoViewRegistry.INSTANCE.dispatchMessage("EvvivoBridge", new EvvivoHandleInfo(data, promise));

    }

}
