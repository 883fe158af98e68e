/*
 * Routes web-engine business callbacks to the wrapped BaseKaraWebView. Downloads are handed to the
 * system as an ACTION_VIEW intent, and selected weband page URLs are forwarded as a "webview"
 * bridge call. Title, URL and upload-message events are passed straight to the fragment. Several
 * hooks are empty or return fixed values, so this implementation never blocks loading or
 * intercepts URLs.
 */
package app.webview.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.base.util.JsonUtil;
import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

import org.json.JSONObject;

import app.webview2.AISeeReporter;
import webcore.BusinessCallback;

public class BusinessCallbackImpl implements BusinessCallback {

    public BaseKaraWebView webView;
    public String logTag = "BusinessCallbackImpl";

    public BusinessCallbackImpl(BaseKaraWebView webView) {
        this.webView = webView;
    }

    @Override
    public void saveAiseeId(String raw) {
        // The parsed id is null when neither pattern matches, and is passed to
        // AISeeReporter.scheduleSend as is, together with 3600000L.
        AISeeReporter.scheduleSend(3600000L, AiseeIdParser.parseId(raw));
    }

    /**
     * 开始下载
     */
    @Override
    public void startDownload(String url, String userAgent, String contentDisposition, String mimetype,
                              long contentLength) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // reportUrl has an empty body in this class, so this call does nothing here.
        reportUrl("download://", url);

        String currentUrl = webView.webViewManager.getWebView().getUrl();
        LogUtil.i(
                logTag,
                "mProxyBusinessCallback -> startDownload, url: " + url + ", userAgent: " + userAgent
                        + ", contentDisposition: " + contentDisposition + ", mimetype: " + mimetype
                        + ", contentLength: " + contentLength + ", currentUrl: " + currentUrl);

        // A download is refused when getUrl returns null or empty for the current web view.
        if (TextUtils.isEmpty(currentUrl)) {
            LogUtil.e(logTag, "download refuse!");
            return;
        }

        // Failures here, such as no activity able to handle ACTION_VIEW, are caught and only
        // logged, so the web view keeps running.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Activity activity = webView.getActivity();
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                LogUtil.i(logTag, "startDownload activity is null.");
            }
        } catch (Exception e) {
            LogUtil.i(logTag, "startDownload activity failed. e: " + e);
        }
    }

    /**
     * 打开wb页面
     */
    @Override
    public void onWebandPageOpen(String url) {
        // Only the h5 and evvivo page routes are opened; any other weband URL is ignored. A null
        // url would throw here.
        if (url.startsWith("weband://weband.qq.com/page/h5") || url.startsWith("weband://weband.qq.com/page/evvivo")) {
            JSONObject jsonObject = new JSONObject();
            JsonUtil.putString(jsonObject, "url", url);
            // Wraps the URL as a JSON object with a single "url" key and dispatches it under the
            // name "webview" through the fragment's JS bridge entry.
            webView.fromJsBridge("webview", jsonObject.toString());
        }
    }

    @Override
    public boolean isLoadingBlocked() {
        // Loading is never reported as blocked, and shouldInterceptUrl below likewise never
        // intercepts a URL.
        return false;
    }

    @Override
    public void reportUrl(String s, String url) {
    }

    @Override
    public boolean shouldInterceptUrl(String url) {
        return false;
    }

    @Override
    public void onNativeEvent(Object a1, Object a2) {
    }


    @Override
    public void onJsCallback(Object a1, Object a2, String a3) {
        // Both this and onWebViewEvent hand their first two arguments to setUploadMessages, and
        // the String argument is ignored.
        webView.setUploadMessages(a1, a2);
    }

    @Override
    public void onLoadUrl(String s) {
        // Passes the loaded string to the fragment's title handler.
        webView.onTitleChanged(s);
    }

    @Override
    public void onWebViewEvent(Object must, Object callback) {
        webView.setUploadMessages(must, callback);
    }

    @Override
    public void onTitleUpdate(String url) {
        // Passes the updated value to the fragment's URL handler.
        webView.onUrlChanged(url);
    }

    /**
     * 判断是否是以 weband:// 打头的url
     */
    @Override
    public boolean isWebbandUrl(String url) {
        // The prefix check is case-sensitive, and a null url throws here.
        if (url.startsWith("weband://")) {
            return true;
        }
        return false;
    }

    /**
     * 加载 url 做业务上的处理
     */
    @Override
    public void setUrl(String url) {
        webView.loadUrl2(url);
    }
}
