/*
 * Holds one resolved address for a URL with its reachability statistics, and ranks records that
 * share a host name. tryPing counts an attempt, probes with SystemPinger, and falls back to
 * ProxyAwarePinger. The first probe that succeeds records the time elapsed since the caller's
 * start time. compareTo adds computeScore (an IPv6 bonus plus the success ratio) to bonuses for
 * fresher DNS resolution and for a lower average response time. responseTimes is guarded by
 * synchronizing on the list itself; the counters and min/max fields are not synchronized.
 */
package net.obnelia

import com.tencent.component.utils.LogUtil
import dns.DnsConfig
import java.net.Inet6Address
import java.net.InetAddress
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class HostRecord(
    val address: InetAddress,
    val url: URL, var dnsResolvedTime: Long,
    var connectCount: Int = 0,
    var successCount: Int = 0,
    val responseTimes: ArrayList<Long> = ArrayList(),
    var minResponseTime: Long = Long.MAX_VALUE,
    var maxResponseTime: Long = Long.MIN_VALUE
) : Comparable<HostRecord> {

    /**
     * Each pinger keeps a reference to this record; tryPing tries systemPinger first.
     */
    private val socketPinger = ProxyAwarePinger(this)

    private val systemPinger = SystemPinger(this)

    /**
     * URL.port is -1 when no port is written, so for an https URL without a port this gives 443.
     */
    val port: Int
        get() = if (url.port == -1) url.defaultPort else url.port

    val isIpv6 get() = address is Inet6Address

    override fun compareTo(other: HostRecord): Int {
        // Records with different host names compare as 0 (tied), so only addresses of the same
        // host are ranked.
        if (address.hostName != other.address.hostName) return 0
        var score = computeScore()
        var otherScore = other.computeScore()
        // If the DNS times are 30 s or more apart, the more recently resolved record gets +3. For
        // example, times 0 and 40000 give the other record +3.
        if (!isWithinTolerance(dnsResolvedTime, other.dnsResolvedTime)) {
            when (dnsResolvedTime < other.dnsResolvedTime) {
                true -> otherScore += 3.0 //assume other.dnsResolvedTime > dnsResolvedTime
                false -> score += 3.0 //assume dnsResolvedTime > other.dnsResolvedTime
            }
        }
        // average() of an empty list gives NaN rather than throwing. NaN makes both comparisons
        // below false, so neither side gets the latency bonus.
        var average = 0.0
        try {
            synchronized(responseTimes) {
                average = responseTimes.average()
            }
        } catch (e: Exception) {
        }
        var otherAverage = 0.0
        try {
            synchronized(other.responseTimes) {
                otherAverage = other.responseTimes.average()
            }
        } catch (e: Exception) {
        }
        // The record with the lower average response time gets +5.
        if (average > otherAverage) {
            otherScore += 5.0
        } else if (average < otherAverage) {
            score += 5.0
        }
        // A positive result means this record ranks higher. The value is truncated toward zero, so
        // 5.0 vs 3.0 gives 2, and a 0.6 difference gives 0.
        return (score - otherScore).toInt()
    }

    /**
     * The source list is copied under its own lock first, then the target is replaced under the
     * target's lock. The two locks are never held at the same time.
     */
    fun copyStatsTo(to: HostRecord) {
        to.connectCount = this.connectCount
        to.successCount = this.successCount
        to.minResponseTime = this.minResponseTime
        to.maxResponseTime = this.maxResponseTime
        val recordCopy = ArrayList<Long>().apply {
            synchronized(responseTimes) {
                this.addAll(responseTimes)
            }
        }
        synchronized(to.responseTimes) {
            to.responseTimes.clear()
            to.responseTimes.addAll(recordCopy)
        }

    }

    /**
     * Only host name, port and host address count; DNS time and statistics are ignored, matching
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is HostRecord) return false
        return other.address.hostName == this.address.hostName
                && other.port == this.port
                && other.address.hostAddress == this.address.hostAddress
    }

    /**
     * The weights come from DnsConfig. For example, 3 successes out of 4 connects adds 0.75 times
     * maxConcurrency.
     */
    fun computeScore(): Double {
        var score = 0.0
        //1.extra score for ipv6
        if (isIpv6) score += DnsConfig.maxRetries

        //2.prefer higher successCount/connectCount ratio
        if (connectCount != 0 && successCount != 0) {
            score += DnsConfig.maxConcurrency * (successCount * 1.0 / connectCount)
        }

        return score
    }

    @Throws(URISyntaxException::class)
    fun tryPing(startTime: Long): Boolean {
        // connectCount goes up before any probe runs, so a failed attempt lowers the success
        // ratio.
        connectCount++
        val pingSuccess = pingWith(startTime, systemPinger)
        // The socket probe runs only if the system probe fails. Because startTime is shared, a
        // fallback success also counts the time spent on the failed first probe.
        return pingSuccess || pingWith(startTime, socketPinger)
    }

    @Throws(URISyntaxException::class)
    private fun pingWith(startTime: Long, implement: Pinger): Boolean {
        return when (implement.doPing()) {
            true -> {
                updateRecord(startTime, implement)
                true
            }

            false -> false
        }
    }

    private fun updateRecord(startTime: Long, usedImp: Pinger) {
        val timeCost: Long = System.currentTimeMillis() - startTime
        successCount++
        minResponseTime = min(timeCost, minResponseTime)
        maxResponseTime = max(timeCost, maxResponseTime)
        synchronized(responseTimes) {
            responseTimes += timeCost
            // After an add brings the size to 20, the oldest entry is removed, so at most 19 times
            // are kept.
            if (responseTimes.size >= 20) {
                responseTimes.removeAt(0)
            }
        }
        LogUtil.d(
            "Host",
            "updateRecord -> $this, score=${computeScore()}, imp=[${usedImp.javaClass}]"
        )
    }

    override fun hashCode(): Int {
        return (address.hostName + address.hostAddress + port).hashCode()
    }

    override fun toString(): String {
        return "[Host]" +
                " -> address=[$address]," +
                " url=[$url]," +
                " dnsResolvedTime=[$dnsResolvedTime]," +
                " connectCount=[$connectCount]," +
                " successCount=[$successCount]," +
                " minResponseTime=[$minResponseTime]," +
                " maxResponseTime=[$maxResponseTime]"
    }

    companion object

    /**
     * The check is strict: times exactly 30000 ms apart count as outside the tolerance.
     */
    private fun isWithinTolerance(
        selfTime: Long,
        otherTime: Long,
        dnsTolerance: Long = TimeUnit.SECONDS.toMillis(30)
    ): Boolean {
        return kotlin.math.abs(selfTime - otherTime) < dnsTolerance
    }
}
