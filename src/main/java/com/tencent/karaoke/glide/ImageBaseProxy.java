/*
 * An abstract image-loading front with one shared instance. getInstance creates a GlideLoader on
 * first use, using double-checked locking, and returns that same object on every later call.
 * Callers go through the abstract methods for clearing caches, pausing and resuming requests,
 * cancelling and loading. The loadImageAsync overloads differ by target (ImageView or Context),
 * target or clip size and AsyncOptions, and all report to a GlideImageLister.
 */
package com.tencent.karaoke.glide;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tencent.karaoke.glide.option.AsyncOptions;

import java.io.File;

/**
 * The image loader the app's views call; GlideLoader is the one implementation.
 */
public abstract class ImageBaseProxy {

    /**
     * The field is volatile so that a thread seeing a non-null instance also sees it fully
     * constructed, which the unlocked first check in getInstance relies on.
     */
    private static volatile ImageBaseProxy instance;

    public static ImageBaseProxy getInstance() {
        if (instance == null) {
            synchronized (ImageBaseProxy.class) {
                // The second check runs under the lock, so two threads that pass the first check
                // together still create only one loader.
                if (instance == null) {
                    instance = new GlideLoader();
                }
            }
        }
        return instance;
    }

    public abstract void clearMemory();

    public abstract void clearDiskCache();

    public abstract File getImageFile(Context context, String url);

    public abstract void pauseRequests(Context context);

    public abstract void pauseRequests(View imageView);

    public abstract void resumeRequests(Context context);

    public abstract void resumeRequests(View imageView);

    public abstract void loadNineImageAsync(Context context, String url, GlideImageLister lister);

    public abstract void loadImageAsync(ImageView imageView, String url, GlideImageLister lister);

    public abstract void loadImageAsync(Context context, String url, AsyncOptions options, GlideImageLister lister);

    public abstract void loadImageAsync(Context context, String url, GlideImageLister lister);

    public abstract void loadImageAsync(Context context, String url, int width, int height, AsyncOptions options, GlideImageLister lister);

    public abstract void loadImageAsync(ImageView imageView, String url, AsyncOptions options, GlideImageLister lister);

    public abstract void loadImageAsync(Context context, String url, int clipWidth, int clipHeight, GlideImageLister lister);

    public abstract void cancel(ImageView imageView, String url);

    public abstract void cancel(Context context, String url);
}
