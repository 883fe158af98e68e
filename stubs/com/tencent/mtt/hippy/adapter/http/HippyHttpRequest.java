// Stand-in for the Hippy SDK (not available here): a script's fetch request.
package com.tencent.mtt.hippy.adapter.http;

import java.util.HashMap;
import java.util.Map;

public class HippyHttpRequest {
    private String mUrl;
    private String mMethod = "GET";
    private String mBody;
    private final Map<String, Object> mHeaders = new HashMap<>();
    private int mConnectTimeout = 3000;
    private int mReadTimeout = 3000;
    private boolean mUseCaches = true;
    private boolean mInstanceFollowRedirects = true;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getMethod() {
        return mMethod;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public Map<String, Object> getHeaders() {
        return mHeaders;
    }

    public void addHeader(String name, Object value) {
        mHeaders.put(name, value);
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public void setConnectTimeout(int timeout) {
        mConnectTimeout = timeout;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public void setReadTimeout(int timeout) {
        mReadTimeout = timeout;
    }

    public boolean isUseCaches() {
        return mUseCaches;
    }

    public void setUseCaches(boolean useCaches) {
        mUseCaches = useCaches;
    }

    public boolean isInstanceFollowRedirects() {
        return mInstanceFollowRedirects;
    }

    public void setInstanceFollowRedirects(boolean follow) {
        mInstanceFollowRedirects = follow;
    }
}
