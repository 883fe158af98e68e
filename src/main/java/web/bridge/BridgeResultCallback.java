package web.bridge;

/**
 * A interface for ResultCallback.
 *
 * @param <T>  Result Type
 */
public interface BridgeResultCallback<T> {

    /**
     * 返回结果
     *
     * @param result 结果值
     */
    void callback(T result);

    /**
     * The error path carries an int code; BridgeCallback's error path carries an action name
     * instead.
     */
    void callbackErr(int errCode,String msg);
}
