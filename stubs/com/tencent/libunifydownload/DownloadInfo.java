// Stand-in for the downloader SDK's global download figures (only passed to native calls).
package com.tencent.libunifydownload;

public class DownloadInfo {
    public long totalDownloadSize;
}
