// Stand-in for the webp switches that the maker's modified Glide adds to stock Glide.
package com.bumptech.glide.util;

public class GlideWebpUtil {
    private static volatile boolean webpAcceptable;
    private static volatile boolean webpLoggable;

    public static boolean isWebpAcceptable() {
        return webpAcceptable;
    }

    public static void setWebpAcceptable(boolean acceptable) {
        webpAcceptable = acceptable;
    }

    public static boolean isWebpLoggable() {
        return webpLoggable;
    }

    public static void setWebpLoggable(boolean loggable) {
        webpLoggable = loggable;
    }
}
