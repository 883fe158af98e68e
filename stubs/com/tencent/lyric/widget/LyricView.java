// Stand-in for the lyric SDK's lyric view: a frame holding the view that draws the lines
// (LyricViewInternalBase). No scrolling or touch handling here.
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LyricView extends FrameLayout {
    protected final LyricViewInternalBase mLyricViewInternal;
    protected boolean mIsDealTouchEvent = true;

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLyricViewInternal = new LyricViewInternalBase(context);
        addView(mLyricViewInternal, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LyricViewInternalBase getLyricViewInternal() {
        return mLyricViewInternal;
    }

    public void setIsDealTouchEvent(boolean isDealTouchEvent) {
        mIsDealTouchEvent = isDealTouchEvent;
    }
}
