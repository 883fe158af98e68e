/*
 * Searches a view tree for a web view, so tests can reach the page a screen shows.
 */
package testutil;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** The web view on a screen, for the tests that drive a page. */
public final class WebViews {

    private WebViews() {
    }

    /** The first web view in the view's tree, depth first, or null. */
    public static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test sits in the loop condition, so a leaf view skips the loop and yields
        // null. Earlier children are searched first.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
