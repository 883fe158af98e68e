// Stand-in for the Hippy SDK (not available here): the answer to a script's fetch request.
package com.tencent.mtt.hippy.adapter.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class HippyHttpResponse {
    private Integer mStatusCode;
    private String mResponseMessage;
    private Map<String, List<String>> mRspHeaderMap;
    private InputStream mInputStream;
    private InputStream mErrorStream;

    public Integer getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Integer statusCode) {
        mStatusCode = statusCode;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }

    public void setResponseMessage(String message) {
        mResponseMessage = message;
    }

    public Map<String, List<String>> getRspHeaderMaps() {
        return mRspHeaderMap;
    }

    public void setRspHeaderMap(Map<String, List<String>> headers) {
        mRspHeaderMap = headers;
    }

    public InputStream getInputStream() {
        return mInputStream;
    }

    public void setInputStream(InputStream in) {
        mInputStream = in;
    }

    public InputStream getErrorStream() {
        return mErrorStream;
    }

    public void setErrorStream(InputStream err) {
        mErrorStream = err;
    }

    public void close() throws IOException {
        if (mInputStream != null) {
            mInputStream.close();
        }
        if (mErrorStream != null && mErrorStream != mInputStream) {
            mErrorStream.close();
        }
    }
}
