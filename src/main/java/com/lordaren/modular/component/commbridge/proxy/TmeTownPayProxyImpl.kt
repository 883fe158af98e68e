/*
 * Handles a web-bridge town recharge request by forwarding its payment fields to the pay service
 * and returning the result to the page. A request with no value is answered at once with error -1.
 * Otherwise the fields are logged and the payment is started on the main thread against the
 * current activity. When the pay service responds, its result code, message and credited amount
 * are copied into a TownRechargeRsp and passed to the bridge callback.
 */
package com.lordaren.modular.component.commbridge.proxy

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeProxyDefault
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeReq
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeRsp
import app.loader.ThreadUtils
import com.lordaren.modular.component.service.pay.IPayService
import app.runtime.ActivityLifecycleDispatcher
import web.bridge.BridgeRequest

class TmeTownPayProxyImpl(private val context: Context) :
    TownRechargeProxyDefault() {

    override fun doActionTownRecharge(action: BridgeRequest<TownRechargeReq, TownRechargeRsp>?): Boolean {
        val req = action?.value
        // A missing action or a missing request value both land here. When action itself is null,
        // no callback can be sent, but the method still returns true.
        if (req == null) {
            action?.callback?.callbackErr(-1, "[doActionTownRecharge] req is NULL.")
            return true
        }

        val offerId = req.offerId
        val openId = req.openId
        val openKey = req.openKey
        val pf = req.pf
        val sessionId = req.sessionId
        val sessionType = req.sessionType
        val value = req.saveValue
        val productId = req.productId
        LogUtil.i(
            TAG, "doActionTownRecharge , offerId :" + req.offerId
                    + " , openId :" + openId + "pf :" + pf + " , sessionId :"
                    + sessionId + " , sessionType :" + sessionType + ", value :" + value + ", productId :" + productId
        )

        // The payment is started on the main thread because it needs the current activity. This
        // method returns before the payment finishes, so the response always comes back
        // asynchronously.
        ThreadUtils.runOnMainThread {
            val curActivity = ActivityLifecycleDispatcher.getInstance().getCurrentActivity()
            var payService = IPayService.getService()
            payService?.pay(
                curActivity, offerId,
                openId, openKey, pf, sessionId, sessionType, value, productId,
                object : IPayService.PayCallback {

                    // The pay service's values are copied into the response unchanged, with no
                    // mapping of result codes.
                    override fun onResult(resultCode: Long, realSaveNum: Long, resultMsg: String?) {
                        LogUtil.i(
                            TAG, "TownRechargeRsp : resultCode :" + resultCode + " ,  resultMsg :"
                                    + resultMsg + " , realSaveNum :" + realSaveNum
                        )
                        val rsp = TownRechargeRsp()
                        rsp.realSaveNum = realSaveNum
                        rsp.resultCode = resultCode
                        rsp.resultMsg = resultMsg
                        action?.callback?.callback(rsp)
                    }
                }
            )
        }

        // Returns true on both the error path and the started path.
        return true
    }

    companion object {
        private const val TAG = "TmeTownPayProxyImpl"
    }
}
