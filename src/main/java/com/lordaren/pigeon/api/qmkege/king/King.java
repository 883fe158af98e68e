/*
 * Relays eight script calls, from isSupport to sendPkMatchSongs, to the ApiBridge registered for
 * this module's engine id. Each method repeats one pattern: fetch the bridge from EngineRegistry,
 * reject through rejectNotImplemented if it is absent, and otherwise invoke it with the method's
 * own name, the options serialized to JSON text and the caller's promise. The module keeps no
 * state besides engineId, so it imposes no order on the calls, and every result comes from the
 * bridge or the fixed rejection.
 */
package com.lordaren.pigeon.api.qmkege.king;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo module exposed as "KingApi"; every method forwards by name to the bridge registered for
 * this engine id.
 */
@HippyNativeModule(name = "KingApi")
public class King extends HippyNativeModuleBase {

	public King(HippyEngineContext context) {
		super(context);
		engineId = context.getEngineId();
	}

	/**
	 * Initialized to -1, then replaced in the constructor once super(context) has returned, so
	 * handlers see the context's engine id.
	 */
	public int engineId = -1;
	/**
	 * Rejects with a new map of code -20 and a fixed message; when isSupport is called with no
	 * bridge, this rejection is what scripts receive instead of any answer.
	 */
	public final void rejectNotImplemented(Promise promise) {
		HippyMap err = new HippyMap();
		err.pushLong("code", -20);
		err.pushString("message", "not implement yet");
		promise.reject(err);
	}

	@HippyMethod(name = "isSupport")
	public void isSupport(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// A null options map is sent as an empty string; a present one goes through toJSONObject
		// and toString.
		bridge.invoke("isSupport", options != null ? options.toJSONObject().toString() : "", promise);
	}

	@HippyMethod(name = "jumpToBounty")
	public void jumpToBounty(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("jumpToBounty", options != null ? options.toJSONObject().toString() : "", promise);
	}

	/**
	 * 跳转到大师主页
	 *
	 */
	@HippyMethod(name = "jumpToGreateMasterHome")
	public void jumpToGreateMasterHome(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// The forwarded string keeps the spelling of the @HippyMethod name, so bridge handlers
		// must use it unchanged.
		bridge.invoke("jumpToGreateMasterHome", options != null ? options.toJSONObject().toString() : "", promise);
	}

	@HippyMethod(name = "jumpToGreateMasterSing")
	public void jumpToGreateMasterSing(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("jumpToGreateMasterSing", options != null ? options.toJSONObject().toString() : "", promise);
	}

	@HippyMethod(name = "jumpToKingAlbumDetail")
	public void jumpToKingAlbumDetail(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("jumpToKingAlbumDetail", options != null ? options.toJSONObject().toString() : "", promise);
	}

	@HippyMethod(name = "kingBack")
	public void kingBack(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("kingBack", options != null ? options.toJSONObject().toString() : "", promise);
	}

	@HippyMethod(name = "kingSongCheckedAudio")
	public void kingSongCheckedAudio(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		bridge.invoke("kingSongCheckedAudio", options != null ? options.toJSONObject().toString() : "", promise);
	}

	@HippyMethod(name = "sendPkMatchSongs")
	public void sendPkMatchSongs(HippyMap options, Promise promise) {
		ApiBridge bridge = EngineRegistry.get(engineId);
		if (bridge == null) {
			rejectNotImplemented(promise);
			return;
		}
		// The promise is passed on unsettled, and only the bridge resolves or rejects it on this
		// path.
		bridge.invoke("sendPkMatchSongs", options != null ? options.toJSONObject().toString() : "", promise);
	}






}
