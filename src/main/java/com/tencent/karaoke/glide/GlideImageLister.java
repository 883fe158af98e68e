/*
 * A callback interface for one image load, with each call carrying the url and the request's
 * AsyncOptions. Only onImageLoaded and onImageLoadFail must be implemented; the start, progress
 * and cancel callbacks default to doing nothing.
 */
package com.tencent.karaoke.glide;

import android.graphics.drawable.Drawable;

import com.tencent.karaoke.glide.option.AsyncOptions;

/**
 * Hears one image load: started, progress, loaded, failed or cancelled (the first two and the
 * last may be left out).
 */
public interface GlideImageLister {
    default void onImageStarted(String url, AsyncOptions option) {
    }

    default void onImageProgress(String url, float progress, AsyncOptions option) {
    }

    void onImageLoaded(String url, Drawable drawable, AsyncOptions option);

    void onImageLoadFail(String url, AsyncOptions option);

    default void onImageLoadCancel(String url, AsyncOptions option) {
    }
}
