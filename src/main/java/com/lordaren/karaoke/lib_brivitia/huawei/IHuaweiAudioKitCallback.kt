package com.lordaren.karaoke.lib_brivitia.huawei

/**
 * Receives the result code AudioKit reports back; the interface itself attaches no meaning to
 * particular codes.
 */
interface IHuaweiAudioKitCallback {

    /**
     * Callback with an AudioKit result.
     * @param resultCode result code reported by AudioKit.
     */
    fun onAudioKitResult(resultCode: Int)
}
