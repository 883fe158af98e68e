package web.bridge;

import org.json.JSONObject;

import web.util.WebLogger;

/**
 * Implementation of {@link BridgeCallback} backed by a {@link WebViewHost}.
 *
 * <p>
 * It will forward the callback to the corresponding {@link WebViewHost} method.
 *
 */
public class BridgeCallbackImpl implements BridgeCallback {
    /**
     * Final and not null-checked; a null host makes both callbacks throw.
     */
    public final WebViewHost webView;

    public BridgeCallbackImpl(WebViewHost webView) {
        this.webView = webView;
    }

    @Override
    public void callbackError(String action, String msg) {
        // Errors are logged before forwarding; successes are forwarded without a log line.
        WebLogger.info("BridgeCallbackImpl", "callback: cmd=" + action + ", msg=" + msg);
        webView.callbackError(action, msg);
    }

    @Override
    public void callback(JSONObject result) {
        webView.callback(result);
    }
}
