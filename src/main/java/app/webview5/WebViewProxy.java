/*
 * Wraps either a Tencent X5 web view or a platform android.webkit web view behind one object,
 * chosen once in the constructor by useX5. Each method checks the runtime type of the wrapped view
 * and runs the matching branch; apart from setLongClickListener, any other type throws
 * KaraWebviewException. The business callback is held through a WeakReference that is shared with
 * the download listeners and the chrome and page clients, so events are dropped once the callback
 * is collected. A caller typically constructs the proxy, calls initSettings, then installs the
 * chrome client, the page client and optionally a long click listener.
 */
package app.webview5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import app.webview4.ChromeClient;
import app.webview4.PageClient;
import app.webview4.WebViewHolder;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.webview.common.KaraWebviewException;

import java.lang.ref.WeakReference;

import webcore.AppContextHolder;
import webcore.BusinessCallback;
import webcore.ChromeCallback;
import webcore.ICustomWebView;
import webcore.IWebViewProxy;
import webcore.PageCallback;

import plugin.PluginEngine;

import system.SystemChromeClient;
import system.SystemWebViewClient;
import system.SystemWebViewImpl;

import webview.prefs.Logger;

public class WebViewProxy {

    /**
     * Holder for the concrete view, set once in the constructor; every method reaches the real
     * view through its getWebView().
     */
    public IWebViewProxy webView = null;

    /**
     * Records the constructor choice only; the methods below branch on the actual view type
     * instead.
     */
    public boolean useX5;

    /**
     * Weak so this proxy does not keep the business callback alive; the same reference is passed
     * to both clients.
     */
    public WeakReference<BusinessCallback> callbackRef = null;

    /**
     * Handed to the page client when setWebViewClient2 installs it.
     */
    public long uid;

    public boolean isUseX5() {
        return useX5;
    }

    public WebViewProxy(boolean useX5, Activity activity, BusinessCallback callback,  long uid) {

        Logger.info("WebViewProxy", "useX5: " + useX5 + ", uid: " + uid);

        this.useX5 = useX5;
        if (useX5) {
            webView = new WebViewHolder(activity);
            // The cast relies on WebViewHolder yielding an X5 WebView; a null X5 extension means
            // the X5 SDK is running without the X5 core, which is only logged here.
            WebView x5WebView = (WebView) getWebView();
            int tbsCoreVersion = WebView.getTbsCoreVersion(activity);
            Logger.info("WebViewProxy", "tbscoreversion: " + tbsCoreVersion);
            if (x5WebView.getX5WebViewExtension() != null){
                Logger.info("WebViewProxy", "use X5 core");
            } else {
                Logger.warn("WebViewProxy", "Attention!!! use X5-sdk, but not use x5 core");
            }
        } else {
            webView = new SystemWebViewImpl(activity);
        }

        callbackRef = new WeakReference<>(callback);
        this.uid = uid;
    }

    /**
     * Registers javascriptBridge with the wrapped view, using content as the name passed to
     * addJavascriptInterface.
     */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface2(Object javascriptBridge, String content) {
        ICustomWebView webView2 = webView.getWebView();

        if (webView2 instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView.getWebView()).addJavascriptInterface(javascriptBridge, content);
        } else if (webView2 instanceof WebView) {
            ((WebView) webView.getWebView()).addJavascriptInterface(javascriptBridge, content);
        } else {
            throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + webView2);
        }
    }

    /**
     * Feeds one chosen file to the single-Uri callback and to the Uri-array callback; a null
     * callback is skipped, and both fire when both are given. An unknown callback type throws, so
     * an invalid first callback stops the second from being called.
     */
    public void onFileChooseResult(Object uploadMessage, Object uploadMessageAboveL, Uri result) {

        Logger.info("WebViewProxy", "doUploadMessageOnReceiveValue, mUploadMessage: " + uploadMessage + ", mUploadMessageAboveL: " + uploadMessageAboveL + ", resultUri: " + result);

        if (null != uploadMessage) {
            if (uploadMessage instanceof ValueCallback) {
                ((ValueCallback) uploadMessage).onReceiveValue(result);
            } else if (uploadMessage instanceof android.webkit.ValueCallback) {
                ((android.webkit.ValueCallback) uploadMessage).onReceiveValue(result);
            } else {
                throw new KaraWebviewException("undefine ValueCallback class exception");
            }
            Logger.info("WebViewProxy", "callbackForFileChoose, already call back, mUploadMessage.onReceiveValue");
        }

        if (null != uploadMessageAboveL) {
            // The array form gets a one-element array; a null result (for example a cancelled
            // chooser) is passed as null, not as an empty array.
            if (uploadMessageAboveL instanceof ValueCallback) {
                ((ValueCallback) uploadMessageAboveL).onReceiveValue(null == result ? null : new Uri[]{result});
            } else if (uploadMessageAboveL instanceof android.webkit.ValueCallback) {
                ((android.webkit.ValueCallback) uploadMessageAboveL).onReceiveValue(null == result ? null : new Uri[]{result});
            } else {
                throw new KaraWebviewException("undefine ValueCallback class exception");
            }
            Logger.info("WebViewProxy", "callbackForFileChoose,already call back, mUploadMessageAboveL.onReceiveValue");
        }
    }

    /**
     * Size comes from a copy of the back-forward list, so it reflects history at the moment of the
     * call.
     */
    public int getHistorySize() {
        ICustomWebView webView2 = webView.getWebView();

        if (webView2 instanceof android.webkit.WebView) {
            return ((android.webkit.WebView) webView.getWebView()).copyBackForwardList().getSize();
        } else if (webView2 instanceof WebView) {
            return ((WebView) webView.getWebView()).copyBackForwardList().getSize();
        } else {
            throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + webView2);
        }
    }

    /**
     * Returns null when the lookup throws, for example when getCurrentItem yields null on an empty
     * history and getUrl fails; the exception is logged, not rethrown.
     */
    public String getCurrentUrl() {
        String result = null;
        ICustomWebView webView2 = webView.getWebView();



        if (webView2 instanceof android.webkit.WebView) {
            try {
                result = ((android.webkit.WebView) webView2).copyBackForwardList().getCurrentItem().getUrl();
            } catch (Exception e) {
                Logger.exception("WebViewProxy", "exception occurred.", e);
            }
        } else if (webView2 instanceof WebView) {
            try {
                result = ((WebView) webView2).copyBackForwardList().getCurrentItem().getUrl();
            } catch (Exception e) {
                Logger.exception("WebViewProxy", "exception occurred.", e);
            }
        } else {
            throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + webView2);
        }

        return result;
    }

    /**
     * Applies the same settings to either view type; returns false only if enabling JavaScript
     * throws, in which case none of the later settings are applied.
     */
    public boolean initSettings(boolean mEnableQProxy) {
        Logger.info("WebViewProxy", "initSetting, mEnableQProxy: " + mEnableQProxy);
        ICustomWebView webView2 = webView.getWebView();

        if (webView2 instanceof android.webkit.WebView) {
            android.webkit.WebView systemWebView = (android.webkit.WebView) webView2;
            WebSettings webSettings = systemWebView.getSettings();
            try {
                webSettings.setJavaScriptEnabled(true);
            } catch (Exception e) {
                Logger.exception("WebViewProxy", "Exception occured while 'webSettings.setJavaScriptEnabled()'", e);
                return false;
            }
            webSettings.setAppCacheEnabled(false);
            // Case-insensitively replaces the mqqbrowser token and appends the holder's suffix, so
            // "... MQQBrowser/6.2 ..." becomes "... x5InKaraoke/6.2 ..." followed by that suffix.
            webSettings.setUserAgentString(webSettings.getUserAgentString().replaceAll("(?i)mqqbrowser", "x5InKaraoke") + AppContextHolder.getUserAgentSuffix());
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            // 8 * 1024 * 1024 = 8388608 bytes, an 8 MiB cap.
            webSettings.setAppCacheMaxSize(8 * 1024 * 1024L);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // Downloads are handed to the business callback instead of being handled by the view.
            systemWebView.setDownloadListener((String url, String userAgent, String contentDisposition, String mimetype, long contentLength) -> notifyDownload(url, userAgent, contentDisposition, mimetype, contentLength));
        } else if (webView2 instanceof WebView) {
            final WebView x5WebView = (WebView) webView2;

            com.tencent.smtt.sdk.WebSettings webSettings = x5WebView.getSettings();
            try {
                webSettings.setJavaScriptEnabled(true);
            } catch (Exception e) {
                Logger.exception("WebViewProxy", "Exception occured while 'webSettings.setJavaScriptEnabled()'", e);
                return false;
            }
            webSettings.setAppCacheEnabled(false);
            webSettings.setUserAgentString(webSettings.getUserAgentString().replaceAll("(?i)mqqbrowser", "x5InKaraoke") + AppContextHolder.getUserAgentSuffix());
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAppCacheMaxSize(8 * 1024 * 1024L);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            // Wrapped on the X5 path so a failure is only logged and the remaining setup still
            // runs.
            try {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            } catch (Exception e) {
                Logger.exception("WebViewProxy", "Exception occured while 'webSettings.setMixedContentMode() for x5'", e);
            }
            // QProxy is attempted only when requested and the TBS core version is at least 43000;
            // otherwise the version is logged.
            if (mEnableQProxy) {
                int tbsCoreVersion = WebView.getTbsCoreVersion(x5WebView.getContext());
                if (tbsCoreVersion >= 43000) {
                    Logger.info("WebViewProxy", "open tbs qproxy");
                    IX5WebSettingsExtension ixs = x5WebView.getSettingsExtension();
                    if (ixs != null) {
                        try {
                            ixs.setUseQProxy(true);
                        } catch (Exception e) {
                            Logger.exception("WebViewProxy", "Exception occurred while setUseQProxy()", e);
                        } catch (AbstractMethodError e) {
                            Logger.exception("WebViewProxy", "Exception occurred while setUseQProxy()", e);
                        }
                    } else {
                        Logger.warn("WebViewProxy", "can not open qproxy cause by IX5WebSettingsExtension is null. ");
                    }
                } else {
                    Logger.warn("WebViewProxy", "tbs coreverison is low: " + WebView.getTbsCoreVersion(x5WebView.getContext()));
                }
            }

            // Same forwarding as the system branch, through the X5 download listener type.
            x5WebView.setDownloadListener((String url, String userAgent, String contentDisposition, String mimetype, long contentLength) -> notifyDownloadX5(url, userAgent, contentDisposition, mimetype, contentLength));
        } else {
            throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + webView2);
        }

        return true;
    }

    /**
     * Drops the download silently if the business callback has already been collected.
     */
    private void notifyDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        BusinessCallback businessCallback = callbackRef.get();
        if (businessCallback != null) {
            businessCallback.startDownload(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }

    private void notifyDownloadX5(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        BusinessCallback businessCallback = callbackRef.get();
        if (businessCallback != null) {
            businessCallback.startDownload(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }

    /**
     * For a system view this installs an OnLongClickListener; for an X5 view it hooks the
     * popup-menu callback, but only when the X5 extension exists; any other type gets nothing and
     * does not throw. The callback receives an image URL directly, a link href later through the
     * handler, or null for every other hit type.
     */
    public void setLongClickListener(WeakReference<LongClickCallback> callbackRef) {
        ICustomWebView webView2 = getWebView();
        // Created on the calling thread, so that thread needs a Looper. The href comes back under
        // the "url" key of the message data and may be null.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The callback is read at delivery time, so a callback collected before the href
                // arrives gets nothing.
                if (msg != null && msg.getData() != null) {
                    LongClickCallback callback = callbackRef.get();
                    if (callback != null) {
                        String url = (String) msg.getData().get("url");
                        callback.onResult(url, null);
                    }
                }
            }
        };
        if (webView2 instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView2).setOnLongClickListener((View view) -> handleLongClick(webView2, handler, callbackRef, view));
        } else if (webView2 instanceof WebView) {
            WebView x5WebView = (WebView) webView2;
            if (x5WebView.getX5WebViewExtension() != null) {
                x5WebView.getX5WebViewExtension().setWebViewClientExtension(new ProxyWebViewClientExtension() {
                    @Override
                    public boolean onShowLongClickPopupMenu() {
                        WebView.HitTestResult hitTestResult = ((WebView) webView2).getHitTestResult();
                        if (hitTestResult == null) {
                            return false;
                        } else {
                            String url = null;
                            // 8 and 5 select the same image-anchor and image cases that
                            // handleLongClick tests by constant name; 0 is the unknown case.
                            if (hitTestResult.getType() != 8 && hitTestResult.getType() != 5) {
                                if (hitTestResult.getType() == 0) {
                                    ((WebView) webView2).requestFocusNodeHref(handler.obtainMessage());
                                    return false;
                                }
                            } else {
                                url = hitTestResult.getExtra();
                            }

                            LongClickCallback callback = callbackRef.get();
                            if (callback != null) {
                                callback.onResult(url, null);
                            }

                            // Returns false so the default long click popup still runs.
                            return false;
                        }
                    }
                });
            }
        }

    }

    /**
     * Casts to the platform WebView, so it only suits the system branch; it always returns false,
     * leaving the long click unconsumed. An image hit reports its extra, an unknown hit requests
     * the focused href through the handler, and any other hit reports null at once.
     */
    public static boolean handleLongClick(ICustomWebView webView2, @SuppressLint("HandlerLeak") Handler handler, WeakReference callbackRef, View view) {
        android.webkit.WebView webView = (android.webkit.WebView) webView2;
        android.webkit.WebView.HitTestResult result = webView.getHitTestResult();

        if (result == null) {
            return false;
        }
        String url = null;
        if (result.getType() == android.webkit.WebView.HitTestResult.IMAGE_TYPE
                || result.getType() == android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            url = result.getExtra();
        } else if (result.getType() == android.webkit.WebView.HitTestResult.UNKNOWN_TYPE) {
            webView.requestFocusNodeHref(handler.obtainMessage());
            return false;
        }
        // The raw WeakReference must be cast back; a collected callback means nothing is reported.
        LongClickCallback callback = (LongClickCallback) callbackRef.get();
        if (callback != null) {
            callback.onResult(url, null);
        }

        return false;
    }

    /**
     * Wraps the chrome callback in a new WeakReference on each call and passes along the shared
     * business callback reference.
     */
    public void setChromeClient(PluginEngine pluginEngine, ChromeCallback callback) {
        ICustomWebView webView2 = webView.getWebView();

        if (webView2 instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView.getWebView()).setWebChromeClient(new SystemChromeClient(pluginEngine, new WeakReference<>(callback), webView.getWebView(), callbackRef));
        } else if (webView2 instanceof WebView) {
            ((WebView) webView.getWebView()).setWebChromeClient(new ChromeClient(pluginEngine, new WeakReference<>(callback), webView.getWebView(), callbackRef));
        } else {
            throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + webView2);
        }
    }


    /**
     * The page callback arrives already weak from the caller; uid and the business callback
     * reference go to the client as well.
     */
    public void setWebViewClient2(PluginEngine pluginEngine, WeakReference<PageCallback> weakPageCallback) {
        ICustomWebView webView2 = webView.getWebView();

        if (webView2 instanceof android.webkit.WebView) {
            ((android.webkit.WebView) webView.getWebView()).setWebViewClient(new SystemWebViewClient(pluginEngine, weakPageCallback, webView.getWebView(), uid, callbackRef));
        } else if (webView2 instanceof WebView) {
            ((WebView) webView.getWebView()).setWebViewClient(new PageClient(pluginEngine, weakPageCallback, webView.getWebView(), uid, callbackRef));
        } else {
            throw new KaraWebviewException("not webkit or smtt webview?, iWebView: " + webView2);
        }
    }

    public ICustomWebView getWebView() {
        return webView.getWebView();
    }

    /**
     * Casts the wrapped view, so a view that is not a ViewGroup fails with ClassCastException.
     */
    public ViewGroup getViewGroup() {
        return (ViewGroup) webView.getWebView();
    }

    /**
     * Every call in this class passes null for spanLinkText, and url itself may be null.
     */
    public interface LongClickCallback {
        void onResult(String url, String spanLinkText);
    }

}
