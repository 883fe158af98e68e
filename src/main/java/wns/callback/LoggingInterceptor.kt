/*
 * Interceptor that logs each request when it is sent and its outcome when it returns. intercept
 * stamps the start time, wraps the call's current listener in a LoggingListener and logs the send
 * line. That listener later logs the duration and result, then forwards to the wrapped listener,
 * and the call itself is returned unchanged.
 */
package wns.callback

import com.lordaren.modular.common.wns.network.call.WnsCall
import request.Request2 as Request
import request.Response2 as Response
import request.ResponseListener

class LoggingInterceptor(private val logger: Logger) : InterceptorChain.Interceptor {

    class LoggingListener(
        private val startTime: Long,
        private val originListener: ResponseListener,
        private val logger: Logger,
    ) : ResponseListener {

        override fun onError2(
            request: Request,
            errCode: Int,
            errMsg: String?,
        ): Boolean {
            // Duration is wall-clock milliseconds since intercept; for example, sent at 1000 and
            // failed at 1250 gives 250.
            val duration = System.currentTimeMillis() - startTime
            val msg = "<<-- failure [" + request.fullCmd + "]" +
                    "  duration: " + duration +
                    "   errorCode: " + errCode +
                    "  errorMsg: " + errMsg
            logger.logError("WnsCall", msg, null)
            // The wrapped listener's return value is ignored, and this always reports true.
            originListener.onError2(request, errCode, errMsg)
            return true
        }

        override fun onData(request: Request, response: Response): Boolean {
            // A null payload counts as a failure even with a non-negative code, so the wrapped
            // listener gets onError2 instead of onData. With code -1 and no message, the error
            // text becomes 错误：-1.
            if (response.errorCode < 0 || response.payload == null) {
                //错误
                onError2(request, response.errorCode, response.message ?: "错误：" + response.errorCode)
                return true
            }

            val duration = System.currentTimeMillis() - startTime
            var msg = "<<-- receive [" + request.fullCmd + "]" +
                    "  duration: " + duration +
                    "  resultCode: " + response.errorCode
            if (request is WnsCall<*>) {
                val rspJce = response.payload
                val codec = request.codec
                if (codec != null) {
                    // The response body appears in the log only when the call supplies a codec.
                    msg += "  rspJce: {" + (rspJce?.let { codec.serializeResponse(it) } ?: "null") + "}"
                }
            }
            logger.logInfo("WnsCall", msg)
            originListener.onData(request, response)
            return true
        }
    }


    override fun intercept(originCall: Request): Request {
        val startTime = System.currentTimeMillis()
        // Requires a listener to be set already, as InterceptorChain.execute does before running
        // the chain; otherwise the !! throws.
        originCall.listener = LoggingListener(startTime, originCall.listener!!, logger)

        var msg = "-->> send [" + originCall.fullCmd + "]"
        if (originCall is WnsCall<*>) {
            val reqJce = originCall.payload
            val codec = originCall.codec
            if (codec != null) {
                msg += "  reqJce: {" + codec.serializeRequest(reqJce) + "}"
            }
        }
        logger.logInfo("WnsCall", msg)

        return originCall
    }

    companion object {

    }

    interface Logger {
        fun logInfo(tag: String, msg: String)
        fun logError(tag: String, msg: String, throwable: Exception?)

    }
}
