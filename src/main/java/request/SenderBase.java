/*
 * Base for transports: subclasses implement doSend and report results through notifyError and
 * notifyData, which drop them while no listener is set.
 */
package request;

import androidx.annotation.Nullable;

public abstract class SenderBase {
    @Nullable
    public ResultListener listener;

    public final void notifyError(Request2 req, int errorCode, String msg) {
        // Reading the field once keeps the check and the call on the same listener.
        ResultListener current = listener;
        if (current != null) {
            current.onError(req, errorCode, msg);
        }
    }

    public final void notifyData(Request2 req, Response2 resp) {
        ResultListener current = listener;
        if (current != null) {
            current.onData(req, resp);
        }
    }

    /**
     * Defaults to compressed sending.
     */
    public boolean send(Request2 req) {
        return doSend(req, true);
    }

    public abstract boolean doSend(Request2 req, boolean compressed);

    public final void setListener(@Nullable ResultListener listener) {
        this.listener = listener;
    }
}
