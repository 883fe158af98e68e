/*
 * Relays GetCurrentSingerUid to the ApiBridge registered for this engine id, rejecting with code
 * -20 when there is none.
 */
package com.lordaren.pigeon.api.qmkege.giftCollect;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Scripts must use this exact module name, which starts with a lowercase letter.
 */
@HippyNativeModule(name = "giftCollectApi")
public class GiftCollect extends HippyNativeModuleBase {

	public GiftCollect(HippyEngineContext context) {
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
	 * 获取当前歌手uid
	 *
	 */
	@HippyMethod(name = "GetCurrentSingerUid")
	public void GetCurrentSingerUid(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// The forwarded name keeps the leading capital of the @HippyMethod name, so the bridge is
		// asked for "GetCurrentSingerUid" exactly.
		bridge.invoke("GetCurrentSingerUid", options != null ? options.toJSONObject().toString() : "", promise);
	}







}
