/*
 * With the type argument, SystemDns and DnsManager are sent to their own two-argument lookup, and
 * any other resolver falls back to the plain one. clientType installs a Dns that replaces any
 * earlier resolver and always asks DnsManager.instance with the fixed type.
 */
package com.lordaren.karaoke.lib_okhttp

import dns.DnsManager
import okhttp3.Dns
import okhttp3.OkHttpClient
import java.net.InetAddress

/**
 * A lookup that carries the client type: the app's resolvers rank by it, any other [Dns] gets the
 * host name alone.
 */
fun Dns.lookup(hostname: String, type: HttpClient.ClientType): List<InetAddress> = when (this) {
    is DnsProvider.SystemDns -> lookup(hostname, type)
    is DnsManager -> lookup(hostname, type)
    else -> lookup(hostname)
}

/**
 * Makes the client resolve through [DnsManager] as the given client type.
 */
fun OkHttpClient.Builder.clientType(type: HttpClient.ClientType): OkHttpClient.Builder = dns(object : Dns {
    override fun lookup(hostname: String): List<InetAddress> = DnsManager.instance.lookup(hostname, type)
})
