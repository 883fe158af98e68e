/*
 * Holds one process-wide reporting environment that the rest of the reporter reads through get().
 * Subclasses supply flags, executor, context, app identity and device providers, while deviceInfo
 * falls back to a lazily built default. set() replaces the shared instance, which starts as a
 * ReportEnvConfig.
 */
package com.lordaren.rif.reporter.env

import android.content.Context
import com.lordaren.rif.reporter.config.DefaultDeviceInfoProvider
import app.report.env.ReportEnvConfig
import info.StringSource
import java.util.concurrent.Executor
import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile
import report.data.AppReportParam
import report.data.DeviceReportParam
import report.data.NetworkParam

abstract class ReportEnv {

    abstract val isOnline: Boolean

    abstract val isTestEnv: Boolean

    open val isDebugMode: Boolean
        get() = false

    abstract val executor: Executor?

    abstract val storage: NetworkParam

    abstract val context: Context?

    abstract val reportConfig: AppReportParam

    abstract val appKey: String

    abstract val appId: Int

    abstract val deviceIdProvider: DeviceReportParam

    open val deviceInfo: StringSource
        get() = defaultDeviceInfo

    abstract val versionCode: Int

    /**
     * Built at most once per environment, on the first read of deviceInfo, and never when a
     * subclass overrides deviceInfo.
     */
    private val deviceInfoProviderLazy = lazy {
        DefaultDeviceInfoProvider()
    }
    private val defaultDeviceInfo: StringSource
        get() = deviceInfoProviderLazy.value
    
    companion object {
        
        /**
         * Volatile, so an environment passed to set() on one thread is seen by get() on others;
         * values already cached from the old environment, such as DeviceUtil's imei, are not
         * refreshed.
         */
        @Volatile
        var instance: ReportEnv = ReportEnvConfig()

        @JvmStatic
        fun set(env: ReportEnv) {
            instance = env
        }

        @JvmStatic
        fun get() = instance
    }
}
