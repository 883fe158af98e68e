package app.network3

import com.qq.taf.jce.JceStruct

/**
 * Receiver for one request result: either the decoded response, or the codes, message and extra.
 */
abstract class ResponseCallback<JceRsp : JceStruct?> {
    abstract fun onSuccess(resp: JceRsp)

    abstract fun onError(wnsCode: Int, bizCode: Int, msg: String?, extra: Any?)
}
