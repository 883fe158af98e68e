package app.upgrade3;

/**
 * Callbacks that report progress, messages and errors during an update.
 */
public interface UpdateListener {

    /**
     * 错误提示
     *
     * @param e 错误
     */
    void onError(Exception e);

    /**
     * 更新进度
     *
     * @param progress 下载进度
     */
    void onProgress(float progress);

    /**
     * 提示信息
     *
     * @param message 提示信息
     */
    void onMessage(String message);
}
