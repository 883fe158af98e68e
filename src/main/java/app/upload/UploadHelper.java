/*
 * Runs a two-step upload over a WNS client. The file is read whole, the opening command sends the
 * task's control info, and the finish command sends the file bytes only after the opening command
 * succeeds. Each upload gets a new id, and the running map ties that id to its callback until
 * success, failure or cancel removes it. Every response checks the map first, so a removed task
 * reports nothing more.
 */
package app.upload;

import com.tencent.wns.client.WnsClient;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.ipc.args.BundleArgs;
import app.ipc.args.ResponseCallback2;
import callback.UploadTaskCallback;

/**
 * Uploads a file over WNS: the task's opening command with its control info, then its finish
 * command with the file's bytes; the finish response goes to the task.
 */
public class UploadHelper {
    private static final UploadHelper instance = new UploadHelper();

    /**
     * incrementAndGet starts at 1, so the -1 failure value never matches a real id.
     */
    private final AtomicLong ids = new AtomicLong();
    private final Map<Long, UploadTaskCallback> running = new ConcurrentHashMap<>();
    public int sceneId;
    public String sceneTag;
    public Object logAdapter;

    public static UploadHelper getInstance() {
        return instance;
    }

    public void setScene(int sceneId, String sceneTag, Object logAdapter) {
        this.sceneId = sceneId;
        this.sceneTag = sceneTag;
        this.logAdapter = logAdapter;
    }

    /**
     * The task id, or -1 when the file can't be read or the task has no client.
     */
    public long upload(String filePath, int fileType, int bizId, String fileId, String extra, UploadTask task, UploadTaskCallback callback) {
        final byte[] content;
        try {
            // Any read failure, such as a missing file, returns -1 before an id is taken or a
            // callback runs.
            content = Files.readAllBytes(new File(filePath).toPath());
        } catch (Exception e) {
            return -1;
        }
        // A null client or any other client type also gives -1.
        if (!(task.client instanceof WnsClient)) {
            return -1;
        }
        final long taskId = ids.incrementAndGet();
        running.put(taskId, callback);
        final WnsClient client = (WnsClient) task.client;
        client.sendCustomRequest(transfer(task, task.preCmd, task.getControlInfoData()), new ResponseCallback2() {
            @Override
            public void onResponse(BundleArgs.TransferArgs request, BundleArgs.TransferResultArgs result) {
                // Cancel or an earlier failure has already removed this task, so its response is
                // dropped.
                if (!running.containsKey(taskId)) {
                    return;
                }
                if (result.getWnsCode() != 0 || result.getBizCode() != 0) {
                    fail(taskId, result);
                    return;
                }
                callback.onControlRsp(taskId, 0);
                client.sendCustomRequest(transfer(task, task.postCmd, content), new ResponseCallback2() {
                    @Override
                    public void onResponse(BundleArgs.TransferArgs request, BundleArgs.TransferResultArgs result) {
                        if (!running.containsKey(taskId)) {
                            return;
                        }
                        // The task's parser can still fail a response whose two codes are both 0.
                        if (result.getWnsCode() != 0 || result.getBizCode() != 0 || !task.processUploadPackageFinishRsp(result.getBizBuffer())) {
                            fail(taskId, result);
                            return;
                        }
                        // The task is removed before the callbacks run, so a cancel made during
                        // them reports nothing.
                        running.remove(taskId);
                        // Progress is sent once, as complete: a 4096-byte file gives
                        // onProgress(id, 4096, 4096), then onSucceed(id, 4096).
                        callback.onProgress(taskId, content.length, content.length);
                        callback.onSucceed(taskId, content.length);
                    }
                });
            }
        });
        return taskId;
    }

    public void cancel(long taskId) {
        UploadTaskCallback callback = running.remove(taskId);
        if (callback != null) {
            callback.onCanceled(taskId, 0, 0);
        }
    }

    private void fail(long taskId, BundleArgs.TransferResultArgs result) {
        UploadTaskCallback callback = running.remove(taskId);
        if (callback != null) {
            // The transport code wins: codes 5 and 7 report 5, codes 0 and 7 report 7, and a
            // parser failure with both codes 0 reports 0.
            int code = result.getWnsCode() != 0 ? result.getWnsCode() : result.getBizCode();
            callback.onFailed(taskId, code, 0, "", 0, 0, result.getBizMsg(), "");
        }
    }

    /**
     * Both commands build their request the same way, with the uid given both as text and as a
     * number.
     */
    private static BundleArgs.TransferArgs transfer(UploadTask task, String cmd, byte[] body) {
        BundleArgs.TransferArgs args = new BundleArgs.TransferArgs();
        args.setUid(String.valueOf(task.uid));
        args.setAccountUin(task.uid);
        args.setCommand(cmd);
        args.setBusiData(body);
        args.setTimeout(60000);
        return args;
    }
}
