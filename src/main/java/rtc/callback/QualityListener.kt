/*
 * Receives network quality updates as a possibly null NetworkQualityInfo.
 */
package rtc.callback

import app.rtc.stats.NetworkQualityInfo

interface QualityListener {
    fun onQualityChanged(qualityInfo: NetworkQualityInfo?)
}
