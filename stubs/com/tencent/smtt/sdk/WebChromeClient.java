// Stand-in for the X5 (smtt) web view SDK, which can't be had here: an X5 web view is a frame around
// Android's own web view, with only the members the app calls.
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    public static class FileChooserParams {
        private final String[] acceptTypes;

        public FileChooserParams(String[] acceptTypes) {
            this.acceptTypes = acceptTypes;
        }

        public String[] getAcceptTypes() {
            return acceptTypes;
        }
    }

    public void onReceivedTitle(WebView view, String title) { }
    public void onProgressChanged(WebView view, int newProgress) { }
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) { return false; }
    public boolean onConsoleMessage(ConsoleMessage message) { return false; }
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) { return false; }
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) { }
}
