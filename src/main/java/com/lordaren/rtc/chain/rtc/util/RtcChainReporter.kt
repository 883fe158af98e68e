/*
 * Logs each chain event with its data, then forwards it to a report manager that is created
 * lazily.
 */
package com.lordaren.rtc.chain.rtc.util

import com.lordaren.rtc.report.TMERTCReportManager
import app.log2.RtcLogger

internal object RtcChainReporter {

    private const val TAG = "RTC_CHAIN-RtcChainReporter"

    val reporter by lazy {
        TMERTCReportManager()
    }

    /**
     * When no data is given, an empty map is sent.
     */
    fun report(event: String, data: Map<String, String> = mapOf()) {
        RtcLogger.i(TAG, "report event: $event, data: $data")
        reporter.dispatchEvent(event, data)
    }
}
