/*
 * Holds the page's InterceptSession in a public field. Both intercept methods forward the request
 * unchanged, with type 0, to the next stage.
 */
package com.tencent.obratra.interceptor;

import android.webkit.WebResourceResponse;

import obratra.InterceptSession;

/**
 * Stage of the chain for the page's own session, ahead of the bundle lookup; it hands every request on.
 */
public class SessionInterceptor implements ResourceInterceptor {
    public InterceptSession state;

    public SessionInterceptor(InterceptSession state) {
        this.state = state;
    }

    @Override
    public WebResourceResponse intercept(InterceptorChain chain, boolean isHtmlRequest) {
        // Returns the next stage's answer unchanged, including null when no later stage answers.
        return chain.loadResource(chain.request(), 0, isHtmlRequest);
    }

    @Override
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptLegacy(InterceptorChain chain) {
        return chain.loadResourceLegacy(chain.request(), 0);
    }
}
