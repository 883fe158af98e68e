/*
 * Contract for a step in an offline resource chain: the chain supplies the request and can load a
 * resource for the step. Each step answers both with android.webkit's WebResourceResponse and with
 * the com.tencent.smtt one.
 */
package com.tencent.obratra.interceptor;

import android.webkit.WebResourceResponse;

import request.WebRequest;

//离线资源拦截器
public interface ResourceInterceptor {
    interface InterceptorChain {
        /**
         * 拦截获取request
         */
        WebRequest request();

        /**
         * 继续处理
         */
        WebResourceResponse loadResource(WebRequest request, int type, boolean isHtmlRequest);

        /**
         * 继续处理，兼容x5内核
         */
        com.tencent.smtt.export.external.interfaces.WebResourceResponse loadResourceLegacy(WebRequest request, int type);
    }

    /**
     * 处理方法
     */
    WebResourceResponse intercept(InterceptorChain chain, boolean isHtmlRequest);

    /**
     * 处理方法，兼容x5内核
     */
    com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptLegacy(InterceptorChain chain);
}
