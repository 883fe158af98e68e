/*
 * Carries one failed request with its error code and message, so SenderManager can pass all three
 * to its handler thread as a single message object.
 */
package net.rentarex;

public class ErrorInfo {
    public Request2 request;
    public int errorCode;
    public String errorMsg;
    
    public ErrorInfo(Request2 request, int errorCode, String errorMsg) {
        this.request = request;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
    
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
    
    public Request2 getRequest() {
        return request;
    }
}
