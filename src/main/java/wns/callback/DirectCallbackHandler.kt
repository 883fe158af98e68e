/*
 * Response listener that hands every result straight to one strongly held callback, with no
 * cancellation or release check. Errors go through handleFailure and data goes through
 * handleSuccess.
 */
package wns.callback

import com.qq.taf.jce.JceStruct
import com.lordaren.modular.common.wns.network.call.WnsCall
import request.Request2 as Request
import request.Response2 as Response

class DirectCallbackHandler<JceRsq : JceStruct, JceRsp : JceStruct, AnyRsp>(
    convert: WnsCall.ResponseConverter<JceRsq, JceRsp, AnyRsp>,
    callback: WnsCall.ResultCallback<AnyRsp>,
) : BaseResponseHandler<JceRsq, JceRsp, AnyRsp>(convert) {
    private val convert2: WnsCall.ResponseConverter<JceRsq, JceRsp, AnyRsp> = convert
    private val callback: WnsCall.ResultCallback<AnyRsp> = callback

    override fun onError2(
        request: Request,
        errCode: Int,
        errMsg: String,
    ): Boolean {
        return handleFailure(callback, request, errCode, errMsg)
    }

    /**
     * The return value comes from handleSuccess, so it is true even when a negative code is
     * reported as an error.
     */
    override fun onData(request: Request, response: Response): Boolean {
        return handleSuccess(callback, request, response)
    }
}
