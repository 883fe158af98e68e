/*
 * Builds the three-element check from a name, ID card number and phone number. Here appid is a
 * string field, unlike the numeric iAppid in the other requests.
 */
package app.certificate

import request.Request2
import bradeza.GetThreeElementReq

class ThreeElementCertificateRequest(uid: String,
                                     uName: String,
                                     uIdCard: String,
                                     phoneNumber: String) :
    Request2(
        "town.rif.tme_town_phone_webapp.phone_verify",
        uid, uid
    ) {

    init {
        val req = GetThreeElementReq()
        req.name = uName
        req.idCard = uIdCard
        req.phoneNo = phoneNumber
        req.appid = "YOUR_APP_ID"
        req.userType = 16
        this.payload = req
    }
}
