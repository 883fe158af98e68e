/*
 * Builds a request whose payload pairs the question id with the given map of integer keys to
 * Content, under a fixed command and service name.
 */
package privinix.request

import com.lordaren.rif.proto_privinix_info.Content
import com.lordaren.rif.proto_privinix_info.GetRelayGameSegmentReq
import request.Request2

class RelayGameSegmentRequest(val mQuestionId: String, mapContent: HashMap<Int, Content>, uid: String):
    Request2(
        "town.rif.privinix_info_proxy_svr.get_relaygame_segment_detail", uid, uid,
    ) {
    override fun getServiceName(): String = "com.lordaren.rif"

    init {
        this.payload = GetRelayGameSegmentReq(mQuestionId, mapContent)
    }
}
