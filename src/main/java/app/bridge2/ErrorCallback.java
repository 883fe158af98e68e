/*
 * Abstract success-or-failure callback; the static helpers call the callback only when it is
 * non-null, so callers may pass null to ignore the outcome.
 */
package app.bridge2;

public abstract class ErrorCallback {

    public abstract void onSuccess();

    public abstract void onFailure(int code, String message);

    public static void notifyFailure(ErrorCallback callback, int code, String message) {
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }

    public static void notifyDone(ErrorCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
