// Stand-in for the Hippy SDK (not available here): image data for the renderer, from a path or
// url, encoded bytes or a bitmap.
package com.tencent.mtt.hippy.adapter.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class HippyDrawable {
    private String mSource;
    private Bitmap mBitmap;
    private byte[] mGif;

    public void setData(String source) {
        mSource = source;
    }

    /** Encoded image bytes; a GIF is kept as it is, to be animated. */
    public void setData(byte[] data) {
        if (data != null && data.length > 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            mGif = data;
        } else {
            mBitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        }
    }

    public void setData(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public String getSource() {
        return mSource;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public byte[] getGif() {
        return mGif;
    }
}
