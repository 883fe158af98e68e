/*
 * Checks that the manager's request interception serves a page from a bundle folder on disk when
 * the URL names a bundle with tbundle, and returns null for a page missing from the bundle or a
 * URL naming none. The test's delegate maps a project name to a folder under a temporary root and
 * records every status the manager dispatches, in order. The delegate is handed over as a weak
 * reference and cleared after the test, so the singleton does not carry it into other tests.
 */
package obratra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.tencent.obratra.interceptor.ResourceInterceptor;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of an offline bundle is served from the bundle's folder on disk.
 */
@RunWith(RobolectricTestRunner.class)
public class ObraTraManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Filled by the delegate's dispatch in call order; the test reads the first and the last
     * entry.
     */
    private final List<StatusResult> statuses = new ArrayList<>();
    /**
     * Assigned at the start of the test; resolveUrl reads it, so it must be set before the manager
     * is asked for a page.
     */
    private File bundles;

    /** The host's bundle store: one folder per bundle under a root. */
    private final BundleDelegate delegate = new BundleDelegate() {
        @Override public void dispatch(StatusResult result) { statuses.add(result); }
        @Override public void fetchBundle(String bundleId, int type, Handle handle) { }
        @Override public String getBundleRoot() { return ""; }
        @Override public List<ResourceInterceptor> getInterceptors() { return null; }
        @Override public boolean isAvailable() { return true; }
        @Override public boolean isEnabled() { return true; }
        @Override public boolean isPreloadEnabled() { return true; }
        @Override public void prepareBundle(String bundleId, int type) { }
        // Ends in a separator so a page path can follow: project game resolves to bundles/game/,
        // where the test writes act/index.html.
        @Override public String resolveUrl(String project) { return new File(bundles, project).getPath() + File.separator; }
    };

    @After
    public void tearDown() {
        // The manager is a singleton; without this it would keep its reference to this test's
        // delegate.
        ObraTraManager.getInstance().setDelegate(null);
    }

    @Test
    public void bundlePageIsServedFromDiskAndAMissingOneGoesToTheNetwork() throws Exception {
        bundles = folder.newFolder("bundles");
        File page = new File(bundles, "game/act/index.html");
        page.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(page)) {
            out.write("<html>offline</html>".getBytes(StandardCharsets.UTF_8));
        }
        // The test's field keeps the delegate reachable while the manager holds only a weak
        // reference to it.
        ObraTraManager.getInstance().setDelegate(new WeakReference<>(delegate));
        WebView webView = new WebView(RuntimeEnvironment.getApplication());

        WebResourceResponse response = ObraTraManager.getInstance().shouldInterceptRequest(webView, "https://town.example/act/index.html?tbundle=game");

        assertEquals("<html>offline</html>", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals("offline-pkg", response.getResponseHeaders().get("Pragma"));
        assertEquals(200, statuses.get(0).code);

        // Same bundle, but other.html is not on disk: no response, and the last status dispatched
        // is 404.
        assertNull(ObraTraManager.getInstance().shouldInterceptRequest(webView, "https://town.example/act/other.html?tbundle=game"));
        assertEquals(404, statuses.get(statuses.size() - 1).code);
        // Without tbundle the URL is not tied to a bundle, so nothing is intercepted.
        assertNull(ObraTraManager.getInstance().shouldInterceptRequest(webView, "https://town.example/act/index.html"));
    }
}
