// Stand-in for the maker's web view SDK (its common web view layer), which can't be had here: only the
// members the app calls.
package webcore;

/**
 * Where the SDK hands a page's bridge call (an action and its JSON data) and the URLs it may take over.
 */
public interface JsBridgeHandler {
    int fromJsBridge(String action, String data);

    boolean interceptUrl(String url);
}
