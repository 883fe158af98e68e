/*
 * Shared base for response listeners that turn a finished request into a call on a result
 * callback. Subclasses choose which callback to use, then call handleSuccess or handleFailure,
 * which hold the error check and the conversion through the stored converter.
 */
package wns.callback

import com.qq.taf.jce.JceStruct
import com.lordaren.modular.common.wns.network.call.WnsCall
import request.Request2 as Request
import request.Response2 as Response
import request.ResponseListener

abstract class BaseResponseHandler<JceRsq : JceStruct, JceRsp : JceStruct, AnyRsp>(
    val convert: WnsCall.ResponseConverter<JceRsq, JceRsp, AnyRsp>,
) : ResponseListener {

    fun handleSuccess(
        callback: WnsCall.ResultCallback<AnyRsp>,
        request: Request,
        response: Response,
    ): Boolean {
        // A negative code such as -1 goes to onError, and the converter is never run.
        if (response.errorCode < 0) {
            //错误
            callback.onError(request as WnsCall<*>, response.errorCode, response.message)
            return true
        }

        val result = convert.convert(request, response)

        callback.onSuccess(result)
        return true
    }

    fun handleFailure(
        callback: WnsCall.ResultCallback<AnyRsp>,
        request: Request,
        errCode: Int,
        errMsg: String,
    ): Boolean {
        //错误
        callback.onError(request as WnsCall<*>, errCode, errMsg)
        return false
    }


}
