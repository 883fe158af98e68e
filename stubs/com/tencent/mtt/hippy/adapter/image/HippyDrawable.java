// Stand-in for the Hippy SDK (not available here): image data for the renderer, from a path or
// url, encoded bytes or a bitmap.
package com.tencent.mtt.hippy.adapter.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class HippyDrawable {
    private String mSource;
    private Bitmap mBitmap;

    public void setData(String source) {
        mSource = source;
    }

    public void setData(byte[] data) {
        mBitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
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
}
