/*
 * Names the two frame kinds: a 2D texture or semi-planar YUV bytes.
 */
package com.lordaren.rtc.chain.rtc.video.render.model

enum class RtcFrameType {
    TEXTURE_2D,
    YUV_420SP,
}
