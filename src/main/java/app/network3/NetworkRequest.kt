/*
 * Typed front end over NetworkService: send moves the call onto the reporter executor and adapts
 * the untyped error codes into a NetworkError for the caller's error lambda. Success lambdas get
 * the decoded Resp unchanged.
 */
package app.network3

import com.qq.taf.jce.JceStruct
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.network.NetworkError

open class NetworkRequest<Req : JceStruct, Resp : JceStruct>(
        /**
         * 业务对应的命令字
         */
        val cmd: String,
        private val clazz: Class<Resp>,
        private val pack: Boolean = true) {

    open fun send(
            req: Req,
            /**
             * 请求成功的回调 返回类型为 Resp
             */
            onSuccess: (resp: Resp) -> Unit,
            /**
             * 请求失败的回调
             * Throwable为NetworkError
             */
            onError: (Throwable) -> Unit) {
        // If the executor is null, nothing is sent and neither lambda is ever called.
        ReportEnv.instance.executor?.execute {
            // The returned status is ignored, so for a command without a leading "*" no callback
            // fires at all.
            NetworkService.sendRequest(cmd, req, object : ResponseCallback<Resp>() {
                override fun onSuccess(resp: Resp) {
                    onSuccess.invoke(resp)
                }

                override fun onError(wnsCode: Int, bizCode: Int, msg: String?, extra: Any?) {
                    onError.invoke(NetworkError(wnsCode, bizCode, msg, extra))
                }
            })
        }
    }
}
