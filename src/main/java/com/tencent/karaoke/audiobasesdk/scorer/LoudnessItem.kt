/*
 * Serializable record of a millisecond time span, its loudness and a validity flag.
 */
package com.tencent.karaoke.audiobasesdk.scorer

import java.io.Serializable

data class LoudnessItem(
    var startMs: Int = 0,
    var endMs: Int = 0,
    var loudness: Float = 0.0f,
    var valid: Boolean = false
) : Serializable
