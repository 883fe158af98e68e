// Stand-in for the karaoke audio SDK's library loader. The SDK's native library is not on this device,
// so loading reports failure and the callers take their paths without native code.
package com.tencent.karaoke.audiobasesdk;

public class AudiobaseContext {
    public static boolean loadLibrary() {
        return false;
    }
}
