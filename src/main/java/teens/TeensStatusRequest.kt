/*
 * Builds the status request payload; a non-empty uid is parsed with toLong, which throws
 * NumberFormatException if the uid is not numeric.
 */
package teens

import beacon.ReportManager2
import request.Request2
import calvorix.WebAppGetStatusReq

class TeensStatusRequest(cmd: String, uid: String?) : Request2(cmd, uid) {
    init {
        val req = WebAppGetStatusReq()
        if (!uid.isNullOrEmpty()) {
            req.lUid = uid.toLong()
        }

        // udid 与 deviceId 以 "|" 拼接
        req.strUdid = ReportManager2.getInstance().udid +
                "|" + ReportManager2.getInstance().deviceId

        payload = req
    }
}
