package app.webview;

import java.lang.ref.WeakReference;
import java.util.List;

import com.tencent.obratra.interceptor.ResourceInterceptor;

import obratra.BundleDelegate;
import obratra.ObraTraManager;
import obratra.StatusResult;

public class WebViewConfig {
    /**
     * Stub delegate: it reports itself available but disabled and offers no preload or
     * interceptors, and it resolves every URL to an empty string.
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
            return "";
        }

        // The bundle root is always the packaged loading page.
        @Override
        public String getBundleRoot() {
            return "file:///android_asset/loading.html";
        }

        @Override
        public List<ResourceInterceptor> getInterceptors() {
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

    /**
     * The holder class creates the single instance the first time getInstance is called.
     */
    public static class SingletonHolder {
        public static WebViewConfig instance = new WebViewConfig();
    }

    public static WebViewConfig getInstance() {
        return WebViewConfig.SingletonHolder.instance;
    }

    /**
     * The manager receives only a weak reference; the callback field of this singleton keeps the
     * delegate reachable.
     */
    public void registerCallback() {
        ObraTraManager.getInstance().setDelegate(new WeakReference<BundleDelegate>(callback));
    }
}
