/*
 * Wraps an evvivo root view controller for one URL and links it to a WebBridge. Loading starts in
 * the constructor. Bundle info is built from the URL plus login, environment, safe-area and ABI
 * props. A config request may first fill in a version, and then the controller is created with
 * this wrapper passed as its listener. When the engine reports success, its id is registered with
 * HippyEngineBridge so JS bridge calls reach the WebBridge, and replies come back through
 * PromiseCallback. Host lifecycle calls go to both bridge and controller, and destroy sets a flag
 * that later callbacks check.
 */
package com.lordaren.town.evvivo.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.framework.evvivo.loader.EvvivoBusinessBundleInfo
import com.tencent.framework.evvivo.loader.business.EvvivoRootViewController
import com.tencent.framework.evvivo.loader.business.EvvivoViewCreateListener
import com.tencent.framework.evvivo.loader.util.EvvivoHelper
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.common.HippyArray
import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.lordaren.town.base.network.call.WnsCall
import com.lordaren.town.evvivo.EvvivoReporter

import shared.component.base.App
import shared.component.hippy.loader.core.listener.BundleUpdateListener
import shared.component.hippy.loader.core.listener.HippyBridgeHandler
import shared.component.hippy.loader.core.thread.TaskRunner
import shared.core.client.base.AppRuntime
import shared.core.client.base.network.wns.WnsResponse
import shared.core.client.base.util.ScreenUtil
import shared.core.client.base.util.StringUtil
import shared.core.client.device.info.AbiHelper
import shared.core.client.device.info.DimensionHelper
import shared.core.client.hippy.HippyLoaderManager
import shared.core.client.hippy.WebBridgeRegistry
import shared.core.client.login.LoginInfo
import shared.core.engine.HippyEngineBridge
import shared.core.engine.bridge.EngineBridgeListener
import shared.core.webbridge.WebBridge
import shared.core.webbridge.proxy.WebBridgeCallback
import shared.core.webbridge.proxy.WebBridgeProxy

import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import bravenex.GetEvvivoConfReq
import bravenex.GetEvvivoConfRsp

/**
 * 1. 将 evvivo 框架 提供的 [EvvivoRootViewController] 和 WebBridge 整合
 * 2. 支持扩展获取hippy 业务 bundle 的 version
 */
internal class TownEvvivoViewControllerWrapper(
    context: Context,
    private val url: String,
    private val viewCreateListener: EvvivoViewCreateListener,
    private val projectListener: BundleUpdateListener? = null
) : EvvivoViewCreateListener, BundleUpdateListener, HippyBridgeHandler {

    /**
     * Forwards bundle version updates to the optional projectListener; with no listener the update
     * is dropped.
     */
    override fun onVersionUpdate(projectName: String, version: String) {
        projectListener?.onVersionUpdate(projectName, version)
    }

    companion object {

        private const val TAG = "TownEvvivoViewController"

        /**
         * Builds the base props for a bundle: a cookie map with the current user's uid, openid and
         * key, plus the environment name, user agent, qua, a safeArea map, the window height and
         * the process bitness. Everything is read at call time, so each call reflects the current
         * login and screen state.
         */
        fun buildParams(): HippyMap = HippyMap().apply {
            val cookie = HippyMap().apply {
                val loginInfo = LoginInfo
                pushLong("uid", loginInfo.getCurrentUser().getUid())
                pushString("strOpenid", loginInfo.getCurrentUser().getOpenId())
                pushString("strKey", loginInfo.getCurrentUser().getKey())
            }
            pushMap("cookie", cookie)
            pushString("env", AppRuntime.Env.getCurrent().toString())
            pushString("userAgent", AppRuntime.getInstance().getUserAgent())
            pushString("qua", AppRuntime.getInstance().getQua())
            val safeArea = HippyMap().apply {
                // The bottom inset is the navigation bar height only when the device has one,
                // otherwise 0. Left and right are always 0, and top is the status bar height.
                val navigationBarHeight = if (DimensionHelper.hasNavigationBar(App.getContext())) {
                    DimensionHelper.getNavigationBarHeight(App.getContext())
                } else {
                    0
                }
                LogUtil.i(TAG, "windowHeight: " + ScreenUtil.getWindowHeight() + ", navigatorBarHeight: " + navigationBarHeight)
                pushInt("top", DimensionHelper.getStatusBarHeight(App.getContext()))
                pushInt("bottom", navigationBarHeight)
                pushInt("left", 0)
                pushInt("right", 0)
            }
            pushMap("safeArea", safeArea)
            pushInt("windowHeight", ScreenUtil.getWindowHeight())
            // bits is 32 when AbiHelper reports 32-bit for the app context, otherwise 64.
            if (AbiHelper.is32Bit(App.getContext())) {
                pushInt("bits", 32)
            } else {
                pushInt("bits", 64)
            }
        }

        /**
         * json 对象转 HippyMap
         */
        fun convertJsonObject(jsonObject: JSONObject): HippyMap = HippyMap().apply {
            // Copies each key with its typed push, recursing into nested objects and arrays. An
            // exception ends the loop but keeps the keys already pushed, so the result can be
            // partial rather than absent. For example, {"a":1,"b":{"c":null}} becomes an int a
            // plus a nested map whose c is null.
            try {
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // A value matching none of these types is logged and skipped, so its key is
                    // missing from the resulting map.
                    when (val value = jsonObject.get(key)) {
                        is Int -> pushInt(key, value)
                        is Long -> pushLong(key, value)
                        is String -> pushString(key, value)
                        is Boolean -> pushBoolean(key, value)
                        is Double -> pushDouble(key, value)
                        // JSONObject.NULL is matched by equality rather than by type, and it
                        // becomes an explicit null entry instead of a missing key.
                        JSONObject.NULL -> pushNull(key)
                        is JSONObject -> pushMap(key, convertJsonObject(value))
                        is JSONArray -> pushArray(key, convertJsonArray(value))
                        else -> LogUtil.e(TAG, "onEvvivoViewBridge,unknown type,${value}")
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "onEvvivoViewBridge: err", e)
            }
        }

        /**
         * Array counterpart of convertJsonObject with the same type mapping. Skipped elements
         * shift the later ones down, so [1, x, 2] with an unknown x becomes a two-element array
         * [1, 2].
         */
        private fun convertJsonArray(jsonArray: JSONArray): HippyArray = HippyArray().apply {
            try {
                val length = jsonArray.length()
                // An empty array skips the loop and yields an empty HippyArray.
                if (length > 0) {
                    for (i in 0 until length) {
                        val item = jsonArray[i]
                        when (item) {
                            is Int -> this.pushInt(item)
                            is Long -> this.pushLong(item)
                            is String -> this.pushString(item)
                            is Boolean -> this.pushBoolean(item)
                            is Double -> this.pushDouble(item)
                            JSONObject.NULL -> this.pushNull()
                            is JSONObject -> this.pushMap(convertJsonObject(item))
                            is JSONArray -> this.pushArray(convertJsonArray(item))
                            else -> LogUtil.e(TAG, "jsonArray to evvivoArray,unknown type,$item")
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "onEvvivoViewBridge,array convert: err", e)
            }
        }
    }

    /**
     * Used both as the URL query name and as the props key for the decoded value.
     */
    private val dataKey = "evvivoData"

    /**
     * Query name and props key for the popup response JSON string.
     */
    private val rspKey = "GetPopupInfoRsp"

    /**
     * Props key under which the caller's extra HippyMap is stored.
     */
    private val extParamsKey = "extParams"

    private val context: Context = context

    /**
     * Set only in destroy. It is read by config callbacks, bridge calls and onBridgeReady, which
     * may run after destroy on other threads; AtomicBoolean makes the latest value visible to
     * them.
     */
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Stays -1 until the engine reports STATUS_OK. unbindEngine passes whatever value is held
     * here, including -1 when no engine was created.
     */
    private var engineId = -1
    private var bundleInfo: EvvivoBusinessBundleInfo? = null
    /**
     * Null until startEvvivo creates it, so every forwarding method uses a safe call and does
     * nothing before then.
     */
    private var rootController: EvvivoRootViewController? = null
    private var webBridge: WebBridge? = null
    /**
     * Optional host proxy. The WebBridge proxy below forwards most calls to it and falls back to
     * local defaults while it is null.
     */
    private var bridgeCallback: WebBridgeProxy? = null

    fun getCallback(): WebBridgeProxy? {
        return bridgeCallback
    }

    fun getContext(): Context {
        return context
    }

    /**
     * Returns an empty string while no controller exists.
     */
    fun getProjectName(): String {
        return rootController?.C() ?: ""
    }

    /**
     * An aborted load is reported to the host listener. Otherwise startEvvivo either runs now or
     * is deferred until configCallback.
     */
    private fun startLoad() {
        if (!HippyLoaderManager.isInitOver()) {
            reportCreateResult(EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_EVVIVO_LOADER_NOT_INIT_OVER, null)
            return
        }
        if (loadBundleInfo()) {
            startEvvivo()
        }
    }

    /**
     * Evvivo JS calls arrive here once registerEngine has bound this listener to the engine id.
     * Every path settles the promise. A missing bridge rejects with code -70 and a destroyed
     * wrapper rejects with -80. Otherwise PromiseCallback resolves the promise when the bridge
     * replies.
     */
    private val webBridgeCallback = object : EngineBridgeListener {
        override fun onBridgeCall(action: String?, data: String?, evvivoPromise: Promise?) {
            LogUtil.i(TAG, "webbridge call back:$action,data:$data")
            // Recreates the bridge whenever webBridge is null, for example after destroy has
            // cleared it.
            ensureWebBridge()
            if (webBridge == null) {
                val errorInfo = HippyMap()
                errorInfo.pushLong("code", -70)
                errorInfo.pushString("message", "webBirdge is null!!")
                evvivoPromise?.reject(errorInfo)
                return
            }
            val promiseCallback = PromiseCallback(evvivoPromise)
            if (destroyed.get()) {
                val errorInfo = HippyMap()
                errorInfo.pushLong("code", -80)
                errorInfo.pushString("message", "business has destroyed!!")
                evvivoPromise?.reject(errorInfo)
                return
            }
            // A null data string is passed as empty. Whether the action was handled is only
            // logged.
            if (webBridge?.handleAction(action, data ?: "", promiseCallback) == false)
                LogUtil.e(TAG, "webbridge do not handle action:$action,data:$data")
        }
    }

    /**
     * evvivo 配置请求回调
     */
    private val configCallback =
        object : WnsCall.ResultCallback<WnsResponse<GetEvvivoConfReq, GetEvvivoConfRsp>> {

            // Success and failure both end in startEvvivo unless the wrapper was destroyed
            // meanwhile. A failed or empty config response only leaves the version unset; it never
            // blocks loading.
            override fun onSuccess(response: WnsResponse<GetEvvivoConfReq, GetEvvivoConfRsp>) {
                LogUtil.e(TAG, "requestEvvivoConfig onSuccess")
                var configVersion = ""
                // A missing response, map, bundle info or map entry all yield an empty configURL.
                val map = response.getResponse()?.mapUrl
                // The local copy lets Kotlin smart-cast the mutable property to non-null.
                val bundleInfo = bundleInfo
                val configURL = if (bundleInfo != null && map != null) {
                    map.get(bundleInfo.l()) ?: ""
                } else {
                    ""
                }
                LogUtil.i(TAG, "configURL = $configURL")
                val confiURL2 = configURL
                // An empty configURL leaves configVersion empty, and it is still passed on below.
                if (confiURL2.length > 0) {
                    val configEvvivoURL = Uri.parse(confiURL2)
                    configVersion = EvvivoBusinessBundleInfo.a(configEvvivoURL, "version", "")
                }
                LogUtil.i(TAG, "configVersion = $configVersion")
                // Passed even when empty; loading then continues whether or not a version was
                // found.
                bundleInfo?.x(configVersion)
                if (!destroyed.get()) {
                    startEvvivo()
                }
            }

            // A failure proceeds to startEvvivo with no version set, provided the wrapper is still
            // alive.
            override fun <JceRsq : JceStruct> onFailure(call: WnsCall<JceRsq>, errCode: Int, errMsg: String?) {
                LogUtil.e(TAG, "requestEvvivoConfig onFailure errCode = $errCode, errMsg = $errMsg")
                if (!destroyed.get()) {
                    startEvvivo()
                }
            }
        }

    /**
     * Both steps run inside the constructor, before the caller holds a reference and can call
     * setCallback. Until then bridgeCallback is null and the proxy uses its fallbacks.
     */
    init {
        startLoad()
        ensureWebBridge()
    }

    /**
     * Returns true when startEvvivo can run now. Returns false when creation failed and was already
     * reported, or when loading is deferred until configCallback runs.
     */
    private fun loadBundleInfo(): Boolean {
        // Stored on the property before the null check so reportCreateResult can log with it;
        // after a failure it stays null.
        bundleInfo = createBundleInfo(url)
        LogUtil.i(TAG, "evvivoUrl = $url")
        val bundleInfo = bundleInfo ?: run {
            reportCreateResult(EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_PROJECT_NAME_IS_EMPTY, null)
            return false
        }

        // A true bundleInfo.e() skips the version lookup, and loading proceeds at once.
        if (bundleInfo.e()) return true
        val version = bundleInfo.p()

        // The config request is made only when the URL carries no version and EvvivoHelper returns
        // nothing for the project. The 3000 ms timeout bounds how long view creation can be
        // delayed by this request.
        if (version.isEmpty() && EvvivoHelper.p(bundleInfo.l()).isEmpty()) {
            // 统一通过 config 接口来获取版本号
            val req = GetEvvivoConfReq()
            // The request sends an empty GetEvvivoConfReq. configCallback calls startEvvivo
            // itself, so returning false keeps startLoad from starting a second time.
            WnsCall.create("town.evvivo.get_conf", req)
                .setTimeout(3000)
                .enqueue(configCallback)
            return false
        }
        return true
    }

    /**
     * The loader check is repeated because this method can also run later from configCallback.
     */
    private fun startEvvivo() {
        if (!HippyLoaderManager.isInitOver()) {
            LogUtil.e(TAG, "Evvivo not init")
            reportCreateResult(EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_EVVIVO_LOADER_NOT_INIT_OVER, null)
            return
        }
        // A finishing activity gets a separate status. The exception is built only to log the
        // context class, URL and version, and no controller is created.
        if (context is Activity && context.isFinishing) {
            reportCreateResult(EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_EVVIVO_START_IN_DESTROY_CONTEXT, null)
            val e = Exception("Evvivo init with error! context:" + context.javaClass.name + ", url:" + url + ", version:" + bundleInfo?.p())
            LogUtil.e(TAG, e.message, e)
            return
        }

        // bundleInfo is non-null here: both startLoad and configCallback reach this only after
        // loadBundleInfo has set it. The controller is stored before R(this) runs, so
        // getProjectName and sendEvent can already find it.
        val rootController = EvvivoRootViewController(context, bundleInfo!!, this, this);
        this.rootController = rootController
        rootController.R(this)
    }

    /**
     * Handles failures found by this wrapper itself: logs, reports through EvvivoReporter with the
     * current bundleInfo (possibly null), then notifies the host. Results from the controller go
     * through onEvvivoViewCreateResult, which does not call EvvivoReporter.
     */
    private fun reportCreateResult(resultCode: EvvivoViewCreateListener.EvvivoViewCreateResult, view: HippyRootView?) {
        LogUtil.i(TAG, "createEvvivoCallBack hippyurl = " + bundleInfo?.l() + ", resultCode = " + resultCode.b())
        EvvivoReporter.reportCreateResult(resultCode.b(), bundleInfo)
        viewCreateListener.onEvvivoViewCreateResult(resultCode, view)
    }

    override fun onEvvivoViewCreateResult(evvivoViewCreateResult: EvvivoViewCreateListener.EvvivoViewCreateResult, view: HippyRootView?) {
        LogUtil.i(TAG, "project = ${bundleInfo?.l()} onEvvivoViewCreateResult resultCode = ${evvivoViewCreateResult.b()}, message = ${evvivoViewCreateResult.c()}")
        viewCreateListener.onEvvivoViewCreateResult(evvivoViewCreateResult, view)
    }

    /**
     * Leaves the map and the promise untouched and returns true.
     */
    override fun onEvvivoViewBridge(evvivoMap: HippyMap, promise: Promise): Boolean {
        return true
    }

    /**
     * Only a successful engine has its id recorded and registered. On any other status, engineId
     * keeps its previous value.
     */
    override fun onEvvivoEngineCreated(resultCode: HippyEngine.EngineInitStatus, id: Int) {
        LogUtil.i(TAG, "onEvvivoEngineCreated, id" + id + ",resultCode:" + resultCode)
        if (resultCode === HippyEngine.EngineInitStatus.STATUS_OK) {
            engineId = id
            registerEngine(id)
        }
    }

    /**
     * Returns null when the loader is not ready or EvvivoBusinessBundleInfo.c returns null. The
     * props combine buildParams, the decoded data string, the caller's map under extParams, and
     * the decoded response JSON string.
     */
    fun createBundleInfo(evvivoUrl: String, evvivoMap: HippyMap = HippyMap()): EvvivoBusinessBundleInfo? {
        if (!HippyLoaderManager.isInitOver()) {
            LogUtil.e(TAG, "evvivo loader not init over")
            return null
        }
        val props = buildParams()
        val evvivoUrl2 = Uri.parse(evvivoUrl)
        // A missing or malformed evvivoData or GetPopupInfoRsp query value becomes "" instead of
        // failing creation. Both values are URL-decoded once more after the query lookup.
        val data: String = try {
            URLDecoder.decode(EvvivoBusinessBundleInfo.a(evvivoUrl2, dataKey, ""))
        } catch (e: Throwable) {
            ""
        }

        val rspJson: String = try {
            URLDecoder.decode(EvvivoBusinessBundleInfo.a(evvivoUrl2, rspKey, ""))
        } catch (e: Throwable) {
            ""
        }
        props.pushString(dataKey, data)
        props.pushMap(extParamsKey, evvivoMap)
        props.pushString(rspKey, rspJson)
        val bundleInfo = EvvivoBusinessBundleInfo.c(evvivoUrl, props)
        if (bundleInfo == null) {
            LogUtil.e(TAG, "evvivo url error! evvivoUrl = $evvivoUrl")
            return null
        }
        return bundleInfo
    }

    /**
     * 处理 activity result callback
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        webBridge?.onActivityResult(requestCode, resultCode, data)
    }

    fun dispatchBackPress(invokeDefaultBackPress: HippyEngine.BackPressHandler): Boolean {
        return rootController?.I(invokeDefaultBackPress) == true
    }

    /**
     * The controller is released first, then the bridge is torn down and cleared. Next the flag is
     * set, which pending config callbacks and bridge calls check, and finally the recorded engine
     * id is unregistered.
     */
    fun destroy() {
        rootController?.J()
        webBridge?.onDestroy()
        webBridge = null
        destroyed.set(true)
        unbindEngine()
    }

    /**
     * On both resume and pause the bridge is notified before the controller.
     */
    fun onResume() {
        webBridge?.onResume()
        rootController?.K()
    }

    fun onPause() {
        webBridge?.onPause()
        rootController?.L()
    }

    /**
     * Binds webBridgeCallback to this engine id so JS bridge calls from that engine reach
     * onBridgeCall.
     */
    protected fun registerEngine(id: Int) {
        HippyEngineBridge.register(id, webBridgeCallback)
    }

    protected fun unbindEngine() {
        HippyEngineBridge.unregister(engineId)
    }

    /**
     * Returns false while no controller exists.
     */
    protected fun sendEvent(eventName: String, map: HippyMap?): Boolean {
        return rootController?.Q(eventName, map) ?: false
    }

    /**
     * 私有化原生 bridge 的支持
     */
    private fun ensureWebBridge() {
        // Creates a bridge only when none is set. The proxy reads bridgeCallback on every call, so
        // later setCallback changes take effect without rebuilding it.
        if (webBridge == null) {
            WebBridge().also {
                webBridge = it
                it.setProxy(object : WebBridgeProxy {
                    override fun notifyEvent(eventName: String?, data: String?): Boolean {
                        // Empty event names are refused. data must parse as a JSON object; null
                        // data becomes "", which throws JSONException and returns false.
                        if (StringUtil.isEmpty(eventName)) return false
                        try {
                            val res = sendEvent(eventName!!, convertJsonObject(JSONObject(data ?: "")))
                            return res
                        } catch (e: JSONException) {
                            // Ignore
                        }
                        return false
                    }

                    override fun onCallback(callbackId: String?, data: String?) {
                        if (getCallback() != null) getCallback()?.onCallback(callbackId, data)
                    }

                    override fun onJsonCallback(jsonobject: JSONObject?) {
                        if (getCallback() != null) getCallback()?.onJsonCallback(jsonobject)
                    }

                    override fun getView(): View? {
                        return if (getCallback() != null) getCallback()?.getView() else null
                    }

                    // With no host proxy, a back press finishes the activity on the UI thread and
                    // counts as handled. A non-activity context reports it as not handled.
                    override fun dealOnBackPressedReal(): Boolean {
                        if (getCallback() != null) {
                            return getCallback()?.dealOnBackPressedReal() ?: false
                        }
                        if (getContext() is Activity) {
                            TaskRunner.runOnUiThread { (getContext() as Activity).finish() }
                            return true
                        }
                        return false
                    }

                    override fun setActive(active: Boolean) {
                        if (getCallback() != null) {
                            getCallback()?.setActive(active)
                        }
                    }

                    override fun finish() {
                        if (getCallback() != null) {
                            getCallback()?.finish()
                        }
                    }

                    override fun getProjectName(): String? {
                        return this@TownEvvivoViewControllerWrapper.getProjectName()
                    }

                    // Falls back to the wrapper's own context when no host proxy is set.
                    override fun getContext(): Context? {
                        return if (getCallback() != null) {
                            getCallback()?.getContext()
                        } else this@TownEvvivoViewControllerWrapper.getContext()
                    }

                    override fun getFragment(): Fragment? {
                        return if (getCallback() != null) {
                            getCallback()?.getFragment()
                        } else null
                    }

                    override fun onBridgeReady() {
                        // The bridge is registered globally only while the wrapper is not
                        // destroyed.
                        if (!destroyed.get()) WebBridgeRegistry.register(webBridge!!)
                    }

                    override fun setFragment(fragment: Fragment?) {
                        if (getCallback() != null) {
                            getCallback()?.setFragment(fragment)
                        }
                    }

                    override fun sendEvvivoEvent(eventName: String?, callbackId: String?, eventArgs: String?) {
                        if (getCallback() != null) {
                            getCallback()?.sendEvvivoEvent(eventName, callbackId, eventArgs)
                        }
                    }
                })
            }
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        webBridge?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * May be called at any time, since the proxy looks up the callback on every call.
     */
    fun setCallback(newCallback: WebBridgeProxy?) {
        bridgeCallback = newCallback
    }

    /**
     * Adapts WebBridge replies to a Hippy promise. String data is parsed as JSON and resolved as a
     * map, or as an empty map if parsing fails; JSON data is converted directly.
     */
    class PromiseCallback(private val resultPromise: Promise?) : WebBridgeCallback {
        override fun onCallback(callbackId: String?, data: String?) {
            val resultMap = try {
                val jsonObject = JSONObject(data)
                convertJsonObject(jsonObject)
            } catch (e: Exception) {
                LogUtil.e(TAG, "onEvvivoViewBridge ", e)
                HippyMap()
            }
            resultPromise?.resolve(resultMap)
        }

        override fun onJsonCallback(data: JSONObject?) {
            // Null JSON data is only logged, and the method returns without resolving the promise.
            if (data == null) {
                LogUtil.e(TAG, "onEvvivoViewBridge#callback: data is null")
                return
            }
            val evvivoMap = convertJsonObject(data)

            resultPromise?.resolve(evvivoMap)
        }
    }
}
