/*
 * Issues buffer requests for the Evvivo bridge and routes each asynchronous result back to the
 * bridge request that asked for it. requestWithBuffer gives each call a fresh integer ID and
 * stores the waiting BridgeRequest under it. It then sends a BufferRequest whose extra argument is
 * a FetchRequestWithBuffer carrying that ID. BufferFetchCallback reads the ID back, removes the
 * pending entry and answers it with a hex-encoded FetchWithBufferRsp. WnsFetchCallback instead
 * resolves a Hippy promise carried in a FetchRequestWithWns.
 */
package evvivo.fetch

import app.wns2.WnsCallback
import account.AccountManager
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.lib_webbridge.api.town.request.FetchWithBufferReq
import com.lordaren.lib_webbridge.api.town.request.FetchWithBufferRsp
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import json.JsonParser
import web.bridge.BridgeRequest

class EvvivoFetchDataManager {
    // 标记当前 Evvivo 实例是否销毁，销毁后不再发起请求
    private var bIsEngineDestroyed = false
    /**
     * getAndIncrement hands out 0, 1, 2 and so on, so concurrent callers never share an ID.
     */
    private val requestCounter = AtomicInteger(0)

    // 按请求序号保存等待回包的请求
    private val pendingCallbacks: ConcurrentHashMap<Int, BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp>> = ConcurrentHashMap()

    /**
     * Held strongly here because BufferRequest keeps only a WeakReference; without this field the
     * listener could be collected and its results dropped.
     */
    private val bufferResultListener = BufferFetchCallback()

    private val wnsResultListener = WnsFetchCallback()

    fun requestWithBuffer(
        cmd: String,
        bufferData: ByteArray,
        timeOut: Int,         // 超时时间
        action: BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp>
    ) {
        if (bIsEngineDestroyed) {
            LogUtil.e(TAG, "requestDataWithBuffer error, engine is destroyed")
            return
        }
        // 原子递增生成请求序号
        val requestID = requestCounter.andIncrement
        // Registered before send(), since send() can report synchronously (declined command, no
        // network) and the callback must then find the entry.
        pendingCallbacks[requestID] = action
        BufferRequest(
            cmd,
            AccountManager.getInstance().getCurrentUid().toString(),
            bufferData,
            WeakReference(bufferResultListener),
            FetchRequestWithBuffer(cmd, bufferData, requestID),
        ).setTimeout(timeOut).send()
    }

    inner class BufferFetchCallback : ResultListener() {
        override fun onResult(resultCode: Int, resultMessage: String?, response: ByteArray?, request: ByteArray?, other: Any?) {
            LogUtil.i(TAG, "bufferBusinessResultListener onResult resultCode = $resultCode, resultMsg = $resultMessage")
            // 找到回调通过 js 返回
            if (other is Array<*> && other[0] is FetchRequestWithBuffer) {
                val fetchRequest = other[0] as FetchRequestWithBuffer
                // Uses remove rather than get, so a result answers its bridge request at most
                // once; a repeated or unknown ID finds null and is only logged.
                val promise = pendingCallbacks.remove(fetchRequest.requestInt)
                promise?.let {
                    try {
                        val resultCallback = it.callback
                        val rsp = FetchWithBufferRsp()
                        rsp.responseBuffer = HexUtils.bytesToHex(response)
                        rsp.endTime = System.currentTimeMillis()
                        // Both times are measured from when the FetchRequestWithBuffer was built,
                        // but totalTime reads the clock again: a start of 1000 and an end of 1250
                        // give a requestTime of 250 and a totalTime of 250 or slightly more.
                        rsp.requestTime = rsp.endTime - fetchRequest.startTime
                        rsp.totalTime = System.currentTimeMillis() - fetchRequest.startTime
                        rsp.startTime = fetchRequest.startTime
                        rsp.code = resultCode.toLong()
                        rsp.msg = resultMessage ?: ""
                        resultCallback.callback(rsp)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any failure while building or delivering the response reaches the bridge
                        // as code -1.
                        it.callback.callbackErr(-1, "请求异常:$e")
                    }
                } ?: run {
                    LogUtil.e(TAG, "promise is null， engine status = $bIsEngineDestroyed")
                }
            } else {
                LogUtil.e(TAG, "other check fail")
            }
        }
    }

    class WnsFetchCallback : WnsCallback<JceStruct, JceStruct>() {
        override fun onResult(resultCode: Int, resultMsg: String?, response: JceStruct?, request: JceStruct?, vararg other: Any?) {
            // 找到回调通过 js 返回
            if (other[0] is FetchRequestWithWns) {
                val jsRequest = other[0] as FetchRequestWithWns
                val data = HippyMap()
                data.pushInt("code", resultCode)
                data.pushString("response", JsonParser().toJson(response))
                jsRequest.promise?.resolve(data)
                // Cleared after resolving so that a repeated result for the same request does
                // nothing.
                jsRequest.promise = null
            } else {
                LogUtil.e("EvvivoWnsFetchDataManager", "other check fail")
            }
        }
    }

    companion object {
        private const val TAG = "EvvivoFetchDataManager"
    }

}
