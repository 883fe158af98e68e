// Stand-in for the downloader SDK's task id holder: the native side writes the id of a new task here.
package com.tencent.libunifydownload;

public class TaskIdObj {
    public long taskId;

    public long getTaskId() {
        return taskId;
    }
}
