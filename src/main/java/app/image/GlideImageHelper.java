/*
 * Static hooks for loading, scaled loading, preloading and reporting cancel, progress and start
 * events for images. Every method body is empty, so each call returns at once, reads none of its
 * arguments, and null arguments cause no error.
 */
package app.image;

import com.tencent.karaoke.glide.GlideImageLister;
import com.tencent.karaoke.glide.option.AsyncOptions;

/**
 * 空实现，所有方法均不执行任何操作
 */
public final class GlideImageHelper {
    public static void loadImage(GlideImageLister imageView, String url, AsyncOptions options) {
    }

    public static void loadImageScaled(GlideImageLister imageView, String url, float scaleLimit, AsyncOptions options) {
    }

    public static void preloadImage(GlideImageLister imageView, String url, AsyncOptions options) {
    }

    public static void onImageLoadCancel(GlideImageLister imageView, String url, AsyncOptions options) {
    }

    public static void onImageProgress(GlideImageLister imageView, String url, float progress, AsyncOptions options) {
    }

    public static void onImageStarted(GlideImageLister imageView, String url, AsyncOptions options) {
    }
}
