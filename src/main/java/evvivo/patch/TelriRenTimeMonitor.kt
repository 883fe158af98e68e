/*
 * Records named timing events, all measured with SystemClock.elapsedRealtime. Sequential phases go
 * through startEvent and endEvent, which keep at most one open event and store each closed one
 * under its name. markShowData and markFirstFrame record milestones that run from the monitor's
 * creation to the call. A later event with the same name replaces the earlier one.
 */
package evvivo.patch

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import evvivo.report.PerformanceEvent
import java.util.concurrent.ConcurrentHashMap

class TelriRenTimeMonitor {
    companion object {
        private const val TAG = "TelriRenTimeMonitor"
    }

    /**
     * Taken at construction; the milestone events and mTotalTime both measure from this moment.
     */
    private var mStartTime = SystemClock.elapsedRealtime()

    private var mTotalTime: Long = 0

    private var mCurrentEvent: PerformanceEvent? = null

    private val mEvents = ConcurrentHashMap<String, PerformanceEvent>()

    private var mDataShown = false

    fun totalTime() = mTotalTime

    /**
     * Copies into a plain HashMap so callers get a snapshot of the map; the PerformanceEvent
     * objects themselves are shared.
     */
    fun events(): HashMap<String, PerformanceEvent> {
        val events = HashMap<String, PerformanceEvent>()
        for ((key, value) in mEvents) {
            events[key] = value
        }
        return events
    }

    fun dataShown() = mDataShown

    fun markShowData(jsVersion: String, isCodeCache: Boolean = false) {
        mDataShown = true
        val performanceEvent = PerformanceEvent(
            "showDataTime",
            jsVersion,
            isCodeCache,
            mStartTime
        )
        performanceEvent.markEnd()
        mEvents["showDataTime"] = performanceEvent
    }

    fun markFirstFrame(jsVersion: String, isCodeCache: Boolean = false) {
        val performanceEvent = PerformanceEvent(
            "firstFrameTime",
            jsVersion,
            isCodeCache,
            mStartTime
        )
        performanceEvent.markEnd()
        mEvents["firstFrameTime"] = performanceEvent
    }


    fun startEvent(event: String, jsVersion: String = "", isCodeCache: Boolean = false) {
        // Starting a new event closes and stores any event still open, so calls need not be
        // strictly paired.
        mCurrentEvent?.markEnd()
        mCurrentEvent?.run {
            mEvents[eventName] = this
        }

        mCurrentEvent = PerformanceEvent(
            event,
            jsVersion,
            isCodeCache,
        )
    }

    fun endEvent(event: String) {
        // A name mismatch is only logged: the open event is still closed, and totalTime is updated
        // even when no event was open.
        if (event != mCurrentEvent?.eventName) {
            LogUtil.e(
                TAG,
                "not equal event name!! current event = ${mCurrentEvent?.eventName}, event = $event"
            )
        }
        mCurrentEvent?.markEnd()
        mCurrentEvent?.run {
            mEvents[eventName] = this
        }
        mCurrentEvent = null
        mTotalTime = SystemClock.elapsedRealtime() - mStartTime
    }

    override fun toString(): String {
        return "TelriRenTimeMonitor(mTotalTime=$mTotalTime, mCurrentEvent=$mCurrentEvent, mEvents=$mEvents)"
    }
}
