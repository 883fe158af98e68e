/*
 * Answers a request with a configured loading page in place of the requested resource. The page
 * path comes from the delegate: a path with the android_asset URL prefix is read from the app's
 * assets, and any other path from the file system. Both methods do the same work, one building
 * android.webkit's response type and one the com.tencent.smtt type. The asset branch needs
 * state.tbsWebView for a Context.
 */
package com.tencent.obratra.interceptor;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import obratra.ObraTraManager;
import obratra.InterceptSession;
import obratra.StatusResult;
import com.tencent.obratra.interceptor.ResourceInterceptor.InterceptorChain;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import logging.LogUtil2;
import request.WebRequest;

public class LoadingPageInterceptor implements ResourceInterceptor{
    public InterceptSession state;

    public LoadingPageInterceptor(InterceptSession state) {
        this.state = state;
    }

    public final String TAG = "ObraTraManager_LoadBundleInterceptor";

    @Override
    public WebResourceResponse intercept(InterceptorChain chain, boolean isHtmlRequest) {
        WebRequest mRequest = chain.request();
        LogUtil2.debug(TAG, "begin interceptor show loading page, url=" + mRequest.url);
        String loadingPage = ObraTraManager.getInstance().getDelegate().getLoadingPagePath();
        // With no path configured, the result is a text/plain response with no body stream rather
        // than null.
        if (TextUtils.isEmpty(loadingPage)) {
            LogUtil2.debug(TAG, "loading page not exists, return 404!!!");
            return new WebResourceResponse("text/plain", "UTF-8", null);
        }

        File f = new File(loadingPage);
        // An asset path skips the existence check, because File.exists cannot see APK assets.
        if (f.exists() || loadingPage.contains("file:///android_asset/")) {

            // Status 200 is reported before the stream is opened.
            ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(200, mRequest.url));

            InputStream fis = null;
            try {
                if (loadingPage.contains("file:///android_asset/")) {
                    fis = state.tbsWebView.getContext().getAssets().open(loadingPage.substring("file:///android_asset/".length()));
                } else {
                    fis = new FileInputStream(f);
                }
            } catch (FileNotFoundException e) {
                LogUtil2.error(TAG, "load page NotFoundException fileName = " + loadingPage);
                // A missing file gives null, unlike the empty responses on the other failure
                // paths.
                return null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtil2.info(TAG, "show loading page");
            // The MIME type comes from the requested URL's extension, not the loading page's, and
            // is null for an unknown extension.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(mRequest.url));
            WebResourceResponse webResourceResponse = new WebResourceResponse(mimeType, "UTF-8", fis);
            return webResourceResponse;
        } else {
            ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(1001, mRequest.url));
            LogUtil2.info(TAG, "loading page not exists, return 404 ..");
            return new WebResourceResponse("text/plain", "UTF-8", null);
        }
    }

    @Override
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse interceptLegacy(InterceptorChain chain) {
        // Same steps as intercept, building the com.tencent.smtt response type.
        WebRequest mRequest = chain.request();
        LogUtil2.debug(TAG, "begin interceptor show loading page, url=" + mRequest.url);
        String loadingPage = ObraTraManager.getInstance().getDelegate().getLoadingPagePath();
        if (TextUtils.isEmpty(loadingPage)) {
            LogUtil2.debug(TAG, "loading page not exists, return 404!!!");
            return new com.tencent.smtt.export.external.interfaces.WebResourceResponse("text/plain", "UTF-8", null);
        }

        File f = new File(loadingPage);
        if (f.exists() || loadingPage.contains("file:///android_asset/")) {

            ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(200, mRequest.url));

            InputStream fis = null;
            try {
                if (loadingPage.contains("file:///android_asset/")) {
                    fis = state.tbsWebView.getContext().getAssets().open(loadingPage.substring("file:///android_asset/".length()));
                } else {
                    fis = new FileInputStream(f);
                }
            } catch (FileNotFoundException e) {
                LogUtil2.error(TAG, "load page NotFoundException fileName = " + loadingPage);
                return null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtil2.info(TAG, "show loading page");
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(mRequest.url));
            com.tencent.smtt.export.external.interfaces.WebResourceResponse webResourceResponse = new com.tencent.smtt.export.external.interfaces.WebResourceResponse(mimeType, "UTF-8", fis);
            return webResourceResponse;
        } else {
            ObraTraManager.getInstance().getDelegate().reportStatus(new StatusResult(1001, mRequest.url));
            LogUtil2.info(TAG, "loading page not exists, return 404 ..");
            return new com.tencent.smtt.export.external.interfaces.WebResourceResponse("text/plain", "UTF-8", null);
        }
    }
}
