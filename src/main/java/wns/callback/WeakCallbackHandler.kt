/*
 * Response listener that holds its callback only through a weak reference, so a pending request
 * does not keep the callback alive. Once the callback has been collected, results are logged and
 * dropped.
 */
package wns.callback

import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.wns.network.call.WnsCall
import request.Request2 as Request
import request.Response2 as Response
import java.lang.ref.WeakReference

/**
 * 持有回调的弱引用，防止回调发生内存泄漏
 */
class WeakCallbackHandler<JceRsq : JceStruct, JceRsp : JceStruct, AnyRsp>(
    convert: WnsCall.ResponseConverter<JceRsq, JceRsp, AnyRsp>,
    callback: WnsCall.ResultCallback<AnyRsp>,
) : BaseResponseHandler<JceRsq, JceRsp, AnyRsp>(convert) {

    /**
     * The only reference kept here is weak, so the caller must hold the callback elsewhere for it
     * ever to be called.
     */
    private val callbackRef: WeakReference<WnsCall.ResultCallback<AnyRsp>> = WeakReference(callback)

    override fun onError2(
        request: Request,
        errCode: Int,
        errMsg: String,
    ): Boolean {
        // A collected callback is not treated as an error: the result is logged and marked handled
        // by returning true.
        if (callbackRef.get() == null) {
            LogUtil.e("WnsCall", "${request.cmd} callback has be released: $errCode")
            return true
        }

        val callback = callbackRef.get()!!
        return handleFailure(callback, request, errCode, errMsg)
    }

    override fun onData(request: Request, response: Response): Boolean {
        if (callbackRef.get() == null) {
            LogUtil.e("WnsCall", "${request.cmd} callback has be released")
            return true
        }
        val callback = callbackRef.get()!!
        return handleSuccess(callback, request, response)
    }


}
