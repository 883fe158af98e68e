/*
 * Sends each reported event to the Beacon SDK as a normal event, using the event name as its code
 * and passing the merged parameters through unchanged.
 */
package com.lordaren.rtc.report.beacon

import com.tencent.beacon.event.open.BeaconEvent
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.beacon.event.open.EventType
import rtc.engine.RtcEngine
import app.event.EventReporter
import app.log2.RtcLogger

class TMERTCBeaconReporter : EventReporter {

    companion object {
        private const val TAG = "TMERTCBeaconReporter"
    }

    private val releaseAppKey = "YOUR_BEACON_APP_KEY"

    override fun reportEvent(event: String, params: Map<String, String>?) {
        val beaconEvent = BeaconEvent
            .builder()
            .withAppKey(releaseAppKey)
            .withCode(event)
            .withParams(params)
            .withType(EventType.NORMAL)
            .build()
        val result = BeaconReport.getInstance().report(beaconEvent)
        // A null result and a failed result are both only logged as warnings; nothing is thrown
        // back to the report manager.
        if (result == null) {
            RtcLogger.w(TAG, "BEACON", "reportEvent", "report return null.")
            return
        }
        if (!result.isSuccess) {
            RtcLogger.w(
                TAG,
                "BEACON",
                "reportEvent",
                "report fail, errorCode: ${result.errorCode}, errMsg: ${result.errMsg}"
            )
            return
        }
        // Successful reports are logged only in debug mode, so release builds log nothing on
        // success.
        if (RtcEngine.isDebugMode()) {
            RtcLogger.d(TAG, "BEACON", "reportEvent", "event: $event, params: $params")
        }
    }
}
