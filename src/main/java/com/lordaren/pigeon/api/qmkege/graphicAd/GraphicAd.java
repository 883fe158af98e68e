/*
 * Relays four graphic-ad calls (destroy, get, third-party click and release) to the ApiBridge
 * registered for this module's engine id. Each call fetches the bridge anew and passes its own
 * method name, the options as JSON text and the promise, leaving settlement of the promise to the
 * bridge. The class keeps no ad state of its own and enforces no order between these calls. A
 * missing bridge leads to rejection with code -20.
 */
package com.lordaren.pigeon.api.qmkege.graphicAd;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo module exposed as "GraphicAdApi"; each of its methods is a thin forwarder to the bridge
 * registered for this engine.
 */
@HippyNativeModule(name = "GraphicAdApi")
public class GraphicAd extends HippyNativeModuleBase {

	public GraphicAd(HippyEngineContext context) {
		super(context);
		engineId = context.getEngineId();
	}

	/**
	 * Holds the context's engine id once constructed; it is the only key used to find the bridge.
	 */
	public int engineId = -1;
	public final void rejectNotImplemented(Promise promise) {
		HippyMap err = new HippyMap();
		err.pushLong("code", -20);
		err.pushString("message", "not implement yet");
		promise.reject(err);
	}

	/**
	 * 销毁图文广告
	 *
	 */
	@HippyMethod(name = "destroyGraphicAd")
	public void destroyGraphicAd(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// Null options become an empty string, not an empty JSON object.
		bridge.invoke("destroyGraphicAd", options != null ? options.toJSONObject().toString() : "", promise);
	}

	/**
	 * 获取图文广告
	 *
	 */
	@HippyMethod(name = "getGraphicAd")
	public void getGraphicAd(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("getGraphicAd", options != null ? options.toJSONObject().toString() : "", promise);
	}

	/**
	 * 图文广告第三方点击
	 *
	 */
	@HippyMethod(name = "graphicAdThirdPartClick")
	public void graphicAdThirdPartClick(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("graphicAdThirdPartClick", options != null ? options.toJSONObject().toString() : "", promise);
	}

	/**
	 * 释放图文广告
	 *
	 */
	@HippyMethod(name = "releaseGraphicAd")
	public void releaseGraphicAd(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// The name string must stay equal to the @HippyMethod name, since the bridge receives only
		// that string to tell the calls apart.
		bridge.invoke("releaseGraphicAd", options != null ? options.toJSONObject().toString() : "", promise);
	}






}
