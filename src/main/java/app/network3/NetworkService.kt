/*
 * Sends JCE requests for commands starting with "*" through the storage client and turns each
 * reply into callback calls. sendRequest resolves the command prefix and packs the request under
 * the command's suffix key. It also fills the transfer arguments and wraps the client's reply as
 * both a WnsResponse and a ByteResponse. dispatchResponse then decodes the payload under that same
 * key and routes the result to onSuccess or onError. Commands without the "*" are logged and get
 * -1.
 */
package app.network3

import app.ipc.args.BundleArgs
import app.ipc.args.ResponseCallback2
import app.jce.JceUniPacket
import com.qq.taf.jce.JceStruct
import com.lordaren.rif.reporter.env.ReportEnv
import report2.ReportLog

object NetworkService {

    /**
     * Returns everything after the first dot, so "*.rif.data_report_webapp.report" gives
     * "rif.data_report_webapp.report"; with no dot, indexOf is -1 and the whole string comes back.
     */
    private fun getCmdSuffix(cmd: String): String {
        return cmd.substring(cmd.indexOf(".") + 1)
    }

    fun <JceReq : JceStruct?, JceRsp : JceStruct> sendRequest(
            cmd: String,
            req: JceReq,
            callback: ResponseCallback<JceRsp>): Int {
        if (cmd.startsWith("*")) {
            // Only the first "*" is replaced; with a null prefix it is simply removed, leaving a
            // command that starts with ".".
            val solvedCmd = cmd.replaceFirst("*", ReportEnv.instance.storage.wnsProtocolPrefix ?: "")
            // The key comes from the unresolved command, so it does not depend on the prefix;
            // dispatchResponse reads the reply struct under this same key.
            val key = getCmdSuffix(cmd)
            val packet = JceUniPacket()
            packet.setEncoding("UTF-8")
            packet.put(key, req)
            val reqData = packet.encode()
            val transferArgs = BundleArgs.TransferArgs()
            transferArgs.command = solvedCmd
            transferArgs.timeout = 10000
            transferArgs.busiData = reqData
            transferArgs.traceId = ReportEnv.instance.reportConfig.traceID
            // reqtype is 1 outside the test environment and 0 inside it.
            transferArgs.reqtype = if (!ReportEnv.instance.isTestEnv) 1 else 0
            transferArgs.uid = ReportEnv.instance.appKey
            transferArgs.isNeedCompress = true
            transferArgs.retryCount = 0
            transferArgs.retryFlag = 0
            transferArgs.retryPkgId = System.currentTimeMillis()
            transferArgs.isTlvFlag = false
            transferArgs.priority = 0.toByte() // 优先级字节置为0
            val responseCallback = object : ResponseCallback2() {
                override fun onResponse(
                        transferArgs: BundleArgs.TransferArgs?,
                        transferResult: BundleArgs.TransferResultArgs?) {
                    // transferResult is asserted non-null, so a null result throws here and the
                    // caller's callback never runs.
                    val wnsResponse = WnsResponse.Builder()
                            .setAppCode(transferResult!!.appCode)
                            .setWnsCode(transferResult.wnsCode)
                            .setBizCode(transferResult.bizCode)
                            .setBizMsg(transferResult.bizMsg)
                            .setResponse(transferResult.bizBuffer)
                            .build()
                    val response = ByteResponse(transferResult.wnsCode,
                            transferResult.bizCode,
                            transferResult.bizMsg,
                            transferResult.bizBuffer)
                    // The WnsResponse travels in extra so error handlers can also reach appCode,
                    // which ByteResponse does not carry.
                    response.extra = wnsResponse
                    dispatchResponse(solvedCmd, key, response, callback)
                }
            }
            val host = ReportEnv.instance.storage.client
            // With a null client, the request is dropped without a callback, yet 0 is still
            // returned.
            host?.sendCustomRequest(transferArgs, responseCallback)
            return 0
        }
        ReportLog.logError("NetworkService", "invalid cmd: $cmd")
        return -1
    }

    /**
     * Routes a ByteResponse to the callback. A nonzero code goes to onError with an extra chosen
     * by which code failed. Missing or undecodable bytes also go to onError, and only a decoded
     * payload reaches onSuccess.
     */
    private fun <JceRsp : JceStruct> dispatchResponse(
            solvedCmd: String,
            key: String,
            response: ByteResponse,
            callback: ResponseCallback<JceRsp>) {
        if (!response.isSuccess) {
            var extra: Any? = null
            if (response.wnsCode != 0) {
                // 若wnsCode非0 则JceStruct为wnsResponse(extra)
                extra = response.extra
            } else {
                // When only bizCode is nonzero, the payload is decoded under key to pass the
                // server's struct as extra; decode errors are swallowed and extra stays null.
                if (response.data != null) {
                    try {
                        val attr = JceUniPacket()
                        attr.setEncoding("UTF-8")
                        attr.decode(response.data)
                        extra = attr.get<JceStruct>(key)
                    } catch (e: Exception) {
                        /*nop*/
                    }
                }
            }
            callback.onError(response.wnsCode,
                    response.bizCode,
                    response.msg,
                    extra)
            return
        }
        // Both codes zero but no bytes still counts as a failure, with the WnsResponse passed as
        // extra.
        if (response.data == null) {
            ReportLog.logWarn("NetworkService", "request with [$solvedCmd] failed! data is empty.")
            callback.onError(response.wnsCode,
                    response.bizCode,
                    response.msg,
                    response.extra)
            return
        }
        // onSuccess runs inside the try, so an exception thrown by the callback itself is also
        // reported through onError with its message.
        try {
            val attr = JceUniPacket()
            attr.setEncoding("UTF-8")
            attr.decode(response.data)
            val rsp = attr.get<JceRsp>(key)
            callback.onSuccess(rsp)
        } catch (e: Exception) {
            ReportLog.logError("NetworkService",
                    "request with [$solvedCmd] failed! decode failed.")
            callback.onError(response.wnsCode,
                    response.bizCode,
                    e.message,
                    response.extra)
        }
    }
}
