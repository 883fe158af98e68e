/*
 * Wraps a native effect-configuration parser in Kotlin methods that each check whether the native
 * library loaded before calling into it. If it did not load, each method logs an error and returns
 * a fallback value (false, -1, -1.0f or an empty string) or does nothing. The load result lives in
 * the companion object, so every instance shares it.
 */
package com.tencent.karaoke.audiobasesdk.audiofx

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.AudiobaseContext

class EffectConfigParser {

    private var nativeHandle: Long = 0L

    fun canCreateEffectGraph(): Boolean {
        // A false here can mean either that the library is missing or that the native side
        // refused, and callers cannot tell which.
        if (!isLoaded) {
            LogUtil.e(TAG, "native lib not loaded")
            return false
        }
        return native_canCreateEffectGraph()
    }

    fun getSliderDefaultValue(index: Int): Float {
        if (!isLoaded) {
            LogUtil.e(TAG, "native lib not loaded")
            // -1.0f is the fallback when the library is missing; index is passed on unchecked, so
            // any bounds checking happens in native code.
            return -1.0f
        }
        return native_getSliderDefaultValue(index)
    }

    fun getSlierName(index: Int): String {
        if (!isLoaded) {
            LogUtil.e(TAG, "native lib not loaded")
            return ""
        }
        return native_getSliderName(index)
    }

    fun init() {
        // When the library is missing, init and release only log the error and return without
        // signalling failure to the caller.
        if (!isLoaded) {
            LogUtil.e(TAG, "native lib not loaded")
            return
        }
        native_init()
    }

    fun loadConfigJson(jsonStr: String): Boolean {
        if (!isLoaded) {
            LogUtil.e(TAG, "native lib not loaded")
            return false
        }
        return native_loadConfigJson(jsonStr)
    }

    fun release() {
        if (!isLoaded) {
            LogUtil.e(TAG, "native lib not loaded")
            return
        }
        native_release()
    }

    fun supportSliderCount(): Int {
        if (!isLoaded) {
            LogUtil.e(TAG, "native lib not loaded")
            // -1 stands apart from any real slider count of zero or more, so callers can detect
            // the missing library.
            return -1
        }
        return native_supportSliderCount()
    }

    fun supportVolumeGain(): Boolean {
        if (!isLoaded) {
            LogUtil.e(TAG, "native lib not loaded")
            return false
        }
        return native_supportVolumeGain()
    }

    private external fun native_canCreateEffectGraph(): Boolean
    private external fun native_checkBpmValid(bpm: Int): Boolean
    private external fun native_getSliderDefaultValue(index: Int): Float
    private external fun native_getSliderName(index: Int): String
    private external fun native_init()
    private external fun native_loadConfigJson(jsonStr: String): Boolean
    private external fun native_release()
    private external fun native_supportBpm(): Boolean
    private external fun native_supportSliderCount(): Int
    private external fun native_supportVolumeGain(): Boolean

    companion object {
        private const val TAG = "EffectConfigParser"
        /**
         * This runs once, on first use of the class, and is never retried, so a failed load
         * disables every method for the rest of the process.
         */
        private var isLoaded: Boolean = AudiobaseContext.loadLibrary()
    }
}
