/*
 * Plain holder for one reply: status codes, finished and piece flags, an optional message, the
 * decoded payload struct, the raw bytes and the packet that decoded them. Request2.decode fills it
 * through the setters, and readers use the getters, though the fields are public too.
 */
package request;

import com.qq.taf.jce.JceStruct;

public class Response2 {
    /**
     * Typed as Object; Request2.decode stores the packet it used here.
     */
    public Object decoder;
    public int errorCode;
    public boolean finished;
    public boolean piece;
    public JceStruct payload;
    public String message;
    public byte[] data;
    public int resultCode;

    public Response2() {

    }

    public JceStruct getPayload() {
        return this.payload;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }

    public byte[] getData() {
        return this.data;
    }

    public void setPayload(JceStruct payload) {
        this.payload = payload;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setPiece(boolean piece) {
        this.piece = piece;
    }

    public void setDecoder(Object decoder) {
        this.decoder = decoder;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
