/*
 * Holds process-wide service hooks that init fills in once from the Application. Reading
 * databaseProxy, appProxy or downloadProxy before init runs throws
 * UninitializedPropertyAccessException. clickReporter and ivKeyProxy start with default objects
 * instead.
 */
package app.proxy

import android.app.Application
import app.lyric2.AppContextHolder
import app.playback.DefaultPlaybackPolicy
import app.playback.NoOpSongListener

/**
 * 会提供一些基础能力，包含：
 * 基础的数据库
 */
object ProxyRegistry {
    lateinit var databaseProxy: ChorusConfig2
    lateinit var appProxy: AppProxy
    // 下载相关
    lateinit var downloadProxy: DownloadProxy

    /**
     * This default stays in place unless init receives a non-null reporter or the property is
     * assigned directly.
     */
    var clickReporter: ClickReporter = NoOpSongListener()

    var ivKeyProxy: HttpDnsService = DefaultPlaybackPolicy()

    //  入口，要在Application中初始化
    fun init(application: Application, appProxy: AppProxy,databaseProxy: ChorusConfig2, downloadProxy: DownloadProxy, clickReporterProxy: ClickReporter?, ivKeyProxy: HttpDnsService?) {
        //  初始化AppContextHolder
        AppContextHolder.init(application.applicationContext, application)

        this.databaseProxy = databaseProxy
        this.downloadProxy = downloadProxy
        this.appProxy = appProxy
        // A null argument keeps the current value, so a later init call with null does not reset
        // an earlier reporter to the default.
        if (clickReporterProxy != null) {
            this.clickReporter = clickReporterProxy
        }
        if (ivKeyProxy != null) {
            this.ivKeyProxy = ivKeyProxy
        }
    }
}
