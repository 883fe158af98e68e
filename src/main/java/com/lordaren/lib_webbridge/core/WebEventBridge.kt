/*
 * Routes actions from web content to WebBridgePlugin instances by exact action name. It also
 * forwards lifecycle, activity-result and permission callbacks to those plugins and to the proxies
 * that bridgeProxyManager lists. Construction adds the host to the process-wide libWebBridgeList,
 * which both event broadcasters walk; onDestroy2 removes it and swaps the web view for a
 * DefaultWebView. onRegister notifies only plugins already added, so addPlugin calls should come
 * first. Registration and lifecycle fan-out lock on this instance.
 */
package com.lordaren.lib_webbridge.core

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.util.concurrent.CopyOnWriteArrayList
import web.bridge.BridgeCallback
import web.bridge.BridgeCallbackImpl
import web.bridge.BridgeContext
import web.bridge.BridgeEventManager
import web.bridge.BridgeProxyManager
import web.bridge.BridgeReport
import web.bridge.DefaultWebView
import web.bridge.EventSender
import web.bridge.EventSenderImpl
import web.bridge.FunctionRunnable
import web.bridge.PlaceholderBridge
import web.bridge.WebBridgePlugin
import web.bridge.WebViewHost
import api.BridgeHost
import web.util.InstanceHolder
import web.util.WebLogger

/**
 * des: WebView 与 Native 执行中介, 用来调度不同的 WebBridgePlugin 处理 Web 过来的Action
 */
class WebEventBridge(
    val libWebBridge: BridgeHost,
    webview: WebViewHost,
    val bridgeProxyManager: BridgeProxyManager
) : BridgeContext {

    var webview: WebViewHost = webview
        private set

    val currentWebview: WebViewHost
        get() = webview

    /**
     * Bound to the main looper, so postToMainThread always queues work there, even when called
     * from the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val plugins = ArrayList<WebBridgePlugin>()
    private val actionPluginMap = mutableMapOf<String, WebBridgePlugin>()
    private var requestCodePluginMap = mutableMapOf<Int, WebBridgePlugin>()

    /**
     * Built from the web view given at construction and not rebuilt when onDestroy2 replaces
     * webview; the same holds for jsCallbackInvoker.
     */
    private val defaultBridgeCallback: BridgeCallback = BridgeCallbackImpl(webview)

    val bridgeCallback: BridgeCallback
        get() = defaultBridgeCallback


    private val jsCallbackInvoker: EventSender = EventSenderImpl(webview)
    val jsEventSender = BridgeEventManager(jsCallbackInvoker)

    /**
     * Delivery runs later on the main thread, walking libWebBridgeList, skipping this instance's
     * own host by equality and logging each host whose sendEvent fails.
     */
    override fun sendEventToOtherWebs(cmd: String, dataJson: Any?): Boolean {
        postToMainThread {
            libWebBridgeList.forEach {
                if (it == libWebBridge) {
                    //默认过滤自身
                } else {
                    val sendRes = it.sendEvent("", cmd, dataJson)
                    if (!sendRes) {
                        WebLogger.error(TAG, "send err:${it}, $cmd $dataJson")
                    }
                }
            }

        }
        // 发送在主线程异步进行，这里总是返回 true
        return true
    }

    /**
     * Wraps data in BridgeBaseRspWrap with code 0 and serializes it with the shared InstanceHolder
     * serializer. If that throws, the exception is logged and an error wrapper carrying the cause
     * is serialized instead, so webview.sendEvent is still called.
     */
    fun sendEvent(cmd: String, data: Any?): Boolean {
        val rspJsonStr: String = try {
            val rspData = BridgeBaseRspWrap(0L, data).let {
                InstanceHolder.instance.toJson(it)
            }
            rspData
        } catch (e: Exception) {
            WebLogger.errorWithCause(TAG, "sendEvent: err", e)
            BridgeBaseRspErrWrap(
                "send event err: ${e.cause}",
                -60L,
                ""
            ).let {
                InstanceHolder.instance.toJson(it.toString())
            }
        }
        return webview.sendEvent(cmd, rspJsonStr)
    }

    override fun getHost(): BridgeHost {
        return libWebBridge
    }

    override fun getIWebView(): WebViewHost {
        return webview
    }

    override fun getWebViewFragment(): Fragment {
        return webview.getBaseFragment()
    }

    fun setBaseFragment(baseFragment: Fragment) {
        webview.attachKeyboardFragment(baseFragment)
    }

    override fun getEventRegister(): BridgeProxyManager {
        return bridgeProxyManager ?: BridgeProxyManager()
    }

    fun sendCallback(cmd: String, msg: String) {
        postToMainThread {
            defaultBridgeCallback.callbackError(cmd, msg)
        }
    }

    /**
     * The first plugin to claim an action keeps it; later claims are logged and ignored. Example:
     * A registers "share", then B registers "share" and "pay"; "share" stays with A and only "pay"
     * routes to B. A null actionSet maps nothing.
     */
    fun addPlugin(plugin: WebBridgePlugin) {
        synchronized(this) {
            plugin.actionSet?.forEach { action ->
                if (actionPluginMap.containsKey(action)) {
                    WebLogger.warn(
                        TAG,
                        "addPlugin: action err, action=${action} exist in${
                            (actionPluginMap[action] as WebBridgePlugin).javaClass.name
                        },current plugin is ${plugin.javaClass.name}"
                    )
                } else {
                    actionPluginMap[action] = plugin
                }
            }
            // The plugin is listed even if none of its actions were mapped, so it still receives
            // lifecycle calls.
            plugins.add(plugin)
        }
    }

    /**
     * 批量添加对应的H5Plugin
     */
    fun addPlugins(plugins: List<WebBridgePlugin>) {
        plugins.forEach {
            addPlugin(it)
        }
    }

    fun onRegister() {
        synchronized(this) {
            plugins.forEach {
                it.onRegister(this)
            }
        }
    }

    /**
     * Plugins are resumed before proxies; onPause2 keeps the same order.
     */
    fun onResume2() {
        synchronized(this) {
            plugins.forEach {
                it.onResume()
            }
            bridgeProxyManager.getCurrentProxyList().forEach {
                it.onResume(this)
            }
        }
    }

    fun onPause2() {
        synchronized(this) {
            plugins.forEach {
                it.onPause()
            }
            bridgeProxyManager.getCurrentProxyList().forEach {
                it.onPause(this)
            }
        }
    }

    /**
     * 通用生命周期事件，创建时执行
     */
    fun onCreate2() {
        // Only proxies get onCreate; plugins have no create hook here.
        synchronized(this) {
            bridgeProxyManager.getCurrentProxyList().forEach {
                it.onCreate(this)
            }
        }
    }

    /**
     * 通用生命周期事件，销毁时执行
     */
    fun onDestroy2() {
        // Plugins are destroyed and dropped first, then proxies; removing the host afterwards
        // stops sendEventToAllWebs and other instances from reaching it.
        synchronized(this) {
            plugins.forEach {
                it.onDestroy()
            }
            plugins.clear()

            bridgeProxyManager.getCurrentProxyList().forEach {
                it.onDestroy(this)
            }

            WebLogger.info(TAG, "libwebbridgeList onDestroy,removeLibWebBridge: ${libWebBridge}")
            libWebBridgeList.remove(libWebBridge)
            webview = DefaultWebView()
        }
    }

    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        // The plugin tied to this request code, if any, gets the result once and the entry is
        // removed; every proxy is then notified regardless.
        var plugin = requestCodePluginMap.get(requestCode)
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, data)
        }
        requestCodePluginMap.remove(requestCode)
        synchronized(this) {
            bridgeProxyManager.getCurrentProxyList().forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    fun onRequestPermissionsResult2(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        synchronized(this) {
            bridgeProxyManager.getCurrentProxyList().forEach {
                it.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }

    /**
     * 入口
     * bundle 数据格式
     */
    fun onWebBridge(type: Int, action: String?, data: Bundle?, callback: BridgeCallback?): Boolean {
        var dealRet = false

        // A null action or bundle returns false before any lookup or report.
        if (action == null) {
            WebLogger.error(
                TAG,
                "onWebBridge return false,cause: action is null"
            )
            return false
        }
        if (data == null) {
            WebLogger.error(
                TAG,
                "onWebBridge return false,cause: data is null"
            )

            return false
        }
        // A null callback falls back to the callback built at construction.
        val bridgeCallback = callback ?: defaultBridgeCallback
        val plugin = actionPluginMap[action]
        // Both branches return. A found plugin's onEvent result is returned and reported as "done"
        // or "proxyUnSupport". An unknown action, such as "pay" with no plugin mapped, is logged,
        // reported as "pluginUnSupport" and yields false.
        plugin?.let {
            WebLogger.debug(TAG, "onWebBridge: plugin=${plugin.javaClass.name}")
            dealRet = plugin.onEvent(type, action, data, bridgeCallback)
            BridgeReport.reportActionHandle(action, "bundle", if (dealRet) "done" else "proxyUnSupport")
            return dealRet
        } ?: let {
            WebLogger.error(TAG, "onWebBridge: unsupport web action: ${action}")
            BridgeReport.reportActionHandle(action, "bundle", "pluginUnSupport")
            return false
        }
    }

    /**
     * 入口
     * action 的 json 格式应该和WebBridgePlugin#actionSet中的Action内容相同，否则会无法响应
     */
    fun onWebBridgeJson(
        type: Int,
        action: String?,
        jsonData: String?,
        callback: BridgeCallback?
    ): Boolean {

        if (action == null) {
            WebLogger.error(
                TAG,
                "onWebBridge return false,cause: action is null"
            )
            return false
        }

        if (jsonData == null) {
            WebLogger.error(
                TAG,
                "onWebBridge return false,cause: data is null"
            )
            return false
        }

        val bridgeCallback = callback ?: defaultBridgeCallback


        // Same lookup as onWebBridge, but the raw JSON string goes to onEvent and reports use the
        // "json" channel.
        var plugin = actionPluginMap[action]
        when (plugin) {
            null -> {
                var dealRet = false
                WebLogger.error(
                    TAG,
                    "onWebBridge: unsupport web action: ${action}"
                )

                BridgeReport.reportActionHandle(action, "json", "pluginUnSupport")
                return dealRet
            }

            else -> {
                WebLogger.debug(TAG,"onWebBridge: plugin: [${plugin.javaClass.name}]")
                var dealRet = plugin.onEvent(type, action, jsonData, bridgeCallback)
                BridgeReport.reportActionHandle(action, "json", if (dealRet) "done" else "proxyUnSupport")
                return dealRet
            }
        }

    }

    companion object {
        private const val TAG = "WebEventBridge"
        /**
         * Shared by every instance in the process. Constructors add their host and onDestroy2
         * removes it; copy-on-write lets callers iterate while others add or remove.
         */
        val libWebBridgeList = CopyOnWriteArrayList<BridgeHost>()

        /**
         * 给所有WebView发送基础事件
         */
        fun sendEventToAllWebs(cmd: String, eventMsg: PlaceholderBridge): Boolean {
            var sendRes = false
            if (libWebBridgeList.size < 1) {
                return sendRes
            }
            libWebBridgeList.forEach {
                val bridgeContext = it.bridgeContext
                // A host whose event register has cmd disabled is skipped with a warning instead
                // of receiving the event.
                if (!bridgeContext.eventRegister.getEventState(cmd)) {
                    WebLogger.warn(
                        TAG,
                        "sendEventToAllWebs: do nothing,cmd=" + cmd + " is unregistered, iLibWebBridge=" + it
                    )
                } else {
                    sendRes = it.sendEvent("",cmd,eventMsg)
                }
                if (!sendRes) {
                    WebLogger.warn(
                        TAG,
                        "sendEventToAllWebs: is err,cmd=${cmd}, iLibWebBridge=${it}"
                    )
                }
            }

            return sendRes

        }


    }

    /**
     * Declared after every property, so it runs once they are initialized. It registers this host
     * in the shared list and logs the host's current URL, or "unknown".
     */
    init {
        libWebBridgeList.let {
            WebLogger.info(TAG,
                "WebEventBridge init, libwebbridgeList addLibWebBridge: $libWebBridge ${libWebBridge.bridgeContext?.iWebView?.currentUrl ?: "unknown"}"
            )
            it.add(libWebBridge)
        }
    }

    /**
     * Wraps the lambda in FunctionRunnable and queues it on the main looper; it never runs inside
     * this call.
     */
    fun postToMainThread(runnable:() -> Unit){
        mainHandler.post(FunctionRunnable(runnable))
    }


}
