/*
 * Answers two bridge calls from web pages with account data. Each handler builds and sends its
 * response only when the request carries a callback. It returns true whether or not it answered.
 */
package app.webbridge.input

import account.AccountManager
import app.context.AppContext
import app.locale.LanguageUtil
import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest
import com.lordaren.lib_webbridge.api.tme.info.EnvInfoRsp
import com.lordaren.lib_webbridge.api.tme.info.GetUserInfoRsp
import com.lordaren.lib_webbridge.api.tme.info.InfoApiProxyDefault
import web.bridge.BridgeRequest

/**
 * web调native: the signed-in user's info and the page's environment, read from the account facade
 * and the app's language setting.
 */
class InfoApiProxyImpl : InfoApiProxyDefault() {

    override fun doActionGetUserInfo(req: BridgeRequest<DefaultRequest, GetUserInfoRsp>?): Boolean {
        if (req?.callback != null) {
            // When the account info is null, the nickname and gender stay null, but the uid still
            // comes from the account manager.
            val info = AccountManager.get().accountInfo
            val rsp = GetUserInfoRsp()
            rsp.uid = AccountManager.get().uid
            rsp.nickName = info?.nickName
            // Widens the gender to the Long type the response field takes.
            rsp.gender = info?.gender?.toLong()
            rsp.lang = LanguageUtil.getUserLanguage(AppContext.getContext())
            req.callback.callback(rsp)
        }
        return true
    }

    /** Outside a room the page's environment is the signed-in user; the room fields stay empty. */
    override fun doActionGetCurrentEnvInfo(req: BridgeRequest<DefaultRequest, EnvInfoRsp>?): Boolean {
        if (req?.callback != null) {
            val rsp = EnvInfoRsp()
            rsp.nickName = AccountManager.get().accountInfo?.nickName
            req.callback.callback(rsp)
        }
        return true
    }
}
