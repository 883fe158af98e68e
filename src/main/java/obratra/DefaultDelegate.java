/*
 * Supplies fixed answers for ObraTraManager's built-in delegate: every switch reports true, string
 * lookups return an empty string, the interceptor list is null and the action methods do nothing.
 * Each method ignores its delegate argument.
 */
package obratra;

import java.util.List;

public final class DefaultDelegate {

    public static boolean isAvailable(BundleDelegate bundleDelegate) { return true; }

    public static void fetchBundle(BundleDelegate bundleDelegate, String s, int i, BundleDelegate.Handle handle) {}

    public static boolean isEnabled(BundleDelegate bundleDelegate) { return true; }

    public static boolean isPreloadEnabled(BundleDelegate bundleDelegate) { return true; }

    public static void dispatch(BundleDelegate bundleDelegate, StatusResult result) {}

    public static String getBundleRoot(BundleDelegate bundleDelegate) { return ""; }

    public static List getInterceptors(BundleDelegate bundleDelegate) { return null; }

    public static void prepareBundle(BundleDelegate bundleDelegate, String s, int i) {}

    public static String resolveUrl(BundleDelegate bundleDelegate, String s) { return ""; }

}
