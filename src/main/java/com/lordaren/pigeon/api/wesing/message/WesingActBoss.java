/*
 * Script-facing module with three methods that differ only in the name they forward to the
 * engine's bridge, so the register and unregister variants reach the bridge as separate calls and
 * any pairing between them happens there. Each call serializes its argument map to JSON and passes
 * it with the caller's promise; when the engine has no bridge, the promise is rejected with code
 * -20.
 */
package com.lordaren.pigeon.api.wesing.message;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(name = "WesingActBoss")
public class WesingActBoss extends HippyNativeModuleBase {
        /**
         * The rejection value is a map holding the numeric code -20 and a text message, not an
         * exception.
         */
        public final void rejectNotImplemented(Promise promise){
            HippyMap map = new HippyMap();
            map.pushLong("code", -20);
            map.pushString("message", "not implement yet");
            promise.reject(map);
        }


        public int engineId  = -1;

        public WesingActBoss(HippyEngineContext context) {
            super(context);
            engineId = context.getEngineId();
        }




        @HippyMethod(name = "onUpdateBossProgress")
        public void onUpdateBossProgress(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            // With a null map the bridge receives an empty string; otherwise it receives the map's
            // JSON text.
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("onUpdateBossProgress", params, promise);

        }



        @HippyMethod(name = "registeronUpdateBossProgress")
        public void registeronUpdateBossProgress(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("registeronUpdateBossProgress", params, promise);

        }



        @HippyMethod(name = "unregisteronUpdateBossProgress")
        public void unregisteronUpdateBossProgress(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            // Once the bridge is invoked, this method returns without touching the promise.
            bridge.invoke("unregisteronUpdateBossProgress", params, promise);

        }

}
