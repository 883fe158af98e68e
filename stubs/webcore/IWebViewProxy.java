// Stand-in for the maker's web view SDK (its common web view layer), which can't be had here: only the
// members the app calls.
package webcore;

/**
 * Holds the web view the SDK made for a page.
 */
public interface IWebViewProxy {
    ICustomWebView getWebView();
}
