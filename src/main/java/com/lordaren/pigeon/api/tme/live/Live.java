/*
 * Exposes live-room operations as script-callable methods: keyword listening on comments, quick
 * comments, pausing and resuming video capture and rendering, and speaker configuration. Every
 * method follows one pattern. It finds the bridge for this engine's id and rejects with a fixed
 * error map if none exists. Otherwise it forwards its own name, the argument map as JSON text, and
 * the promise. The class keeps no state beyond the engine id, so nothing here enforces an order
 * such as registering before unregistering.
 */
package com.lordaren.pigeon.api.tme.live;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

@HippyNativeModule(name = "Live")
public class Live extends HippyNativeModuleBase {
  /**
   * Set from the engine context in the constructor; -1 is only the field's starting value before
   * that assignment.
   */
  public int engineId = -1;

  public Live(HippyEngineContext evvivoEngineContext) {
    super(evvivoEngineContext);
    engineId = evvivoEngineContext.getEngineId();
  }

  /**
   * Settles the promise as rejected with code -20, pushed as a long, and a fixed message; this is
   * the only place where these methods settle a promise themselves.
   */
  public final void rejectNotImplemented(Promise promise) {
    HippyMap evvivoMap = new HippyMap();
    evvivoMap.pushLong("code", -20);
    evvivoMap.pushString("message", "not implement yet");
    promise.reject(evvivoMap);
  }

  @HippyMethod(name = "commentKeywordListener")
  public void commentKeywordListener(HippyMap param, Promise promise) {
    // Looking the bridge up per call means a bridge added or removed after construction affects
    // the very next call.
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // A null map becomes an empty string, while an empty map becomes "{}", so the receiver sees
    // two different forms for "no arguments". A map holding a=1 becomes text such as {"a":1}.
    apiBridge.call("commentKeywordListener", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "pauseCaptureVideo")
  public void pauseCaptureVideo(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // The forwarded literal must match the annotation name above, because the bridge receives the
    // literal and scripts call the annotation name.
    apiBridge.call("pauseCaptureVideo", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "pauseRenderVideoStream")
  public void pauseRenderVideoStream(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("pauseRenderVideoStream", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "quicklyComment")
  public void quicklyComment(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // The promise is handed over unsettled, so whether it resolves or rejects on this path depends
    // entirely on the bridge call.
    apiBridge.call("quicklyComment", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "registerCommentKeywordListener")
  public void registerCommentKeywordListener(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerCommentKeywordListener", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * This lower-case "c" spelling is registered as its own script name next to
   * registerCommentKeywordListener. Each of the two forwards its own exact spelling, so scripts
   * calling either spelling reach the bridge with that spelling.
   */
  @HippyMethod(name = "registercommentKeywordListener")
  public void registercommentKeywordListener(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registercommentKeywordListener", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "resumeCaptureVideo")
  public void resumeCaptureVideo(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("resumeCaptureVideo", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "resumeRenderVideoStream")
  public void resumeRenderVideoStream(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("resumeRenderVideoStream", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "sendSpeakerConf")
  public void sendSpeakerConf(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("sendSpeakerConf", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "unregisterCommentKeywordListener")
  public void unregisterCommentKeywordListener(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("unregisterCommentKeywordListener", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * Like the register pair, this lower-case "c" form and unregisterCommentKeywordListener are
   * distinct script names, and each forwards its own spelling.
   */
  @HippyMethod(name = "unregistercommentKeywordListener")
  public void unregistercommentKeywordListener(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("unregistercommentKeywordListener", param != null ? param.toJSONObject().toString() : "", promise);
  }
}
