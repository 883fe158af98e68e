/*
 * Keeps one window of file bytes in a lazily allocated direct ByteBuffer, recorded as the file
 * offset where the window starts and its length. GetBuffer exposes the buffer, UpdateBuffer
 * records a new window and sets the buffer limit, and GetCacheData copies bytes for a requested
 * file offset or returns a negative code.
 */
package com.tencent.libunifydownload;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class TaskReadCache {
    public final int MAX_CACHE_SIZE = 512 * 1024;//512k
    private long filePos;
    private long contentLength;
    private long fileSize;
    private ByteBuffer buffer = null;

    public TaskReadCache(long fileSize) {
        this.fileSize = fileSize;
        this.filePos = 0;
        this.contentLength = 0;
    }

    /**
     * Capacity is min(512 KiB, fileSize) when fileSize is positive, for example 1000 bytes for a
     * 1000-byte file; otherwise it is 524288.
     */
    public ByteBuffer GetBuffer() {
        if (buffer == null) {
            int nCacheSize = MAX_CACHE_SIZE;
            if (fileSize > 0) {
                nCacheSize = (int)Math.min((long)MAX_CACHE_SIZE, fileSize);
            }

            buffer = ByteBuffer.allocateDirect(nCacheSize);
        }

        return buffer;
    }

    public int GetCacheData(byte[] data, long filePos, long fileReadLen) {
        // 检查缓冲区
        if (GetBuffer() == null) {
            return -100;
        }

        // 检查输出buffer
        if (data == null) {
            return -101;
        }

        // Example: a window at 1000 holding 500 bytes and a request at 1200 for 400 bytes give
        // offset 200 and 300 bytes remaining, so 300 are copied.
        long cacheReadFrom = filePos - this.filePos;
        if (cacheReadFrom < 0) {
            return -102;
        }

        // 计算实际可读取数据大小
        long cacheHasRemain = contentLength - cacheReadFrom;
        if ( cacheHasRemain <= 0) {
            return -103;
        }

        // 读取数据
        int dataRead = (int)Math.min(fileReadLen, cacheHasRemain);
        ((Buffer) GetBuffer()).position((int)cacheReadFrom);
        GetBuffer().get(data, 0, dataRead );
        return dataRead;
    }

    public void UpdateBuffer(long filePos, long contentLength) {
        this.filePos = filePos;
        this.contentLength = contentLength;
        ((Buffer) GetBuffer()).limit((int) contentLength);
    }

    public int GetBufferCapacity() {
        return GetBuffer().capacity();
    }

    public boolean IsEnded(long filePos) {
        return ((fileSize > 0) && (filePos >= fileSize));
    }
}
