/*
 * Makes a second, larger set of script calls available in a Hippy engine, using the same relay as
 * the other module in this package. The engine id is captured once in the constructor, and each
 * exported method looks up the bridge for that id on every call. A bridge that is found receives
 * the call name, the argument map as JSON text (or an empty string when script passes none) and
 * the promise. A missing bridge leads to an immediate rejection built by rejectNotImplemented. The
 * module keeps no state besides the engine id and never resolves a promise itself.
 */
package com.lordaren.pigeon.api.tme.webcontain;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyMethod;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.common.HippyMap;
import com.tencent.mtt.hippy.modules.Promise;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

import nj.EngineRegistry;
import sj.ApiBridge;

/**
 * Evvivo exposes this class to script under the module name "WebContain". It works exactly like
 * LiveInteractGame: every method forwards its name and arguments to the ApiBridge registered for
 * this engine.
 */
@HippyNativeModule(name = "WebContain")
public class WebContain extends HippyNativeModuleBase {

    /**
     * Starts at -1 and is set in the constructor. Because it is public and not final, each method
     * reads whatever the field holds at call time, not a value fixed at construction.
     */
    public int engineId = -1;

    /**
     * Only the id is taken from the context. Both modules in this package key their lookup on it,
     * so two modules built for the same engine query the registry with the same id.
     */
    public WebContain(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }

    /**
     * The error map has the same -20 code and message as the other module's version, so the
     * rejection alone does not show which module lacked a bridge. It settles the promise, which is
     * why every caller returns straight after calling it.
     */
    public final void rejectNotImplemented(Promise promise) {
        HippyMap errInfo = new HippyMap();
        errInfo.pushLong("code", -20);
        errInfo.pushString("message", "not implement yet");
        promise.reject(errInfo);
    }

    /**
     * The annotation name and the invoke string match exactly. Changing either one alone would
     * leave script calling a name the bridge never receives.
     */
    @HippyMethod(name = "callShareCopyLink")
    public void callShareCopyLink(HippyMap map, Promise promise) {
        // A null result here rejects only this call; a later call makes its own lookup and goes
        // through once a bridge is found for the id.
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            // Returning here keeps invoke from being called on a null bridge after the promise has
            // already been rejected.
            return;
        }
        // A script map holding only "title" mapped to "x" arrives as the text {"title":"x"}, and a
        // missing map arrives as "". The promise is passed on unsettled for the bridge to resolve
        // or reject.
        callHandler.invoke("callShareCopyLink", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Each share method in this module is its own exported name with no shared logic here, so the
     * bridge receives them as unrelated calls told apart only by the name string.
     */
    @HippyMethod(name = "callShareQQ")
    public void callShareQQ(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("callShareQQ", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "callShareWechat")
    public void callShareWechat(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("callShareWechat", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This call and setCloseWebviewConfirm are separate strings to the bridge. Nothing here tracks
     * whether a set is in effect, so a clear with no earlier set is forwarded the same way.
     */
    @HippyMethod(name = "clearCloseWebviewConfirm")
    public void clearCloseWebviewConfirm(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("clearCloseWebviewConfirm", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Like the confirm pair, this call has a matching set method further down, and the two are
     * linked only by name.
     */
    @HippyMethod(name = "clearSuspensionWindow")
    public void clearSuspensionWindow(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("clearSuspensionWindow", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "closeLoading")
    public void closeLoading(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("closeLoading", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This module itself tears nothing down. Its only field is unchanged after the call, so later
     * calls still look up the bridge by the same engine id.
     */
    @HippyMethod(name = "closeWebview")
    public void closeWebview(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("closeWebview", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This call, registerexecTitleBarAction and unregisterexecTitleBarAction are three independent
     * exported names, and any link between them exists only in the bridge.
     */
    @HippyMethod(name = "execTitleBarAction")
    public void execTitleBarAction(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("execTitleBarAction", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "forbidSlip")
    public void forbidSlip(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("forbidSlip", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * The map is sent as text without any inspection of its contents here, so whatever script puts
     * in it reaches the bridge as given.
     */
    @HippyMethod(name = "handleScheme")
    public void handleScheme(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("handleScheme", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "hideViewBackBtn")
    public void hideViewBackBtn(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("hideViewBackBtn", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "iosSlideBack")
    public void iosSlideBack(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("iosSlideBack", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Any answer comes back only through the promise handed to the bridge, because the method
     * returns void and produces no value of its own.
     */
    @HippyMethod(name = "isAppFront")
    public void isAppFront(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("isAppFront", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "lockScreen")
    public void lockScreen(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("lockScreen", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Even this call is rejected when no bridge is found, so script sees a rejected promise rather
     * than a silent no-op.
     */
    @HippyMethod(name = "log")
    public void log(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("log", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This call, the one below and their register and unregister forms make four more separate
     * names. The module treats them no differently from any other call.
     */
    @HippyMethod(name = "onKegeHide")
    public void onKegeHide(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("onKegeHide", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "onKegeResume")
    public void onKegeResume(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("onKegeResume", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "pageShow")
    public void pageShow(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("pageShow", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This call and receiveMessageToWeb differ here only in the string passed to invoke, and the
     * module handles neither direction in any special way.
     */
    @HippyMethod(name = "postMessageToWeb")
    public void postMessageToWeb(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("postMessageToWeb", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "receiveMessageToWeb")
    public void receiveMessageToWeb(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("receiveMessageToWeb", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Register calls return their own promise through the bridge, and that promise belongs to this
     * call only. Nothing here keeps it for later events.
     */
    @HippyMethod(name = "registerexecTitleBarAction")
    public void registerexecTitleBarAction(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registerexecTitleBarAction", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "registeriosSlideBack")
    public void registeriosSlideBack(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registeriosSlideBack", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * The lowercase "on" after "register" appears in both the exported name and the forwarded
     * string, so casing must match exactly on the script side.
     */
    @HippyMethod(name = "registeronKegeHide")
    public void registeronKegeHide(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registeronKegeHide", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "registeronKegeResume")
    public void registeronKegeResume(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registeronKegeResume", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Registering for received messages goes through the same path as any other call. The module
     * has no listener storage of its own.
     */
    @HippyMethod(name = "registerreceiveMessageToWeb")
    public void registerreceiveMessageToWeb(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("registerreceiveMessageToWeb", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * However large the map is, it is converted to one JSON string in full before invoke is
     * called, and there is no size check here.
     */
    @HippyMethod(name = "saveImage")
    public void saveImage(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("saveImage", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * There is no guard against repeated set calls. Each one is forwarded again with its own map
     * and promise.
     */
    @HippyMethod(name = "setCloseWebviewConfirm")
    public void setCloseWebviewConfirm(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("setCloseWebviewConfirm", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "setStatusBar")
    public void setStatusBar(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("setStatusBar", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This call is paired with clearSuspensionWindow only by name, and the two share no state in
     * this module.
     */
    @HippyMethod(name = "setSuspensionWindow")
    public void setSuspensionWindow(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("setSuspensionWindow", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Title bar, status bar and web window settings each go as their own call name, with their
     * arguments only in the JSON text.
     */
    @HippyMethod(name = "setTitleBar")
    public void setTitleBar(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("setTitleBar", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "setWebWindow")
    public void setWebWindow(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("setWebWindow", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Like saveImage, the map is serialized whole and passed on without any check of its contents.
     */
    @HippyMethod(name = "shareImage")
    public void shareImage(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("shareImage", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This name uses a capital "R", unlike the per-event unregister calls, and the forwarded
     * string keeps that casing. It clears no state here, because the module holds none.
     */
    @HippyMethod(name = "unRegisterEventAll")
    public void unRegisterEventAll(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unRegisterEventAll", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisterexecTitleBarAction")
    public void unregisterexecTitleBarAction(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisterexecTitleBarAction", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * Each unregister call names one event form. Calling several in a row simply produces several
     * separate invokes.
     */
    @HippyMethod(name = "unregisteriosSlideBack")
    public void unregisteriosSlideBack(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisteriosSlideBack", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisteronKegeHide")
    public void unregisteronKegeHide(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisteronKegeHide", map != null ? map.toJSONObject().toString() : "", promise);
    }

    @HippyMethod(name = "unregisteronKegeResume")
    public void unregisteronKegeResume(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisteronKegeResume", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * This closes the receive-message pair at the module level only by name. Whether earlier
     * registrations end is decided by the bridge.
     */
    @HippyMethod(name = "unregisterreceiveMessageToWeb")
    public void unregisterreceiveMessageToWeb(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("unregisterreceiveMessageToWeb", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * No arguments are required: with a null map, the bridge still receives the call name, an
     * empty string and the promise.
     */
    @HippyMethod(name = "upgrade")
    public void upgrade(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("upgrade", map != null ? map.toJSONObject().toString() : "", promise);
    }

    /**
     * As in every other method, a missing map is sent as an empty string and a present one as JSON
     * text. On neither path does this module resolve the promise.
     */
    @HippyMethod(name = "webview")
    public void webview(HippyMap map, Promise promise) {
        ApiBridge callHandler = EngineRegistry.getBridge(engineId);
        if (callHandler == null) {
            rejectNotImplemented(promise);
            return;
        }
        callHandler.invoke("webview", map != null ? map.toJSONObject().toString() : "", promise);
    }

}
