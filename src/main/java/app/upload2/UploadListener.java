package app.upload2;

/**
 * A callback pair: an int progress report and the upload's final outcome details.
 */
public interface UploadListener {

    void onProgress(int nDeviceType);

    void onUploadEnd(int code, int subCode, long size, long duration, boolean success, String message);
}
