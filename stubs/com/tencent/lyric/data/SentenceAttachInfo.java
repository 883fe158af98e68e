// Stand-in for the lyric SDK's line attachment: what is drawn at a line's left, its colour, the
// text's start (padding) and, on the line where a singer takes over, the singer's head picture.
package com.tencent.lyric.data;

import android.graphics.Bitmap;

public class SentenceAttachInfo {
    public int mSentenceColor;
    public int mPadding;
    public Bitmap mBitmap;

    public SentenceAttachInfo() {
    }

    /** A copy of another line's attachment; a null one gives an empty attachment. */
    public SentenceAttachInfo(SentenceAttachInfo other) {
        if (other != null) {
            mSentenceColor = other.mSentenceColor;
            mPadding = other.mPadding;
            mBitmap = other.mBitmap;
        }
    }
}
