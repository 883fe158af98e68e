/*
 * Declares two read-only Int properties served by custom getters without backing fields.
 */
package app.rtc.stats

class RtcCounters {
    val primaryCount: Int
        get() {
            throw NullPointerException()
        }

    val secondaryCount: Int
        get() {
            throw NullPointerException()
        }
}
