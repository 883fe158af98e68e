/*
 * Plain holder whose fields start null and are filled through the setters. NineBitmapToFileEncoder
 * later reads the stream to its end, so the stream must still be readable when encoding runs.
 */
package com.tencent.karaoke.glide.bitmap;

import android.graphics.Bitmap;

import java.io.InputStream;

/**
 * A decoded image that may be a nine-patch, with the bytes it was decoded from.
 */
public class KaraokeGlideNineBitmap {
    private Bitmap bitmap;
    private InputStream inputStream;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }
}
