/*
 * Holds the outcome of one request: the result code, the decoded body or raw payload, the error
 * message, the decoded packet kept as extra, and the piece and retry flags copied from the
 * transfer result. Request2.decodeResponse fills it through the setters.
 */
package net.rentarex;

import com.qq.taf.jce.JceStruct;

public class Response2 {
    public JceStruct body;
    public String errorMsg;
    public Object extra;
    /**
     * Starts as the business code from the transport and is replaced by -604 when decoding fails.
     */
    public int resultCode;
    public boolean pieceSupported;
    public boolean retryAllowed;
    public byte[] payload;

    public JceStruct getBody() {
        return body;
    }

    public void setBody(JceStruct body) {
        this.body = body;
    }

    public void setRetryAllowed(boolean retryAllowed){
        this.retryAllowed = retryAllowed;
    }

    public void setPieceSupported(boolean pieceSupported){
        this.pieceSupported = pieceSupported;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }


}
