/*
 * Names the four quarter-turn rotations a video frame can carry.
 */
package com.lordaren.rtc.chain.rtc.video.render.model

enum class RtcFrameRotation {
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270,
}
