/*
 * Both functions build new queues ordered by HostRecordComparator, so callers can change the
 * result without touching the inputs or the cache. The records themselves are shared, not copied.
 */
package app.dns

import dns.Domain
import net.obnelia.HostRecord
import net.obnelia.HostRecordComparator
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap

/**
 * Merges and copies the per-domain address queues of the DNS cache.
 */
object IpCacheMerger {
    /**
     * Every record of the first queue, then each record of the second whose address the first
     * does not hold.
     */
    fun mergeIpQueues(first: PriorityQueue<HostRecord>, second: PriorityQueue<HostRecord>): PriorityQueue<HostRecord> {
        // 16 is only the starting capacity. The comparator, not insertion order, decides which
        // record is polled first.
        val merged = PriorityQueue(16, HostRecordComparator())
        merged.addAll(first)
        // Duplicates are found by address only. For example, first {a, b} and second {b', c} give
        // a, b and c, so the first queue's record for b wins whatever its other fields. Duplicates
        // within one queue are kept.
        val addresses = first.map { it.address }.toSet()
        second.filterTo(merged) { it.address !in addresses }
        return merged
    }

    /**
     * A copy of the queue cached for the domain, or null when there is none.
     */
    fun getCachedIps(caches: ConcurrentHashMap<Domain, PriorityQueue<HostRecord>>, domain: Domain): PriorityQueue<HostRecord>? {
        val cached = caches[domain] ?: return null
        // A copy, so a caller that polls the result leaves the shared cache queue intact.
        return PriorityQueue(16, HostRecordComparator()).apply { addAll(cached) }
    }
}
