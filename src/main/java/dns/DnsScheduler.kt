/*
 * Resolves a domain by running a provider lookup on a private thread pool. When the caller's wait
 * fails or times out, the same lookup is run again later on an okhttp task queue and its result
 * goes to a listener. LookupCallable walks the providers in order and pools their addresses into
 * one priority queue. execute returns either that queue or, after handing the work to
 * ExtraLookupTask, an empty one.
 */
package dns

import app.dns.IpAddressUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_okhttp.DnsProvider
import com.lordaren.karaoke.lib_okhttp.HttpClient
import com.lordaren.karaoke.lib_okhttp.lookup
import net.obnelia.HostRecord
import net.obnelia.HostRecordComparator
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.threadFactory
import java.net.InetAddress
import java.net.URL
import java.net.UnknownHostException
import java.util.PriorityQueue
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Dns解析调度器
 *
 * 封装了 Dns 网络解析操作网络解析异步操作
 */
class DnsScheduler(taskRunner: TaskRunner = TaskRunner.INSTANCE) {
    companion object {
        private const val TAG = "DnsScheduler"
    }

    /**
     * Eight daemon threads share an unbounded work queue; because core threads may time out, idle
     * threads exit after 10 seconds and the pool can shrink to zero.
     */
    private val executor: ThreadPoolExecutor = ThreadPoolExecutor(
        8, 8, 10L, TimeUnit.SECONDS, LinkedBlockingQueue(),
        threadFactory("DnsDetectScheduler", true)
    ).also {
        it.allowCoreThreadTimeOut(true)        // 允许核心线程超时
    }

    private val queue = taskRunner.newQueue()

    /**
     * @param domain 域名
     * @param providers 域名解析优化 DNS 提供者
     * @param url 请求URL
     * @param allowTimeOut 是否需要允许超时
     */
    fun execute(
        domain: Domain,
        url: URL,
        clientType: HttpClient.ClientType,
        providers: List<DnsProvider.DnsWrapper>,
        allowTimeOut: Boolean,
        extraListener: DnsProvider.IpDetectListener?
    ): PriorityQueue<HostRecord> {
        val lookUpCallable = LookupCallable(providers, domain, clientType, url)
        try {
            val future: Future<PriorityQueue<HostRecord>> = executor.submit(lookUpCallable)
            LogUtil.i(TAG, "execute -> thread-size=[${executor.poolSize}], allowTimeout=[${allowTimeOut}]")
            // With allowTimeOut the caller waits at most 1000 ms; otherwise it blocks until the
            // lookup ends.
            return if (allowTimeOut) {
                future.get(1000, TimeUnit.MILLISECONDS)
            } else {
                future.get()        // 同步等待
            }
        } catch (e: Exception) {
            LogUtil.w(TAG, "get ip failed due to $e, domain=[$domain], start extra lookup task")
            // Any failure, a timeout included, schedules a new run of the same callable; the
            // timed-out future is not cancelled and may still be running.
            queue.schedule(ExtraLookupTask(lookUpCallable, domain, extraListener))
        }
        // Reached only after a failure: the caller gets an empty queue created without a
        // comparator, and the later result arrives only through the listener.
        return PriorityQueue()
    }

    class ExtraLookupTask(
        private val callable: Callable<PriorityQueue<HostRecord>>,
        private val domain: Domain,
        private val extraListener: DnsProvider.IpDetectListener?
    ) : Task("Dns Scheduler Extra Look Up") {

        override fun equals(other: Any?): Boolean {
            if (other is ExtraLookupTask) {
                return domain == other.domain
            }
            return false
        }

        override fun hashCode(): Int {
            return domain.hashCode()
        }

        @Throws(Exception::class)
        private fun extraDetect(): Long {
            LogUtil.i(name, "ExtraLookupTask -> extraDetect for domain=[$domain]")
            // 延迟通知监听
            extraListener?.onDomainDetected(domain, callable.call())
            return -1L       // 立即结束任务
        }

        /**
         * Returns -1 after both success and failure, so this task never repeats.
         */
        override fun runOnce(): Long = try {
            extraDetect()
        } catch (e: Exception) {
            LogUtil.i(TAG, "extra lookup task failed, due to $e")
            -1L
        }
    }

    class LookupCallable(
        private val providers: List<DnsProvider.DnsWrapper>?,
        private val domain: Domain,
        private val clientType: HttpClient.ClientType,
        private val url: URL
    ) : Callable<PriorityQueue<HostRecord>> {
        @Throws(UnknownHostException::class)
        override fun call(): PriorityQueue<HostRecord> {
            val ipPriorityQueue = PriorityQueue<HostRecord>(16, HostRecordComparator())

            // Once any address seen so far, from any provider, is IPv6, this stays true.
            var hasFindV6IP = false
            if (providers != null) {
                for (dnsWrapper in providers) {
                    // If a provider's lookup throws, call() ends with that exception and later
                    // providers are not tried.
                    val address: List<InetAddress> = dnsWrapper.dns.lookup(domain.domain, clientType)
                    for (i in address.indices) {
                        val now = System.currentTimeMillis()
                        if (!hasFindV6IP) {
                            hasFindV6IP = IpAddressUtils.isIpv6(address[i].hostAddress)
                        }
                        ipPriorityQueue.add(HostRecord(address[i], url, now))
                    }
                    LogUtil.i(TAG, "lookup -> domain=[$domain], dns-wrapper=[${dnsWrapper.dns.javaClass}], size=[${ipPriorityQueue.size}], hasFindV6IP=[$hasFindV6IP]")
                    // Addresses accumulate across providers, and the loop stops only once there
                    // are at least two records and one is IPv6. For example, a first provider
                    // giving one IPv4 address moves on to the next; a second adding two IPv6
                    // addresses brings the size to three and breaks.
                    if (ipPriorityQueue.size < 2 || !hasFindV6IP) {
                        // the first dnsWrapper may fail to get the value, try the second one
                        continue
                    }
                    break
                }
            }
            return ipPriorityQueue
        }
    }
}
