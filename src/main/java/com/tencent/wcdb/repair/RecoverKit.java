/*
 * Owns one native recovery handle as a long, with zero meaning none. The private native methods
 * take that handle to run, cancel or finish the work and to report errors and success and failure
 * counts.
 */
package com.tencent.wcdb.repair;

/**
 * Holder of a native recovery handle, released on {@link #release()} or finalization.
 */
@SuppressWarnings("unused")
public class RecoverKit {
    public long handle;

    public void release() {
        // Only a non-zero handle is finished, and zeroing it afterwards stops finalize() from
        // finishing the same handle a second time.
        if (handle != 0) {
            nativeFinish(handle);
            handle = 0;
        }
    }

    @Override
    public void finalize() throws Throwable {
        release();
        super.finalize();
    }

    private static native long nativeInit(String src, byte[] srcPassword);
    private static native int nativeRun(long handle, long timeout, boolean onlyHasMaster);
    private static native void nativeCancel(long handle);
    private static native void nativeFinish(long handle);
    private static native String nativeLastError(long handle);
    private static native int nativeSuccessCount(long handle);
    private static native int nativeFailureCount(long handle);
}
