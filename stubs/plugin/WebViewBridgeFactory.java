// Stand-in for the maker's web view SDK (its plugin engine), which can't be had here: only the members
// the app calls.
package plugin;

import android.app.Activity;
import android.net.Uri;

import webcore.ICustomWebView;
import webcore.JsBridgeHandler;

public class WebViewBridgeFactory {

    /**
     * The bridge between a page and its handler.
     */
    public static class Bridge {
        public final ICustomWebView webView;
        public final Activity activity;
        public final JsBridgeHandler handler;

        Bridge(ICustomWebView webView, Activity activity, JsBridgeHandler handler) {
            this.webView = webView;
            this.activity = activity;
            this.handler = handler;
        }

        /**
         * jsbridge://ACTION?DATA: the handler gets ACTION and the decoded DATA. Any other URL is not a call.
         */
        public boolean dispatch(String url) {
            if (url == null || !url.startsWith("jsbridge://")) {
                return false;
            }
            String call = url.substring("jsbridge://".length());
            int query = call.indexOf('?');
            String action = query < 0 ? call : call.substring(0, query);
            String data = query < 0 ? "" : Uri.decode(call.substring(query + 1));
            handler.fromJsBridge(action, data);
            return true;
        }
    }

    public static Bridge createBridge(ICustomWebView webView, Activity activity, JsBridgeHandler handler) {
        return new Bridge(webView, activity, handler);
    }
}
