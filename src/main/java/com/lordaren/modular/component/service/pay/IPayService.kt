/*
 * Defines a payment provider looked up through the router. getService resolves the /pay/service
 * route and casts the result. Callers then call pay with their session and product strings and
 * receive the outcome through PayCallback.onResult.
 */
package com.lordaren.modular.component.service.pay

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import router.Router

interface IPayService : IProvider {

    companion object {

        /**
         * The non-null cast throws if the route yields null or an object of another type.
         */
        fun getService(): IPayService {
            return Router.getInstance()
                .build("/pay/service").navigation() as IPayService
        }

    }

    interface PayCallback {

        fun onResult(resultCode: Long, realSaveNum: Long, message: String?)

    }

    fun pay(
        activity: Activity?,
        offerId: String?,
        openid: String?,
        openKey: String?,
        pf: String?,
        sessionId: String?,
        sessionType: String?,
        value: String?,
        productId: String?,
        callBack: PayCallback?
    )

}
