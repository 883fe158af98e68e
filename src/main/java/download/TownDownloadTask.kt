/*
 * start hands the parameters, the event and the id object to beginDownload and returns its code
 * unchanged.
 */
package download

import com.tencent.libunifydownload.DownloadInterface
import com.tencent.libunifydownload.IDownloadEvent
import com.tencent.libunifydownload.TaskIdObj
import com.tencent.libunifydownload.TaskParam

/**
 * One file download through the unify downloader. The downloader holds a task's event weakly, so the
 * task keeps it while its owner keeps the task.
 */
class TownDownloadTask {
    private var event: IDownloadEvent? = null

    /** The downloader's code: 1000 when the task has started. */
    fun start(param: TaskParam, event: IDownloadEvent, taskId: TaskIdObj): Int {
        // The event is stored before the call, so the reference already exists if the downloader
        // reports from inside beginDownload; a second start replaces the earlier event.
        this.event = event
        return DownloadInterface.beginDownload(param, event, taskId)
    }
}
