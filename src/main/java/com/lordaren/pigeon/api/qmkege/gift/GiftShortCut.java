/*
 * Exposes quickSendGift to scripts and relays it, under the same name, to the ApiBridge registered
 * for this module's engine id. A missing bridge leads to rejection with code -20 and a fixed
 * message.
 */
package com.lordaren.pigeon.api.qmkege.gift;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo module exposed as "GiftShortCutApi"; it forwards calls to the bridge registered for this
 * engine.
 */
@HippyNativeModule(name = "GiftShortCutApi")
public class GiftShortCut extends HippyNativeModuleBase {

	public GiftShortCut(HippyEngineContext context) {
		super(context);
		engineId = context.getEngineId();
	}

	/**
	 * Set from the context in the constructor; the -1 initializer is overwritten before
	 * construction finishes.
	 */
	public int engineId = -1;
	public final void rejectNotImplemented(Promise promise) {
		HippyMap err = new HippyMap();
		err.pushLong("code", -20);
		err.pushString("message", "not implement yet");
		promise.reject(err);
	}

	/**
	 * 快捷送礼
	 *
	 */
	@HippyMethod(name = "quickSendGift")
	public void quickSendGift(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// When options are given, the map is converted to a JSON object and then to its string
		// form; null gives an empty string.
		bridge.invoke("quickSendGift", options != null ? options.toJSONObject().toString() : "", promise);
	}






}
