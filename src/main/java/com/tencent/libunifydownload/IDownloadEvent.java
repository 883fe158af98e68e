/*
 * Per-task listener for download events: progress, success and failure must be implemented, while
 * the start, HTTP header and stream-data handlers default to doing nothing.
 */
package com.tencent.libunifydownload;

import java.util.Map;

public interface IDownloadEvent {

    void onDownloadProgress(long taskID, TaskInfo taskInfo, double percent);
    default void onDownloadStart(long taskID, TaskInfo taskInfo) { }
    void onDownloadSuccess(long taskID, TaskInfo taskInfo);
    void onDownloadFail(long taskID, TaskInfo taskInfo, int error);
    default void onHttpHeaderResp(long taskID, TaskInfo taskInfo, int statusCode, Map<String, String> headerFields) { }
    default void onStreamData(long taskID, TaskInfo taskInfo, byte[] data, long offset, long offset_end) { }
}
