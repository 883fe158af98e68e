// Stand-in for the Hippy SDK (not available here): how a script's fetch goes out.
package com.tencent.mtt.hippy.adapter.http;

public interface HippyHttpAdapter {
    interface HttpTaskCallback {
        void onTaskSuccess(HippyHttpRequest request, HippyHttpResponse response) throws Exception;

        void onTaskFailed(HippyHttpRequest request, Throwable error);
    }

    void sendRequest(HippyHttpRequest request, HttpTaskCallback callback);

    void destroyIfNeed();
}
