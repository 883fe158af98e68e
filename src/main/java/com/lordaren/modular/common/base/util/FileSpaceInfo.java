/*
 * Captures the total and free byte counts of the file system holding a given path, using StatFs.
 */
package com.lordaren.modular.common.base.util;

import android.os.StatFs;

import java.io.File;

/**
 * 文件大小Info
 */
public class FileSpaceInfo {
    public File file;
    public long totalBytes;
    public long availableBytes;

    /**
     * Any failure, such as a path StatFs cannot stat, leaves both counts at 0 rather than
     * throwing.
     */
    public static FileSpaceInfo fromFile(File file) {
        FileSpaceInfo info = new FileSpaceInfo();
        info.setFile(file);
        try {
            StatFs stat = new StatFs(file.getAbsolutePath());
            // Sizes are block counts times block size, all as long; e.g. 4096-byte blocks with
            // 1,000,000 available give 4,096,000,000 bytes.
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            long availableBlocks = stat.getAvailableBlocks();
            info.setTotalBytes(totalBlocks * blockSize);
            info.setAvailableBytes(availableBlocks * blockSize);
        } catch (Exception e) {
            info.setAvailableBytes(0);
            info.setTotalBytes(0);
        }
        return info;
    }

    @SuppressWarnings("unused")
    public long getAvailableBytes() {
        return availableBytes;
    }

    @SuppressWarnings("unused")
    public long getTotalBytes() {
        return totalBytes;
    }

    public void setAvailableBytes(long availableBytes) {
        this.availableBytes = availableBytes;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        // Prints as [path : available / total], with NULL when no file is set.
        return String.format("[%s : %d / %d]", file == null ? "NULL" : file.getAbsolutePath(), getAvailableBytes(),
                getTotalBytes());
    }
}
