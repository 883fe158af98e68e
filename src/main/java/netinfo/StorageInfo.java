/*
 * An immutable pair of byte counts taken once; it does not follow later changes on the volume, so
 * read again for fresh numbers.
 */
package netinfo;

/**
 * The size of a storage volume and what is free on it.
 */
public class StorageInfo {
    public final long totalBytes;
    public final long freeBytes;

    public StorageInfo(long totalBytes, long freeBytes) {
        this.totalBytes = totalBytes;
        this.freeBytes = freeBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getFreeBytes() {
        return freeBytes;
    }
}
