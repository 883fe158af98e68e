/*
 * Each chain link is immutable and holds the shared interceptor list, its own position and the
 * request. proceed runs the interceptor at index with a fresh link at index + 1, so an interceptor
 * hands a request on by calling loadResource on the link it was given. proceedTbs does the same
 * for the com.tencent.smtt response type.
 */
package com.tencent.obratra.interceptor;

import android.webkit.WebResourceResponse;

import java.util.List;

import request.WebRequest;

/**
 * Runs a page request through the interceptors in order: each one answers it, or hands it on to
 * the next through loadResource. Past the last one the request is not intercepted (null), and the
 * web view loads it itself.
 */
public class InterceptorChain implements ResourceInterceptor.InterceptorChain {
    private final List<ResourceInterceptor> interceptors;
    private final int index;
    private final WebRequest request;

    public InterceptorChain(List<ResourceInterceptor> interceptors, int index, WebRequest request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public WebRequest request() {
        return request;
    }

    /**
     * Runs the interceptor at this chain's position on the request.
     */
    public WebResourceResponse proceed(WebRequest request, int type, boolean isHtmlRequest) {
        // With two interceptors, link 0 runs the first with link 1, and link 1 runs the second
        // with link 2. At link 2, index 2 equals size 2, so the chain ends here.
        if (index >= interceptors.size()) {
            return null;
        }
        // The request passed in travels on, not this link's own request, so a stage can replace it
        // for the stages after it.
        return interceptors.get(index).intercept(new InterceptorChain(interceptors, index + 1, request), isHtmlRequest);
    }

    public com.tencent.smtt.export.external.interfaces.WebResourceResponse proceedTbs(WebRequest request, int type) {
        if (index >= interceptors.size()) {
            return null;
        }
        return interceptors.get(index).interceptLegacy(new InterceptorChain(interceptors, index + 1, request));
    }

    @Override
    public WebResourceResponse loadResource(WebRequest request, int type, boolean isHtmlRequest) {
        return proceed(request, type, isHtmlRequest);
    }

    @Override
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse loadResourceLegacy(WebRequest request, int type) {
        return proceedTbs(request, type);
    }
}
