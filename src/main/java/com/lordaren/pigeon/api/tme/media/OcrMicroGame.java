/*
 * Exposes a Hippy native module whose script-callable methods each take an optional HippyMap and a
 * Promise and pass them on unchanged in meaning to an ApiBridge found by engine id. On every call
 * the module fetches the bridge for the engine id captured at construction. It turns the map into
 * a JSON string, or an empty string when the map is null, and hands the method's own name, that
 * string and the promise to ApiBridge.call. When no bridge is registered for the engine, the
 * promise is rejected on the spot with code -20 instead. Nothing here enforces an order between
 * the register, unregister and action methods.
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

/**
 * Evvivo native module exposed to script as "OcrMicroGame". Every method forwards its call, by the
 * same name, to the ApiBridge registered for this module's engine, so adding a method means
 * repeating the lookup, the null check and the matching name string.
 */
@HippyNativeModule(name = "OcrMicroGame")
public class OcrMicroGame extends HippyNativeModuleBase {
    /**
     * Starts at -1 and is overwritten in the constructor. It is the only key used for every bridge
     * lookup. Because it is public, writing another value here sends all later calls to that
     * engine's bridge.
     */
    public int engineId = -1;

    /**
     * The engine id is read once here, so the module stays tied to the engine whose context
     * created it, even though the bridge itself is looked up afresh on each call.
     */
    public OcrMicroGame(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * This name differs from registerOcrMicStateEvent and unregisterOcrMicStateEvent only by the
     * prefix. The bridge receives the three as separate method names, and this one is relayed like
     * any other call.
     */
    @HippyMethod(name = "OcrMicStateEvent")
    public void OcrMicStateEvent(HippyMap data, Promise promise) {
        // The lookup runs on every call rather than once in the constructor. A bridge registered
        // or removed after the module is built therefore takes effect on the next call.
        ApiBridge bridge = EngineRegistry.get(engineId);
        // A missing bridge is the only failure handled here. Returning right after the rejection
        // keeps the null bridge from being dereferenced and the promise from being used twice.
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        // A null map becomes an empty string, not "{}" or "null", so the receiving side must cope
        // with an empty payload. A map holding key x set to 1 is sent as the text {"x":1}.
        bridge.call("OcrMicStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * Builds a fresh HippyMap on each use and rejects the promise with it. Every forwarding method
     * in the class calls this for the no-bridge case, so script sees the same code and message
     * whichever method it called.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap map = new HippyMap();
        // Pushed as a long, so script receives the number -20 rather than a string.
        map.pushLong("code", -20);
        map.pushString("message", "not implement yet");
        promise.reject(map);
    }
    @HippyMethod(name = "ocrChorusScoreReport")
    public void ocrChorusScoreReport(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrChorusScoreReport", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * The name goes to the bridge verbatim, spelling included. The script call, this annotation
     * and the string below must all read ocrGetMidiDuraion for the call to match.
     */
    @HippyMethod(name = "ocrGetMidiDuraion")
    public void ocrGetMidiDuraion(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrGetMidiDuraion", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrGetMidiLyrics")
    public void ocrGetMidiLyrics(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrGetMidiLyrics", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrGetQuestionInfo")
    public void ocrGetQuestionInfo(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrGetQuestionInfo", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrGetRTCTimestampEvent")
    public void ocrGetRTCTimestampEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrGetRTCTimestampEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrMicEnd")
    public void ocrMicEnd(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrMicEnd", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrMicLyric")
    public void ocrMicLyric(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrMicLyric", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrMicSeekPosition")
    public void ocrMicSeekPosition(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrMicSeekPosition", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrMicSongDown")
    public void ocrMicSongDown(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrMicSongDown", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrMicSongSeek")
    public void ocrMicSongSeek(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrMicSongSeek", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrMicStart")
    public void ocrMicStart(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrMicStart", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrPlayAudioEffect")
    public void ocrPlayAudioEffect(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrPlayAudioEffect", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrSetRTCTimestamp")
    public void ocrSetRTCTimestamp(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrSetRTCTimestamp", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrSongStateUpdate")
    public void ocrSongStateUpdate(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrSongStateUpdate", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "ocrStartAudienceLyricRefresh")
    public void ocrStartAudienceLyricRefresh(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("ocrStartAudienceLyricRefresh", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "registerOcrMicStateEvent")
    public void registerOcrMicStateEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("registerOcrMicStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * The lowercase ocr after register is part of the exact name sent to the bridge. It must stay
     * as written, unlike the capitalised OcrMic in registerOcrMicStateEvent.
     */
    @HippyMethod(name = "registerocrGetRTCTimestampEvent")
    public void registerocrGetRTCTimestampEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("registerocrGetRTCTimestampEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    @HippyMethod(name = "unregisterOcrMicStateEvent")
    public void unregisterOcrMicStateEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("unregisterOcrMicStateEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }
    /**
     * Uses the same lowercase ocr spelling as its register counterpart. Changing either string
     * alone would make the pair reach the bridge under mismatched names.
     */
    @HippyMethod(name = "unregisterocrGetRTCTimestampEvent")
    public void unregisterocrGetRTCTimestampEvent(HippyMap data, Promise promise) {
        ApiBridge bridge = EngineRegistry.get(engineId);
        if (bridge == null) {
            rejectNotImplemented(promise);
            return;
        }
        bridge.call("unregisterocrGetRTCTimestampEvent", data != null ? data.toJSONObject().toString() : "", promise);
    }

}
