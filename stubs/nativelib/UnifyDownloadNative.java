// Stand-in for the downloader SDK's native library (libunifydownload): a Robolectric shadow of
// DownloadInterface's native methods that downloads over plain HTTP on a worker thread and reports
// through DownloadInterface's own callbacks, as the library does.
package nativelib;

import com.tencent.libunifydownload.DLConstant.DLErrorCode;
import com.tencent.libunifydownload.DownloadInterface;
import com.tencent.libunifydownload.InitParam;
import com.tencent.libunifydownload.TaskIdObj;
import com.tencent.libunifydownload.TaskInfo;
import com.tencent.libunifydownload.TaskParam;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = DownloadInterface.class, isInAndroidSdk = false)
public class UnifyDownloadNative {
    private static final AtomicLong ids = new AtomicLong();
    private static final Map<Long, Task> tasks = new ConcurrentHashMap<>();
    private static volatile boolean initialised;

    static class Task {
        final TaskParam param;
        final TaskInfo info = new TaskInfo();
        volatile boolean stopped;
        volatile Thread thread;

        Task(TaskParam param) {
            this.param = param;
            File file = new File(param.filePath);
            info.url = param.url;
            info.filePath = file.getParent();
            info.fileName = file.getName();
        }
    }

    @Implementation
    protected static int init(InitParam params) {
        if (initialised) {
            return DLErrorCode.SDK_ALREADY_INIT;
        }
        initialised = true;
        return DLErrorCode.NO_ERRNO;
    }

    @Implementation
    protected static int uninit() {
        initialised = false;
        return DLErrorCode.NO_ERRNO;
    }

    @Implementation
    protected static int newTask(TaskParam params, TaskIdObj taskId) {
        if (!initialised) {
            return DLErrorCode.SDK_NOT_INIT;
        }
        if (params == null || params.url == null || params.filePath == null) {
            return DLErrorCode.PARAM_ERROR;
        }
        taskId.taskId = ids.incrementAndGet();
        tasks.put(taskId.taskId, new Task(params));
        return DLErrorCode.NO_ERRNO;
    }

    @Implementation
    protected static int startTask(long taskId) {
        final Task task = tasks.get(taskId);
        if (task == null) {
            return DLErrorCode.TASK_NOT_EXIST;
        }
        if (task.thread != null) {
            return DLErrorCode.TASK_ALREADY_RUNNING;
        }
        task.stopped = false;
        task.thread = new Thread(() -> download(taskId, task), "unifydownload-" + taskId);
        task.thread.start();
        return DLErrorCode.NO_ERRNO;
    }

    @Implementation
    protected static int stopTask(long taskId) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return DLErrorCode.TASK_NOT_EXIST;
        }
        task.stopped = true;
        task.thread = null;
        return DLErrorCode.NO_ERRNO;
    }

    @Implementation
    protected static int deleteTask(long taskId) {
        Task task = tasks.remove(taskId);
        if (task == null) {
            return DLErrorCode.TASK_NOT_EXIST;
        }
        task.stopped = true;
        return DLErrorCode.NO_ERRNO;
    }

    @Implementation
    protected static int deleteAllTask() {
        for (Task task : tasks.values()) {
            task.stopped = true;
        }
        tasks.clear();
        return DLErrorCode.NO_ERRNO;
    }

    @Implementation
    protected static int getTaskInfo(long taskId, TaskInfo taskInfo) {
        Task task = tasks.get(taskId);
        if (task == null) {
            return DLErrorCode.TASK_NOT_EXIST;
        }
        TaskInfo info = task.info;
        taskInfo.url = info.url;
        taskInfo.filePath = info.filePath;
        taskInfo.fileName = info.fileName;
        taskInfo.httpStatus = info.httpStatus;
        taskInfo.fileSize = info.fileSize;
        taskInfo.downloadSize = info.downloadSize;
        taskInfo.contentType = info.contentType;
        taskInfo.status = info.status;
        return DLErrorCode.NO_ERRNO;
    }

    private static void download(long taskId, Task task) {
        TaskInfo info = task.info;
        File target = new File(task.param.filePath);
        File partial = new File(target.getPath() + ".tmp");
        info.status = 2;
        DownloadInterface.onDownloadStart(taskId, info);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.param.url).openConnection();
            if (task.param.connectTimeoutMS > 0) {
                connection.setConnectTimeout(task.param.connectTimeoutMS);
            }
            if (task.param.recvTimeoutMS > 0) {
                connection.setReadTimeout(task.param.recvTimeoutMS);
            }
            if (task.param.headers != null) {
                for (Map.Entry<String, String> header : task.param.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            info.httpStatus = connection.getResponseCode();
            info.contentType = connection.getContentType();
            info.fileSize = connection.getContentLengthLong();
            if (info.httpStatus >= 400) {
                fail(taskId, task, DLErrorCode.OTHER_ERROR);
                return;
            }
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (task.stopped) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    info.downloadSize += n;
                    if (info.fileSize > 0) {
                        DownloadInterface.onDownloadProgress(taskId, info, info.downloadSize * 100.0 / info.fileSize);
                    }
                }
            }
            if (info.fileSize <= 0) {
                info.fileSize = info.downloadSize;
            }
            target.delete();
            if (!partial.renameTo(target)) {
                fail(taskId, task, DLErrorCode.OTHER_ERROR);
                return;
            }
            info.status = 3;
            DownloadInterface.onDownloadSuccess(taskId, info);
        } catch (Exception e) {
            fail(taskId, task, DLErrorCode.OTHER_ERROR);
        } finally {
            task.thread = null;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void fail(long taskId, Task task, int error) {
        task.info.status = 4;
        new File(task.param.filePath + ".tmp").delete();
        DownloadInterface.onDownloadFail(taskId, task.info, error);
    }
}
