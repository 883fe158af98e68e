// Stand-in for the downloader SDK's log hook, one method a level.
package com.tencent.libunifydownload;

public interface IDownloadLogEvent {
    void traceLog(String message);

    void debugLog(String message);

    void infoLog(String message);

    void warnLog(String message);

    void errorLog(String message);
}
