/*
 * Chrome client for the custom web view. It logs console messages, truncated to 300 characters,
 * and forwards title changes to ChromeCallback. JavaScript alerts and file-chooser requests are
 * routed to BusinessCallback. Both listeners are held through WeakReference, and every callback
 * re-reads get() and skips the forwarding when the referent has been cleared. Listeners receive
 * the wrapped ICustomWebView field, not the framework WebView argument. A video accept type goes
 * to onNativeEvent and anything else to onWebViewEvent. The newer onShowFileChooser path fills the
 * Uri[] argument, and the older openFileChooser path fills the single-Uri argument, leaving the
 * other null.
 */
package app.webview4;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import webcore.BusinessCallback;
import webcore.ChromeCallback;
import webcore.ICustomWebView;

import plugin.PluginEngine;

import webview.prefs.Logger;

public class ChromeClient extends SingerConfigPathUtil {
    /**
     * Weak references let the listeners be collected while this client is still attached to a web
     * view.
     */
    public WeakReference<ChromeCallback> chromeListenerRef;
    public WeakReference<BusinessCallback> fileChooserListenerRef;
    /**
     * Passed to listeners in place of the framework WebView that the callbacks receive.
     */
    public ICustomWebView webView;

    public ChromeClient(PluginEngine engine, WeakReference<ChromeCallback> chromeListenerRef, ICustomWebView webView, WeakReference<BusinessCallback> fileChooserListenerRef) {
        super(engine);
        this.chromeListenerRef = chromeListenerRef;
        this.webView = webView;
        this.fileChooserListenerRef = fileChooserListenerRef;
    }


    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            String msg = consoleMessage.message();
            // A 500-character message logs only its first 300 characters. super still receives the
            // untouched ConsoleMessage.
            if (msg != null && msg.length() > 300) {
                msg = msg.substring(0, 300);
            }
            Logger.i("ChromeClientForX5", "onConsoleMessage, ConsoleMessage: " + msg);
        } else {
            Logger.i("ChromeClientForX5", "onConsoleMessage, ConsoleMessage is null");
        }
        return super.onConsoleMessage(consoleMessage);
    }


    @Override
    public void onReceivedTitle(WebView webView, String s) {
        Logger.i("ChromeClientForX5", "onReceivedTitle title: " + s);
        super.onReceivedTitle(webView, s);
        ChromeCallback listener = chromeListenerRef.get();
        if (listener != null) {
            // Notified after super has processed the title, and only while the listener is still
            // reachable.
            listener.onTitleChanged(this.webView, s);
        }
    }

    @Override
    public void onProgressChanged(WebView webview, int i) {
        Logger.i("ChromeClientForX5", "onProgressChanged:" + i);
        super.onProgressChanged(webview, i);
    }

    @Override
    public boolean onJsAlert(WebView webview, String s, String s1, JsResult jsResult) {
        Logger.i("ChromeClientForX5", "onJsAlert, url: " + s + ", message: " + s1);
        BusinessCallback listener = fileChooserListenerRef.get();
        // The alert goes to the page's callback unless the business side blocks the page; otherwise it
        // is cancelled so the page's JavaScript does not hang waiting for it.
        if (listener != null && !listener.isLoadingBlocked()) {
            ChromeCallback listener2 = chromeListenerRef.get();
            if (listener2 != null) {
                // The handler's boolean is returned unchanged as this method's result.
                boolean isIntercept = listener2.handleJsDialog(webView, s, s1, jsResult);
                Logger.i("ChromeClientForX5", "call super onJsAlert, res: " + isIntercept);
                return isIntercept;
            }
        }
        Logger.i("ChromeClientForX5", "activity not available while onJsAlert");
        // Reached both when a listener is missing and when loading is blocked; the alert is
        // cancelled and reported as handled.
        jsResult.cancel();
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Logger.i("ChromeClientForX5", "openFileChooser >= 5.0");
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        boolean isVideo = false;
        BusinessCallback listener = fileChooserListenerRef.get();
        if (acceptTypes.length > 0 && acceptTypes[0].contains("video")) {
            isVideo = true;
        }
        if (isVideo) {
            if (listener != null) {
                // The multi-file callback goes in the second argument, with the single-file slot
                // null, the reverse of openChooser.
                listener.onNativeEvent(null, filePathCallback);
            }
        } else {
            if (listener != null) {
                listener.onWebViewEvent(null, filePathCallback);
            }
        }
        // Returns true in every case, including when the business listener has been cleared.
        return true;
    }

    /**
     * Shared by the older openFileChooser entry point; it hands over a single-Uri callback in the
     * first argument.
     */
    public final void openChooser(boolean isVideo, ValueCallback<Uri> uploadCallback) {
        BusinessCallback listener = fileChooserListenerRef.get();
        if (isVideo) {
            if (listener != null) {
                listener.onNativeEvent(uploadCallback, null);
            }
        } else {
            if (listener != null) {
                listener.onWebViewEvent(uploadCallback, null);
            }
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadCallback, String acceptType, String capture) {
        Logger.i("ChromeClientForX5", "openFileChooser >4.1.1");
        if (acceptType != null) {
            Logger.i("ChromeClientForX5", acceptType);
        }
        if (capture != null) {
            Logger.i("ChromeClientForX5", capture);
        }
        // A null acceptType counts as non-video; "video/mp4" counts as video.
        boolean isVideo = (acceptType != null && acceptType.contains("video"));
        openChooser(isVideo, uploadCallback);
    }
}
