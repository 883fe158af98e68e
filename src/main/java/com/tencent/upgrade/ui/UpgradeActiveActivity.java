/*
 * Full-screen activity that opens a URL from its launch intent inside a WebView. launchWebPage
 * puts the URL in the "url" extra, and onCreate reads it back. onCreate then configures the
 * WebView through initWebSettings and only afterwards loads the page, so the first load already
 * uses those settings.
 */
package com.tencent.upgrade.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import logging.LogUtils;

import resources.LayoutIds;
import resources.ViewIds;

public class UpgradeActiveActivity extends Activity {

    public WebView webView;

    public void initWebSettings() {
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Pages are always fetched from the network rather than from the cache, so each launch
        // shows the current content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        // Removes these named JavaScript interfaces from the WebView, so page scripts cannot reach
        // them under those names.
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibility");
        this.webView.removeJavascriptInterface("accessibilityTraversal");
        // Remote debugging of web contents is turned on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    public static void launchWebPage(Context context, String str) {
        Intent intent = new Intent(context, UpgradeActiveActivity.class);
        intent.putExtra("url", str);
        // NEW_TASK lets the activity start from a context that is not an activity, such as an
        // application or a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_upgrade_success_active);
        String stringExtra = getIntent().getStringExtra("url");
        LogUtils.logDebug("UpgradeActiveActivity", "onCreate url = " + stringExtra);
        this.webView = (WebView) findViewById(ViewIds.web_view);
        initWebSettings();
        this.webView.loadUrl(stringExtra);
    }
}
