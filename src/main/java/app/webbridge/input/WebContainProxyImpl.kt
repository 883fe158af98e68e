/*
 * Answers the embedded web page's container requests. Each doAction method reads the payload from
 * a BridgeRequest and acts on the current activity, the web view, a system service or an app
 * service, and most reply through the request's callback. Lifecycle calls become page show and
 * hide events pushed back to the page. One ImageSave instance lives as long as the proxy: saves
 * start there, permission results are routed back to it, and it is reset on destroy. Share actions
 * build a ShareObj for ShareManager and turn the later share state into a success or error reply.
 */
package app.webbridge.input

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import app.context.AppContext
import web.bridge.BridgeContext
import web.bridge.BridgeRequest
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse
import com.lordaren.lib_webbridge.api.tme.webcontain.CallShareCopyLinkReq
import com.lordaren.lib_webbridge.api.tme.webcontain.CallShareReq
import com.lordaren.lib_webbridge.api.tme.webcontain.CloseWebviewConfirmReq
import com.lordaren.lib_webbridge.api.tme.webcontain.ForbidSlipReq
import com.lordaren.lib_webbridge.api.tme.webcontain.HandleSchemeReq
import com.lordaren.lib_webbridge.api.tme.webcontain.IsAppFrontRsp
import com.lordaren.lib_webbridge.api.tme.webcontain.LockScreenReq
import com.lordaren.lib_webbridge.api.tme.webcontain.LogReq
import com.lordaren.lib_webbridge.api.tme.webcontain.OnPageHideRspEventMsg
import com.lordaren.lib_webbridge.api.tme.webcontain.OnPageShowRspEventMsg
import com.lordaren.lib_webbridge.api.tme.webcontain.PostMessageToWebReq
import com.lordaren.lib_webbridge.api.tme.webcontain.SaveImageReq
import com.lordaren.lib_webbridge.api.tme.webcontain.SetStatusBarReq
import com.lordaren.lib_webbridge.api.tme.webcontain.SetSuspensionWindowReq
import com.lordaren.lib_webbridge.api.tme.webcontain.SetWebWindowReq
import com.lordaren.lib_webbridge.api.tme.webcontain.SetWebWindowRsp
import com.lordaren.lib_webbridge.api.tme.webcontain.ShareImageReq
import com.lordaren.lib_webbridge.api.tme.webcontain.WebviewReq
import com.lordaren.lib_webbridge.proxy.WebContainProxyBase
import com.lordaren.modular.common.base.util.StatusBarUtil2
import com.lordaren.modular.common.base.util.TextMeasureUtil
import com.lordaren.modular.component.framework.ui.BaseActivity
import com.lordaren.modular.component.socialsdkcore.manager.ShareManager
import com.lordaren.modular.component.socialsdkcore.model.ShareObj
import com.lordaren.town.commonbridge.util.ImageSave
import app.runtime.ActivityLifecycleDispatcher
import service.ApmService
import app.social.ShareResult
import app.upgrade.UpgradeServiceProvider

/**
 * Bridge proxy that handles the web container actions of the embedded web view.
 */
class WebContainProxyImpl : WebContainProxyBase() {

    /**
     * Kept for the proxy's whole life because a save can span a permission request:
     * doActionSaveImage starts it, onRequestPermissionsResult feeds it, and onDestroy resets it.
     * JvmField exposes it to Java as a plain field with no getter or setter.
     */
    @JvmField
    var imageSave = ImageSave()

    override fun onResume(bridgeContext: BridgeContext?) {
        // Sends a page-show event to the page. Every link in the chain is null-checked, so a
        // missing host or event manager drops the resume silently.
        bridgeContext?.host?.eventManager?.tmeEventManager?.webContainEvent?.sendonKegeResume(OnPageShowRspEventMsg())
    }

    override fun onPause(bridgeContext: BridgeContext?) {
        // The counterpart of onResume: it sends a page-hide event, and it is dropped the same way
        // when any link is null.
        bridgeContext?.host?.eventManager?.tmeEventManager?.webContainEvent?.sendonKegeHide(OnPageHideRspEventMsg())
    }

    override fun onDestroy(bridgeContext: BridgeContext?) {
        super.onDestroy(bridgeContext)
        imageSave.reset()
    }

    override fun doActionLockScreen(action: BridgeRequest<LockScreenReq, DefaultResponse>?): Boolean {
        // The screen flag is applied only when a current activity is still alive, and never is
        // passed straight to keepScreenOn. The callback below is sent either way, so the page
        // always gets an answer.
        ActivityLifecycleDispatcher.getInstance().currentActivity?.get()?.run {
            val never = action!!.req.never
            LogUtil.i("WebContainerProxyImpl", "doActionLockScreen ，Not Lock : $never")
            StatusBarUtil2.keepScreenOn(this, never)
        }
        action!!.callback.callback(DefaultResponse())
        return true
    }

    override fun doActionSetStatusBar(action: BridgeRequest<SetStatusBarReq, DefaultResponse>?): Boolean {
        // A missing request is only logged. No callback is sent and true is still returned.
        if (action?.req == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandsetStatusBar error")
            return true
        }
        var result = false
        // The status bar can only change when the web view's context is a BaseActivity. For any
        // other context the changes are skipped, but the callback still goes out.
        action.context?.iWebView?.context?.let {
            if (it is BaseActivity) {
                // Only lightMode 1 selects light mode; 0 or any other value selects the other
                // mode.
                it.setStatusBarLightMode(action.req.lightMode == 1L)
                it.window?.run {
                    // Color.parseColor throws on an empty or malformed bgColor. The exception is
                    // only logged, so the old color stays and the callback still runs.
                    try {
                        // Must conform to color specification
                        statusBarColor = Color.parseColor(action.req.bgColor)
                    } catch (e: Exception) {
                        LogUtil.e("WebContainerProxyImpl", "parse Color exception: ${action.req.bgColor}")
                    }
                }
            }
            // Setting result here keeps the fallback below from sending a second reply.
            action.callback.callback(DefaultResponse())
            result = true
        }
        // This is reached when there is no context or web view, so the page still gets exactly one
        // empty response.
        if (!result) {
            action.callback.callback(DefaultResponse())
        }
        return true
    }

    override fun doActionSaveImage(action: BridgeRequest<SaveImageReq, DefaultResponse>?): Boolean {
        LogUtil.i("WebContainerProxyImpl", "doActionSaveImage")
        // The helper receives the whole action, callback included, so no callback is sent here.
        imageSave.doActionSaveImage(action)
        return true
    }

    override fun doActionLog(action: BridgeRequest<LogReq, DefaultResponse>?): Boolean {
        // The try also covers the non-null assertion. A null action throws NullPointerException,
        // the catch logs it, and true is returned.
        try {
            val req = action!!.req ?: run {
                LogUtil.e("WebContainerProxyImpl", "doActionLog >>> req is null.")
                return true
            }
            val level = req.level
            val tag = req.tag
            val msg = req.msg
            // All three fields must be non-empty; otherwise the message is dropped. This method
            // never calls the callback on any path.
            if (TextMeasureUtil.isEmpty(level) || TextMeasureUtil.isEmpty(tag) || TextMeasureUtil.isEmpty(msg)) {
                LogUtil.e("WebContainerProxyImpl", "doActionLog >>> Some variable is null.")
                return true
            }
            // Example: tag pay with level warn becomes LogUtil.w("Web_pay", msg).
            val realTag = "Web_$tag"
            // Only these five lowercase names match. Anything else, such as WARN, falls through
            // and nothing is logged.
            when (level) {
                "verbose" -> LogUtil.v(realTag, msg)
                "debug" -> LogUtil.d(realTag, msg)
                "info" -> LogUtil.i(realTag, msg)
                "warn" -> LogUtil.w(realTag, msg)
                "error" -> LogUtil.e(realTag, msg)
            }
        } catch (e: Exception) {
            LogUtil.e("WebContainerProxyImpl", "doActionLog >>> $e")
        }
        return true
    }

    override fun doActionWebview(action: BridgeRequest<WebviewReq, DefaultResponse>?): Boolean {
        // A missing request returns false here. No callback is sent on either path.
        if (action?.req == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandwebview error")
            return false
        }
        LogUtil.e("WebContainerProxyImpl", "doActionWebandwebview url = ${action.req.url}")
        // The url goes to the same scheme handler that doActionHandleScheme uses.
        ApmService.instance.schemeService().handleScheme(action.req.url)
        return true
    }

    override fun doActionCloseWebview(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        if (action?.req == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandcloseWebview error")
            return false
        }
        // The web view is finished only when both the context and the view exist. True is returned
        // even when nothing closed, and no callback is sent.
        action.context?.iWebView?.finish()
        return true
    }

    override fun doActionHandleScheme(action: BridgeRequest<HandleSchemeReq, DefaultResponse>?): Boolean {
        if (action?.req == null) {
            return false
        }
        // The scheme string is passed unchanged. A missing request returns false, and neither path
        // replies to the page.
        ApmService.instance.schemeService().handleScheme(action.req.scheme)
        return true
    }

    override fun doActionHideViewBackBtn(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        if (action?.req == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionHideViewBackBtn error")
            return false
        }

        // If the context or view is null this is skipped silently, and true is still returned
        // without a callback.
        action.context?.iWebView?.recycle()
        return true
    }

    override fun doActionForbidSlip(action: BridgeRequest<ForbidSlipReq, DefaultResponse>?): Boolean {
        // A disable value of 1 forbids sliding. Any other value, including a null request, allows
        // it. The callback is sent even when the context is null.
        action?.context?.iWebView?.setForbidSlip(action?.req?.disable == 1L)
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override fun doActionIsAppFront(action: BridgeRequest<DefaultRequest, IsAppFrontRsp>?): Boolean {
        if (action?.req == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandisAppFront error")
            return true
        }
        val callback = action.callback
        val rsp = IsAppFrontRsp()
        // isFront is read from the shared ActivityLifecycleDispatcher rather than from this web
        // view.
        rsp.isFront = ActivityLifecycleDispatcher.getInstance().isForeground
        callback.callback(rsp)
        return true
    }

    override fun doActionPostMessageToWeb(action: BridgeRequest<PostMessageToWebReq, DefaultResponse>?): Boolean {
        // The base class does the posting first. Its return value is ignored, and the empty
        // response is always sent afterwards.
        super.doActionPostMessageToWeb(action)
        action?.callback?.callback(DefaultResponse())
        return true
    }

    override fun doActionCallShareWechat(action: BridgeRequest<CallShareReq, DefaultResponse>?): Boolean {
        LogUtil.i("WebContainerProxyImpl", "doActionCallShareWechat")
        if (action?.req == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandcallShareQQ error")
            return true
        }
        val data = action.req
        // The lambda runs later with the share outcome. States 2 and 3 both reply success, state 4
        // replies error -1, and any other state leaves the page without a reply.
        ShareManager.share(302, buildShareObj(data)) { context: Context, d: ShareResult ->
            when (d.state) {
                2 -> action.callback.callback(DefaultResponse())
                3 -> action.callback.callback(DefaultResponse())
                4 -> action.callback.callbackErr(-1, "分享取消")
            }
        }
        return true
    }

    override fun doActionCallShareQQ(action: BridgeRequest<CallShareReq, DefaultResponse>?): Boolean {
        LogUtil.i("WebContainerProxyImpl", "doActionCallShareQQ")
        if (action?.req == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandcallShareQQ error")
            return true
        }
        val data = action.req
        val shareObj = buildShareObj(data)
        // Besides share type 300, this flag set to false is the only difference from
        // doActionCallShareWechat.
        shareObj.setShareToQzone(false)
        ShareManager.share(300, shareObj) { context: Context, d: ShareResult ->
            when (d.state) {
                2 -> action.callback.callback(DefaultResponse())
                3 -> action.callback.callback(DefaultResponse())
                4 -> action.callback.callbackErr(-1, "分享取消")
            }
        }
        return true
    }

    override fun doActionShareImage(action: BridgeRequest<ShareImageReq, DefaultResponse>?): Boolean {
        LogUtil.i("WebContainerProxyImpl", "doActionShareImage")
        // Both the request and the callback must exist, because the share lambda calls the
        // callback later. If either is missing, false is returned.
        if (action?.req == null || action.callback == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandsetStatusBar error")
            return false
        }
        val channel = action.req.channel

        // Channel 1 picks share type 300, as doActionCallShareQQ uses. Every other channel,
        // including 0, picks 302, as doActionCallShareWechat uses.
        val shareType = if (channel == 1L) {
            300
        } else {
            302
        }

        ShareManager.share(shareType, buildImageShareObj(action.req)) { context: Context, d: ShareResult ->
            when (d.state) {
                2 -> action.callback.callback(DefaultResponse())
                3 -> action.callback.callback(DefaultResponse())
                // Unlike the call-share methods, state 4 sends nothing here, so the page gets no
                // reply for it.
                4 -> {
                }
            }
        }
        return true
    }

    override fun doActionCallShareCopyLink(action: BridgeRequest<CallShareCopyLinkReq, DefaultResponse>?): Boolean {
        LogUtil.i("WebContainerProxyImpl", "doActionCallShareCopyLink")
        if (action?.req == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionWebandcallShareQQ error")
            // A missing request is answered with error -1 and an empty message, but only if a
            // callback exists.
            action?.callback?.callbackErr(-1, "")
        } else {
            // The message is copied as plain text labeled ShareLink through the application
            // context's clipboard, so no activity is needed.
            val cm = AppContext.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cm.setPrimaryClip(ClipData.newPlainText("ShareLink", action.req.message))
            action.callback?.callback(DefaultResponse())
        }
        return true
    }

    override fun doActionUpgrade(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        if (action?.req == null || action.callback == null) {
            LogUtil.e("WebContainerProxyImpl", "doActionUpgrade error")
            return false
        }
        // The check is only started here. The empty response is sent right away, not when the
        // check finishes.
        UpgradeServiceProvider.getUpgradeService().checkUpgrade()
        action.callback?.callback(DefaultResponse())
        return true
    }

    fun buildShareObj(data: CallShareReq): ShareObj {
        // Request fields are passed in createFull's order: title, content, cover, link.
        return ShareObj.createFull(data.title, data.content, data.cover, data.link)
    }

    fun buildImageShareObj(data: ShareImageReq): ShareObj {
        // An empty first argument is passed and shareDesc becomes the summary. The base64 image
        // and the target url are then set on the same object.
        return ShareObj.createWithSummary("", data.shareDesc).apply {
            setImageBase64(data.base64)
            setTargetUrl(data.shareUrl)
        }
    }

    /**
     * This override and the six after it defer to the base class unchanged, so their request
     * checks and replies are the base's.
     */
    override fun doActionClearCloseWebviewConfirm(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        return super.doActionClearCloseWebviewConfirm(action)
    }

    override fun doActionClearSuspensionWindow(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        return super.doActionClearSuspensionWindow(action)
    }

    override fun doActionCloseLoading(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        return super.doActionCloseLoading(action)
    }

    override fun doActionPageShow(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        return super.doActionPageShow(action)
    }

    override fun doActionSetCloseWebviewConfirm(action: BridgeRequest<CloseWebviewConfirmReq, DefaultResponse>?): Boolean {
        return super.doActionSetCloseWebviewConfirm(action)
    }

    override fun doActionSetSuspensionWindow(action: BridgeRequest<SetSuspensionWindowReq, DefaultResponse>?): Boolean {
        return super.doActionSetSuspensionWindow(action)
    }

    override fun doActionSetWebWindow(action: BridgeRequest<SetWebWindowReq, SetWebWindowRsp>?): Boolean {
        return super.doActionSetWebWindow(action)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        // Results go to the same helper that began the save, which is why imageSave must outlive a
        // single request.
        imageSave.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object
}
