/*
 * Registered with ARouter at "/pay/service" as the IPayService implementation. init does nothing.
 * pay forwards every argument unchanged to the PayManager singleton, which reports the outcome
 * through callBack.
 */
package pay

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.pay.IPayService
import payment.PayManager

@Route(path = "/pay/service") class PayServiceImpl : IPayService {
    override fun init(context: Context?) {}
    override fun pay(activity: Activity?, offerId: kotlin.String?, openid: kotlin.String?, openKey: kotlin.String?, pf: kotlin.String?, sessionId: kotlin.String?, sessionType: kotlin.String?, value: kotlin.String?, productId: kotlin.String?, callBack: IPayService.PayCallback?) {
        // Null arguments are passed through as they are, with no checks made here.
        PayManager.getInstance().pay(activity, offerId, openid, openKey, pf, sessionId, sessionType, value, productId, callBack)
    }
}
