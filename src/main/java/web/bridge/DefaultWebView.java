/*
 * Implements WebViewHost as a fallback whose methods deliver nothing. Each method logs a warning
 * and reports its own name through BridgeReport.reportWebView, so reaching this object shows up in
 * the installed reporter. Methods with results return false or null rather than throwing. Callers
 * must therefore handle null from getKeyboardView, getCurrentUrl, getContext and getBaseFragment.
 * recycle is the exception: it only forwards to WebViewHelper.recycle, whose body is empty.
 */
package web.bridge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import web.util.WebLogger;

public class DefaultWebView implements WebViewHost {
    @Override
    public boolean sendEvent(String event, String msg) {
        WebLogger.warn("IWebViewDefault","sendEvent use default,maybe webview is finished");
        BridgeReport.reportWebView("sendEvent");
        return false;
    }

    @Override
    public void callback(JSONObject msg) {
        WebLogger.warn("IWebViewDefault","callback use default,maybe webview is finished");
        BridgeReport.reportWebView("callback");
    }

    /**
     * Reports under the name callback, the same name the success path uses.
     */
    @Override
    public void callbackError(String action, String msg) {
        WebLogger.warn("IWebViewDefault","callback use default,maybe webview is finished");
        BridgeReport.reportWebView("callback");
    }

    @Override
    public View getKeyboardView() {
        WebLogger.warn("IWebViewDefault","getKeyboardView use default,maybe webview is finished");
        BridgeReport.reportWebView("getKeyboardView");
        return null;
    }

    @Override
    public boolean dealOnBackPressed() {
        // False tells the caller the back press was not handled here.
        WebLogger.warn("IWebViewDefault","dealOnBackPressedReal use default,maybe webview is finished");
        BridgeReport.reportWebView("dealOnBackPressedReal");
        return false;
    }

    @Override
    public String getCurrentUrl() {
        WebLogger.warn("IWebViewDefault","currentUrl use default,maybe webview is finished");
        BridgeReport.reportWebView("currentUrl");
        return null;
    }

    @Override
    public void finish() {
        WebLogger.warn("IWebViewDefault","finish use default,maybe webview is finished");
        BridgeReport.reportWebView("finish");
    }

    @Override
    public Context getContext() {
        WebLogger.warn("IWebViewDefault","getContext use default,maybe webview is finished");
        BridgeReport.reportWebView("getContext");
        return null;
    }

    @Override
    public void attachKeyboardFragment(Fragment fragment) {
        WebLogger.warn("IWebViewDefault","attachKeyboardFragment use default,maybe webview is finished");
        BridgeReport.reportWebView("attachKeyboardFragment");
    }

    @Override
    public void setWindow(String jsonString, String action, String param) {
        WebLogger.warn("IWebViewDefault","setWindow use default,maybe webview is finished");
        BridgeReport.reportWebView("setWindow");
    }

    @Override
    public void setForbidSlip(boolean forbidSlip) {
        WebLogger.warn("IWebViewDefault","setForbidSlip use default,maybe webview is finished");
        BridgeReport.reportWebView("setForbidSlip");
    }

    /**
     * Returns null, unlike DefaultBridgeContext, which returns a detached Fragment.
     */
    @Override
    public Fragment getBaseFragment() {

        WebLogger.warn("IWebViewDefault","getBaseFragment use default,maybe webview is finished");
        BridgeReport.reportWebView("getBaseFragment");
        return null;
    }

    @Override
    public void onBridgeInit() {
        WebLogger.warn("IWebViewDefault","onBridgeInit use default,maybe webview is finished");
        BridgeReport.reportWebView("onBridgeInit");
    }

    @Override
    public void recycle() {
        // Skips logging and reporting, unlike every other method in this class.
        WebViewHelper.recycle(this);
    }
}
