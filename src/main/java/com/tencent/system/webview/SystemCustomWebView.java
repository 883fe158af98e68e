/*
 * A WebView subclass that implements ICustomWebView. On construction it records a shared click
 * timestamp, removes three built-in JavaScript interfaces, and appends a bridge version tag to the
 * user agent, plus a stored unblock-channel bitmask when that value is positive. Each of the four
 * load methods runs the plugin engine's onFirstLoad hook on the first load only; the hook may
 * rewrite the value under "url" or cancel that load. Destruction is deferred while the view is
 * attached to a window: destroy only marks the view, and onDetachedFromWindow performs the
 * release.
 */
package com.tencent.system.webview;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tencent.webview.common.pool.WebViewInstanceReport;

import java.util.HashMap;

import core.ContextProvider;
import webcore.ICustomWebView;

import pool.WebViewSessionManager;

import plugin.PluginEngine;

import webview.prefs.Logger;
import webview.prefs.WebViewPrefs;

public class SystemCustomWebView extends WebView implements ICustomWebView {

    /**
     * Static timestamps, in elapsedRealtime milliseconds, shared by every instance; they stay -1
     * until first set and are overwritten by each later construction or http(s) load.
     */
    public static long clickStartTime = -1;
    public static long loadUrlStartTime = -1;

    public PluginEngine pluginEngine;
    public Context context;
    public WebViewInstanceReport instanceReport;

    /**
     * Starts true and is flipped only by onPause and onResume.
     */
    public boolean paused = true;
    /**
     * Set in the constructor and cleared by whichever load method runs first, so onFirstLoad fires
     * at most once per instance.
     */
    public boolean firstLoad;

    public boolean enabled = false;
    /**
     * destroyed and attached together decide when releaseView runs: immediately in destroy if
     * detached, otherwise later in onDetachedFromWindow.
     */
    public boolean destroyed = false;
    public boolean attached = false;

    /**
     * The wrapper type is required because setContext casts getContext() to MutableContextWrapper.
     */
    public SystemCustomWebView(MutableContextWrapper context) {
        super(context);
        firstLoad = true;
        setupWebView(context);
    }

    /**
     * Returns 0 when context is null, which leaves the bridge channel out of the user agent.
     */
    private int getUnblockChannel() {
        int rc = 0;
        if (context != null) {
            rc = WebViewPrefs.WebViewPrefsHelper.getInt3(context, "BRIDGE_CHANNEL_SYSTEM");
        }

        return rc;
    }

    /**
     * The session is removed before the underlying WebView is destroyed; any exception is printed
     * and swallowed, so callers never see a failure.
     */
    private void releaseView() {
        try {
            WebViewSessionManager.getInstance().removeSession(this);
            super.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Records the click start time, removes built-in JS interfaces and extends the user agent.
     *
     * @param context
     */
    private void setupWebView(MutableContextWrapper context) {
        clickStartTime = SystemClock.elapsedRealtime();
        Logger.info("SystemCustomWebView", "clickStartTime = " + clickStartTime);

        // Must be assigned before getUnblockChannel runs, since that method reads this field.
        this.context = context;

        // remove built-in JS interfaces
        this.removeJavascriptInterface("searchBoxJavaBridge_");
        this.removeJavascriptInterface("accessibility");
        this.removeJavascriptInterface("accessibilityTraversal");

        WebSettings webSettings = this.getSettings();
        String userAgentString = webSettings.getUserAgentString();

        // 标识js-bridge1.3正式版本
        userAgentString += " QQJSSDK/1.3 ";
        // 标识是否解禁
        int channels = getUnblockChannel();
        // With a stored value of 5, the agent ends with " QQJSSDK/1.3 BridgeChannel/5 "; with 0
        // the channel part is omitted.
        if (channels > 0) {
            userAgentString += "BridgeChannel/" + channels + " ";
        }

        webSettings.setUserAgentString(userAgentString);

        Logger.info("SystemCustomWebView", "ua: " + this.getSettings().getUserAgentString());
    }

    @Override
    public WebViewInstanceReport getWebViewInstanceReport() {
        return this.instanceReport;
    }

    @Override
    public void destroy() {
        // While attached, only the flag is set here; the actual release happens on detachment.
        destroyed = true;
        if (!attached) {
            releaseView();
        }
    }

    @Override
    public void detach() {
        // The base context is rebased onto the application context before the view is removed from
        // its parent.
        setContext(ContextProvider.getApplicationContext());
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    public boolean isDetached() {
        return getParent() == null;
    }

    @Override
    public void cleanupPlugins() {

    }

    @Override
    public long getClickStartTime() {
        return 0;
    }

    @Override
    public long getPageStartTime() {
        return 0;
    }

    @Override
    public long getPageFinishTime() {
        return 0;
    }

    /**
     * This cast only holds because the constructor accepts a MutableContextWrapper.
     */
    @Override
    public void setContext(Context context) {
        ((MutableContextWrapper) this.getContext()).setBaseContext(context);
    }

    @Override
    public boolean isNoCache() {
        return false;
    }

    @Override
    public boolean isPreloaded() {
        return false;
    }

    @Override
    public boolean isSnapshotEnabled() {
        return false;
    }

    @Override
    public boolean isPrerendered() {
        return false;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void loadData(String data, String mimetype, String encoding) {
        boolean continueLoading = true;
        // The "url" entry holds the data string here, so the plugin sees, and may replace, the
        // payload itself rather than a URL.
        if (this.firstLoad) {
            firstLoad = false;

            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("url", data);
            if (null != this.pluginEngine && this.pluginEngine.onFirstLoad(map)) {
                continueLoading = false;
            }

            // 插件可能会更改URL
            data = (String) map.get("url");
        }

        if (continueLoading) {
            super.loadData(data, mimetype, encoding);
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimetype, String encoding, String historyUrl) {
        boolean continueLoading = true;
        if (this.firstLoad) {
            firstLoad = false;

            HashMap<String, Object> map = new HashMap<String, Object>();
            // Here the base URL is what the plugin may rewrite; data and historyUrl are passed
            // through unchanged.
            map.put("url", baseUrl);
            if (null != this.pluginEngine && this.pluginEngine.onFirstLoad(map)) {
                continueLoading = false;
            }

            // 插件可能会更改URL
            baseUrl = (String) map.get("url");
        }

        if (continueLoading) {
            super.loadDataWithBaseURL(baseUrl, data, mimetype, encoding, historyUrl);
        }
    }

    @Override
    public void loadUrl(String url) {
        // Timing is recorded only for http and https URLs, and it happens before the destroyed
        // check.
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            loadUrlStartTime = SystemClock.elapsedRealtime();
            Logger.info("SystemCustomWebView", "startLoadUrlTime = " + loadUrlStartTime);
        }

        // Returning here leaves firstLoad set, so the first-load hook has not been consumed.
        if (destroyed) {
            return;
        }

        boolean continueLoading = true;
        if (firstLoad) {
            firstLoad = false;

            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("url", url);
            // If onFirstLoad returns true, the load is cancelled, but the URL is still read back
            // from the map.
            if (null != pluginEngine && pluginEngine.onFirstLoad(map)) {
                continueLoading = false;
            }

            // 插件可能会更改URL
            url = (String) map.get("url");
        }

        if (continueLoading) {
            // Without an engine, the URL loads directly; with one, interceptUrl is asked only when
            // handleUrl returns false, and the page loads only if both return false.
            if (pluginEngine == null) {
                super.loadUrl(url);
            } else if (!pluginEngine.handleUrl(url) && !pluginEngine.interceptUrl(url)) {
                super.loadUrl(url);
            }
        }
    }

    /**
     * Same first-load handling as loadUrl, but with no timing and no handleUrl or interceptUrl
     * checks.
     */
    @Override
    public void loadUrlDirect(String url) {
        if (destroyed) {
            return;
        }

        boolean continueLoading = true;
        if (firstLoad) {
            firstLoad = false;

            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("url", url);
            if (null != pluginEngine && pluginEngine.onFirstLoad(map)) {
                continueLoading = false;
            }

            // 插件可能会更改URL
            url = (String) map.get("url");
        }

        if (continueLoading) {
            super.loadUrl(url);
        }
    }

    @Override
    public void setPluginEngine(PluginEngine plugins) {
        this.pluginEngine = plugins;
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        if (!TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"))) {
            loadUrlStartTime = SystemClock.elapsedRealtime();
            Logger.info("SystemCustomWebView", "startLoadUrlTime = " + loadUrlStartTime);
        }

        // Unlike the load methods, posting skips the destroyed check and all plugin hooks.
        super.postUrl(url, postData);
    }

    /**
     * Merges the given bits into the stored unblock channel.
     *
     * @param unblockChannel
     */
    @Override
    public void addUnblockChannel(int unblockChannel) {
        if (context != null) {
            Logger.info("SystemCustomWebView", "unblockChannel " + unblockChannel);
            // Bits are OR-merged: a stored 1 plus an incoming 4 saves 5. Only views constructed
            // later pick up the new value in their user agent.
            int channels = unblockChannel | getUnblockChannel();
            WebViewPrefs.WebViewPrefsHelper.putInt2(context, "BRIDGE_CHANNEL_SYSTEM", channels);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read by destroy to decide whether the release must wait.
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // Completes a destroy that was requested while the view was still attached.
        if (destroyed) {
            releaseView();
        }
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
    }

    @Override
    public void postOnUi(Runnable runnable) {
        this.post(runnable);
    }

    @Override
    public void evaluateJs(String js) {
        // Passing a null callback discards the script's result.
        evaluateJavascript(js, null);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; scroll events are forwarded only when one has been set.
        if (null != scrollListener) {
            scrollListener.onCustomScrollChanged(l, t, oldl, oldt);
        }
    }

    public OnCustomScrollChangeListener scrollListener;

    public void setOnCustomScroolChangeListener(OnCustomScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    public interface OnCustomScrollChangeListener {
        void onCustomScrollChanged(int scrollX, int scrollY,
                                   int lastScrollX, int lastScrollY);
    }

    @Override
    public void setWebViewInstanceReport(WebViewInstanceReport webViewInstanceReport) {
        this.instanceReport = webViewInstanceReport;
    }
}
