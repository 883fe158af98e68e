/*
 * Exposes one script-callable method that passes its arguments, serialized to a JSON string, and
 * the caller's promise to the bridge registered for this module's engine id, or rejects the
 * promise with code -20 when no bridge is registered.
 */
package com.lordaren.pigeon.api.town.request;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

/**
 * Evvivo module exposed to script as "RequestApi"; every call is forwarded by name to the bridge
 * registered for this module's engine.
 */
@HippyNativeModule(name = "RequestApi")
public class Request extends HippyNativeModuleBase {
        /**
         * Settles the promise as a rejection carrying code -20 and a fixed message; it is the only
         * outcome this class produces itself.
         */
        public final void rejectNotImplemented(Promise promise){
            HippyMap map = new HippyMap();
            map.pushLong("code", -20);
            map.pushString("message", "not implement yet");
            promise.reject(map);
        }


        public int engineId  = -1;

        public Request(HippyEngineContext context) {
            super(context);
            engineId = context.getEngineId();
        }




        @HippyMethod(name = "webandfetchWithBuffer")
        public void webandfetchWithBuffer(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            // A null argument map is passed on as an empty string rather than as "{}".
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("webandfetchWithBuffer", params, promise);

        }

}
