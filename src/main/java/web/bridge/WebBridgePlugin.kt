/*
 * Base class for plugins that handle named actions from a web page. onRegister binds a plugin to a
 * WebEventBridge and onDestroy unbinds it. While bound, its helpers reach the current web view
 * host for context, fragment, views, URL and window settings. Each helper returns null, an empty
 * string or a default object when the bridge or host is missing. The four-argument onEvent
 * overloads forward to two- and three-argument hooks, which return false unless a subclass
 * overrides them. Replies go back either as JSON through a BridgeCallback or as a
 * command-and-message pair through the bridge.
 */
package web.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import com.lordaren.lib_webbridge.core.WebEventBridge
import json.JsonParser
import org.json.JSONException
import org.json.JSONObject
import webres.R
import web.util.InstanceHolder
import web.util.WebLogger

/**
 *
 * Jsbridge执行基类
 *
 */
abstract class WebBridgePlugin {
    private val TAG = "WebBridgePlugin"

    /**
     * Null until onRegister runs and again after onDestroy; every helper below checks it before
     * use.
     */
    var mBridge: WebEventBridge? = null

    /**
     * Set only by the Bundle form of onEvent.
     */
    var mBridgeCallback: BridgeCallback? = null

    val mGson = JsonParser()

    /**
     * 获取bridge所使用的gson
     */
    fun getGson(): JsonParser {
        return InstanceHolder.getInstance()
    }

    /**
     * 获取action集合，用于注册
     */
    abstract val actionSet: Set<String>?

    fun finishWeb() {
        WebLogger.info(TAG, "#web finishWeb")
        if (mBridge != null) {
            // Does nothing when no bridge is bound or the bridge has no current web view.
            val webviewHost = mBridge!!.currentWebview
            if (webviewHost != null) {
                webviewHost.finish()
            }
        }
    }

    /**
     * 获取caller中的callback信息
     */
    fun getCallBackCmd(bundle: Bundle): String {
        // Returns an empty string when the bundle has no callback value.
        return bundle.getString("callback", "")
    }

    @WorkerThread
    public fun onEvent(
        type: Int,
        action: String,
        data: Bundle,
        bridgeCallback: BridgeCallback,
    ): Boolean {
        // Stored before dispatch so that callback(JSONObject) inside the hook replies through this
        // caller. It stays set for later calls until another Bundle event replaces it.
        mBridgeCallback = bridgeCallback
        return onEvent(action, data)
    }

    @WorkerThread
    open fun onEvent(action: String, data: Bundle): Boolean {
        return false
    }

    @WorkerThread
    fun onEvent(
        type: Int,
        action: String,
        data: String,
        bridgeCallback: BridgeCallback,
    ): Boolean {
        // Hands the callback straight to the hook without storing it in mBridgeCallback.
        return onEvent(action, data, bridgeCallback)
    }

    @WorkerThread
    open fun onEvent(action: String, data: String, bridgeCallback: BridgeCallback): Boolean {
        return false
    }

    /**
     * Lookup order is the callback saved by onEvent, then the bridge's own callback, then a new
     * DefaultBridgeCallback, so a non-null callback always comes back.
     */
    fun getBridgeCallback(): BridgeCallback {
        val bridgeCallback = mBridgeCallback
        if (bridgeCallback != null) {
            return bridgeCallback
        }
        if (mBridge != null) {
            val cb = mBridge!!.bridgeCallback
            if (cb != null) {
                return cb
            }
        }
        return DefaultBridgeCallback()
    }

    fun callback(data: JSONObject) {
        getBridgeCallback().callback(data)
    }

    @UiThread
    public open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    @Throws(JSONException::class)
    fun callbackContent(inputData: Bundle, content: String) {
        val jo = JSONObject()
        // With no callback key, null is put, and JSONObject.put with null removes the key. The
        // object then holds only content.
        jo.put("callback", inputData.getString("callback"))
        jo.put("content", content)
        callback(jo)
    }

    /**
     * Drops the reply when callback or msg is null or empty, or when no bridge is bound. The !!
     * operators are reached only after both values were checked as non-empty.
     */
    fun callback(callback: String?, msg: String?) {
        if (TextUtils.isEmpty(callback)) {
            WebLogger.info(TAG, "callBack, cmd is null: $callback")
            return
        }
        if (TextUtils.isEmpty(msg)) {
            WebLogger.info(TAG, "callBack, msg is null: $msg")
            return
        }
        if (mBridge != null) {
            mBridge!!.sendCallback(callback!!, msg!!)
        }
    }

    @Throws(JSONException::class)
    fun createResultData(inputData: Bundle): JSONObject {
        val json = JSONObject()
        json.put("callback", inputData.getString("callback"))
        return json
    }

    /**
     * With no bound bridge, this reports and logs the problem and returns a fresh manager holding
     * only defaults. That manager is not shared with any bridge, so changes to it are lost.
     */
    val proxy: BridgeProxyManager get() {
        if (mBridge != null) {
            return mBridge!!.bridgeProxyManager
        }
        BridgeReport.reportProxy("getBridgeProxyManager", "mBridge_is_null")
        WebLogger.error(TAG, "getProxy: mBridge is null")
        return BridgeProxyManager()
    }

    fun getBridgeContext(): BridgeContext {
        // mBridge is assigned as a BridgeContext, so the bound bridge itself serves as the
        // context. DefaultBridgeContext is used only when no bridge is bound.
        var bridgeContext: BridgeContext? = mBridge
        if (bridgeContext == null) {
            WebLogger.warn(TAG, "getBridgeContext: mBridge is null,use default !!!")
            bridgeContext = DefaultBridgeContext()
        }
        return bridgeContext
    }

    /**
     * 获取当前webview的Fragment对象
     */
    val baseFragment: Fragment? get() {
        if (mBridge != null) {
            val webviewHost = mBridge!!.currentWebview
            if (webviewHost != null) {
                return webviewHost.baseFragment
            }
        }
        return null
    }

    /**
     * 获取当前webview的Context对象
     */
    fun getContext(): Context? {
        if (mBridge != null) {
            val webviewHost = mBridge!!.currentWebview
            if (webviewHost != null) {
                return webviewHost.getContext()
            }
        }
        return null
    }

    val keyboardView: View?
        /**
         * 获取键盘区域的View对象
         */
        get() {
            if (mBridge != null) {
                val webviewHost = mBridge!!.currentWebview
                if (webviewHost != null) {
                    return webviewHost.keyboardView
                }
            }
            return null
        }

    /**
     * 获取内容基础View
     * 1.取当前窗口的content View
     * 2.取当前activity的content View
     */
    val contentView: View?
        get() {
            // First tries the R.id.content view inside the host fragment's view. If any step gives
            // null, it falls back to the activity's android.R.id.content.
            if (mBridge != null) {
                val webviewHost = mBridge!!.currentWebview
                if (webviewHost != null) {
                    val fragment: Fragment? = webviewHost.baseFragment
                    if (fragment != null) {
                        val ffView: View? = fragment.view
                        if (ffView != null) {
                            val contentView: View? = ffView.findViewById(R.id.content)
                            if (contentView != null) {
                                return contentView
                            }
                        }
                    }
                }
            }
            val context: Context? = mBridge?.currentWebview?.getContext()
            // A context that is not an Activity makes the as? cast give null, so null is returned.
            val activity: Activity? = context as? Activity
            return activity?.findViewById<View>(android.R.id.content)
        }

    /**
     * 获取当前的URL
     */
    fun getCurrentUrl(): String {
        if (mBridge != null) {
            val webviewHost = mBridge!!.currentWebview
            if (webviewHost != null) {
                val webUrl = webviewHost.currentUrl
                if (webUrl != null) {
                    return webUrl
                }
            }
        }
        // Returns an empty string, never null, when there is no bridge, host or URL.
        return ""
    }

    /**
     * 设置页面信息
     */
    fun setWindow(width: String?, height: String?, bgColor: String?) {
        if (mBridge != null) {
            val webviewHost = mBridge!!.currentWebview
            if (webviewHost != null) {
                webviewHost.setWindow(width, height, bgColor)
            }
        }
    }

    /**
     * 注册所属的event信息
     * @param bridge
     */
    open fun onRegister(bridge: WebEventBridge) {
        // Helpers can reach the web view only after this has run.
        mBridge = bridge
    }

    /**
     * Overrides must call super so that mBridge is cleared and the plugin stops reaching the web
     * view.
     */
    @CallSuper
    open fun onDestroy() {
        mBridge = null
    }

    open fun onResume() {
    }

    open fun onPause() {
    }
}
