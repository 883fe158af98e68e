/*
 * Relays the multi-mike script module's calls to the bridge found for this engine's id. These
 * cover mike applications and invitations, PK and order-list events, media settings, and matching.
 * Many calls come in threes: an event method such as PKWaitMsgEvent, plus register and unregister
 * forms whose forwarded names carry the same suffix. This class keeps no listener state and
 * enforces no order among them. The rejection helper sits between the methods, but every method
 * calls it when the bridge is absent.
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

@HippyNativeModule(name = "MultiMike")
public class MultiMike extends HippyNativeModuleBase {
  /**
   * Starts at -1 and is replaced in the constructor; it is the only state the module keeps.
   */
  public int engineId = -1;

  /**
   * Because the id comes from the context passed in, a module built for a different engine
   * forwards to that engine's bridge.
   */
  public MultiMike(HippyEngineContext evvivoEngineContext) {
    super(evvivoEngineContext);
    engineId = evvivoEngineContext.getEngineId();
  }

  /**
   * The capitalised script names here use the same case in the annotation, the Java method and the
   * forwarded literal. Changing one of them alone changes either what scripts can call or what the
   * bridge receives.
   */
  @HippyMethod(name = "CheckMikeRspEvent")
  public void CheckMikeRspEvent(HippyMap param, Promise promise) {
    // The lookup runs on each call, so a bridge registered later is still found, and a removed one
    // leads to rejection.
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // A map holding a=1 is sent as text such as {"a":1}; a null map is sent as an empty string,
    // which is not valid JSON.
    apiBridge.call("CheckMikeRspEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "CloseMultiMikeWebview")
  public void CloseMultiMikeWebview(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("CloseMultiMikeWebview", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "PKBroadcastMsgEvent")
  public void PKBroadcastMsgEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("PKBroadcastMsgEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "PKWaitMsgEvent")
  public void PKWaitMsgEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("PKWaitMsgEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "UpdateOrderListEvent")
  public void UpdateOrderListEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("UpdateOrderListEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * Declared after several of its callers, which Java permits. The rejection always carries a long
   * code of -20 and a fixed message, so scripts receive the same error from every method in this
   * module.
   */
  public final void rejectNotImplemented(Promise promise) {
    HippyMap evvivoMap = new HippyMap();
    evvivoMap.pushLong("code", -20);
    evvivoMap.pushString("message", "not implement yet");
    promise.reject(evvivoMap);
  }

  @HippyMethod(name = "answerMikeApply")
  public void answerMikeApply(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("answerMikeApply", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * The "2" form is a separate script name forwarding its own literal; this class gives it no link
   * to answerMikeApply.
   */
  @HippyMethod(name = "answerMikeApply2")
  public void answerMikeApply2(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("answerMikeApply2", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "inviteAnchor")
  public void inviteAnchor(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("inviteAnchor", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * As with answerMikeApply2, the numbered form is independent here and differs only in the
   * forwarded name.
   */
  @HippyMethod(name = "inviteAnchor2")
  public void inviteAnchor2(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("inviteAnchor2", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * This script name starts in lower case, and its register and unregister forms keep that
   * lower-case suffix.
   */
  @HippyMethod(name = "liveOrderSongStatusEvent")
  public void liveOrderSongStatusEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("liveOrderSongStatusEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "mediaAccredit")
  public void mediaAccredit(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("mediaAccredit", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "openAnchorRandomMatch")
  public void openAnchorRandomMatch(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // Opening a panel or match is only requested through the bridge; this method settles the
    // promise only when no bridge exists.
    apiBridge.call("openAnchorRandomMatch", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "openBeautyFilter")
  public void openBeautyFilter(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("openBeautyFilter", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "openGiftMatchBattle")
  public void openGiftMatchBattle(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("openGiftMatchBattle", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "openMikeSettingPanel")
  public void openMikeSettingPanel(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("openMikeSettingPanel", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "refreshApplyListEvent")
  public void refreshApplyListEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("refreshApplyListEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * Register forms forward their own names, not the event name. The bridge sees
   * "registerCheckMikeRspEvent" rather than "CheckMikeRspEvent".
   */
  @HippyMethod(name = "registerCheckMikeRspEvent")
  public void registerCheckMikeRspEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerCheckMikeRspEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "registerCloseMultiMikeWebview")
  public void registerCloseMultiMikeWebview(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerCloseMultiMikeWebview", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "registerPKBroadcastMsgEvent")
  public void registerPKBroadcastMsgEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerPKBroadcastMsgEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "registerPKWaitMsgEvent")
  public void registerPKWaitMsgEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerPKWaitMsgEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "registerUpdateOrderListEvent")
  public void registerUpdateOrderListEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerUpdateOrderListEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * The lower-case "l" after "register" is part of the script name, so scripts must call this
   * exact spelling.
   */
  @HippyMethod(name = "registerliveOrderSongStatusEvent")
  public void registerliveOrderSongStatusEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerliveOrderSongStatusEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * As with registerliveOrderSongStatusEvent, the suffix keeps the event method's lower-case
   * start.
   */
  @HippyMethod(name = "registerrefreshApplyListEvent")
  public void registerrefreshApplyListEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("registerrefreshApplyListEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "sendMediaMask")
  public void sendMediaMask(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("sendMediaMask", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "sendMikeId")
  public void sendMikeId(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // The argument map is forwarded whole as JSON text; this class reads no field from it.
    apiBridge.call("sendMikeId", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "sendRandomMatchInfo")
  public void sendRandomMatchInfo(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("sendRandomMatchInfo", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "setMainMikeDisplayUser")
  public void setMainMikeDisplayUser(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("setMainMikeDisplayUser", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * Unregister forms are not checked against earlier register calls here; each one is simply
   * forwarded.
   */
  @HippyMethod(name = "unregisterCheckMikeRspEvent")
  public void unregisterCheckMikeRspEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("unregisterCheckMikeRspEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "unregisterCloseMultiMikeWebview")
  public void unregisterCloseMultiMikeWebview(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("unregisterCloseMultiMikeWebview", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "unregisterPKBroadcastMsgEvent")
  public void unregisterPKBroadcastMsgEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("unregisterPKBroadcastMsgEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "unregisterPKWaitMsgEvent")
  public void unregisterPKWaitMsgEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("unregisterPKWaitMsgEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "unregisterUpdateOrderListEvent")
  public void unregisterUpdateOrderListEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("unregisterUpdateOrderListEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  /**
   * Keeps the lower-case "l" to match its register counterpart and the event method.
   */
  @HippyMethod(name = "unregisterliveOrderSongStatusEvent")
  public void unregisterliveOrderSongStatusEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    apiBridge.call("unregisterliveOrderSongStatusEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }

  @HippyMethod(name = "unregisterrefreshApplyListEvent")
  public void unregisterrefreshApplyListEvent(HippyMap param, Promise promise) {
    ApiBridge apiBridge = EngineRegistry.find(engineId);
    if (apiBridge == null) {
      rejectNotImplemented(promise);
      return;
    }
    // The last of the unregister forms; like the rest, it forwards the literal name, the JSON text
    // and the unsettled promise.
    apiBridge.call("unregisterrefreshApplyListEvent", param != null ? param.toJSONObject().toString() : "", promise);
  }
}
