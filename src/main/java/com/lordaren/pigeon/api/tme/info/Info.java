/*
 * Relays two script calls, one for the current environment info and one for user info, to a bridge
 * object. The bridge is looked up by the engine id that the constructor copies from the Hippy
 * engine context. The argument map goes across as JSON text, together with the script's promise.
 * When no bridge is found, the promise is rejected with a fixed error map instead.
 */
package com.lordaren.pigeon.api.tme.info;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Exposed to the Evvivo script side under the name "InfoApi". Each method here forwards its call to
 * the ApiBridge registered for this module's engine.
 */
@HippyNativeModule(name = "InfoApi")
public class Info extends HippyNativeModuleBase {
  /**
   * Holds the engine id once the constructor has run; every call uses it as the lookup key for its
   * bridge.
   */
  public int engineId = -1;

  public Info(HippyEngineContext evvivoEngineContext) {
    super(evvivoEngineContext);
    engineId = evvivoEngineContext.getEngineId();
  }

  /**
   * Rejects with "code" pushed as the long -20 and a fixed "message", the same pair that the other
   * modules in this package reject with.
   */
  public final void rejectNotImplemented(Promise promise) {
    HippyMap evvivoMap = new HippyMap();
    evvivoMap.pushLong("code", -20);
    evvivoMap.pushString("message", "not implement yet");
    promise.reject(evvivoMap);
  }

  @HippyMethod(name = "getCurrentEnvInfo")
  public void getCurrentEnvInfo(HippyMap param, Promise promise) {
    // The bridge is looked up on every call rather than stored, so a bridge registered after this
    // module was built is still found.
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("getCurrentEnvInfo", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "getUserInfo")
  public void getUserInfo(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("getUserInfo", param != null ? param.toJSONObject().toString() : "", promise);
  }
}
