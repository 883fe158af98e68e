/*
 * Forwards changeTitleColor and setSideBar to the ApiBridge that EngineRegistry holds for this
 * engine id, sending the method name, the options serialized as JSON text and the caller's
 * promise. Without a registered bridge, the promise is rejected with code -20.
 */
package com.lordaren.pigeon.api.qmkege.family;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo module exposed as "FamilyApi"; calls are forwarded by name to the bridge registered for
 * this engine.
 */
@HippyNativeModule(name = "FamilyApi")
public class Family extends HippyNativeModuleBase {

	public Family(HippyEngineContext context) {
		super(context);
		// Replaces the -1 set by the field initializer, which runs after super(context) returns.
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
	 * 更换title颜色
	 *
	 */
	@HippyMethod(name = "changeTitleColor")
	public void changeTitleColor(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("changeTitleColor", options != null ? options.toJSONObject().toString() : "", promise);
	}

	@HippyMethod(name = "setSideBar")
	public void setSideBar(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// The string passed to invoke matches the @HippyMethod name; renaming one without the
		// other changes which handler the bridge is asked for.
		bridge.invoke("setSideBar", options != null ? options.toJSONObject().toString() : "", promise);
	}






}
