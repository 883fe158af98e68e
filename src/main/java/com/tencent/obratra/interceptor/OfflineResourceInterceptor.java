/*
 * First step for an offline-bundle request: it tries the bundle through chain.loadResource. On a
 * miss it reports the miss, may start a bundle download, and may serve a loading page. With
 * default bundles enabled, a request with no project takes state.bundleParam and is flagged
 * usingDefaultBundle, which suppresses both the 404 report and the download. intercept and
 * interceptLegacy follow the same steps for the two response types.
 */
package com.tencent.obratra.interceptor;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import obratra.ObraTraManager;
import obratra.InterceptSession;
import obratra.StatusResult;
import com.tencent.obratra.interceptor.ResourceInterceptor.InterceptorChain;

import logging.LogUtil2;
import request.WebRequest;

//检测离线资源
public class OfflineResourceInterceptor implements ResourceInterceptor {
    public InterceptSession state;

    public OfflineResourceInterceptor(InterceptSession state) {
        this.state = state;
    }

    @Override
    public WebResourceResponse intercept(InterceptorChain chain, boolean isHtmlRequest) {
        WebRequest mRequest = chain.request();

        // Writes into the request object, so loadResource and the later checks see the substituted
        // project.
        if(ObraTraManager.getInstance().getDelegate().isDefaultBundleEnabled()) {
            if (TextUtils.isEmpty(mRequest.project)) {
                mRequest.project = state.bundleParam;
                mRequest.usingDefaultBundle = true;
            }
        }

        //不是离线包请求
        if(TextUtils.isEmpty(mRequest.project)){
            return null;
        }

        // The lookup goes back through the chain; a non-null response means the bundle held the
        // resource.
        WebResourceResponse response = chain.loadResource(mRequest, 0, isHtmlRequest);

        //上报通过离线包加载资源的情况
        if (mRequest.url.contains("tbundle")) {
            // A hit is reported as 1 or 0, and only for URLs containing tbundle.
            ObraTraManager.getInstance().getDelegate().reportBundleHit(mRequest.url, response != null ? 1: 0);
        }

        //离线资源存在，全部走离线资源
        if (response != null) {
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "resource exists, return offline");
            return response;
        } else {
            //离线资源不存在，上报404
            if(!TextUtils.isEmpty(mRequest.project) && !mRequest.usingDefaultBundle){
                ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(404, mRequest.url));
            }
        }

        //如果没有配置立即下载资源包，则执行自动下载
        if (TextUtils.isEmpty(mRequest.immediateBundle) && !mRequest.usingDefaultBundle) {
            //文件不存在，发起下载
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "begin to downloading... project=" + mRequest.project);
            // Skipped when immediateBundle is set; a default-bundle request never starts a
            // download.
            ObraTraManager.getInstance().getDelegate().fetchBundle(mRequest.project, mRequest.bundleVersion, mRequest.handle);
        }

        //没有后置的loading页面
        if (TextUtils.isEmpty(mRequest.loadingPage)) {
            // With no loading page configured, a miss returns null.
            return null;
        }

        //如果不是页面请求，则不启动加载等待页面
        if (!mRequest.isPageRequest()) {
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "not web page, return 404 not Found");
            // A non-page request gets an empty text/plain response rather than null.
            return new WebResourceResponse("text/plain", "UTF-8", null);
        } else {
            //显示加载等待页面
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "try show loading page");
            // Flags the session and records the URL in bundleName before LoadingPageInterceptor
            // answers through the same chain.
            state.debugEnabled = true;
            state.bundleName = mRequest.url;
            return new LoadingPageInterceptor(state).intercept(chain, isHtmlRequest);
        }
    }

    @Override
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptLegacy(InterceptorChain chain) {
        WebRequest mRequest = chain.request();

        if(ObraTraManager.getInstance().getDelegate().isDefaultBundleEnabled()) {
            if (TextUtils.isEmpty(mRequest.project)) {
                mRequest.project = state.bundleParam;
                mRequest.usingDefaultBundle = true;
            }
        }

        //不是离线包请求
        if(TextUtils.isEmpty(mRequest.project)){
            return null;
        }

        // The legacy chain call takes no isHtmlRequest flag; the remaining steps match intercept.
        com.tencent.smtt.export.external.interfaces.WebResourceResponse response = chain.loadResourceLegacy(mRequest, 0);

        //上报通过离线包加载资源的情况
        if (mRequest.url.contains("tbundle")) {
            ObraTraManager.getInstance().getDelegate().reportBundleHit(mRequest.url, response != null ? 1: 0);
        }

        //离线资源存在，全部走离线资源
        if (response != null) {
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "resource exists, return offline");
            return response;
        } else {
            //离线资源不存在，上报404
            if(!TextUtils.isEmpty(mRequest.project) && !mRequest.usingDefaultBundle){
                ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(404, mRequest.url));
            }
        }

        //如果没有配置立即下载资源包，则执行自动下载
        if (TextUtils.isEmpty(mRequest.immediateBundle) && !mRequest.usingDefaultBundle) {
            //文件不存在，发起下载
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "begin to downloading... project=" + mRequest.project);
            ObraTraManager.getInstance().getDelegate().fetchBundle(mRequest.project, mRequest.bundleVersion, mRequest.handle);
        }

        //没有后置的loading页面
        if (TextUtils.isEmpty(mRequest.loadingPage)) {
            return null;
        }

        //如果不是页面请求，则不启动加载等待页面
        if (!mRequest.isPageRequest()) {
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "not web page, return 404 not Found");
            return new com.tencent.smtt.export.external.interfaces.WebResourceResponse("text/plain", "UTF-8", null);
        } else {
            //显示加载等待页面
            LogUtil2.debug("ObraTraManager_HTMLInterceptor", "try show loading page");
            state.debugEnabled = true;
            state.bundleName = mRequest.url;
            return new LoadingPageInterceptor(state).interceptLegacy(chain);
        }
    }
}
