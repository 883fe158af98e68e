/*
 * Enumerates three SDK kinds: TRTC, AGORA and AV.
 */
package com.lordaren.rtc.chain.rtc.room.model

enum class SDKType {
    TRTC,
    AGORA,
    AV
}
