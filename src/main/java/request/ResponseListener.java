/*
 * Per-request callbacks for errors and replies; SenderThread ignores both return values.
 */
package request;

public interface ResponseListener {
    boolean onError2(Request2 req, int errorCode, String msg);

    boolean onData(Request2 req, Response2 resp);
}
