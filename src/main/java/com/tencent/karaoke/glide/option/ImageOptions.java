/*
 * Holds one constant; RGB_565 stores two bytes per pixel and keeps no alpha.
 */
package com.tencent.karaoke.glide.option;

import android.graphics.Bitmap;

/**
 * Image defaults: the app decodes to RGB_565, as its Glide module asks.
 */
public class ImageOptions {
    public static final Bitmap.Config DEFAULT_IMAGE_CONFIG = Bitmap.Config.RGB_565;
}
