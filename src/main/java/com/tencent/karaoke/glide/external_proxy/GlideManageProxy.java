/*
 * A single static instance, read through getProxy, answers where the image cache folder is.
 */
package com.tencent.karaoke.glide.external_proxy;

/**
 * What the host app tells the image cache (GlideManager) about its storage. It is null until a
 * host sets one; GlideManager then keeps to the app's own cache folders.
 */
public abstract class GlideManageProxy {
    /**
     * volatile, so a read on any thread sees the latest instance; it is null until one is set, and
     * callers must check for that.
     */
    private static volatile GlideManageProxy sInstance;

    public static GlideManageProxy getProxy() {
        return sInstance;
    }

    /**
     * The folder the host keeps images in, on external storage when asked and available.
     */
    public abstract String getImageCacheDir(boolean external);
}
