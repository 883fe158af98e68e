/*
 * One null-tolerant wrapper around Bitmap.createScaledBitmap with filtering on; the source bitmap
 * is left as it is and not recycled.
 */
package com.lordaren.modular.common.base.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * The bitmap scaled to the given size (filtered); null for a null bitmap.
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
