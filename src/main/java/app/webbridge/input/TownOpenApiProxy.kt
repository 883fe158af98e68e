/*
 * Exposes native town-phone, home red-dot, teen-mode, account and logout operations to web pages
 * through the bridge's OpenApi handlers. Each doAction method reads its optional request and calls
 * a native service. When the request carries a callback, the method fills a response object and
 * hands it back to the page. Chat layer state uses a listener kept in chatStateListener:
 * registration must happen before unregistration, and the listener pushes hide events back to the
 * page through the request's host event manager. Both logout handlers finish through companion
 * helpers that answer the page and then reopen the login screen in a fresh task.
 */
package app.webbridge.input

import account.AccountManager
import android.content.Intent
import android.util.Log
import app.login3.LoginComponents
import app.toast.ToastUtils
import chat.ChatStateListener
import com.lordaren.lib_webbridge.api.town.common.DefaultRequest
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse
import com.lordaren.lib_webbridge.api.town.openApi.GetTeenModeStatusRsp
import com.lordaren.lib_webbridge.api.town.openApi.GetTownPhoneRedDotRsp
import com.lordaren.lib_webbridge.api.town.openApi.GetUserLoginInfoRsp
import com.lordaren.lib_webbridge.api.town.openApi.OpenApiProxyDefault
import com.lordaren.lib_webbridge.api.town.openApi.SetTeenModeStatusReq
import com.lordaren.lib_webbridge.api.town.openApi.ShowTownPhoneChatLayerReq
import com.lordaren.lib_webbridge.api.town.openApi.SyncNewFriendMarkReq
import com.lordaren.lib_webbridge.api.town.openApi.SyncUserInfoReq
import com.lordaren.lib_webbridge.api.town.openApi.TownPhoneChatLayerStateReq
import com.lordaren.lib_webbridge.api.town.openApi.TownPhoneChatLayerStateRspEventMsg
import com.lordaren.modular.component.login.login.LoginBasic
import router.FragmentRouter
import service.ApmService
import web.bridge.BridgeRequest

/**
 * web调native,对外扩展的OpenApi
 */
class TownOpenApiProxy : OpenApiProxyDefault() {

    /** 聊天浮层状态监听器，注册后保存以便注销  */
    private var chatStateListener: ChatStateListener? = null

    /**
     * Wraps the request in a listener so later layer changes can be pushed to the same page, and
     * keeps the instance so the unregister handler can pass back the exact object that was
     * registered.
     */
    override fun doActionRegisterwebandTownPhoneChatLayerState(
            action: BridgeRequest<TownPhoneChatLayerStateReq, DefaultResponse>?): Boolean {
        val listener = PhoneChatLayerListener(action)
        chatStateListener = listener
        ApmService.townPhone.registerChatListener(listener)
        return true
    }

    override fun doActionUnregisterwebandTownPhoneChatLayerState(
            action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        // Returns false when register has not run first, since there is then no listener to hand
        // to the service.
        val listener = chatStateListener ?: return false
        ApmService.townPhone.unregisterChatListener(listener)
        return true
    }

    override fun doActionWebandgetTownPhoneRedDot(action: BridgeRequest<DefaultRequest, GetTownPhoneRedDotRsp>?): Boolean {
        val messageCount = ApmService.townPhone.messageCount
        var isShowRedDot = ApmService.townPhone.showRedDot
        val imageUrls = ApmService.townPhone.imageUrls
        // A zero message count overrides the service's flag: with showRedDot true and messageCount
        // 0, the page still receives bShowRedDot false, while any non-zero count passes the flag
        // through unchanged.
        if (messageCount == 0L) {
            isShowRedDot = false
        }
        if (action?.callback != null) {
            val redDotRsp = GetTownPhoneRedDotRsp()
            redDotRsp.bShowRedDot = isShowRedDot
            redDotRsp.messageCount = messageCount
            redDotRsp.imageUrls = imageUrls
            action.callback.callback(redDotRsp)
        }
        return true
    }

    override fun doActionWebandshowTownPhoneChatLayer(action: BridgeRequest<ShowTownPhoneChatLayerReq, DefaultResponse>?): Boolean {
        // A missing request, value or uid yields no id, so the method returns false without
        // opening a layer; uid 42 is passed on as "42".
        val uid = action?.value?.uid?.toString() ?: ""
        if (uid.isEmpty()) {
            return false
        }
        ApmService.townPhone.showChatLayer(uid)
        return true
    }

    override fun doActionWebandshowTownPhoneMessageLayer(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        ApmService.townPhone.showMessageLayer()
        return true
    }

    override fun doActionWebandremoveTownPhoneMessage(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        ApmService.townPhone.removeMessage()
        return true
    }

    override fun doActionWebandsyncNewFriendMark(action: BridgeRequest<SyncNewFriendMarkReq, DefaultResponse>?): Boolean {
        // The mark is applied only when both value and mark are present, but the home provider is
        // refreshed and the callback answered in every case.
        val value = action?.value
        if (value != null) {
            val mark = value.mark
            if (mark != null) {
                ApmService.getHomeProvider().setMask(mark)
            }
        }
        ApmService.getHomeProvider().refresh()
        if (action?.callback != null) {
            action.callback.callback(DefaultResponse())
        }
        return true
    }

    override fun doActionWebandupdateRedDotOfHomePage(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        ApmService.getHomeProvider().refresh()
        if (action?.callback != null) {
            action.callback.callback(DefaultResponse())
        }
        return true
    }

    override fun doActionWebandsyncUserInfo(action: BridgeRequest<SyncUserInfoReq, DefaultResponse>?): Boolean {
        val value = action?.value
        if (value != null) {
            ApmService.townPhone.syncUserInfo(value.avatarUrl, value.nickName)
        }
        if (action?.callback != null) {
            action.callback.callback(DefaultResponse())
        }
        return true
    }

    override fun doActionWebandgetTeenModeStatus(action: BridgeRequest<DefaultRequest, GetTeenModeStatusRsp>?): Boolean {
        if (action?.callback != null) {
            val rsp = GetTeenModeStatusRsp()
            // Restriction is sent as a Long flag: 1 when restricted, 0 otherwise.
            rsp.bInTeenMode = (if (ApmService.getTeens().isRestricted()) 1 else 0).toLong()
            rsp.bForbidStop = ApmService.getTeens().isForbidden()
            rsp.strForbidStopMsg = ApmService.getTeens().getTeenPassword()
            action.callback.callback(rsp)
        }
        return true
    }

    override fun doActionWebandsetTeenModeStatus(action: BridgeRequest<SetTeenModeStatusReq, DefaultResponse>?): Boolean {
        // Only a value of exactly 1 switches teen mode on; a missing request or value defaults to
        // 0, and any other number such as 2 also switches it off.
        ApmService.getTeens().setTeenMode((action?.value?.bInTeenMode ?: 0L) == 1L, true)
        if (action?.callback != null) {
            action.callback.callback(DefaultResponse())
        }
        return true
    }

    override fun doActionWebandgetUserLoginInfo(action: BridgeRequest<DefaultRequest, GetUserLoginInfoRsp>?): Boolean {
        if (action?.callback != null) {
            val rsp = GetUserLoginInfoRsp()
            // The companion getters read the account on each call, and a null openId or loginKey
            // is sent as an empty string rather than null.
            rsp.lUid = AccountManager.get().uid
            rsp.strOpenid = openId
            rsp.strKey = loginKey
            rsp.uiExpireTime = expireTime
            action.callback.callback(rsp)
        }
        return true
    }

    /** 退出登录并回到登录页，游客模式下提示已退出游客模式  */
    override fun doActionWebandloginPop(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        // Builds the same logout arguments as doActionWebandlogout; only the completion step
        // differs.
        val args = LoginBasic.LogoutArgs()
        args.account = LoginComponents.getAccountManager().getActiveAccountId()
        args.getExtras().putBoolean("fast_logout", true)
        args.getExtras().putBoolean("auto_re_login", false)
        args.getExtras().putBoolean("remember_token", false)
        // Guest status is read before logout is requested, so the completion step uses the state
        // the user had when the call arrived.
        val isGuest = LoginComponents.getLoginAccount().isGuest()
        // The page receives its response from the lambda passed to logout, not when this method
        // returns true.
        LoginComponents.getLoginAccount().logout(args, { exitGuestMode(isGuest, action) }, null)
        return true
    }

    /** web->native  退出登陆  */
    override fun doActionWebandlogout(action: BridgeRequest<DefaultRequest, DefaultResponse>?): Boolean {
        val args = LoginBasic.LogoutArgs()
        args.account = LoginComponents.getAccountManager().getActiveAccountId()
        args.getExtras().putBoolean("fast_logout", true)
        args.getExtras().putBoolean("auto_re_login", false)
        args.getExtras().putBoolean("remember_token", false)
        // Unlike loginPop, this always shows the logout toast and never checks guest status.
        LoginComponents.getLoginAccount().logout(args, { onLogoutSuccess(action) }, null)
        return true
    }

    class PhoneChatLayerListener(
            private val request: BridgeRequest<TownPhoneChatLayerStateReq, DefaultResponse>?
    ) : ChatStateListener {
        /**
         * Every state change is logged, but only hide events are forwarded to the page, with the
         * type carried as a Long.
         */
        override fun onFloatStateChange(isShowing: Boolean, type: Int) {
            Log.i(
                    "doActionRegisterwebandTownPhoneChatLayerState",
                    "onFloatStateChange:  $isShowing , $type")
            if (!isShowing) {
                val eventMsg = TownPhoneChatLayerStateRspEventMsg()
                eventMsg.bShow = false
                eventMsg.type = type.toLong()
                // Any null link in this chain, such as a request without context or a host without
                // an event manager, drops the event silently.
                request
                        ?.context
                        ?.host
                        ?.eventManager
                        ?.townEventManager
                        ?.openEvent
                        ?.sendwebandTownPhoneChatLayerState(eventMsg)
            }
        }
    }

    companion object {

        /**
         * Recomputed from AccountManager on every access, so callers see the current login rather
         * than a cached value.
         */
        val expireTime: Long
            get() = AccountManager.get().currentLoginExpireTime.toLong()

        val openId: String
            get() = AccountManager.get().openId ?: ""

        val loginKey: String
            get() = AccountManager.get().loginKey ?: ""

        /**
         * Answers the page first and then opens the login screen with CLEAR_TASK and NEW_TASK,
         * which discards the existing activity stack; the toast appears only for users who were
         * guests.
         */
        private fun exitGuestMode(isGuest: Boolean, action: BridgeRequest<*, DefaultResponse>?) {
            if (isGuest) {
                ToastUtils.showText("已退出游客模式")
            }
            if (action?.callback != null) {
                action.callback.callback(DefaultResponse())
            }
            FragmentRouter.getInstance()
                    .build("/town_login/loginAct")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
        }

        /**
         * Shows the logout toast unconditionally, answers the page if it supplied a callback, then
         * opens the login screen in a fresh task the same way as exitGuestMode.
         */
        private fun onLogoutSuccess(action: BridgeRequest<*, DefaultResponse>?) {
            ToastUtils.showText("退出登录成功")
            if (action?.callback != null) {
                action.callback.callback(DefaultResponse())
            }
            FragmentRouter.getInstance()
                    .build("/town_login/loginAct")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
        }
    }
}
