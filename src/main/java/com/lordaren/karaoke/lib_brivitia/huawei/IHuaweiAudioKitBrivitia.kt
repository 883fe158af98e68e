/*
 * Receives an AudioKit result code, a support flag and an initialization failure code.
 */
package com.lordaren.karaoke.lib_brivitia.huawei

interface IHuaweiAudioKitBrivitia {
    fun onAudioKitResult(resultCode: Int)
    fun isSupport(support: Boolean)
    fun isAudiokitInitialFail(errorCode: Int)
}
