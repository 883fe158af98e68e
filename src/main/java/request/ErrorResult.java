/*
 * A plain holder whose fields are public and mutable alongside their getters. The constructor
 * stores its arguments without checks, so request and message may be null.
 */
package request;

/**
 * Carries a failed request with its error code and message as one message object.
 */
public class ErrorResult {
    public Request2 request;
    public int errorCode;
    public String message;

    public ErrorResult(Request2 request, int errorCode, String message) {
        this.request = request;
        this.errorCode = errorCode;
        this.message = message;
    }

    public Request2 getRequest() {
        return this.request;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }
}
