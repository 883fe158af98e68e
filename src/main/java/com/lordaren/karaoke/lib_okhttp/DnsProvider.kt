/*
 * Resolves host names for HTTP clients through a priority-ordered set of Dns wrappers and keeps a
 * per-domain cache of ranked HostRecord queues. lookup2 serves from that cache unless the domain's
 * rate limiter lets a refresh through. Otherwise it hands a snapshot of the wrappers to
 * DnsScheduler and caches any non-empty result, and the scheduler can push detected IPs back
 * through detectListener. defaultLookupByClient and SystemDns return plain InetAddress lists,
 * falling back from the system resolver to the FINAL provider type. lookupTriggers and dnsWrappers
 * are each guarded by synchronizing on the collection itself.
 */
package com.lordaren.karaoke.lib_okhttp

import com.tencent.component.utils.LogUtil
import dns.DnsConfig
import dns.DnsScheduler
import dns.Domain
import net.obnelia.HostRecord
import net.obnelia.HostRecordComparator
import okhttp3.Dns
import app.dns.RateLimiter
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URL
import java.util.PriorityQueue
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class DnsProvider {

    val resolver = DnsScheduler()

    /**
     * Each domain entry pairs a rate limiter with the last ranked IP queue; the map is locked as a
     * whole, so the read-then-write steps in cacheIpList stay atomic.
     */
    private val lookupTriggers = ConcurrentHashMap<Domain, TriggerWrapper>()

    inner class SystemDns : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            return lookup(hostname, HttpClient.ClientType.Default)
        }

        // The system resolver is tried first. If it throws or yields nothing, the FINAL provider
        // type is asked; if that is also empty, the result is an empty list, never null.
        fun lookup(hostname: String, type: HttpClient.ClientType): List<InetAddress> {
            try {
                val result = InetAddress.getAllByName(hostname)
                val filteredList = filterIpv6(result.toList())
                if (filteredList.isNotEmpty()) {
                    return filteredList
                }
                val lookupByProviders =
                    lookupFromProvider(this@DnsProvider, hostname, DnsProviderType.FINAL, type)
                if (lookupByProviders.isNotEmpty()) {
                    return lookupByProviders
                }
            } catch (e: Throwable) {
                LogUtil.e(
                    TAG,
                    "systemDnsProvider failed for [${hostname}], due to ${e}"
                )
                val lookupByProviders =
                    lookupFromProvider(this@DnsProvider, hostname, DnsProviderType.FINAL, type)
                if (lookupByProviders.isNotEmpty()) {
                    return lookupByProviders
                }
            }
            return ArrayList()
        }
    }

    private val systemDns = SystemDns()

    /**
     * TreeSet orders wrappers by compareTo, which compares priority only, so a second wrapper with
     * an equal priority is treated as a duplicate and not added.
     */
    private val dnsWrappers: TreeSet<DnsWrapper> = TreeSet<DnsWrapper>().apply {
        add(DnsWrapper(3, systemDns, DnsProviderType.System))
    }


    interface IpDetectListener {
        fun onDomainDetected(domain: Domain, ipList: PriorityQueue<HostRecord>)
    }

    /**
     * The rate limiter (30 per second window) decides when a cached queue is bypassed, and ipList
     * holds HostRecords ranked by HostRecordComparator with initial capacity 16.
     */
    class TriggerWrapper(
        val trigger: RateLimiter = RateLimiter(30, TimeUnit.SECONDS),
        var ipList: PriorityQueue<HostRecord> = PriorityQueue(16, HostRecordComparator()),
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is TriggerWrapper && trigger == other.trigger
                    && ipList == other.ipList
        }

        override fun hashCode(): Int {
            var result = trigger.hashCode()
            result = result * 31 + ipList.hashCode()
            return result
        }

        override fun toString(): String {
            return "TriggerWrapper(trigger=$trigger, ipList=$ipList)"
        }
    }

    /**
     * Empty detections are ignored. A non-empty queue is copied before caching, so later changes
     * to the scheduler's queue do not alter the cache.
     */
    internal val detectListener: IpDetectListener = object : IpDetectListener {
        override fun onDomainDetected(domain: Domain, ipList: PriorityQueue<HostRecord>) {
            if (!ipList.isEmpty()) {
                LogUtil.i(
                    TAG,
                    "extraDetectListener -> domain=[$domain], first=[${ipList.peek()}]"
                )
                cacheDetectedIps(this@DnsProvider, domain, PriorityQueue(ipList))
            }
        }
    }

    /**
     * Providers are tried in array order, and the first non-empty list wins; null, not an empty
     * list, signals that all were empty.
     */
    private fun lookupByProviders(
        hostname: String,
        providers: Array<DnsProviderType>,
        client: HttpClient.ClientType,
    ): List<InetAddress>? {
        providers.forEach {
            val dnsWrapper = lookupByProviderType(hostname, it, client)
            if (dnsWrapper.isNotEmpty()) {
                return dnsWrapper
            }
        }
        return null
    }

    /**
     * An existing entry keeps its rate limiter and only has its queue replaced, so a new detection
     * does not reset the limiter.
     */
    private fun cacheIpList(domain: Domain, ipList: PriorityQueue<HostRecord>) {
        synchronized(lookupTriggers) {
            val triggerWrapper = lookupTriggers[domain]
            triggerWrapper?.let {
                it.ipList = ipList
            } ?: run {
                lookupTriggers[domain] = TriggerWrapper(ipList = ipList)
            }
        }
    }

    /**
     * When trigger.tryAcquire() returns true, the cache is reported as a miss so lookup2 resolves
     * again. A hit returns a copy, so callers that poll the queue do not drain the cached one.
     */
    private fun getCachedIpList(domain: Domain): PriorityQueue<HostRecord>? {
        synchronized(lookupTriggers) {
            val triggerWrapper = lookupTriggers[domain]
            triggerWrapper?.let {
                if (it.trigger.tryAcquire()) {
                    return null
                }
                if (it.ipList.isEmpty()) {
                    return null
                }
                return PriorityQueue(it.ipList)
            } ?: run {
                return null
            }
        }
    }

    /**
     * With DnsConfig.enabled false, IPv6 addresses are dropped unless nothing would remain. For
     * example, [v4, v6] gives [v4], but [v6] alone is returned unchanged.
     */
    private fun filterIpv6(original: List<InetAddress>?): List<InetAddress> {
        if (original.isNullOrEmpty()) {
            return emptyList()
        }
        if (!DnsConfig.enabled) {
            val filteredList = original.filter { it !is Inet6Address }
            if (filteredList.isEmpty()) {
                return original
            }
            return filteredList
        }
        return original
    }

    /**
     * Image clients try MSDK, SelfDefine and then System; the other types go straight to
     * SystemDns. A null or empty result falls back to one more SystemDns lookup, which for
     * non-image types repeats the same call.
     */
    fun defaultLookupByClient(
        hostname: String,
        client: HttpClient.ClientType,
    ): List<InetAddress> {

        val localList = when (client) {
            HttpClient.ClientType.Image -> {
                lookupByProviders(
                    hostname, arrayOf(
                        DnsProviderType.MSDK,
                        DnsProviderType.SelfDefine,
                        DnsProviderType.System
                    ), client
                )
            }
            HttpClient.ClientType.Default,
            HttpClient.ClientType.Player,
            HttpClient.ClientType.Downloader -> {
                systemDns.lookup(hostname, client)
            }
        }
        LogUtil.i(
            TAG,
            "defaultLookupByClient -> hostname=[$hostname], clientType=[$client], size=[${localList?.size}]"
        )
        return if (localList.isNullOrEmpty()) {
            systemDns.lookup(hostname, client)
        } else {
            localList
        }
    }

    fun lookup2(
        domain: Domain,
        url: URL,
        block: Boolean,
        client: HttpClient.ClientType = HttpClient.ClientType.Default
    ): PriorityQueue<HostRecord> {
        val cache = getCachedIpList(domain)
        if (cache != null) {
            LogUtil.i(TAG, "lookup -> hit lookup cache, domain=[$domain]")
            return cache
        }
        LogUtil.i(TAG, "lookup -> miss lookup cache, domain=[$domain]")
        val start = System.currentTimeMillis()
        // The wrapper list is copied under the lock, so the scheduler works on a stable snapshot
        // while other threads touch the set.
        val results = resolver.execute(
            domain,
            url,
            client,
            synchronized(dnsWrappers) { dnsWrappers.toList() },
            block,
            detectListener
        )
        if (results.isNotEmpty()) {
            cacheIpList(domain, PriorityQueue(results))
        }
        LogUtil.i(
            TAG,
            "look up cost -> [${System.currentTimeMillis() - start}], first=[${results.peek()}], size=[${results.size}]"
        )
        // A fresh copy is returned, separate from the queue just cached, so the caller may consume
        // it freely.
        return PriorityQueue(results)
    }


    /**
     * The first wrapper of the requested type in priority order is used; no such wrapper yields an
     * empty list.
     */
    private fun lookupByProviderType(
        hostname: String,
        type: DnsProviderType,
        client: HttpClient.ClientType,
    ): List<InetAddress> =
        (synchronized(dnsWrappers) { dnsWrappers.firstOrNull { it.type == type } }?.dns?.lookup(
            hostname,
            client
        ) ?: ArrayList())

    /**
     * equals and hashCode use only dns, while compareTo uses only priority, so membership in the
     * TreeSet depends on priority, not on equals.
     */
    class DnsWrapper(
        val priority: Int,
        val dns: Dns,
        val type: DnsProviderType,
    ) : Comparable<DnsWrapper> {

        override operator fun equals(other: Any?): Boolean {
            if (other !is DnsWrapper) {
                return false
            }

            return dns == other.dns
        }

        override fun compareTo(other: DnsWrapper): Int = priority - other.priority

        override fun hashCode(): Int = dns.hashCode()

        override fun toString(): String {
            return "DnsWrapper(priority=$priority, dns=$dns, type=$type)"
        }
    }

    enum class DnsProviderType {
        System,
        MSDK,
        SelfDefine,
        FINAL
    }

    /**
     * These static entry points let SystemDns and detectListener reach the private cache and
     * provider lookup of a given DnsProvider.
     */
    companion object {

        private const val TAG = "DnsProvider"

        fun lookupFromProvider(
            listener: DnsProvider,
            hostname: String,
            type: DnsProviderType,
            client: HttpClient.ClientType
        ):
                List<InetAddress> {
            return listener.lookupByProviderType(hostname, type, client)
        }

        fun cacheDetectedIps(
            listener: DnsProvider, domain: Domain,
            ipList: PriorityQueue<HostRecord>
        ) {
            listener.cacheIpList(domain, ipList)
        }
    }
}
