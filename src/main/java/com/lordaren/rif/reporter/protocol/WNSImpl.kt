/*
 * Forwards data report requests to DataReportRequest and turns its success or error callbacks into
 * ResponseListener calls.
 */
package com.lordaren.rif.reporter.protocol

import callback.ResponseListener
import com.qq.taf.jce.JceStruct
import com.lordaren.rif.reporter.network.NetworkError
import prirelor.DataReportReq
import app.network3.DataReportRequest

object WNSImpl {
    fun <JceReq : JceStruct, JceRsp : JceStruct> sendRequest(req: JceReq, listener: ResponseListener<JceRsp>) {
        // Only data report requests are sent; any other request is ignored
        if (req is DataReportReq) {
            val task = DataReportRequest()
            task.send(req, { rsp ->
                @Suppress("UNCHECKED_CAST")
                listener.onSuccess(rsp as JceRsp)
            }, { error: Throwable ->
                if (error is NetworkError) {
                    listener.onFailure(error.wnsCode, error.msg)
                } else {
                    listener.onFailure(-1, error.message)
                }
            })
        }
    }
}
