/*
 * Declares a read-only String and Boolean served by custom getters without backing fields.
 */
package app.rtc.stats

class RtcSessionInfo {
    val sessionName: String
        get() {
            throw NullPointerException()
        }

    val isEnabled: Boolean
        get() {
            throw NullPointerException()
        }
}
