/*
 * Holds one native backup handle as a long, with zero meaning none. release() finishes a non-zero
 * handle and then zeroes it, so a later call, including the one from finalize(), does nothing.
 */
package com.tencent.wcdb.repair;

public class BackupKit {
    public long handle;

    public void release() {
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

    private static native long nativeInit(String src, byte[] srcPassword, int pageSize);
    private static native int nativeRun(long handle, long timeout, String[] dst);
    private static native void nativeCancel(long handle);
    private static native void nativeFinish(long handle);
    private static native String nativeLastError(long handle);
    private static native int nativeStatementCount(long handle);
}
