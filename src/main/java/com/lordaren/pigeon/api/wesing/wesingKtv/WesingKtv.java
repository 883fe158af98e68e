/*
 * Exposes one script method that forwards its arguments as JSON text, with the caller's promise,
 * to the bridge registered under this module's engine id, or rejects with code -20 when none is
 * registered.
 */
package com.lordaren.pigeon.api.wesing.wesingKtv;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(name = "WesingKtv")
public class WesingKtv extends HippyNativeModuleBase {
        public final void rejectNotImplemented(Promise promise){
            HippyMap map = new HippyMap();
            map.pushLong("code", -20);
            map.pushString("message", "not implement yet");
            promise.reject(map);
        }


        /**
         * Set once from the engine context in the constructor and used as the lookup key on every
         * call.
         */
        public int engineId  = -1;

        public WesingKtv(HippyEngineContext context) {
            super(context);
            engineId = context.getEngineId();
        }




        @HippyMethod(name = "supershowConfig")
        public void supershowConfig(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            // A null map is passed as an empty string, not "{}".
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("supershowConfig", params, promise);

        }

}
