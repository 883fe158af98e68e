/*
 * A Kotlin object; instance returns the object itself, for callers that expect a singleton
 * accessor.
 */
package com.lordaren.live.cdn.util

/**
 * Settings of the live stream player.
 */
object StreamConfig {

    val instance: StreamConfig
        get() = this

    /**
     * Whether the players' EGL contexts come from `EGLContextPool` (false: each is made and destroyed directly).
     */
    var useEGLPool2 = true

    /**
     * Whether the url names an H.265 stream ("265" or "hevc" in it, any case).
     */
    fun isH265Url(url: String): Boolean {
        // Lowercasing first makes the match ignore case, so "HEVC" and "x265" both count, wherever
        // they appear in the url.
        val lower = url.lowercase()
        return lower.contains("265") || lower.contains("hevc")
    }
}
