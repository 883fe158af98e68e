/*
 * Single-method listener that receives an error code and a message.
 */
package qrc.load;

public interface QrcErrorListener {
    void onError(int errorCode, String errorMsg);
}
