package app.localpush

import GALVAREN.GetLocalPushReq
import GALVAREN.GetLocalPushRsp
import app.push2.PushEnvHolder
import app.wns2.WnsCallback
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.component.push.local.LocalPushData
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

object LocalPushBusiness {
    private const val TAG = "l5p-LocalPushBussiness"

    private val timer = Timer("LocalPushTimer")
    private val counter = AtomicInteger()

    /**
     * The timer thread starts on first access to this object, with the first broadcast after 15
     * minutes (900000 ms) and repeats at that interval.
     */
    init {
        // Sends the local push broadcast every 15 minutes
        timer.schedule(object : TimerTask() {
            override fun run() {
                sendLocalPushBroadcast()
            }
        }, 900000L, 900000L)
    }

    fun requestRemoteData() {
        LogUtil.i(TAG, "requestRemoteData")
        // The request runs off the caller's thread; the listener below is held only weakly by the
        // request, so it lives as a field here.
        ThreadPoolManager.defaultExecutor.execute { requestLocalPush(listener) }
    }

    fun executeCoreLogic(force: Boolean) {
        LogUtil.i("l5p-LocalPushReceiver", "executeCoreLogic")
        // Work goes to the pool so the caller never blocks; doCoreLogic is synchronized so
        // overlapping calls run one at a time.
        ThreadPoolManager.defaultExecutor.execute { doCoreLogic(force) }
    }

    @Synchronized
    private fun doCoreLogic(force: Boolean) {}

    /**
     * Only resultCode 0 is treated as success; any other code is logged and the response is
     * dropped.
     */
    private val listener = object : WnsCallback<GetLocalPushRsp, GetLocalPushReq> {
        override fun onResult(
            resultCode: Int,
            resultMsg: String?,
            response: GetLocalPushRsp?,
            request: GetLocalPushReq?,
            vararg other: Any?,
        ) {
            if (resultCode == 0) {
                LogUtil.i(TAG, "resultMsg: $resultMsg, resultCode: $resultCode")
                onResponse(response)
            } else {
                LogUtil.e(TAG, "resultMsg: $resultMsg, resultCode: $resultCode")
            }
        }
    }

    private fun onResponse(rsp: GetLocalPushRsp?) {}

    fun openJumpUrl(data: LocalPushData) {
        // Does nothing when no push environment is set.
        PushEnvHolder.pushEnv?.handleJumpUrl(data.jumpUrl)
    }
}
