/*
 * Builds the SMS send request for one phone number. It attaches the app token from AppEnvironment
 * and the IMEI read through the privacy service, and it uses a sendType equal to the one in
 * VerifySmsCodeRequest.
 */
package app.certificate

import app.base.AppEnvironment
import app.privacy.PrivacyServiceHelper
import com.lordaren.modular.component.service.privacy.IPrivacyService
import request.Request2
import bradeza.CapValidateSmsSendReq

class SendSmsCodeRequest(uid: String,
                         phoneNumber: String)
    : Request2("town.rif.tme_town_phone_webapp.sms_send", uid, uid) {

    init {
        val body = CapValidateSmsSendReq()
        body.strPhone = phoneNumber
        body.iAppid = 51049

        body.qua = AppEnvironment.getToken()
        body.imei = PrivacyServiceHelper.getPrivacyService()
            .getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI)
        body.sendType = 3

        this.payload = body
    }
}
