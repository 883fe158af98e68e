// Stand-in for the maker's web view SDK, which can't be had here: only the members the app calls.
package pool;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The web views that hold a page session.
 */
public class WebViewSessionManager {
    private static final WebViewSessionManager INSTANCE = new WebViewSessionManager();
    private final Set<Object> sessions = Collections.newSetFromMap(new WeakHashMap<>());

    public static WebViewSessionManager getInstance() {
        return INSTANCE;
    }

    public void removeSession(Object webView) {
        sessions.remove(webView);
    }
}
