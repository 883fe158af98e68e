/*
 * Fills an APMidasGameRequest from the given values and launches Midas pay on the activity; the
 * result comes back through the callback.
 */
package payment

import android.app.Activity
import com.lordaren.modular.component.service.pay.IPayService
import com.tencent.component.utils.LogUtil
import com.tencent.midas.api.APMidasPayAPI
import com.tencent.midas.api.request.APMidasGameRequest

/**
 * Starts a Midas purchase with the values the web page handed in and reports its result.
 */
class PayManager {

    companion object {
        private const val TAG = "PayManager"

        /**
         * lazy is synchronized by default, so all callers share one PayManager.
         */
        private val payManager by lazy { PayManager() }

        @JvmStatic
        fun getInstance(): PayManager = payManager
    }

    fun pay(activity: Activity?, offerId: String?, openid: String?, openKey: String?, pf: String?, sessionId: String?,
            sessionType: String?, value: String?, productId: String?, callBack: IPayService.PayCallback?) {
        // A new request is built on each call, so no values carry over between purchases.
        val request = APMidasGameRequest()
        request.offerId = offerId
        request.openId = openid
        request.openKey = openKey
        request.setPf(pf)
        request.setSessionId(sessionId)
        request.setSessionType(sessionType)
        request.saveValue = value
        request.productId = productId
        APMidasPayAPI.launchPay(activity, request) { resultCode, realSaveNum, message ->
            LogUtil.i(TAG, "pay result $resultCode, realSaveNum $realSaveNum, $message")
            // resultCode is widened to Long for PayCallback; with a null callback the result is
            // only logged.
            callBack?.onResult(resultCode.toLong(), realSaveNum, message)
        }
    }
}
