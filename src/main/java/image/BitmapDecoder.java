/*
 * Calls BitmapFactory.decodeFile with no options, so the bitmap is decoded at full size; the
 * private constructor keeps the class static-only.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a picture file; null when the file is missing or no picture.
 */
public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    public static Bitmap decode(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
