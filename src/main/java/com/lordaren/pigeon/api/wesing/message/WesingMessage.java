/*
 * Forwards three script calls by their own names to the bridge found through this module's engine
 * id, handing over the arguments as JSON text and the unsettled promise. No state is shared beyond
 * engineId, which is fixed in the constructor and read on every call; a missing bridge at call
 * time turns the call into a rejection with code -20.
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

@HippyNativeModule(name = "WesingMessage")
public class WesingMessage extends HippyNativeModuleBase {
        public final void rejectNotImplemented(Promise promise){
            HippyMap map = new HippyMap();
            map.pushLong("code", -20);
            map.pushString("message", "not implement yet");
            promise.reject(map);
        }


        public int engineId  = -1;

        /**
         * The engine context supplies the id during construction, so the -1 default is not used
         * for lookups once the constructor finishes.
         */
        public WesingMessage(HippyEngineContext context) {
            super(context);
            engineId = context.getEngineId();
        }




        @HippyMethod(name = "disappear")
        public void disappear(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            // A null map becomes an empty string instead of "{}", and that is what the bridge then
            // sees.
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("disappear", params, promise);

        }



        @HippyMethod(name = "registerdisappear")
        public void registerdisappear(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("registerdisappear", params, promise);

        }



        @HippyMethod(name = "unregisterdisappear")
        public void unregisterdisappear(HippyMap args, Promise promise){
            // The bridge is checked again here, independent of any earlier registerdisappear call.
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("unregisterdisappear", params, promise);

        }

}
