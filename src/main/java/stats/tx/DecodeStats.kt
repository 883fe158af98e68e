/*
 * Keeps one PlayerStatus per uid and reports it to BeaconAgent. updateStatus stores a stats bundle
 * and addEvent ORs in event bits; both then flush. flush reports every uid that currently has a
 * bundle and clears that status. Events for a uid without a bundle wait until its next bundle
 * arrives. In debug mode each report's log string is also published per uid through statusStrings.
 */
package stats.tx

import android.os.Bundle
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import app.beacon.BeaconAgent
import app.log2.RtcLogger
import app.support.CallCounter

object DecodeStats {

    @JvmField
    var enabled: Boolean = false
    private var intervalMs = 2000
    private val statusByUid = LongSparseArray<PlayerStatus>()
    val statusStrings = MutableLiveData<LongSparseArray<String>>()

    fun getOrCreateStatus(uid: Long): PlayerStatus {
        // The first lookup for a uid creates and stores an empty status, so later updates land on
        // the same object.
        return statusByUid[uid] ?: PlayerStatus().also { statusByUid.put(uid, it) }
    }

    /** Whether the players decode in hardware. */
    var hardwareDecode: Boolean = false
        private set

    fun setHardwareDecode(enable: Boolean) {
        hardwareDecode = enable
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun updateStatus(uid: Long, statsBundle: Bundle?) {
        getOrCreateStatus(uid).let {
            it.statsBundle = statsBundle
            flush()
        }
    }

    fun addEvent(uid: Long, event: Int) {
        RtcLogger.i("TXStatistics", "push event uid $uid, event $event")
        // Events for uid 0 or below are logged but not stored.
        if (uid <= 0) return
        getOrCreateStatus(uid).let {
            // Events are bit flags: adding 1 and then 4 leaves 5 until the next report clears
            // them.
            it.events = it.events or event.toLong()
            flush()
        }
    }

    fun reportAll() {
        for (index in 0 until statusByUid.size()) {
            val uid = statusByUid.keyAt(index)
            val status = statusByUid[uid]
            if (status.statsBundle != null) {
                reportSingle(uid, status)
            }
        }
    }

    fun reportSingle(uid: Long, status: PlayerStatus) {
        status.toStatisticsData()?.let { data ->
            data.realtimeData.timestamp = uid
            data.realtimeData.retryCount = CallCounter.getCount(uid).toShort()
            val logString = PlayerStatus.toLogString(data)
            RtcLogger.i("TXStatistics", "report single -> uid $uid, $logString")
            BeaconAgent.instance
                .send(data)

            if (BeaconAgent.instance.isDebug()) {
                // The same map is reused and set again so observers see the change. LiveData's
                // value setter must run on the main thread.
                val stringMap = statusStrings.value ?: LongSparseArray()
                stringMap.put(uid, logString)
                statusStrings.value = stringMap
            }
        }
        // Both are cleared even when toStatisticsData returned null, so each report starts from an
        // empty status.
        status.events = 0
        status.statsBundle = null
    }

    fun flush() {
        reportAll()
    }

}
