/*
 * Writes one info line under the tag TimeReporter with the calendar's time rendered as a Date
 * string.
 */
package push.image

import com.tencent.component.utils.LogUtil

/**
 * Logs the local time at which a notification is built.
 */
object TimeReporter {
    @JvmStatic
    fun report(calendar: java.util.Calendar) {
        LogUtil.i("TimeReporter", "notification built at ${calendar.time}")
    }
}
