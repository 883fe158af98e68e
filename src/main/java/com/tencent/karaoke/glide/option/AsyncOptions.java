/*
 * Mutable settings for one async image load: clip size, placeholder and failure images given by
 * resource id or Drawable, circle or corner rounding, bitmap config, quality and priority flags, a
 * Transformation, and nested GlideKaraokeOptions. Every field is public, so it can be set either
 * directly or through the setters.
 */
package com.tencent.karaoke.glide.option;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;

public class AsyncOptions {
    /**
     * Both clip sizes start at -1, and no setter exists for them, so callers assign the fields
     * directly.
     */
    public int clipWidth = -1;
    public int clipHeight = -1;

    /**
     * The id and Drawable forms are separate fields; setting one overload never clears the other,
     * so both can be set at once.
     */
    public int defaultImageId = 0;
    public Drawable defaultImage = null;
    public int failImageId = 0;
    public Drawable failImage = null;
    public boolean isCircle = false;        //是否使用圆图
    public float corner = 0f;
    /**
     * Starts from ImageOptions.DEFAULT_IMAGE_CONFIG unless replaced.
     */
    public Bitmap.Config imageConfig = ImageOptions.DEFAULT_IMAGE_CONFIG;
    public boolean preferQuality = false;
    public boolean needProgress = false; //是否需要关注加载进度

    public boolean priority = false;
    public Transformation transformation;
    public GlideKaraokeOptions options;

    /**
     * Creates the nested options on first use, so this never returns null; after setOptions(null),
     * the next call makes a fresh instance.
     */
    public GlideKaraokeOptions getOptions() {
        if (options == null) {
            options = new GlideKaraokeOptions();
        }
        return options;
    }

    public AsyncOptions() {}

    public int getClipHeight() {
        return clipHeight;
    }

    public int getClipWidth() {
        return clipWidth;
    }

    public Drawable getDefaultImage() {
        return defaultImage;
    }

    public int getDefaultImageId() {
        return defaultImageId;
    }

    public Drawable getFailImage() {
        return failImage;
    }

    public int getFailImageId() {
        return failImageId;
    }

    public Bitmap.Config getImageConfig() {
        return imageConfig;
    }

    public float getImageCorner() {
        return corner;
    }

    public Transformation getTransformation() {
        return transformation;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isPreferQuality() {
        return preferQuality;
    }

    public boolean isPriority() {
        return priority;
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
    }

    public void setDefaultImage(int defaultImageId) {
        this.defaultImageId = defaultImageId;
    }

    public void setImageCorner(float corner) {
        this.corner = corner;
    }

    public void setDefaultImage(Drawable defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setFailImage(int failImageId) {
        this.failImageId = failImageId;
    }

    public void setFailImage(Drawable failImage) {
        this.failImage = failImage;
    }

    public void setImageConfig(Bitmap.Config config) {
        // The compare-then-assign has the same result as a plain assignment; the same holds in
        // setPreferQuality and setPriority.
        if (this.imageConfig != config) {
            this.imageConfig = config;
        }
    }

    public void setPreferQuality(boolean isPrefer) {
        if (this.preferQuality != isPrefer) {
            this.preferQuality = isPrefer;
        }
    }

    public void setPriority(boolean priority) {
        if (this.priority != priority) {
            this.priority = priority;
        }
    }

    public void setTransformation(Transformation transformation) {
        this.transformation = transformation;
    }

    /**
     * Unlike the other setters, this one returns this, so calls can be chained.
     */
    public AsyncOptions setOptions(GlideKaraokeOptions options) {
        this.options = options;
        return this;
    }

}
