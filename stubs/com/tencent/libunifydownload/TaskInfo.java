// Stand-in for the downloader SDK's task state, filled by the native side for each callback.
package com.tencent.libunifydownload;

public class TaskInfo {
    public String url;
    // The folder the file is saved in and its name; the saved file is filePath + "/" + fileName.
    public String filePath;
    public String fileName;
    public int httpStatus;
    public long fileSize;
    public long downloadSize;
    public String contentType;
    public int status;
}
