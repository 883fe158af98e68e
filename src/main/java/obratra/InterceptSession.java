/*
 * Holds per-WebView interception state and runs each resource request through an ordered
 * interceptor chain. The platform and TBS entry points both reject an empty URL, parse it, and
 * wrap it in a WebRequest carrying this session's handle. A fresh list is then built: the current
 * delegate's interceptors first, then five built-in ones in a fixed order, and the chain starts at
 * index 0. Each constructor sets only one of the two WebView fields, leaving the other null.
 */
package obratra;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.tencent.obratra.interceptor.GlobalInterceptor;
import com.tencent.obratra.interceptor.ObraTraInterceptor;
import com.tencent.obratra.interceptor.InterceptorChain;
import com.tencent.obratra.interceptor.LoadingPageInterceptor;
import com.tencent.obratra.interceptor.OfflineResourceInterceptor;
import com.tencent.obratra.interceptor.ResourceInterceptor;
import com.tencent.obratra.interceptor.SessionInterceptor;

import java.util.ArrayList;
import java.util.List;

import logging.LogUtil2;
import request.WebRequest;

public class InterceptSession {
    public WebView webView;
    public com.tencent.smtt.sdk.WebView tbsWebView;
    /**
     * Created by each constructor as a HandleImpl pointing back to this session and passed into
     * every WebRequest.
     */
    public BundleDelegate.Handle handle;
    public boolean debugEnabled;
    public String bundleName;
    /**
     * Starts empty; ObraTraManager's parse methods overwrite it with the tbundle query value,
     * which is null when the URL lacks that parameter.
     */
    public String bundleParam;

    /**
     * The list is rebuilt on every request, so a delegate swap takes effect at the next call, and
     * delegate interceptors always run ahead of the built-ins.
     */
    public final WebResourceResponse runChain(WebRequest wRequest, boolean debug) {
        List<ResourceInterceptor> interceptors = new ArrayList<>();
        // The null check guards addAll, which throws on a null collection; the built-in default
        // delegate returns null here.
        if (ObraTraManager.getInstance().getDelegate().getInterceptors() != null) {
            interceptors.addAll(ObraTraManager.getInstance().getDelegate().getInterceptors());
        }
        interceptors.add(new GlobalInterceptor());
        interceptors.add(new SessionInterceptor(this));
        interceptors.add(new OfflineResourceInterceptor(this));
        interceptors.add(new ObraTraInterceptor(this));
        interceptors.add(new LoadingPageInterceptor(this));
        return (new InterceptorChain(interceptors, 0, wRequest)).proceed(wRequest, 0, debug);
    }

    public final com.tencent.smtt.export.external.interfaces.WebResourceResponse runTbsChain(WebRequest wRequest) {
        List<ResourceInterceptor> interceptors = new ArrayList<>();
        if (ObraTraManager.getInstance().getDelegate().getInterceptors() != null) {
            interceptors.addAll(ObraTraManager.getInstance().getDelegate().getInterceptors());
        }
        interceptors.add(new GlobalInterceptor());
        interceptors.add(new SessionInterceptor(this));
        interceptors.add(new OfflineResourceInterceptor(this));
        interceptors.add(new ObraTraInterceptor(this));
        interceptors.add(new LoadingPageInterceptor(this));
        // Same chain as runChain, but entered through proceedTbs, which takes no debug flag.
        return (new InterceptorChain(interceptors, 0, wRequest)).proceedTbs(wRequest, 0);
    }

    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Null or empty URLs skip the chain and return null, so the WebView loads them itself.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return null;
        }
        LogUtil2.debug("ObraTraManager_WebInterceptRequest", "shouldInterceptRequest url=" + uri.toString());
        return runChain(new WebRequest(view, uri, this.handle), false);
    }

    public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptTbsRequest(com.tencent.smtt.sdk.WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return null;
        }
        LogUtil2.debug("ObraTraManager_WebInterceptRequest", "shouldInterceptRequest url=" + uri.toString());
        return runTbsChain(new WebRequest(view, uri, this.handle));
    }

    public InterceptSession(WebView webView) {
        this.bundleName = "";
        this.bundleParam = "";
        this.webView = webView;
        this.handle = new HandleImpl(this);
    }

    public InterceptSession(com.tencent.smtt.sdk.WebView webView) {
        this.bundleName = "";
        this.bundleParam = "";
        this.tbsWebView = webView;
        this.handle = new HandleImpl(this);
    }
}
