/*
 * Wraps an OkHttp response body so that reading it reports download progress, as a percentage, to
 * a listener taken from ProgressInterceptor.LISTENER_MAP by URL when the body is built. source()
 * wraps the original source in a ProgressSource once and caches it, so every read passes through
 * the byte counter. ProgressSource saves the first 16 bytes as hex and flags a non-image content
 * type or a byte count that differs from the declared length. It calls onProgress when the
 * percentage changes and drops the listener once the count reaches the total. The listener's map
 * entry is removed only when neither flag is set.
 */
package com.tencent.karaoke.glide;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.glide.utils.FileUtil;

import java.io.IOException;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public class ProgressResponseBody extends ResponseBody {
    private static final String TAG = "ProgressResponseBody";

    private Response response;
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private ProgressListener listener;
    private String url;
    private long startTime;

    public ProgressResponseBody(String url, Response response, long startTime) {
        this.response = response;
        this.url = url;
        this.responseBody = response.body();
        this.startTime = startTime;
        // The listener is looked up once, here; if none is registered it stays null and reads give
        // no callbacks.
        this.listener = ProgressInterceptor.LISTENER_MAP.get(url);
    }

    @Override
    public BufferedSource source() {
        // Caching keeps one ProgressSource for the body; building a new one per call would restart
        // its byte count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * 封装进度信息以及回调
     */
    public class ProgressSource extends ForwardingSource {
        public String firstBytesHex = null;
        public long bytesRead = 0, totalLength;
        public float lastProgress;
        public long finishTime;

        //区分情况
        public boolean typeMismatch = false;
        public boolean lengthMismatch = false;

        public ProgressSource(Source delegate) {
            super(delegate);
            // contentLength() may be -1 when the length is unknown, and then progress stays 0
            // throughout.
            totalLength = responseBody.contentLength();
            MediaType mediaType = contentType();
            // With no media type, typeMismatch stays false, so only a declared non-image type
            // counts as a mismatch.
            if (mediaType != null && !TextUtils.isEmpty(mediaType.toString())) {
                LogUtil.i(TAG, "mediaType:" + mediaType.toString() + "   " + url);
                typeMismatch = !(mediaType.toString().toLowerCase().contains("image"));
            }
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            try {
                long bytesReadOnee = super.read(sink, byteCount);

                // While nothing has been counted, up to 16 bytes of the sink are copied and saved
                // as hex; any failure is only logged, so the read itself goes on.
                if (bytesRead == 0 && sink != null) {
                    try {
                        long maxLen = 16;
                        Buffer buffer = new Buffer();
                        sink.copyTo(buffer, 0, maxLen);
                        firstBytesHex = FileUtil.byte2hex(buffer.readByteArray());
                    } catch (Throwable t) {
                        LogUtil.i(TAG, "read IOException 下载失败-->   " + url + "\n" + t);
                    }
                }

                if (bytesReadOnee == -1) {
                    LogUtil.i(TAG, "length_mismatch:" + bytesRead + "   " + totalLength + "   " + url);
                    // At end of stream with a known length that differs from the count, the
                    // download is flagged and the count is set to the total. For example, a total
                    // of 1000 with 900 read gives lengthMismatch true, bytesRead 1000 and progress
                    // 100.
                    if (totalLength > 0 && bytesRead != totalLength) {
                        lengthMismatch = true;
                        bytesRead = totalLength;
                    }
                } else {
                    bytesRead += bytesReadOnee;
                }

                // For example, 250 of 1000 bytes gives 25.0; an unknown length gives 0.
                float progress = totalLength > 0 ? bytesRead * 100f / totalLength : 0;
                if (listener != null && progress != lastProgress) {
                    listener.onProgress(progress);
                }

                // On completion the listener is cleared so no later read calls it; the map entry
                // is removed only for a clean download.
                if (listener != null && bytesRead == totalLength) {
                    if (!typeMismatch && !lengthMismatch) {
                        ProgressInterceptor.removeListener(url, true);
                    }
                    listener = null;
                }
                lastProgress = progress;

                // finishTime is set only at end of stream, in milliseconds since the epoch.
                if (bytesReadOnee == -1) {
                    finishTime = new Date().getTime();

                    if (typeMismatch) {
                        LogUtil.i(TAG, " download success but type mismatch");
                    } else if (lengthMismatch) {
                        LogUtil.i(TAG, " download success but length mismatch");
                    } else {
                        LogUtil.i(TAG, " download success ");
                    }
                }
                return bytesReadOnee;
            } catch (IOException ex) {
                throw ex;
            }
        }

        @Override
        public Timeout timeout() {
            LogUtil.i(TAG, "timeout ,url = " + url);
            return super.timeout();
        }
    }
}
