// Stand-in for the Hippy SDK (not available here): the default fetch, which the app replaces;
// it fails every request.
package com.tencent.mtt.hippy.adapter.http;

import java.io.IOException;

public class DefaultHttpAdapter implements HippyHttpAdapter {
    @Override
    public void sendRequest(HippyHttpRequest request, HttpTaskCallback callback) {
        // Hippy's own default adapter sends the request over HttpURLConnection, but this stub
        // never connects.
        callback.onTaskFailed(request, new IOException("no http adapter"));
    }

    @Override
    public void destroyIfNeed() {
    }
}
