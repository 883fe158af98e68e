/*
 * Forwards sendGiftPackageSuccess to the ApiBridge registered for this engine id, with its options
 * as JSON text and the caller's promise. When no bridge is registered, it rejects the promise with
 * code -20.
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
 * Evvivo module exposed as "GiftApi"; the single method forwards to the bridge registered for this
 * engine id.
 */
@HippyNativeModule(name = "GiftApi")
public class Gift extends HippyNativeModuleBase {

	public Gift(HippyEngineContext context) {
		super(context);
		engineId = context.getEngineId();
	}

	public int engineId = -1;
	public final void rejectNotImplemented(Promise promise) {
		HippyMap err = new HippyMap();
		err.pushLong("code", -20);
		err.pushString("message", "not implement yet");
		promise.reject(err);
	}

	/**
	 * 礼物包赠送成功
	 *
	 */
	@HippyMethod(name = "sendGiftPackageSuccess")
	public void sendGiftPackageSuccess(HippyMap options, Promise promise) {
		// Looked up on each call, so the outcome depends on what EngineRegistry holds at call
		// time, not at construction.
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// The promise is handed over unsettled; this method neither resolves nor rejects it on
		// this path.
		bridge.invoke("sendGiftPackageSuccess", options != null ? options.toJSONObject().toString() : "", promise);
	}






}
