/*
 * Pass-through stage: both methods call the next stage with the same request and type 0. The
 * response is whatever later stages return, or null past the end.
 */
package com.tencent.obratra.interceptor;

import android.webkit.WebResourceResponse;

/**
 * Stage of the chain for all pages, ahead of the per-page ones; it hands every request on.
 */
public class GlobalInterceptor implements ResourceInterceptor {
    public GlobalInterceptor() {
    }

    @Override
    public WebResourceResponse intercept(InterceptorChain chain, boolean isHtmlRequest) {
        return chain.loadResource(chain.request(), 0, isHtmlRequest);
    }

    @Override
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptLegacy(InterceptorChain chain) {
        return chain.loadResourceLegacy(chain.request(), 0);
    }
}
