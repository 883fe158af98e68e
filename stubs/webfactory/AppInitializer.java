// Stand-in for the X5 web view SDK, which can't be had here: only the members the app calls.
package webfactory;

import android.app.Activity;
import android.content.MutableContextWrapper;

import com.tencent.x5.webview.CustomWebView;

/**
 * Makes a page's X5 web view.
 */
public class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    public CustomWebView createWebView(Activity activity) {
        return new CustomWebView(new MutableContextWrapper(activity));
    }
}
