/*
 * Holds process-wide DNS tuning switches as volatile fields, so a write on one thread is seen by
 * readers on other threads without locking, and decides for each client type whether optimised
 * resolution is skipped.
 */
package dns

import com.lordaren.karaoke.lib_okhttp.HttpClient

/**
 * DNS 配置
 */
internal object DnsConfig {
    /** 是否启用域名解析优化 */
    @Volatile
    var enabled: Boolean = true

    /** 是否开启详细log */
    @Volatile
    var verbose: Boolean = false

    /** IP 地址刷新时间 **/
    @Volatile
    var refreshMinutes: Long = 5

    /**
     * 网络超时时间，单位毫秒（默认10s）
     */
    @Volatile
    var timeoutMillis = 10000L

    /**
     * 质量探测最大重试次数
     */
    @Volatile
    var maxRetries: Int = 5
    /**
     * 最大探测并发量
     */
    @Volatile
    var maxConcurrency: Int = 5

    /** 是否启用 DNS 解析（一键关闭 Dns 总开关） **/
    @Volatile
    var dnsEnabled: Boolean = true

    /** 是否启用图片域名域名解析优化 */
    @Volatile
    var imageEnabled: Boolean = true

    /** 是否启用下载域名解析优化 */
    @Volatile
    var downloaderEnabled: Boolean = true

    /** 是否启用播放域名解析优化 */
    @Volatile
    var playerEnabled: Boolean = true

    /**
     * Returns true only when the flag for this exact client type is off; for example
     * imageEnabled=false bypasses Image clients, and client types other than Image, Downloader and
     * Player always get false.
     */
    fun shouldBypass(clientType: HttpClient.ClientType): Boolean {
        return (!imageEnabled && clientType == HttpClient.ClientType.Image)
                || (!downloaderEnabled && clientType == HttpClient.ClientType.Downloader)
                || (!playerEnabled && clientType == HttpClient.ClientType.Player)
    }

}
