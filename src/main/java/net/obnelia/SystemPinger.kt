/*
 * Probes the host with InetAddress.isReachable and a 200 ms timeout. Any Throwable is logged and
 * treated as unreachable.
 */
package net.obnelia

import com.tencent.component.utils.LogUtil

class SystemPinger(host: HostRecord) : Pinger(host) {
    override fun doPing(): Boolean {
        return try {
            host.address.isReachable(200)
        } catch(e: Throwable) {
            LogUtil.e("PingSystemImp", "ping failed -> $host, exception=${e}")
            false
        }
    }

    companion object
}
