package rtc.common

/**
 * Maps RTC type codes 1 to 3 to names; any other value gives UNKNOWN with the number.
 */
fun Int.rtcTypeName(): String {
    return when (this) {
        1 -> "TRTC"
        2 -> "AGORA"
        3 -> "AVSDK"
        else -> "UNKNOWN($this)"
    }
}
