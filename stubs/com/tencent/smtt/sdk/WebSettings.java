// Stand-in for the X5 (smtt) web view SDK, which can't be had here: an X5 web view is a frame around
// Android's own web view, with only the members the app calls.
package com.tencent.smtt.sdk;

/**
 * The X5 settings of a page: Android's settings of the web view inside.
 */
public class WebSettings {
    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setJavaScriptEnabled(boolean enabled) { settings.setJavaScriptEnabled(enabled); }
    /** Application caches are gone from Android's web view; nothing to set. */
    public void setAppCacheEnabled(boolean enabled) { }
    /**
     * Ignored as well, since Android's web view has no application cache to size.
     */
    public void setAppCacheMaxSize(long size) { }
    public String getUserAgentString() { return settings.getUserAgentString(); }
    public void setUserAgentString(String ua) { settings.setUserAgentString(ua); }
    public void setAllowFileAccess(boolean allow) { settings.setAllowFileAccess(allow); }
    public void setDomStorageEnabled(boolean enabled) { settings.setDomStorageEnabled(enabled); }
    public void setUseWideViewPort(boolean use) { settings.setUseWideViewPort(use); }
    public void setLoadWithOverviewMode(boolean overview) { settings.setLoadWithOverviewMode(overview); }
    public void setMixedContentMode(int mode) { settings.setMixedContentMode(mode); }
    public void setMediaPlaybackRequiresUserGesture(boolean require) { settings.setMediaPlaybackRequiresUserGesture(require); }
    public void setTextZoom(int zoom) { settings.setTextZoom(zoom); }
    public void setCacheMode(int mode) { settings.setCacheMode(mode); }
}
