/*
 * Builds a GetLocalPushReq that carries the passback saved from the previous response. It sends
 * the request as message.getlocalpush for the current user's id, and the result comes back to the
 * given callback, which the request holds only weakly.
 */
@file:JvmName("LocalPushRequester")

package app.localpush

import GALVAREN.GetLocalPushReq
import GALVAREN.GetLocalPushRsp
import account.AccountManager
import app.base.AppRuntime
import app.wns2.WnsCallback
import app.wns2.WnsRequest
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference

val localPushVersionTimestamp: String?
    get() = AppRuntime.getCommonUtil().getDefaultPrefs().getString("localPush_version_timestamp", "")

fun requestLocalPush(listener: WnsCallback<GetLocalPushRsp?, GetLocalPushReq>) {
    // The elvis operator also turns a null preference value into an empty passback.
    val req = GetLocalPushReq(localPushVersionTimestamp ?: "")
    LogUtil.i("l5p-LocalPushBussiness", "requestData ${req.strPassback}")
    WnsRequest(
        "message.getlocalpush",
        AccountManager.getInstance().getUid().toString(),
        req,
        WeakReference(listener)
    ).send()
}
