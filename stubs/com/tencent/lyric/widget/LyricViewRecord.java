// Stand-in for the lyric SDK's lyric view of the sing (record) screen: the plain lyric view.
package com.tencent.lyric.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LyricViewRecord extends LyricView {
    public LyricViewRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
