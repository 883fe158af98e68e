/*
 * Wraps a web view's resource request together with the fields that offline bundle resolution
 * needs. The constructor fixes the view, URI, URL string and handle, and reads the project from
 * the URI. The other public fields start at their defaults for callers to set.
 */
package request;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.view.View;

import obratra.BundleDelegate;

/**
 * One resource request of a page as the offline bundle interceptors see it. A request belongs to
 * an offline bundle (its project) when its URL names one in the "tbundle" query parameter, the
 * parameter ObraTraManager.parseBundleParam reads for the page.
 */
public class WebRequest {
    public final View webView;
    public final Uri uri;
    public final String url;
    public final BundleDelegate.Handle handle;
    public String project;
    public boolean usingDefaultBundle;
    public String immediateBundle;
    public String loadingPage;
    public int bundleVersion;

    public WebRequest(View webView, Uri uri, BundleDelegate.Handle handle) {
        this.webView = webView;
        this.uri = uri;
        this.url = uri.toString();
        this.handle = handle;
        // Opaque URIs have no query, and getQueryParameter throws on them, so the project is null
        // there. It is also null when tbundle is absent.
        this.project = uri.isHierarchical() ? uri.getQueryParameter("tbundle") : null;
    }

    /**
     * The path of the resource inside its bundle: the URL's path without its leading "/".
     */
    public String getRelativePath() {
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            // An empty or missing path gives an empty string, never null.
            return "";
        }
        // Only one leading slash is dropped, so /a/b.js gives a/b.js and //x gives /x.
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /**
     * A page (html, or a path with no file extension) rather than a script, style or image.
     */
    public boolean isPageRequest() {
        // The extension comes from the last path segment. A URL ending in /index.html gives html,
        // and one ending in /list gives none and counts as a page.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return TextUtils.isEmpty(extension) || "html".equalsIgnoreCase(extension) || "htm".equalsIgnoreCase(extension);
    }
}
