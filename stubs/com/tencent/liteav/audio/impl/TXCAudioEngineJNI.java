// Stand-in for the live SDK's audio engine bridge (native in the SDK). Its TRAE engine is not on this
// device: the check says so, and nothing is loaded.
package com.tencent.liteav.audio.impl;

import android.content.Context;

public class TXCAudioEngineJNI {
    public static boolean nativeCheckTraeEngine(Context context) {
        return false;
    }

    public static void InitTraeEngineLibrary(Context context) {
    }
}
