/*
 * Serializable holder for download progress: a total size, the amount downloaded so far and a
 * status code, with getters for the two sizes.
 */
package com.tencent.upgrade.download;

import java.io.Serializable;

public class DownloadParam implements Serializable {

    private static final long serialVersionUID=7854074956509171666L;
    public int totalSize;
    public int downLoadedSize;
    public int status;

    public DownloadParam(int totalSize, int downLoadedSize, int status) {
        this.totalSize = totalSize;
        this.downLoadedSize = downLoadedSize;
        this.status = status;
    }

    public static DownloadParam createDefault() {
        // The default has no size and no progress yet, and status -1.
        return new DownloadParam(0, 0, -1);
    }

    public int getDownLoadedSize() {
        return this.downLoadedSize;
    }

    public int getTotalSize() {
        return this.totalSize;
    }
}
