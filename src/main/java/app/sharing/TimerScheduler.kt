/*
 * Runs repeating callbacks on the main thread from one shared list of entries, guarded by a lock.
 * Adding or removing a listener reschedules a single handler message for the earliest due time.
 * When that message fires, every due entry ticks and the next message is scheduled.
 */
package app.sharing

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

object TimerScheduler {
	interface TimerListener {
		fun onTick()
	}

	data class TimerEntry(val listener: TimerListener, val interval: Int, var lastRun: Long)

	private val timers = ArrayList<TimerEntry>()
	private val lock = Any()
	private val handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
		override fun handleMessage(msg: Message) {
			runDueTimers()
			scheduleNext()
		}
	}

	// Posts a single message for the timer that is due first.
	private fun scheduleNext() {
		// A new schedule replaces any wake-up already pending.
		handler.removeCallbacksAndMessages(null)
		synchronized(lock) {
			if (timers.isEmpty()) {
				return
			}
			var nextRun = timers.first().lastRun + timers.first().interval
			for (timer in timers) {
				val timerRun = timer.lastRun + timer.interval
				if (nextRun > timerRun) {
					nextRun = timerRun
				}
			}
			// Example: an entry that last ran at 1000 ms with interval 500, checked at 1200, gives
			// a delay of 300; an overdue entry gives 0.
			val delay = (nextRun - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
			handler.sendEmptyMessageDelayed(100, delay)
		}
	}

	private fun runDueTimers() {
		synchronized(lock) {
			for (timer in timers.toList()) {
				// A copy is iterated so onTick can add or remove timers; the membership check
				// skips entries removed during this pass.
				if (timer in timers && timer.lastRun + timer.interval <= SystemClock.elapsedRealtime()) {
					timer.lastRun = SystemClock.elapsedRealtime()
					timer.listener.onTick()
				}
			}
		}
	}

	fun addTimer(listener: TimerListener, interval: Int) {
		synchronized(lock) {
			// A listener that is already registered is ignored, and its interval stays unchanged.
			if (timers.none { it.listener == listener }) {
				timers.add(TimerEntry(listener, interval, SystemClock.elapsedRealtime()))
				scheduleNext()
			}
		}
	}

	fun removeTimer(listener: TimerListener) {
		synchronized(lock) {
			val entry = timers.firstOrNull { it.listener == listener }
			if (entry != null) {
				timers.remove(entry)
				scheduleNext()
			}
		}
	}
}
