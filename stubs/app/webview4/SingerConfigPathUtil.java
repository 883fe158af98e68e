// Stand-in for the X5 web view SDK, which can't be had here: only the members the app calls.
package app.webview4;

import com.tencent.smtt.sdk.WebChromeClient;

import plugin.PluginEngine;

/**
 * The X5 chrome client's base, bound to the page's plugin engine.
 */
public class SingerConfigPathUtil extends WebChromeClient {
    public final PluginEngine engine;

    public SingerConfigPathUtil(PluginEngine engine) {
        this.engine = engine;
    }
}
