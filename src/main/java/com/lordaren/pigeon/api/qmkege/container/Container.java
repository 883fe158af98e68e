/*
 * Exposes getSize to scripts by looking up the ApiBridge registered for this module's engine id
 * and forwarding the method name, the options as a JSON string and the untouched promise. With no
 * bridge registered, the promise is rejected with a fixed error instead.
 */
package com.lordaren.pigeon.api.qmkege.container;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo module exposed to scripts as "ContainerApi"; each method forwards its call to the
 * ApiBridge registered for this module's engine.
 */
@HippyNativeModule(name = "ContainerApi")
public class Container extends HippyNativeModuleBase {

	public Container(HippyEngineContext context) {
		super(context);
		engineId = context.getEngineId();
	}

	/**
	 * Its -1 initializer runs after super(context) returns and is then overwritten by the
	 * constructor, so a built module holds the context's engine id.
	 */
	public int engineId = -1;
	public final void rejectNotImplemented(Promise promise) {
		HippyMap err = new HippyMap();
		err.pushLong("code", -20);
		err.pushString("message", "not implement yet");
		promise.reject(err);
	}

	@HippyMethod(name = "getSize")
	public void getSize(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("getSize", options != null ? options.toJSONObject().toString() : "", promise);
	}






}
