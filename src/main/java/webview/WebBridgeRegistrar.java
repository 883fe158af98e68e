/*
 * A single callback that takes each new bridge; implementations decide what to add to it.
 */
package webview;

import web.core.LibWebBridge;

/**
 * Told of each page bridge as it is set up, to add the app's proxies to it.
 */
public interface WebBridgeRegistrar {
    void register(LibWebBridge libWebBridge);
}
