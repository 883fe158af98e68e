/*
 * Forwards the script module's set-up, init-status and request calls to the bridge for this
 * engine. Each method looks up the bridge, rejects with code -20 when it is absent, and otherwise
 * forwards its call. The first argument of each bridge call is a literal equal to the method's
 * annotation name, so the bridge receives the script-visible name. Argument maps travel as JSON
 * text, and the promise is passed on unsettled.
 */
package com.lordaren.pigeon.api.tme.magicBrush;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "MagicBrushApi")
public class MagicBrush extends HippyNativeModuleBase {
  /**
   * Copied from the engine context at construction; it selects which registered bridge receives
   * this module's calls.
   */
  public int engineId = -1;

  public MagicBrush(HippyEngineContext evvivoEngineContext) {
    super(evvivoEngineContext);
    engineId = evvivoEngineContext.getEngineId();
  }

  /**
   * Rejects with a long code of -20 and a fixed message whenever the engine id has no bridge.
   */
  public final void rejectNotImplemented(Promise promise) {
    HippyMap evvivoMap = new HippyMap();
    evvivoMap.pushLong("code", -20);
    evvivoMap.pushString("message", "not implement yet");
    promise.reject(evvivoMap);
  }

  @HippyMethod(name = "initMagicBrush")
  public void initMagicBrush(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // A null map is sent as an empty string rather than JSON, so the receiver must accept both
    // forms.
    apiBridge.call("initMagicBrush", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "multiRequest")
  public void multiRequest(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("multiRequest", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "onMagicBrushInitStatus")
  public void onMagicBrushInitStatus(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("onMagicBrushInitStatus", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "registerNotifyMagicBrushInit")
  public void registerNotifyMagicBrushInit(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerNotifyMagicBrushInit", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * "request" and "multiRequest" are handled identically in this class; only the forwarded name
   * differs.
   */
  @HippyMethod(name = "request")
  public void request(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("request", param != null ? param.toJSONObject().toString() : "", promise);
  }
}
