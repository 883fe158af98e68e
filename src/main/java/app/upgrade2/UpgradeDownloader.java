/*
 * Starts a file download through the libunifydownload DownloadInterface and passes its events on
 * to an UpdateListener: progress as a fraction, success as the saved file path, and failure as an
 * exception carrying the error code. Each started request's event handler stays in the tasks list
 * until it reports success or failure, and then it removes itself. Every call to startDownload
 * overwrites the shared url, filePath and listener fields.
 */
package app.upgrade2;

import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.IDownloadEvent;
import com.tencent.libunifydownload.TaskIdObj;
import com.tencent.libunifydownload.TaskInfo;
import com.tencent.libunifydownload.TaskParam;
import app.download.FileDownloader;
import app.upgrade3.UpdateListener;

import java.util.LinkedList;
import java.util.Map;

public class UpgradeDownloader implements FileDownloader {
    public String filePath;
    public UpdateListener listener;
    public String url;
    /**
     * The event callbacks lock this list's own monitor rather than the downloader instance, so
     * startDownload, which already holds the instance lock, also locks the list before adding to
     * it.
     */
    public final LinkedList<IDownloadEvent> tasks = new LinkedList<>();

    @Override // download.FileDownloader
    public synchronized void startDownload(String url, long size, String filePath, String extra, final UpdateListener updateListener) {
        this.listener = updateListener;
        this.filePath = filePath;
        this.url = url;
        final IDownloadEvent event = new IDownloadEvent() {
            @Override // com.tencent.libunifydownload.IDownloadEvent
            public void onDownloadProgress(long taskId, TaskInfo taskInfo, double progress) {
                // Divides by 100, so a reported progress of 42.5 reaches the listener as 0.425.
                updateListener.onProgress((float) (progress / 100.0d));
            }

            @Override // com.tencent.libunifydownload.IDownloadEvent
            public void onDownloadStart(long taskId, TaskInfo taskInfo) {
            }

            @Override // com.tencent.libunifydownload.IDownloadEvent
            public void onHttpHeaderResp(long taskId, TaskInfo taskInfo, int statusCode, Map<String, String> headerFields) {
            }

            @Override // com.tencent.libunifydownload.IDownloadEvent
            public void onStreamData(long taskId, TaskInfo taskInfo, byte[] data, long offset, long offsetEnd) {
            }

            @Override // com.tencent.libunifydownload.IDownloadEvent
            public void onDownloadSuccess(long taskId, TaskInfo taskInfo) {
                // Reads the field when the download completes, so a later startDownload call on
                // the same instance changes which path is reported here.
                updateListener.onMessage(UpgradeDownloader.this.filePath);
                synchronized (UpgradeDownloader.this.tasks) {
                    // The anonymous class inherits identity equals from Object, so remove(this)
                    // drops exactly this handler's entry.
                    UpgradeDownloader.this.tasks.remove(this);
                }
            }

            @Override // com.tencent.libunifydownload.IDownloadEvent
            public void onDownloadFail(long taskId, TaskInfo taskInfo, int errorCode) {
                // The numeric error code becomes the exception message, so code 5 yields the
                // message "5".
                updateListener.onError(new Exception("" + errorCode));
                synchronized (UpgradeDownloader.this.tasks) {
                    UpgradeDownloader.this.tasks.remove(this);
                }
            }
        };
        // Only a return of 1000 counts as a successful start; any other result leaves the event
        // unreferenced and the listener receives onError from this method.
        if (DownloadInterface.beginDownload(new TaskParam.Builder().url(url).taskTag("UpgradeDownloader").filePath(filePath).priority(TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL).build(), event, new TaskIdObj()) == 1000) {
            // keep the event referenced until the download finishes
            synchronized (this.tasks) {
                this.tasks.addLast(event);
            }
        } else {
            updateListener.onError(new Exception("beginDownload failed"));
        }
    }
}
