/*
 * Builds a Hippy page from a URL and connects the page's script calls to a web bridge. On
 * construction it checks the component config and derives bundle info from the URL's query
 * parameters plus default account and device params. It then creates the root view controller at
 * once, or first requests a remote config to fill in a missing version. Load failures found here
 * are reported and, like the controller's own results, passed to the supplied listener. Once the
 * engine starts, its id is registered with a handler that routes calls to a lazily created
 * LibWebBridge, and the destroyed flag set by destroy() stops late callbacks from acting on a
 * torn-down page.
 */
package com.lordaren.modular.component.evvivo.ui

import account.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import app.context.AppContextHolder
import app.runtime.AppConfig
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.modular.common.base.util.ApkUtils
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.common.base.util.StatusBarUtil
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo
import com.lordaren.modular.common.telriren.business.EvvivoRootViewController
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener.EvvivoViewCreateResult
import com.lordaren.modular.common.telriren.util.EvvivoHelper
import com.lordaren.modular.common.wns.network.call.WnsCall
import com.lordaren.modular.component.evvivo.EvvivoReporter
import evvivo.patch.EvvivoCallHandler
import evvivo.patch.ProjectUpdateCallback
import sj.ApiBridge
import nj.EngineRegistry
import hippyenv.ComponentConfigHolder
import app.evvivo.env.EvvivoEnvDelegate
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.network.NetworkServerStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import bravenex.GetEvvivoConfReq
import bravenex.GetEvvivoConfRsp
import app.loader.ThreadUtils
import webbridge.LibWebBridge
import web.bridge.BridgeCallback
import web.bridge.WebViewHelper
import web.bridge.WebViewHost
import wns.callback.CallResult

/**
 * Hippy页面包装类 这里处理Hippy View与WebBridge
 */
class TownEvvivoViewControllerWrapper(
    val context: Context,
    private val url: String,
    private val listener: EvvivoViewCreateListener,
    private val updateCallBack: ProjectUpdateCallback? = null
) : EvvivoViewCreateListener, ProjectUpdateCallback, EvvivoCallHandler {

    /**
     * Used both as the URL query parameter to read and as the params key that holds its decoded
     * value.
     */
    private val dataKey = "evvivoData";

    /**
     * Like dataKey, both the query parameter read from the URL and the params key for its decoded
     * value.
     */
    private val popupInfoKey = "GetPopupInfoRsp";

    /**
     * Params key holding the map passed to createBundleInfo, which defaults to an empty map.
     */
    private val extParamsKey = "extParams";

    /**
     * Set by ensureBundleInfo during construction; null when the loader was not initialized or the
     * URL could not be parsed, and in that case no root view is created.
     */
    private var bundleInfo: EvvivoBusinessBundleInfo? = null

    /**
     * Stays null unless createRootView passes its checks, so every lifecycle and event method
     * below is a no-op for a page that never loaded.
     */
    private var rootViewController: EvvivoRootViewController? = null
    /**
     * Created by ensureWebBridge, destroyed and cleared in destroy(); handleCall calls
     * ensureWebBridge again before using it.
     */
    private var webBridge: LibWebBridge? = null

    /**
     * Atomic so the config callbacks, bridge calls and bridge init read the value that destroy()
     * sets.
     */
    private val destroyed = AtomicBoolean(false)
    /**
     * Stays -1 until the engine reports STATUS_OK; destroyEngine unregisters whatever value it
     * holds.
     */
    private var engineId: Int = -1

    /**
     * Reachable both from startLoad and from the config callbacks, so it rechecks loader init; a
     * finishing Activity yields a destroyed-context result and a logged exception carrying the URL
     * and version.
     */
    private fun createRootView() {
        if (!ComponentConfigHolder.isInitialized()) {
            LogUtil.e(TAG, "Evvivo not init")
            notifyCreateResult(EvvivoViewCreateResult.STATUS_EVVIVO_LOADER_NOT_INIT_OVER)
            return
        }
        if (context is Activity && context.isFinishing) {
            notifyCreateResult(EvvivoViewCreateResult.STATUS_EVVIVO_START_IN_DESTROY_CONTEXT)
            val exception = Exception("Evvivo init with error! context:" + context.javaClass.name + ", url:" + url + ", version:" + bundleInfo?.version)
            LogUtil.e(TAG, exception.message, exception)
            return
        }

        // The !! relies on bundleInfo being non-null: startLoad only gets here after
        // ensureBundleInfo returned true, and the config request is only sent once bundleInfo was
        // set.
        rootViewController = EvvivoRootViewController(context, bundleInfo!!, this, this)
        rootViewController?.setBundleUpdateListener(this)
    }

    /**
     * Results from the controller are logged and forwarded without being reported, unlike failures
     * raised through notifyCreateResult.
     */
    override fun onEvvivoViewCreateResult(evvivoViewCreateResult: EvvivoViewCreateResult, evvivoView: HippyRootView?) {
        LogUtil.i(
            TAG,
            "project = " + bundleInfo?.projectName + " onEvvivoViewCreateResult resultCode = " + evvivoViewCreateResult.code + ", message = " + evvivoViewCreateResult.message
        )
        listener.onEvvivoViewCreateResult(evvivoViewCreateResult, evvivoView)
    }

    /**
     * Used for failures detected in this class before any view exists, so the view defaults to
     * null; the result is reported first and then passed to the listener.
     */
    private fun notifyCreateResult(evvivoViewCreateResult: EvvivoViewCreateResult, evvivoView: HippyRootView? = null) {
        LogUtil.i(TAG, "createEvvivoCallBack hippyurl = ${bundleInfo?.projectName}, resultCode = " + evvivoViewCreateResult.code)
        EvvivoReporter.reportLoadResult(evvivoViewCreateResult.code, bundleInfo)
        listener.onEvvivoViewCreateResult(evvivoViewCreateResult, evvivoView)
    }

    /**
     * WebBridge处理
     */
    private val bridgeHandler = object : ApiBridge {
        // Order matters: the bridge is ensured, a still-missing bridge rejects with -70, a
        // destroyed page rejects with -80, and only then is the action handled; a null payload is
        // sent as "" and a false return is only logged.
        override fun handleCall(action: String?, jsonData: String?, promise: Promise?) {
            LogUtil.i(TAG, "webbridge call back:$action,data:$jsonData")
            ensureWebBridge()
            if (webBridge == null) {
                val map = HippyMap()
                map.pushLong("code", -70)
                map.pushString("message", "webBirdge is null!!")
                promise?.reject(map)
                return
            }

            // Bridge results arrive through this wrapper, which turns them into Hippy maps and
            // resolves the script's promise.
            val bridgeCallback = PromiseCallback(
                promise
            )
            if (destroyed.get()) {
                val map = HippyMap()
                map.pushLong("code", -80)
                map.pushString("message", "business has destroyed!!")
                promise?.reject(map)
                return
            }

            if (webBridge?.handleAction(action, jsonData ?: "", bridgeCallback) == false) {
                LogUtil.e(TAG, "webbridge do not handle action:$action,data:$jsonData")
            }
        }
    }

    /**
     * 根据url创建bundle信息，缺少版本时拉取配置
     */
    private fun ensureBundleInfo(): Boolean {
        // Returns true when the view can be created now; false either after a failure has been
        // notified or while a config request is in flight, in which case configCallback continues
        // the load.
        bundleInfo = createBundleInfo(url)
        LogUtil.i(TAG, "evvivoUrl = $url")
        if (bundleInfo == null) {
            notifyCreateResult(EvvivoViewCreateResult.STATUS_PROJECT_NAME_IS_EMPTY)
            return false
        }
        // Dev bundles skip the version lookup entirely.
        if (bundleInfo!!.dev) {
            return true
        }
        // Short-circuit order: a non-empty version or a non-empty asset bundle path returns true;
        // only when both are empty is the config requested with a 3000 ms timeout and false
        // returned, so startLoad stops and waits for configCallback.
        return bundleInfo!!.version.length != 0 || EvvivoHelper.getAssetBundlePath(bundleInfo!!.projectName).length != 0 || run {
            WnsCall.newBuilder("town.evvivo.get_conf", GetEvvivoConfReq())
                .setTimeout(3000)
                .execute(configCallback)
            false
        }
    }

    /**
     * Both outcomes end in createRootView unless the page was destroyed meanwhile; on error the
     * version stays as it was.
     */
    private val configCallback = object : WnsCall.ResultCallback<CallResult<GetEvvivoConfReq, GetEvvivoConfRsp>> {
        override fun <JceRsq : JceStruct> onError(call: WnsCall<JceRsq>, errCode: Int, errMsg: String) {
            LogUtil.e(TAG, "requestEvvivoConfig onFailure errCode = $errCode, errMsg = $errMsg")
            if (destroyed.get()) {
                return
            }
            createRootView()
        }

        override fun onSuccess(config: CallResult<GetEvvivoConfReq, GetEvvivoConfRsp>) {
            LogUtil.e(TAG, "requestEvvivoConfig onSuccess")
            val configUrlMap = config.responseJce?.mapUrl
            // Falls back to "" when bundleInfo, the response map or the project's entry is
            // missing.
            val configURL = if (bundleInfo != null && configUrlMap != null) configUrlMap[bundleInfo!!.projectName] ?: "" else ""
            LogUtil.i(TAG, "configURL = $configURL")
            var configVersion = ""
            // The version comes from the config URL's version query parameter, with "" passed as
            // the default.
            if (!configURL.isEmpty()) {
                val uri = Uri.parse(configURL)
                configVersion = EvvivoBusinessBundleInfo.getQueryParam(uri, "version", "")
            }
            LogUtil.i(TAG, "configVersion = $configVersion")
            // The version is overwritten even with "", and before the destroyed check, so
            // bundleInfo reflects the response either way.
            bundleInfo?.version = configVersion
            if (destroyed.get()) {
                return
            }
            createRootView()
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so bridgeHandler and
     * configCallback above already exist here, while bridgeListener below is assigned null only
     * after this block finishes.
     */
    init {
        startLoad();
        ensureWebBridge();
    }

    /**
     * Maps the engine id to bridgeHandler so bridge calls from that engine reach handleCall.
     */
    private fun registerEngine(engineId: Int) {
        EngineRegistry.register(engineId, bridgeHandler)
    }

    private fun destroyEngine() {
        EngineRegistry.unregister(engineId)
    }

    /**
     * Only a successful start stores the id and registers; any other status leaves engineId at -1.
     */
    override fun onEvvivoEngineCreated(resultCode: HippyEngine.EngineInitStatus, engineId: Int) {
        LogUtil.i(TAG, "onEvvivoEngineCreated, id$engineId,resultCode:$resultCode")
        if (resultCode == HippyEngine.EngineInitStatus.STATUS_OK) {
            this.engineId = engineId
            registerEngine(engineId)
        }
    }

    /**
     * Every Evvivo call is reported as handled, and the promise is never touched.
     */
    override fun handle(evvivoMap: HippyMap, promise: Promise): Boolean {
        return true
    }

    /**
     * Receives bundle updates because createRootView registers this wrapper with
     * setBundleUpdateListener; nothing happens without an updateCallBack.
     */
    override fun onProjectUpdate(projectName: String, version: String) {
        updateCallBack?.onProjectUpdate(projectName, version)
    }

    /**
     * A false from ensureBundleInfo means either the failure was already notified or
     * createRootView will run from configCallback.
     */
    private fun startLoad() {
        if (!ComponentConfigHolder.isInitialized()) {
            notifyCreateResult(EvvivoViewCreateResult.STATUS_EVVIVO_LOADER_NOT_INIT_OVER)
            return
        }

        if (!ensureBundleInfo()) {
            return
        }

        createRootView()
    }

    companion object {
        private const val TAG = "TownEvvivoViewController"

        /**
         * Builds the params every bundle gets: account cookie, server env, qua, user agent,
         * safe-area insets, window height and process bitness.
         */
        fun createDefaultParams(): HippyMap {
            val params = HippyMap()

            val cookie = HippyMap()
            // A null uid is sent as 0.
            cookie.pushLong("uid", AccountManager.getInstance().getUid() ?: 0)
            cookie.pushString("strOpenid", AccountManager.getInstance().getOpenId())
            cookie.pushString("strKey", AccountManager.getInstance().getKey())
            params.pushMap("cookie", cookie)

            params.pushString("env", NetworkServerStore.getServer().toString())

            params.pushString("qua", AppConfig.getQua())
            params.pushString("userAgent", AppConfig.buildUserAgent())

            val safeArea = HippyMap();
            // The bottom inset is the navigation bar height only when the device has one; left and
            // right insets are always 0.
            val navigatorBarHeight = if (StatusBarUtil.hasNavigationBar(AppContextHolder.getContext())) {
                StatusBarUtil.getNavigationBarHeight(AppContextHolder.getContext())
            } else {
                0
            }
            LogUtil.i(TAG, "windowHeight: " + DisplayUtil.getDisplayHeight() + ", navigatorBarHeight: " + navigatorBarHeight)
            safeArea.pushInt("top", StatusBarUtil.getStatusBarHeight(AppContextHolder.getContext()))
            safeArea.pushInt("bottom", navigatorBarHeight)
            safeArea.pushInt("left", 0)
            safeArea.pushInt("right", 0)
            params.pushMap("safeArea", safeArea)
            params.pushInt("windowHeight", DisplayUtil.getDisplayHeight())

            // bits is 32 when ApkUtils reports a 32-bit process, otherwise 64.
            if (ApkUtils.is32Bit(AppContextHolder.getContext())) {
                params.pushInt("bits", 32)
            } else {
                params.pushInt("bits", 64)
            }

            return params;
        }

        /**
         * Int, Long, Double, String, Boolean, null, nested objects and arrays are copied. Other
         * values are logged and dropped. When an error occurs partway through, the keys already
         * copied are kept.
         */
        fun toEvvivoMap(jsonObject: JSONObject): HippyMap {
            val map = HippyMap()
            try {
                val it = jsonObject.keys();
                while (it.hasNext()) {
                    val key = it.next();
                    val value = jsonObject.get(key);
                    // JSONObject.get returns the stored object itself, so each value's own class
                    // picks the push method; numbers of any other class fall through to the log
                    // branch.
                    if (value is Int) {
                        map.pushInt(key, value);
                    } else if (value is Long) {
                        map.pushLong(key, value);
                    } else if (value is String) {
                        map.pushString(key, value);
                    } else if (value is Boolean) {
                        map.pushBoolean(key, value);
                    } else if (value is Double) {
                        map.pushDouble(key, value);
                    } else if (value == JSONObject.NULL) {
                        map.pushNull(key);
                    } else if (value is JSONObject) {
                        // Nested objects and arrays recurse, so the depth of the result follows
                        // the source's nesting.
                        map.pushMap(key, toEvvivoMap(value));
                    } else if (value is JSONArray) {
                        map.pushArray(key, toEvvivoArray(value));
                    } else {
                        LogUtil.e(TAG, "onEvvivoViewBridge,unknown type," + value);
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "onEvvivoViewBridge: err", e)
            }
            return map;
        }

        /**
         * Dropped elements shift later ones down, so indices can differ from the source array.
         */
        fun toEvvivoArray(jsonArray: JSONArray): HippyArray {
            val array = HippyArray();

            try {
                val size = jsonArray.length()
                // An exception at one index ends the loop there, keeping the elements already
                // pushed.
                for (i in 0 until (size)) {
                    val value = jsonArray.get(i);
                    if (value is Int) {
                        array.pushInt(value)
                    } else if (value is Long) {
                        array.pushLong(value)
                    } else if (value is String) {
                        array.pushString(value)
                    } else if (value is Boolean) {
                        array.pushBoolean(value);
                    } else if (value is Double) {
                        array.pushDouble(value)
                    } else if (value == JSONObject.NULL) {
                        // The JSONObject.NULL sentinel becomes a Hippy null element.
                        array.pushNull()
                    } else if (value is JSONObject) {
                        array.pushMap(toEvvivoMap(value));
                    } else if (value is JSONArray) {
                        array.pushArray(toEvvivoArray(value));
                    } else {
                        LogUtil.e(TAG, "jsonArray to evvivoArray,unknown type," + value);
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "onEvvivoViewBridge,array convert: err", e)
            }
            return array;
        }
    }

    /**
     * Order: the controller and bridge are torn down, the bridge reference cleared, the flag set,
     * then the engine unregistered; afterwards config callbacks return early and bridge calls are
     * rejected with -80.
     */
    fun destroy() {
        rootViewController?.onDestroy()
        webBridge?.destroy();
        webBridge = null
        destroyed.set(true)

        destroyEngine();
    }

    /**
     * Lifecycle calls go to the bridge first, then to the controller; either may be null.
     */
    fun onResume() {
        webBridge?.onResume()
        rootViewController?.onHostResume()
    }

    fun onPause() {
        webBridge?.onPause()
        rootViewController?.onHostPause()
    }

    /**
     * Reads the two query parameters, URL-decodes each, and keeps "" when reading or decoding
     * throws, then merges them with the default params before parsing the URL; a parse failure is
     * logged and returns null.
     */
    private fun createBundleInfo(evvivoUrl: String, evvivoMap: HippyMap = HippyMap()): EvvivoBusinessBundleInfo? {
        if (!ComponentConfigHolder.isInitialized()) {
            LogUtil.e(TAG, "evvivo loader not init over")
            return null
        }
        val paramsMap = createDefaultParams()
        val uri: Uri = Uri.parse(evvivoUrl)
        var evvivoData = ""
        try {
            evvivoData = URLDecoder.decode(EvvivoBusinessBundleInfo.getQueryParam(uri, dataKey, ""))
        } catch (ignore: Throwable) {
        }
        var wnsRsp = ""
        try {
            wnsRsp = URLDecoder.decode(EvvivoBusinessBundleInfo.getQueryParam(uri, popupInfoKey, ""))
        } catch (ignore: Throwable) {
        }
        paramsMap.pushString(dataKey, evvivoData)
        paramsMap.pushMap(extParamsKey, evvivoMap)
        paramsMap.pushString(popupInfoKey, wnsRsp)
        val businessInfo = EvvivoBusinessBundleInfo.parseUrl(evvivoUrl, paramsMap)
        if (businessInfo == null) {
            LogUtil.e(TAG, "evvivo url error! evvivoUrl = $evvivoUrl");
            return null
        }
        return businessInfo
    }

    //--------------------WebBridge相关实现非业务相关--------------------
    class PromiseCallback(private val promise: Promise?) : BridgeCallback {
        /**
         * Null data is only logged and the promise is not resolved; otherwise the JSON is
         * converted and resolves the promise.
         */
        override fun callback(jsonObject: JSONObject?) {
            if (jsonObject == null) {
                LogUtil.e(TAG, "onEvvivoViewBridge#callback: data is null")
                return;
            }
            val data = toEvvivoMap(jsonObject)
            promise?.resolve(data)
        }

        /**
         * The error string is not used: msg is parsed as JSON, a null or non-JSON msg gives an
         * empty map, and either way the promise is resolved rather than rejected.
         */
        override fun callbackError(error: String?, msg: String?) {
            val errorMap = try {
                toEvvivoMap(JSONObject(msg))
            } catch (e: Exception) {
                LogUtil.e(TAG, "onEvvivoViewBridge ", e)
                HippyMap()
            }
            promise?.resolve(errorMap)
        }

    }

    /**
     * Returns the controller's bundle name, or "" before a controller exists.
     */
    fun getCurrentUrl(): String {
        return rootViewController?.getBundleName() ?: "";
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        webBridge?.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True only when a controller exists and it handles the press.
     */
    fun onBackPressed(invokeDefaultBackPress: HippyEngine.BackPressHandler): Boolean {
        return rootViewController?.handleBackPress(invokeDefaultBackPress) == true;
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        webBridge?.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    fun onStart() {
        rootViewController?.resetEvvivoRoot();
    }

    /**
     * Returns false when no controller exists.
     */
    fun sendEvent(eventName: String, data: HippyMap?): Boolean {
        return rootViewController?.sendEngineEvent(eventName, data) ?: false;
    }

    /**
     * Creates the bridge once; most host methods delegate to bridgeListener at call time, so they
     * are no-ops while it is null.
     */
    private fun ensureWebBridge() {
        if (webBridge == null) {
            webBridge = LibWebBridge();
            webBridge!!.setHost(object : WebViewHost {
                override fun onBridgeInit() {
                    // EvvivoEnvDelegate is not initialized once the page is destroyed, so a late
                    // bridge init does not bind a bridge that has been torn down.
                    if (!destroyed.get()) {
                        EvvivoEnvDelegate.init(webBridge!!);
                    }
                }

                override fun getCurrentUrl(): String {
                    return this@TownEvvivoViewControllerWrapper.getCurrentUrl();
                }

                // Prefers the listener's context, falling back to the wrapper's own.
                override fun getContext(): Context? {
                    if (bridgeListener != null) {
                        return bridgeListener?.context
                    }
                    return this@TownEvvivoViewControllerWrapper.context
                }

                override fun callback(data: JSONObject?) {
                    bridgeListener?.callback(data);
                }

                override fun attachKeyboardFragment(fragment: Fragment?) {
                    bridgeListener?.attachKeyboardFragment(fragment);
                }

                override fun getKeyboardView(): View? {
                    return bridgeListener?.keyboardView;
                }

                // An empty cmd, or a msg that does not parse as JSON (a null msg becomes "" and
                // fails), returns false; for example msg {"a":1} is sent as an engine event named
                // cmd with a map holding a=1.
                override fun sendEvent(cmd: String?, msg: String?): Boolean {
                    if (TextMeasureUtil.isEmpty(cmd)) {
                        return false;
                    }

                    val json = try {
                        JSONObject(msg ?: "");
                    } catch (e: JSONException) {
                        return false;
                    }

                    return this@TownEvvivoViewControllerWrapper.sendEvent(cmd!!, toEvvivoMap(json));
                }

                override fun recycle() {
                    WebViewHelper.recycle(this);
                }

                override fun setWindow(width: String?, height: String?, color: String?) {
                    bridgeListener?.setWindow(width, height, color);
                }

                override fun finish() {
                    bridgeListener?.finish();
                }

                override fun callbackError(cmd: String?, msg: String?) {
                    bridgeListener?.callbackError(cmd, msg);
                }

                override fun getBaseFragment(): Fragment? {
                    return bridgeListener?.baseFragment;
                }

                // The listener decides when present; otherwise an Activity context is finished on
                // the main thread and true is returned, and any other context returns false.
                override fun dealOnBackPressed(): Boolean {
                    if (bridgeListener != null) {
                        return bridgeListener!!.dealOnBackPressed();
                    }

                    if (getContext() is Activity) {
                        ThreadUtils.postToMainThread {
                            (getContext() as Activity).finish();
                        }

                        return true;
                    }

                    return false;
                }

                override fun setForbidSlip(forbid: Boolean) {
                    bridgeListener?.setForbidSlip(forbid);
                }
            });
        }
    }

    /**
     * Set by the owner after construction; the bridge host reads it on each call, so a later
     * assignment takes effect without recreating the bridge.
     */
    var bridgeListener: WebViewHost? = null;
}
