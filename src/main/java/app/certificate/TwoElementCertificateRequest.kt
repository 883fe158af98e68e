/*
 * Builds a check from only the name and ID card number. Its reply goes to the same
 * onCertificateResult callback as the three-element check.
 */
package app.certificate

import request.Request2
import bradeza.GetTwoElementReq

class TwoElementCertificateRequest(uid: String,
                                   uName: String,
                                   uIdCard: String) :
    Request2(
        "town.rif.tme_town_phone_webapp.two_phone_verify",
        uid, uid
    ) {
    init {
        val request = GetTwoElementReq()
        request.name = uName
        request.idCard = uIdCard
        request.iAppid = 51049

        request.userType = 16

        this.payload = request
    }
}
