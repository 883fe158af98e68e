/*
 * Probes a host with a TCP connect to its address and port, with a 200 ms timeout, routed by the
 * default ProxySelector's choice for the host URL. An empty selection means a direct connection;
 * otherwise each proxy is tried in order until one connects.
 */
package net.obnelia

import com.tencent.component.utils.LogUtil
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.Socket
import java.net.URISyntaxException

class ProxyAwarePinger(host: HostRecord) : Pinger(host) {

    /**
     * ProxySelector.getDefault can throw a SecurityException; if the selector ends up null, every
     * ping returns false.
     */
    private val proxySelector: ProxySelector? = try {
        ProxySelector.getDefault()
    } catch (e: Exception) {
        null
    }

    @Throws(URISyntaxException::class)
    override fun doPing(): Boolean {
        if (proxySelector != null) {
            // A null list from select counts as failure, while an empty list leads to a direct
            // connect.
            val proxyList = proxySelector.select(host.url.toURI()) ?: return false
            return when (proxyList.isEmpty()) {
                true -> pingDirect()
                false -> pingThroughProxies(proxyList)
            }
        }
        return false
    }

    private fun pingThroughProxies(proxyList: List<Proxy>): Boolean {
        proxyList.forEach {
            try {
                Socket(it).run {
                    // The socket is created with the proxy but connects to the host's own address
                    // and port.
                    connect(InetSocketAddress(host.address, host.port), 200)
                    closeQuietly();
                }
                // The first proxy that connects ends the loop with true; failures are logged and
                // the next proxy is tried.
                return true
            } catch (e: Throwable) {
                LogUtil.e("PingSocketImp", "pingWithProxy failed -> $host, exception=${e}")
            }
        }
        return false
    }

    private fun pingDirect(): Boolean {
        try {
            Socket(Proxy.NO_PROXY).run {
                connect(InetSocketAddress(host.address, host.port), 200)
                closeQuietly();
            }
            return true
        } catch (e: Throwable) {
            LogUtil.e("PingSocketImp", "pingWithoutProxy failed -> $host, exception=${e}")
            return false
        }
    }

    companion object
}
