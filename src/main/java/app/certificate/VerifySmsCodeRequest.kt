/*
 * Builds the SMS code check for a phone number and its code. Its iAppid and sendType values are
 * the same as those in SendSmsCodeRequest.
 */
package app.certificate

import request.Request2
import bradeza.SmsCodeVerifyReq

class VerifySmsCodeRequest(uid: String,
                           code: String,
                           phoneNumber: String)
    : Request2("town.rif.tme_town_phone_webapp.sms_verify", uid, uid) {

    init {
        val body = SmsCodeVerifyReq()
        body.iAppid = 51049
        body.strPhone = phoneNumber
        body.strCode = code
        body.sendType = 3
        this.payload = body
    }
}
