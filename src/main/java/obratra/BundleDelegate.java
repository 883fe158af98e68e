package obratra;

import java.util.List;

import com.tencent.obratra.interceptor.ResourceInterceptor;

/**
 * Host hooks for bundle loading; ObraTraManager falls back to a built-in default when none is set
 * or the set one is collected.
 */
public interface BundleDelegate {
    public interface Handle {
    }

    void dispatch(StatusResult result);

    void fetchBundle(String bundleId, int type, Handle handle);

    String getBundleRoot();

    List<ResourceInterceptor> getInterceptors();

    boolean isAvailable();

    boolean isEnabled();

    boolean isPreloadEnabled();

    void prepareBundle(String bundleId, int type);

    String resolveUrl(String url);

    default void reportStatus(StatusResult result) {
        dispatch(result);
    }

    default String getLoadingPagePath() {
        return getBundleRoot();
    }

    default String getBundleDir(String project) {
        return resolveUrl(project);
    }

    default boolean isDefaultBundleEnabled() {
        return isAvailable();
    }

    default void reportBundleHit(String url, int hit) {
        prepareBundle(url, hit);
    }
}
