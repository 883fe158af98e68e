package com.lordaren.lib.webview.ui;

/**
 * 横向webView
 * */
public class KaraHorizontalWebView extends KaraWebView {

}
