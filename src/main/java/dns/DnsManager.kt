/*
 * Resolves host names for OkHttp from a per-domain cache of address records, and resolves a domain
 * again when the head record of its cached queue is older than keepAliveMillis. queryIps
 * normalizes the URL and returns literal IP hosts directly. For other hosts it either runs detect,
 * which looks the host up through DnsProvider, writes the result to DnsDatabase and schedules a
 * DnsDetector check, or copies the cached records; both results are sorted with
 * HostRecordComparator. lookup maps the records to InetAddress and falls back to the provider's
 * default lookup when DnsConfig bypasses the client type or when no records come back.
 */
package dns

import app.dns.IpAddressUtils
import app.dns.UrlFormatter
import com.tencent.component.utils.LogUtil
import com.lordaren.karaoke.lib_okhttp.DnsProvider
import com.lordaren.karaoke.lib_okhttp.HttpClient
import net.obnelia.HostRecord
import net.obnelia.HostRecordComparator
import okhttp3.Dns
import okhttp3.internal.concurrent.TaskRunner
import java.net.InetAddress
import java.net.URL
import java.util.Arrays
import java.util.PriorityQueue
import java.util.concurrent.TimeUnit

class DnsManager
@JvmOverloads
constructor(keepAliveDuration: Long, timeUnit: TimeUnit, taskRunner: TaskRunner) : Dns {
    companion object {
        /**
         * 2 * 60 seconds gives keepAliveMillis = 120000.
         */
        private val defaultInstance = DnsManager(2L * 60L, TimeUnit.SECONDS, TaskRunner.INSTANCE)

        @JvmStatic
        val instance: DnsManager
            get() = defaultInstance
    }

    private val keepAliveMillis = timeUnit.toMillis(keepAliveDuration)

    //数据库
    private val cache = DnsDatabase()
    //自清洗
    private val cleaner = DnsDetector(taskRunner, cache)
    //解析
    private val provider = DnsProvider()

    /**
     * 判断keepAliveMillis时长内，dns信息是否过期
     */
    private fun isStale(domain: Domain, currentTime: Long): Boolean {
        //取可用的ip
        val ipSet = cache.copyIpList(domain)
        // A domain with no cached records counts as stale, so the first query for it always
        // resolves.
        if (ipSet.isNullOrEmpty()) {
            return true
        }
        //只要取第一个
        return ipSet.peek()?.run { currentTime - this.dnsResolvedTime > keepAliveMillis } ?: true
    }


    private fun detect(domain: Domain, url: URL): PriorityQueue<HostRecord> {
        val detectStartTime = System.currentTimeMillis()
        //解析域名的dns
        val result = provider.lookup2(domain, url, true)
        LogUtil.i("DnsManager", "[${domain}] detect cost -> lookup cost=[${System.currentTimeMillis() - detectStartTime}]")
        //更新ip
        val ipListNew = cache.updateIpList(domain, result, result.isNotEmpty())
        LogUtil.i(
            "DnsManager",
            "[${domain}] detect cost -> write cost=[${System.currentTimeMillis() - detectStartTime}], result size=[${ipListNew.size}], lookup size=[${result.size}]"
        )
        cleaner.schedulePartDetect(domain)
        LogUtil.i("DnsManager", "detect -> domain=${domain}, url=${url}, peek=[${ipListNew.peek()}]")

        return ipListNew
    }

    // Returns null for input that cannot be formatted, or when the cache has no record list.
    fun queryIps(url: String): Array<HostRecord>? {
        //格式化
        val formatUrl = UrlFormatter.formatUrl(url)
        if (formatUrl == null) {
            LogUtil.w("DnsManager", "queryIPs -> bad input: [$url], return null")
            return null
        }
        //判断是否是ipv4或ipv6
        val isIPv4 = IpAddressUtils.isIpv4(formatUrl.host)
        // IPv6 is tested only for hosts that are not IPv4.
        val isIPv6 = !isIPv4 && IpAddressUtils.isIpv6(formatUrl.host)
        if (isIPv4 || isIPv6) {
            LogUtil.w("DnsManager", "queryIPs -> pure ip address [$url]")
            // A literal address is parsed, not looked up, and is wrapped with the current time.
            val address = InetAddress.getByName(formatUrl.host)
            return arrayOf(HostRecord(address, formatUrl, System.currentTimeMillis()))
        }

        val domain = cache.findDomain(formatUrl.host)
        var result: Array<HostRecord>? = null
        //如果dns过期，则重新解析
        val shouldDetect = isStale(domain, System.currentTimeMillis())
        if (shouldDetect) {
            result = detect(domain, formatUrl).toTypedArray()
            // A failed sort is ignored, and the array keeps the order that detect returned.
            try {
                Arrays.sort(result, HostRecordComparator())
            } catch (e: Exception) {
            }
        } else {
            val sortedList = cache.copyIpList(domain)
            if (sortedList != null) {
                result = sortedList.toTypedArray()
                Arrays.sort(result, HostRecordComparator())
            }
        }

        if (!result.isNullOrEmpty()) {
            val peek = result.getOrNull(0)
            LogUtil.i("DnsManager", "queryIPs -> shouldDetect=[${shouldDetect}], peek=[${peek}], size=[${result.size}]")
        }

        return result
    }

    fun lookup(hostname: String, clientType: HttpClient.ClientType): List<InetAddress> {
        if (DnsConfig.shouldBypass(clientType)) {
            LogUtil.w("DnsManager", "lookup -> invokeRollback for hostname=[$hostname], clientType=[$clientType]")
            return provider.defaultLookupByClient(hostname, clientType)
        }

        val ret = arrayListOf<InetAddress>()
        val sortedList = queryIps(hostname)
        // Empty or null results fall back to the provider's default lookup for this client type.
        if (sortedList.isNullOrEmpty()) {
            //data is corrupted, just roll back ,
            // 异常数据, 兜底回退(不代表请求的dns服务器异常）
            LogUtil.e("DnsManager", "lookup -> sortedList is null or empty, hostname=[$hostname], clientType=[$clientType], just roll back")
            return provider.defaultLookupByClient(hostname, clientType)
        }

        sortedList.forEach { ret.add(it.address) }
        // ret is non-empty here because sortedList was checked above.
        LogUtil.i("DnsManager", "lookup -> hostname=[$hostname], clientType=[$clientType], peek=[${ret.first()}]")
        return ret
    }

    override fun lookup(hostname: String): List<InetAddress> {
        // The okhttp Dns entry point uses the Default client type.
        return lookup(hostname, HttpClient.ClientType.Default)
    }


}
