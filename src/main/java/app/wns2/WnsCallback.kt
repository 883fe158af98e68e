package app.wns2

import com.qq.taf.jce.JceStruct

/**
 * Receives every result: server responses, server errors and the client-side codes, which are
 * negative. The response is null whenever no data came back.
 */
abstract class WnsCallback<R : JceStruct?, Q : JceStruct?> {
    /**
     * 请求结果
     * @param resultCode 错误码
     * @param resultMsg 错误消息
     * @param response 服务器响应的数据
     * @param request 请求的数据
     * @param other 额外的数据
     */
    abstract fun onResult(resultCode: Int, resultMsg: String?, response: R?, request: Q?, vararg other: Any?)
}
