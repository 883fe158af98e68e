/*
 * Times one named event from construction, or from a given start, until markEnd, and keeps the
 * elapsed milliseconds in totalTime.
 */
package evvivo.report

import android.os.SystemClock

class PerformanceEvent(
	val eventName: String,
	var jsVersion: String = "",
	var isCodeCache: Boolean = false,
	val startTime: Long = SystemClock.elapsedRealtime()
) {
	/**
	 * Both stay 0 until markEnd is called.
	 */
	var endTime: Long = 0
	var totalTime: Long = 0

	fun markEnd() {
		endTime = SystemClock.elapsedRealtime()
		totalTime = endTime - startTime
	}

	override fun toString(): String =
		"(eventName = $eventName, jsVersion = $jsVersion, totalTime = $totalTime)"

	companion object
}
