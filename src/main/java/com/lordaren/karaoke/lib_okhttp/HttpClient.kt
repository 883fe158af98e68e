/*
 * Builds and holds two lazily created, process-wide OkHttp clients. Both resolve through
 * DnsManager, open sockets with a larger receive buffer and report connection events to a
 * replaceable listener. getImageClient derives from getDefaultClient, so both share timeouts, DNS,
 * socket factory and event listener, but not the connection pool. Both getters lock on the
 * HttpClient class, so each client is built once even under concurrent first calls.
 */
package com.lordaren.karaoke.lib_okhttp

import com.tencent.component.utils.LogUtil
import dns.DnsManager
import okhttp3.Call
import okhttp3.Connection
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Route
import okhttp3.internal.concurrent.TaskRunner
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.SocketException
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory

/**
 * Holds the shared default and image [OkHttpClient] instances.
 */
class HttpClient private constructor() {
    companion object {
        /**
         * Set only inside the class-locked getters below, and left null until first requested.
         */
        private var defaultClient: OkHttpClient? = null
        private var imageClient: OkHttpClient? = null
        private val taskQueue = TaskRunner.INSTANCE.newQueue()
        val instance = HttpClient()

        /**
         * Read at every forwarded event, so assigning a new listener affects clients already
         * built; while it is null, events are dropped.
         */
        var eventListener: EventListener? = null
        private val delegatingListener = DelegatingEventListener()
        var defaultName = "DEFAULT"

        /**
         * The client argument is ignored, and the single shared eventListener is returned.
         */
        fun getEventListener(client: HttpClient) = eventListener
    }

    /**
     * Connect timeout is 15 s and read and write timeouts are 30 s. The pool keeps up to 10 idle
     * connections for 5 minutes.
     */
    private fun createDefaultClient(): OkHttpClient {

        return OkHttpClient.Builder()
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .dns(DnsManager.instance)
            .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))
            .clientType(ClientType.Default)
            .eventListener(delegatingListener)
            .socketFactory(BufferedSocketFactory())
            .build()
    }

    fun getDefaultClient() = synchronized(HttpClient::class.java) {
        defaultClient ?: instance.createDefaultClient().also { defaultClient = it }
    }

    fun getImageClient() = synchronized(HttpClient::class.java) {
        // newBuilder copies every setting of the default client, then swaps in the Image type and
        // its own pool with default settings. Calling getDefaultClient here re-enters the same
        // class lock, which the JVM allows.
        imageClient ?: instance.getDefaultClient().newBuilder()
            .clientType(ClientType.Image)
            .connectionPool(ConnectionPool()).build().also { imageClient = it }
    }

    enum class ClientType {
        Default, Image, Player, Downloader;
    }

    private class BufferedSocketFactory : SocketFactory() {
        /**
         * 200 * 1024 = 204800 bytes, requested on every socket; the log line shows what the OS
         * actually granted.
         */
        private val receiveBufferSize = 200 * 1024
        /**
         * The no-argument form returns an unconnected socket. The other forms connect inside the
         * Socket constructor, so there the buffer is set after connecting.
         */
        override fun createSocket(): Socket {
            val socket = Socket()
            try {
                socket.receiveBufferSize = receiveBufferSize
                LogUtil.i("HttpClient", "createSocket: ${socket.receiveBufferSize}")
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }
        override fun createSocket(host: String?, port: Int): Socket {
            val socket = Socket(host, port)
            try {
                socket.receiveBufferSize = receiveBufferSize
                LogUtil.i("HttpClient", "createSocket: ${socket.receiveBufferSize}")
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }

        override fun createSocket(host: InetAddress?, port: Int): Socket {
            val socket = Socket(host, port)
            try {
                socket.receiveBufferSize = receiveBufferSize
                LogUtil.i("HttpClient", "createSocket: ${socket.receiveBufferSize}")
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }

        override fun createSocket(
            host: String?,
            port: Int,
            localHost: InetAddress?,
            localPort: Int
        ): Socket {
            val socket = Socket(host, port, localHost, localPort)
            try {
                socket.receiveBufferSize = receiveBufferSize
                LogUtil.i("HttpClient", "createSocket: ${socket.receiveBufferSize}")
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }

        override fun createSocket(
            address: InetAddress?,
            port: Int,
            localAddress: InetAddress?,
            localPort: Int
        ): Socket {
            val socket = Socket(address, port, localAddress, localPort)
            try {
                socket.receiveBufferSize = receiveBufferSize
                LogUtil.i("HttpClient", "createSocket: ${socket.receiveBufferSize}")
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            return socket
        }
    }

    /**
     * Only these four events are forwarded; every other EventListener callback keeps the base
     * class's empty behavior.
     */
    private class DelegatingEventListener : EventListener() {
        private fun getEventListener(client: HttpClient) = HttpClient.getEventListener(client)

        override fun connectFailed(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?,
            ioe: IOException,
        ) {
            getEventListener(instance)?.connectFailed(
                call,
                inetSocketAddress,
                proxy,
                protocol,
                ioe
            )
        }

        override fun connectEnd(
            call: Call,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            protocol: Protocol?,
        ) {
            getEventListener(instance)?.connectEnd(call, inetSocketAddress, proxy, protocol)
        }

        override fun connectionAcquired(call: Call, connection: Connection) {
            getEventListener(instance)?.connectionAcquired(call, connection)
        }

        override fun dnsEnd(
            call: Call,
            domainName: String,
            inetAddressList: List<InetAddress>,
        ) {
            getEventListener(instance)?.dnsEnd(call, domainName, inetAddressList)
        }
    }

}
