/*
 * Handles a town recharge request from the web bridge: it checks the request, logs its fields with
 * a non-empty openKey masked, then posts a recharge call to the app's recharge service using the
 * current foreground activity. A local helper passes the service's result back through the
 * action's callback. Every path returns true, so the caller treats the action as handled while the
 * result arrives later.
 */
package com.lordaren.town.bridge.proxy

import android.app.Activity
import android.content.Context
import app.common.base.runtime.AppRuntime
import app.common.base.runtime.activity.ActivityTracker
import app.common.base.runtime.thread.ThreadUtils
import app.common.bridge.core.ProxyAction
import app.common.pay.api.recharge.RechargeServiceProvider
import com.tencent.component.utils.LogUtil
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeProxyDefault
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeReq
import com.lordaren.lib_webbridge.api.tme.town.TownRechargeRsp

class TmeTownPayProxyImpl(private val context: Context) : TownRechargeProxyDefault() {
    override fun doActionTownRecharge(action: ProxyAction<TownRechargeReq, TownRechargeRsp>?): Boolean {
        val req = action?.request
        // A missing action or request is reported as error -1 through the callback, if there is
        // one, and still returns true.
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
            TAG,
            "doActionTownRecharge , offerId :${req.offerId} , openId :$openId, openKey: ${if (openKey.isNullOrEmpty()) openKey else "***"}pf :" +
                    "$pf , sessionId :$sessionId , sessionType :$sessionType, value :" +
                    "$value, productId :$productId"
        )

        // Logs the result code, message and realSaveNum, then forwards rsp to the callback
        // unchanged, even when it is null.
        fun onRechargeResult(action: ProxyAction<TownRechargeReq, TownRechargeRsp>, rsp: TownRechargeRsp?) {
            LogUtil.i(TAG, "TownRechargeRsp : resultCode :${rsp?.resultCode} ,  resultMsg :${rsp?.resultMsg} , realSaveNum :${rsp?.realSaveNum}")
            action.callback.callback(rsp)
        }

        // The activity is looked up when the posted task runs, not when the request arrives.
        ThreadUtils.post {
            val currentActivity: Activity? =
                ActivityTracker.from(AppRuntime.getContext()).currentActivity()
            // The action!! in the result lambda holds, because a null action has already returned
            // above.
            RechargeServiceProvider.get().recharge(
                currentActivity,
                offerId,
                openId,
                openKey,
                pf,
                sessionId,
                sessionType,
                value,
                productId
            ) { rsp -> onRechargeResult(action!!, rsp) }
        }

        return true
    }

    companion object {
        private const val TAG = "TmeTownPayProxyImpl"
    }
}
