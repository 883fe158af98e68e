/*
 * Collects the typed request and response payloads, the error code, the message and the call's
 * extra data from one finished request and its response.
 */
package wns.callback

import com.qq.taf.jce.JceStruct
import com.lordaren.modular.common.wns.network.call.WnsCall
import request.Request2 as Request
import request.Response2 as Response

class CallResult<Rsq : JceStruct, Rsp : JceStruct>(request: Request, r: Response) {
    var request: WnsCall<Rsq> = request as WnsCall<Rsq>
    var requestJce: Rsq = this.request.payload as Rsq
    var responseJce: Rsp? = null
    var errCode: Int = r.errorCode
    var errMsg: String? = r.message
    var extra: Any? = this.request.extraData

    init {
        val payload = r.payload
        // With no response payload, responseJce stays null.
        if (payload != null) {
            responseJce = payload as Rsp
        }
    }
}
