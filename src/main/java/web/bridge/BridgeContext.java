package web.bridge;

import androidx.fragment.app.Fragment;

import api.BridgeHost;

/**
 * A context interface for the bridge.
 * It provides access to core components of the bridge system.
 *
 */
public interface BridgeContext {

    /**
     * Gets the Bridge host.
     *
     * @return The bridge host.
     */
    BridgeHost getHost();

    /**
     * Get the WebViewHost.
     *
     * @return WebViewHost
     */
    WebViewHost getIWebView();

    /**
     * Get event register manager.
     *
     * @return EventRegister implement
     */
    EventRegister getEventRegister();

    /**
     * Get WebView Fragment.
     *
     * @return WebView Fragment
     */
    Fragment getWebViewFragment();

    /**
     * Send event to all other webviews(exclude self)
     *
     * @param eventName event name
     * @param data      event data
     * @return result
     */
    boolean sendEventToOtherWebs(String eventName, Object data);
}
