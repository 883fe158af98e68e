package im.log;

import callback.ResultCallback;
import error.ErrorMessages;

/**
 * @description: 检查结果，提示错误信息
 */
public class CallbackUtil {

    /**
     * 将错误信息通过回调传递给调用者
     *
     * @param callback 回调用户（可能为空）
     * @param code     错误码
     * @param desc     错误描述
     */
    public static <T> void notifyError(ResultCallback<T> callback, int code, String desc) {
        if (callback != null) {
            // Null callbacks are ignored, so callers need no null check; the id passed to onError
            // is null here.
            callback.onError(null, code, ErrorMessages.getMessage(code, desc));
        }
    }

    /**
     * Same as notifyError but passes the given id through to onError.
     */
    public static <T> void notifyErrorWithId(ResultCallback<T> callback, String id, int code, String desc) {
        if (callback != null) {
            callback.onError(id, code, ErrorMessages.getMessage(code, desc));
        }
    }

    /**
     * 成功回调。
     *
     * @param callback 回调用户
     * @param data     数据体
     */
    public static <T> void notifySuccess(ResultCallback<T> callback, T data) {
        // A null callback silently drops the result.
        if (callback != null) {
            callback.onSuccess(data);
        }
    }
}
