/*
 * Sender-level result callbacks; SenderThread implements them to move results onto its thread.
 */
package request;

public interface ResultListener {
    void onError(Request2 req, int errorCode, String msg);

    void onData(Request2 req, Response2 resp);
}
