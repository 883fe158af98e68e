/*
 * Data holder for a time span: begin, end and duration; reset clears both endpoints.
 */
package com.lordaren.karaoke.lib_brivitia.base.time

internal data class BrivitiaTimeSlot(
        var beginTime: Long = -1,
        var endTime: Long = -1,
        var duration: Long = 0
) {
    fun reset() {
        this.beginTime = Long.MIN_VALUE
        this.endTime = Long.MIN_VALUE
    }
}
