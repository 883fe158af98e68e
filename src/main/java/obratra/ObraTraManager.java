/*
 * Process-wide singleton, created lazily through a holder class, that routes WebView resource
 * requests to one InterceptSession per view. Sessions live in synchronized WeakHashMaps keyed by
 * the view, so an entry can vanish once the view is unreachable; removeSession also clears it
 * explicitly. The host installs a BundleDelegate through a weak reference, and getDelegate() falls
 * back to the built-in default when none is set or it has been collected. The parse methods look
 * sessions up without creating them, so they need an earlier intercept call for the same view.
 */
package obratra;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import logging.LogUtil2;

public class ObraTraManager {

    public final String tag;
    /**
     * Weak, so the manager never keeps a host delegate alive; starts equal to defaultDelegate.
     */
    public WeakReference<BundleDelegate> delegate;
    /**
     * URLs added by addUrl and queried by containsUrl; removing a session drops that view's
     * current URL from it.
     */
    public HashSet<String> offlineUrls;
    public WeakReference<BundleDelegate> defaultDelegate;
    private BundleDelegate defaultDelegateStrong;
    /**
     * Synchronized wrapper makes each get and put atomic; weak keys let a discarded TBS view's
     * session be collected.
     */
    public Map<WebView, InterceptSession> tbsSessions;
    public Map<android.webkit.WebView, InterceptSession> sessions;


    public static ObraTraManager getInstance() {
        // The holder class is initialized on first access, so the JVM constructs the instance
        // exactly once, lazily.
        return InstanceHolder.instance;
    }


    public void addUrl(String url) { offlineUrls.add(url); }
    public boolean containsUrl(String fileName) {
        return offlineUrls.contains(fileName);
    }
    public BundleDelegate getDelegate() {
        // Falls back when delegate is null or its referent was collected; the default's referent
        // is held strongly, so the fallback is never null.
        return delegate != null && delegate.get() != null ? delegate.get() : defaultDelegate.get();
    }
    /**
     * Passing null, or a reference that is later cleared, makes getDelegate return the default
     * again.
     */
    public void setDelegate(WeakReference<BundleDelegate> d) {
        delegate = d;
    }
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView webView, String url) {
        // Platform requests are gated on isEnabled, while TBS requests below are gated on
        // isPreloadEnabled.
        if (!getInstance().getDelegate().isEnabled()) {
            return null;
        }
        InterceptSession session = sessions.get(webView);
        // The first request from a view creates and caches its session, so later requests reuse
        // the same handle and bundleParam.
        if(session == null) {
            session = new InterceptSession(webView);
            sessions.put(webView, session);
        }
        return session.shouldInterceptRequest(webView, url);
    }
    public com.tencent.smtt.export.external.interfaces.WebResourceResponse shouldInterceptTbsRequest(WebView tbsWebView, String url) {
        if (!getInstance().getDelegate().isPreloadEnabled()) {
            return null;
        }
        InterceptSession session = tbsSessions.get(tbsWebView);
        if(session == null) {
            session = new InterceptSession(tbsWebView);
            tbsSessions.put(tbsWebView, session);
        }
        return session.shouldInterceptTbsRequest(tbsWebView, url);
    }
    public void removeSession(android.webkit.WebView web) {
        sessions.remove(web);
        // Drops the view's current URL, which only matches an entry added with exactly that
        // string.
        offlineUrls.remove(web.getUrl());
    }
    public void removeTbsSession(WebView web) {
        tbsSessions.remove(web);
        offlineUrls.remove(web.getUrl());
    }
    public void parseBundleParam(android.webkit.WebView webView, String url) {
        if (!getDelegate().isAvailable())
            return ;
        if (TextUtils.isEmpty(url))
            return ;
        // Only http and https URLs are parsed; any other scheme leaves bundleParam unchanged.
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            return ;
        // Looks up without creating, so the session must already exist from an earlier
        // shouldInterceptRequest for this view.
        InterceptSession session = sessions.get(webView);
        Uri uri = Uri.parse(url);
        try {
            // A query with tbundle=abc sets bundleParam to abc; an absent parameter sets null, and
            // on an exception the previous value stays.
            session.bundleParam = uri.getQueryParameter("tbundle");
        } catch (Exception e) {
            LogUtil2.error("H5BundleManager", "getQueryParameter Exception, url:" + url);
        }
    }

    public void parseTbsBundleParam(WebView tbs, String url) {
        if (!getDelegate().isAvailable())
            return ;
        if (TextUtils.isEmpty(url))
            return ;
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            return ;
        // Same lookup and parsing as parseBundleParam, but on the TBS session map.
        InterceptSession session = tbsSessions.get(tbs);
        Uri uri = Uri.parse(url);
        try {
            session.bundleParam = uri.getQueryParameter("tbundle");
        } catch (Exception e) {
            LogUtil2.error("H5BundleManager", "getQueryParameter Exception, url:" + url);
        }
    }

    public static class InstanceHolder {
        public static ObraTraManager instance = new ObraTraManager();
    }

    public ObraTraManager() {
        tag = "H5BundleManager";
        // This anonymous default is held strongly by the manager, so the weak reference to it
        // stays valid.
        defaultDelegateStrong = new BundleDelegate() {

            @Override
            public boolean isEnabled() {
                return DefaultDelegate.isEnabled(this);
            }

            @Override
            public boolean isAvailable() {
                return DefaultDelegate.isAvailable(this);
            }

            @Override
            public boolean isPreloadEnabled() {
                return DefaultDelegate.isPreloadEnabled(this);
            }

            @Override
            public void dispatch(StatusResult result) {
                DefaultDelegate.dispatch(this, result);
            }

            @Override
            public String resolveUrl(String url) {
                return DefaultDelegate.resolveUrl(this, url);
            }

            @Override
            public void fetchBundle(String bundleId, int type, BundleDelegate.Handle handle) {
                DefaultDelegate.fetchBundle(this, bundleId, type, handle);
            }

            @Override
            public void prepareBundle(String bundleId, int type) {
                DefaultDelegate.prepareBundle(this, bundleId, type);
            }

            @Override
            public String getBundleRoot() {
                return DefaultDelegate.getBundleRoot(this);
            }

            @Override
            public List getInterceptors() {
                return DefaultDelegate.getInterceptors(this);
            }
        };
        defaultDelegate = new WeakReference<>(defaultDelegateStrong);
        // Starting from the default lets getDelegate return a delegate before any setDelegate
        // call.
        delegate = defaultDelegate;
        offlineUrls = new HashSet<>();
        // Initial capacity 4; weak keys let a discarded view's session be collected without
        // removeSession.
        tbsSessions = Collections.synchronizedMap(new WeakHashMap<>(4));
        sessions = Collections.synchronizedMap(new WeakHashMap<>(4));
    }
}
