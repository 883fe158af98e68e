/*
 * Reads an image's EXIF orientation as degrees, and rotates a bitmap by drawing it onto a new
 * canvas sized for the turn.
 */
package com.lordaren.modular.common.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;

public class ImageRotateUtil {
    public static final String[] ORIENTATION_ATTRS = { "orientation" };
    public static final String[] DATA_COLUMNS = { "_data" };
    public static final float[] MATRIX_BUFFER = new float[16];
    public static final float[] POINTS_BUFFER = new float[32];

    /**
     * Only the three pure rotation tags map to 90, 180 and 270; every other value, and any read
     * error, gives 0.
     */
    public static int getExifRotation(String filepath) {
        int orientation;
        try {
            ExifInterface exif = new ExifInterface(filepath);
            orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Negative degrees are brought into 0..359 after the remainder, e.g. -90 becomes 270, so
        // the swap check below sees them as a quarter turn.
        degrees %= 360;
        if (degrees < 0) {
            degrees += 360;
        }
        if (degrees == 0) {
            return bitmap;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Angles near a quarter turn swap width and height; 180 and angles close to it keep them.
        boolean shouldSwapWidthAndHeightForDegrees =
                (degrees > 45 && degrees < 135) || (degrees > 225 && degrees < 315);
        int width = shouldSwapWidthAndHeightForDegrees ? h : w;
        int height = shouldSwapWidthAndHeightForDegrees ? w : h;

        Bitmap target = null;
        // Any failure to allocate the target, including running out of memory, leaves it null, and
        // the original bitmap is returned unrotated.
        try {
            target = Bitmap.createBitmap(width, height, bitmap.getConfig());
        } catch (Throwable th) {}

        if (target == null || target == bitmap) {
            return bitmap;
        }

        Canvas canvas = new Canvas(target);
        // Rotating about the source center and shifting by half the size difference centers the
        // result. For a 400x300 bitmap at 90 degrees, the target is 300x400, the shift is (-50,
        // 50), and the center (200, 150) lands at (150, 200), the target's center.
        int deltaX = (width - w) / 2;
        int deltaY = (height - h) / 2;
        if (deltaX != 0 || deltaY != 0) {
            canvas.translate(deltaX, deltaY);
        }
        canvas.rotate(degrees, w / 2, h / 2);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // On success the source is recycled, so callers must use only the returned bitmap.
        bitmap.recycle();
        return target;
    }
}
