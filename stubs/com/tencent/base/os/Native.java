// Stand-in for the WNS SDK's native library loader. The native libraries can't be had; their
// methods are served by the Java stand-ins in stubs/nativelib, so every library counts as loaded.
package com.tencent.base.os;

public class Native {
    public static class NativeException extends RuntimeException {
        public NativeException(String message) {
            super(message);
        }
    }

    public static boolean r(String library) {
        return true;
    }
}
