/*
 * Builds the real-info status query, passing uid twice to Request2 with fixed appid and user type
 * fields.
 */
package app.certificate

import request.Request2
import bradeza.SafetyRealInfoQueryReq

class SafetyRealInfoRequest(uid: String) :
    Request2(
        "town.rif.tme_town_phone_webapp.real_info",
        uid, uid
    ) {
    init {
        this.payload = SafetyRealInfoQueryReq().apply {
            iAppid = 51049L
            userType = 16
        }
    }
}
