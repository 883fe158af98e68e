/*
 * Maps RTC type codes to log names; for example, 5 gives UNKNOWN(5).
 */
package sdktype

/** The RTC type's name for the logs. */
fun Int.describe(): String = when (this) {
    1 -> "TRTC"
    2 -> "AGORA"
    3 -> "AV"
    else -> "UNKNOWN($this)"
}
