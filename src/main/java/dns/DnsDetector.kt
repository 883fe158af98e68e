/*
 * Keeps cached DNS results fresh by pinging their IPs on an okhttp task queue. A full pass over
 * every cached domain first runs five minutes after construction and then repeats, and
 * single-domain passes can be queued on demand. Both kinds ping the records and write them back
 * through DnsDatabase.updateIpList without forcing, and both are throttled by rate limiters held
 * in companion objects, so the limits are shared by all instances.
 */
package dns

import app.dns.IpCacheMerger
import app.dns.RateLimiter
import com.tencent.component.utils.LogUtil
import net.obnelia.HostRecord
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskRunner
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit

/**
 * 定时对缓存中所有域名的 IP 做全量探测，并支持对单个域名触发一次探测
 */
internal class DnsDetector(
    taskRunner: TaskRunner,
    private val dnsDatabase: DnsDatabase
) {
    companion object {
        private const val TAG = "DnsDetector"
    }

    private val taskQueue = taskRunner.newQueue()

    private val fullDetectDelayNanos = TimeUnit.MINUTES.toNanos(5)
    private val fullDetectTask = FullDetectTask(fullDetectDelayNanos, dnsDatabase)

    init {
        // The first full pass waits the same five minutes that is later used as the repeat
        // interval.
        taskQueue.schedule(fullDetectTask, fullDetectDelayNanos)
    }

    class FullDetectTask(
        private val delayNanos: Long,
        private val dnsDatabase: DnsDatabase
    ) : Task("Dns Detector Full Detect") {
        companion object {
            private val rateLimiter = RateLimiter()
        }

        /**
         * The value returned is the delay before the task queue runs this task again, so returning
         * delayNanos even after a failure keeps the periodic pass going.
         */
        override fun runOnce(): Long = try {
            fullDetect()
        } catch (e: Exception) {
            LogUtil.w(TAG, "runOnce -> fullDetect failed, due to $e")
            delayNanos
        }

        @Throws(URISyntaxException::class)
        private fun fullDetect(): Long {
            // The limiter is shared by every FullDetectTask, so a denied pass is skipped but still
            // rescheduled.
            if (!rateLimiter.tryAcquire()) {
                LogUtil.i(name, "FullDetectTask -> slow down...")
                return delayNanos
            }
            // This is a sorted copy of the map, but its values are still the cached queues, so the
            // pings act on the cached record objects before the merge.
            val domainIpCaches = dnsDatabase.getOrCreateDomainIpCaches().toSortedMap(DomainComparator())
            // ping each ip
            for (ipList in domainIpCaches.values) {
                ipList.forEach { it.tryPing(System.currentTimeMillis()) }
            }
            domainIpCaches.keys.forEach { domain ->
                domainIpCaches[domain]?.let { dnsDatabase.updateIpList(domain, it, false) }
            }
            return delayNanos
        }
    }


    class PartDetectTask(private val dnsDatabase: DnsDatabase,
                         private val domain: Domain) : Task("Dns Detector Part Detect") {
        /**
         * Every path returns -1, so a part detect runs once and is not rescheduled.
         */
        override fun runOnce(): Long = try {
            detect()
        } catch (e: Exception) {
            LogUtil.w(TAG, "runOnce -> partDetect failed, due to $e")
            -1L
        }

        companion object {
            private val lastDetectTimes = HashMap<Domain, RateLimiter>()
        }

        /**
         * The first request for a domain creates that domain's one-per-minute limiter and is
         * allowed without drawing from it; later requests ask the limiter.
         */
        private fun tryAcquire(): Boolean = synchronized(lastDetectTimes) {
            lastDetectTimes[domain]?.tryAcquire()
                ?: true.also { lastDetectTimes[domain] = RateLimiter(1, TimeUnit.MINUTES) }
        }

        @Throws(URISyntaxException::class)
        private fun detect(): Long {
            if (!tryAcquire()) {
                LogUtil.i(name, "PartDetectTask -> slow down... previous detect has been achieved 1 minutes ago")
                return -1L
            }
            // 获取对应的 IP 队列
            IpCacheMerger.getCachedIps(dnsDatabase.getOrCreateDomainIpCaches(), domain)?.also { ipList ->
                // 对 IP 进行 ping 操作
                ipList.forEach { it.tryPing(System.currentTimeMillis()) }
                // 更新 IP 列表
                val firstInfo: HostRecord? = dnsDatabase.updateIpList(domain, ipList, false).peek()
                LogUtil.i(name, "PartDetectTask -> domainIpCachesKey=$domain, first=$firstInfo")
            }
            return -1L
        }

        /**
         * Equality and hash depend only on the domain, so two tasks for the same domain compare
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other is PartDetectTask) {
                return domain == other.domain
            }
            return false
        }

        override fun hashCode(): Int {
            return domain.hashCode()
        }
    }

    /**
     * Queues a one-off part detect with no delay; scheduling failures are logged rather than
     * thrown.
     */
    fun schedulePartDetect(domain: Domain) {
        try {
            taskQueue.schedule(PartDetectTask(dnsDatabase, domain))
        } catch (e: Exception) {
            LogUtil.w(TAG, "partDetect [$domain] failed, due to $e")
        }
    }
}
