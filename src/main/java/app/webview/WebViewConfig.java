/*
 * Holds the web view core's settings and a bundle delegate for ObraTraManager. A Builder fills a
 * fresh WebViewConfig field by field and returns it; getInstance instead returns a separate shared
 * instance held in SingletonHolder, so building does not change what getInstance returns.
 * registerCallback hands the callback field to ObraTraManager behind a WeakReference, so the
 * delegate stays reachable only while this WebViewConfig holds it.
 */
package app.webview;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.function.BiConsumer;

import com.lordaren.modular.component.webview.ui.BaseKaraWebView;

import com.tencent.obratra.interceptor.ResourceInterceptor;

import obratra.BundleDelegate;
import obratra.ObraTraManager;
import obratra.StatusResult;

public class WebViewConfig {
    /**
     * Fixed delegate: it reports available but not enabled, ignores dispatch, prepareBundle and
     * fetchBundle, and never preloads.
     */
    public BundleDelegate callback = new BundleDelegate() {
        @Override
        public void dispatch(StatusResult result) {

        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public void prepareBundle(String url, int module) {

        }

        @Override
        public String resolveUrl(String url) {
            // Returns "" for every url rather than the url passed in.
            return "";
        }

        @Override
        public String getBundleRoot() {
            // Always points at the same packaged asset page, whatever was asked.
            return "file:///android_asset/loading.html";
        }

        @Override
        public List<ResourceInterceptor> getInterceptors() {
            // Returns null, not an empty list, so callers must check before iterating.
            return null;
        }

        @Override
        public boolean isPreloadEnabled() {
            return false;
        }

        @Override
        public void fetchBundle(String bundle, int module, Handle handle) {

        }
    };

    /** The settings the "webview" start task hands the web view core (see Builder). */
    public Context context;
    public boolean preloadEnabled;
    public boolean poolEnabled;
    public boolean x5Enabled;
    public int preloadCount;
    public boolean debugMode;
    public int poolSize;
    /** The page setup run on each page once its bridge is up (adds the page's proxies). */
    public BiConsumer<BaseKaraWebView, ViewGroup> webViewInitializer;

    /**
     * Builds the web view core's settings, as the app's config supplier sets them.
     */
    public static class Builder {
        /**
         * One config per builder; build returns this same object, so setters called after build
         * still change the returned config.
         */
        private final WebViewConfig config = new WebViewConfig();

        public Builder setContext(Context context) {
            config.context = context;
            return this;
        }

        public Builder setPreloadEnabled(boolean preloadEnabled) {
            config.preloadEnabled = preloadEnabled;
            return this;
        }

        public Builder setPoolEnabled(boolean poolEnabled) {
            config.poolEnabled = poolEnabled;
            return this;
        }

        public Builder setX5Enabled(boolean x5Enabled) {
            config.x5Enabled = x5Enabled;
            return this;
        }

        /**
         * No range check here or in setPoolSize: counts and sizes are stored as given, including
         * zero or negative.
         */
        public Builder setPreloadCount(int preloadCount) {
            config.preloadCount = preloadCount;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            config.debugMode = debugMode;
            return this;
        }

        public Builder setPoolSize(int poolSize) {
            config.poolSize = poolSize;
            return this;
        }

        public Builder setWebViewInitializer(BiConsumer<BaseKaraWebView, ViewGroup> webViewInitializer) {
            config.webViewInitializer = webViewInitializer;
            return this;
        }

        public WebViewConfig build() {
            return config;
        }
    }

    public static class SingletonHolder {
        /**
         * Public and not final, so other code can replace it; getInstance returns whatever it
         * holds at call time.
         */
        public static WebViewConfig instance = new WebViewConfig();
    }

    public static WebViewConfig getInstance() {
        return WebViewConfig.SingletonHolder.instance;
    }

    public void registerCallback() {
        // Each call wraps callback in a new WeakReference; the strong reference lives in the
        // callback field, so the delegate can be collected once this config is.
        ObraTraManager.getInstance().setDelegate(new WeakReference<BundleDelegate>(callback));
    }
}
