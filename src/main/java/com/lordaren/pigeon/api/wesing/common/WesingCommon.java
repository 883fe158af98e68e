/*
 * Script-facing module whose three methods each forward their call to the bridge registered for
 * the owning engine, passing the method name, the arguments as a JSON string and the caller's
 * promise. Every method follows the same steps: look up the bridge by engineId, reject with code
 * -20 if none exists, otherwise serialize and hand off. Resolving the promise after a hand-off is
 * left to the bridge.
 */
package com.lordaren.pigeon.api.wesing.common;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(name = "WesingCommon")
public class WesingCommon extends HippyNativeModuleBase {
        public final void rejectNotImplemented(Promise promise){
            HippyMap map = new HippyMap();
            map.pushLong("code", -20);
            map.pushString("message", "not implement yet");
            promise.reject(map);
        }


        /**
         * Holds -1 only until the constructor copies the engine's id, which is the key for every
         * bridge lookup.
         */
        public int engineId  = -1;

        public WesingCommon(HippyEngineContext context) {
            super(context);
            engineId = context.getEngineId();
        }




        @HippyMethod(name = "openSelfUgcList")
        public void openSelfUgcList(HippyMap args, Promise promise){
            // Looked up on each call rather than cached, so a bridge registered after construction
            // is still found.
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("openSelfUgcList", params, promise);

        }



        @HippyMethod(name = "openVisitorListPop")
        public void openVisitorListPop(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("openVisitorListPop", params, promise);

        }



        @HippyMethod(name = "webLog")
        public void webLog(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("webLog", params, promise);

        }

}
