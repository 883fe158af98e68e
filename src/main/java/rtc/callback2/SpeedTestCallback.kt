/*
 * Declares one callback that delivers a SpeedTestResult.
 */
package rtc.callback2

import app.rtc.stats.SpeedTestResult

/**
 * 测速回调
 */
interface SpeedTestCallback {
    fun onResult(rtcSpeedTestResult: SpeedTestResult)
}
