/*
 * Stores resolved IP queues per domain, grouped under a container key, and guards reads and merges
 * with a read-write lock. Readers take snapshots through copyIpList, writers go through
 * updateIpList, which merges into the cached queue and returns a copy, and findDomain hands back
 * the cached Domain key so its counter is shared.
 */
package dns

import app.dns.IpCacheMerger
import net.obnelia.HostRecord
import net.obnelia.HostRecordComparator
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

internal class DnsDatabase {
    /**
     * @key 是业务对应的标记
     * @value cache 是对应业务的 ip 列表缓存
     */
    val domainIpCaches: ConcurrentHashMap<String, ConcurrentHashMap<Domain, PriorityQueue<HostRecord>>> = ConcurrentHashMap()
    var containerKey: String = "DEFAULT"
    private val lock = ReentrantReadWriteLock()
    private val readLock = lock.readLock()
    private val writeLock = lock.writeLock()

    /**
     * Synchronized so that two first callers for the same key cannot each install a separate empty
     * map and lose one of them.
     */
    @Synchronized
    fun getOrCreateDomainIpCaches(): ConcurrentHashMap<Domain, PriorityQueue<HostRecord>> {
        var cache = domainIpCaches[containerKey]
        if (cache == null) {
            cache = ConcurrentHashMap()
            domainIpCaches[containerKey] = cache
        }
        return cache
    }

    /**
     * 拷贝domain cache的副本
     */
    fun copyIpList(domain: Domain): PriorityQueue<HostRecord>? {
        readLock.lock()
        try {
            val ipList = getOrCreateDomainIpCaches()[domain] ?: return null
            // Copies the records into a new queue ordered by HostRecordComparator, so callers can
            // poll or change it without touching the cache.
            return PriorityQueue(
                16,
                HostRecordComparator()
            ).apply {
                addAll(ipList)
            }
        } finally {
            readLock.unlock()
        }
    }

    /**
     * 在写锁下合并并更新域名对应的 IP 列表
     * @param newIpList 输入的 IP 列表
     */
    fun updateIpList(domain: Domain, newIpList: PriorityQueue<HostRecord>, forceUpdate: Boolean): PriorityQueue<HostRecord> {
        writeLock.lock()
        try {
            val copyIpList = getOrCreateDomainIpCaches()[domain]
            // Which list goes first to the merger depends on forceUpdate; when nothing is cached
            // yet, the new list is stored as is.
            val newMergedIpList = if (copyIpList != null) {
                // 全部节点与缓存节点合并
                if (forceUpdate) {
                    IpCacheMerger.mergeIpQueues(newIpList, copyIpList)
                } else {
                    IpCacheMerger.mergeIpQueues(copyIpList, newIpList)
                }
            } else newIpList

            getOrCreateDomainIpCaches()[domain] = newMergedIpList ?: newIpList
            // The PriorityQueue copy constructor keeps the source queue's comparator, so the
            // returned copy keeps the same ordering as the cache.
            return PriorityQueue(newMergedIpList ?: newIpList) // return a copy
        } finally {
            writeLock.unlock()
        }
    }

    fun findDomain(host: String): Domain {
        val targetDomain = Domain(host)
        // Scans the keys one by one so that an existing key is reused and its counter bumped; on a
        // miss it returns a fresh Domain without adding it to the map.
        for (domain in getOrCreateDomainIpCaches().keys) {
            if (domain == targetDomain) {
                domain.count.incrementAndGet()
                return domain
            }
        }
        return targetDomain
    }
}
