/*
 * A per-task event sink. UploadHelper calls onControlRsp, onProgress, onSucceed, onFailed and
 * onCanceled, each with the id that upload returned.
 */
package callback;

/**
 * Told how an upload task goes, by its task id.
 */
public interface UploadTaskCallback {
    void onConnected(long taskId, String serverIp);

    void onControlRsp(long taskId, long control);

    void onProgress(long taskId, long uploadSize, long fileSize);

    void onStateChanged(long taskId, int state);

    void onSucceed(long taskId, long size);

    void onFailed(long taskId, int ret, int state, String ip, int port, int uploadErrType, String extMsg, String desc);

    void onCanceled(long taskId, int state, int error);
}
