/*
 * Mutable holder for an original and a processed bitmap, plus cancelled and loaded flags.
 */
package app.image3;

import android.graphics.Bitmap;

public class ImageInfo {

    public Bitmap originalBitmap;
    public Bitmap processedBitmap;
    public boolean isCancelled;
    public boolean isLoaded;
}
