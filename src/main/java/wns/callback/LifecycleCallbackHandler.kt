/*
 * Response listener that delivers results to its callback unless the call has been cancelled. In
 * that case it clears the callback, logs the drop and reports nothing.
 */
package wns.callback

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import request.Request2 as Request
import request.Response2 as Response

class LifecycleCallbackHandler<JceRsq : JceStruct, JceRsp : JceStruct, AnyRsp>(
    convert: WnsCall.ResponseConverter<JceRsq, JceRsp, AnyRsp>,
    callback: WnsCall.ResultCallback<AnyRsp>,
) : BaseResponseHandler<JceRsq, JceRsp, AnyRsp>(convert) {

    private var callback: WnsCall.ResultCallback<AnyRsp>? = callback

    override fun onError2(request: Request, errCode: Int, errMsg: String): Boolean {
        // Only WnsCall requests carry the cancelled flag; other requests always go to the
        // callback.
        if (request is WnsCall<*>) {
            if (request.isCancelled) {
                callback = null
                LogUtil.e("WnsCall", "${request.cmd} lifecycleOwner has destroyed: failed")
                // Returning true marks the response as handled even though no callback ran.
                return true
            }
        }

        return handleFailure(callback!!, request, errCode, errMsg)
    }

    override fun onData(request: Request, response: Response): Boolean {
        if (request is WnsCall<*>) {
            if (request.isCancelled) {
                callback = null
                LogUtil.e("WnsCall", "${request.cmd} lifecycleOwner has destroyed: success")
                return true
            }
        }

        return handleSuccess(callback!!, request, response)
    }


}
