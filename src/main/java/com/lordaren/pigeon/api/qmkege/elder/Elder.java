/*
 * Forwards three script calls to the ApiBridge registered under this module's engine id, passing
 * each method's own name so the bridge can dispatch on it. The bridge is fetched from
 * EngineRegistry on every call rather than cached, so a bridge registered after the module was
 * created is still found. When none is registered, the promise is rejected through
 * rejectNotImplemented.
 */
package com.lordaren.pigeon.api.qmkege.elder;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo module exposed as "ElderApi"; every method looks up the bridge for this engine and
 * forwards the call under the same method name.
 */
@HippyNativeModule(name = "ElderApi")
public class Elder extends HippyNativeModuleBase {

	public Elder(HippyEngineContext context) {
		super(context);
		engineId = context.getEngineId();
	}

	public int engineId = -1;
	/**
	 * Settles the promise with a map holding code -20 and a fixed message; it is the only path in
	 * this class that settles a promise without the bridge.
	 */
	public final void rejectNotImplemented(Promise promise) {
		HippyMap err = new HippyMap();
		err.pushLong("code", -20);
		err.pushString("message", "not implement yet");
		promise.reject(err);
	}

	/**
	 * 获取长辈模式状态
	 *
	 */
	@HippyMethod(name = "getEldersModeStatus")
	public void getEldersModeStatus(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// Null options are sent as an empty string rather than an empty JSON object, so the bridge
		// sees two different shapes for no options.
		bridge.invoke("getEldersModeStatus", options != null ? options.toJSONObject().toString() : "", promise);
	}

	/**
	 * 监听长辈模式状态改变
	 *
	 */
	@HippyMethod(name = "onEldersModeStatusChanged")
	public void onEldersModeStatusChanged(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("onEldersModeStatusChanged", options != null ? options.toJSONObject().toString() : "", promise);
	}

	/**
	 * 打开长辈模式设置
	 *
	 */
	@HippyMethod(name = "openEldersModeSetting")
	public void openEldersModeSetting(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("openEldersModeSetting", options != null ? options.toJSONObject().toString() : "", promise);
	}






}
