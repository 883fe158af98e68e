/*
 * A mutable bag of public fields filled by the caller before a load. They hold Java defaults until
 * set: zero sizes and corner, false flags, and null drawables, transformation and config. The
 * placeholder and failure images each come both as a Drawable and as a resource id.
 */
package com.tencent.karaoke.glide.option;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;

/**
 * How one image is loaded: clip size, corners or circle, a transformation, the placeholder and
 * failure images, and whether progress is reported.
 */
public class GlideKaraokeOptions {
    public int clipWidth;
    public int clipHeight;
    public float corner;
    public boolean isCircle;
    public Transformation<Bitmap> transformation;
    public Drawable defaultImage;
    public int defaultImageId;
    public Drawable failImage;
    public int failImageId;
    public boolean needProgress;
    public Bitmap.Config imageConfig;
    public boolean preferQuality;
}
