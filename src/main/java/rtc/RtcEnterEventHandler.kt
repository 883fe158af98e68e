/*
 * Times entry into an RTC room. The start event records a timestamp. Success forwards the event
 * with an added "elapsed_time" parameter and clears the timestamp. Failure clears the timestamp
 * and forwards the event. Any other event is forwarded untouched.
 */
package rtc

import app.event.putParam

class RtcEnterEventHandler : RtcEventCallbackHolder() {
    private var enterStartTime = 0L
    override fun onEvent(event: String, params: Map<String, String>?) {
        when (event) {
            "rtc_room_enter_start" -> {
                enterStartTime = System.currentTimeMillis()
            }
            "rtc_room_enter_success" -> {
                // Example: start at 1000 and success at 1450 gives "450". A success with no
                // recorded start gives "0".
                val costMs = if (enterStartTime == 0L) 0L else System.currentTimeMillis() - enterStartTime
                // Cleared so that a repeated success does not measure from a stale start.
                enterStartTime = 0L
                getCallback()?.invoke(event, putParam(params, "elapsed_time", costMs.toString()))
            }
            "rtc_room_enter_fail" -> {
                enterStartTime = 0L
                getCallback()?.invoke(event, params)
            }
            else -> {
                getCallback()?.invoke(event, params)
            }
        }
    }
}
