/*
 * Relays one script method, which pauses the global player, to the bridge for this engine. The
 * argument map is sent as JSON text along with the promise. If no bridge is registered for the
 * engine id, the promise is rejected with code -20 instead.
 */
package com.lordaren.pigeon.api.tme.media;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "Media")
public class Media extends HippyNativeModuleBase {
  public int engineId = -1;

  public Media(HippyEngineContext evvivoEngineContext) {
    super(evvivoEngineContext);
    engineId = evvivoEngineContext.getEngineId();
  }

  /**
   * Used only when the lookup returns null, so the promise is never left pending on that path.
   */
  public final void rejectNotImplemented(Promise promise) {
    HippyMap evvivoMap = new HippyMap();
    evvivoMap.pushLong("code", -20);
    evvivoMap.pushString("message", "not implement yet");
    promise.reject(evvivoMap);
  }

  @HippyMethod(name = "pauseGlobalUGCPlayer")
  public void pauseGlobalUGCPlayer(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // A null argument map is forwarded as an empty string; any non-null map, even an empty one, is
    // forwarded as JSON text.
    apiBridge.call("pauseGlobalUGCPlayer", param != null ? param.toJSONObject().toString() : "", promise);
  }
}
