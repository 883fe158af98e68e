// Stand-in for the X5 (smtt) web view SDK, which can't be had here: its web view is Android's own
// WebView, with only the members the app calls.
package com.tencent.smtt.sdk;

import android.content.Context;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }
}
