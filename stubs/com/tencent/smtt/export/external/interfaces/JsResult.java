// Stand-in for the X5 (smtt) web view SDK, which can't be had here: an X5 web view is a frame around
// Android's own web view, with only the members the app calls.
package com.tencent.smtt.export.external.interfaces;

public class JsResult {
    private final android.webkit.JsResult result;

    public JsResult(android.webkit.JsResult result) {
        this.result = result;
    }

    public void cancel() { result.cancel(); }
    public void confirm() { result.confirm(); }
}
