/*
 * Script-facing module with five methods, each forwarding under its own name to the bridge
 * registered for the engine that created this module. Every method resolves the bridge by engineId
 * at call time, rejects the promise with code -20 when there is none, and otherwise sends the
 * argument map as JSON text together with the promise. The methods keep no state of their own, so
 * a register call and a later unregister call take effect only through what the bridge does with
 * those names.
 */
package com.lordaren.pigeon.api.wesing.thirdPartyGame;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import sj.ApiBridge;
import nj.EngineRegistry;

@HippyNativeModule(name = "WesingThirdPartyGame")
public class WesingThirdPartyGame extends HippyNativeModuleBase {
        public final void rejectNotImplemented(Promise promise){
            HippyMap map = new HippyMap();
            map.pushLong("code", -20);
            map.pushString("message", "not implement yet");
            promise.reject(map);
        }


        /**
         * The -1 default is replaced in the constructor; the same id keys the bridge lookup in all
         * five methods.
         */
        public int engineId  = -1;

        public WesingThirdPartyGame(HippyEngineContext context) {
            super(context);
            engineId = context.getEngineId();
        }




        @HippyMethod(name = "registerwsgame_onPlayerSpeak")
        public void registerwsgame_onPlayerSpeak(HippyMap args, Promise promise){
            // A bridge absent here may be present on a later call, since the lookup is repeated
            // every time.
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            // Null arguments are sent as an empty string, and any other map is sent as its JSON
            // object text.
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("registerwsgame_onPlayerSpeak", params, promise);

        }



        @HippyMethod(name = "unregisterwsgame_onPlayerSpeak")
        public void unregisterwsgame_onPlayerSpeak(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("unregisterwsgame_onPlayerSpeak", params, promise);

        }



        @HippyMethod(name = "wsgame_gameBegin")
        public void wsgame_gameBegin(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            // Hands off the promise without settling it here, so the bridge is then responsible
            // for resolving or rejecting it.
            bridge.invoke("wsgame_gameBegin", params, promise);

        }



        @HippyMethod(name = "wsgame_onPlayerSpeak")
        public void wsgame_onPlayerSpeak(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("wsgame_onPlayerSpeak", params, promise);

        }



        @HippyMethod(name = "wsgame_playersUpdate")
        public void wsgame_playersUpdate(HippyMap args, Promise promise){
            ApiBridge bridge = EngineRegistry.getBridge(engineId);
            if (bridge == null){
                rejectNotImplemented(promise);
                return;
            }
            String params = (args == null ? "" :args.toJSONObject().toString());
            bridge.invoke("wsgame_playersUpdate", params, promise);

        }

}
