// Stand-in for the karaoke audio SDK's cipher of saved PCM (".ecm" files, native in the SDK). Its key
// can't be had here, so it never starts: java_init fails and the caller saves the PCM as it is.
package com.tencent.karaoke.audiobasesdk;

import java.nio.ByteBuffer;

public class KaraMediaCrypto {
    public int java_init() {
        return -1;
    }

    public int encryptByteBuffer(int position, ByteBuffer buffer, int length) {
        return -1;
    }

    public void java_release() {
    }
}
