package app.sharing

import app.beacon.BeaconAgent
import app.log2.RtcLogger
import com.tencent.liteav.basic.log.TXCLog

/**
 * 将 TXCLog 的日志转发到业务方的日志系统。
 * 仅在 BeaconAgent 的 debug 开关打开时输出，并过滤 onRecvSEIMsg 日志。
 */
class TxcLogForwarder : TXCLog.a_2 {
    companion object {}
    override fun a(level: Int, tag: String?, msg: String?) {
        if (msg == null) return

        // 非 debug 模式不输出
        if (!BeaconAgent.instance.isDebug()) return
        // Drops per-message SEI logs, which would otherwise flood the log.
        if (msg.contains("onRecvSEIMsg")) return

        RtcLogger.info("TCLog-$tag", msg)
    }
}
