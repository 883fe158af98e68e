// Stand-in for the maker's web view SDK (its system web view side), which can't be had here: only the
// members the app calls.
package system;

import android.app.Activity;
import android.content.MutableContextWrapper;

import com.tencent.system.webview.SystemCustomWebView;

import webcore.ICustomWebView;
import webcore.IWebViewProxy;

/**
 * A page's system web view.
 */
public class SystemWebViewImpl implements IWebViewProxy {
    private final SystemCustomWebView webView;

    public SystemWebViewImpl(Activity activity) {
        webView = new SystemCustomWebView(new MutableContextWrapper(activity));
    }

    @Override
    public ICustomWebView getWebView() {
        return webView;
    }
}
