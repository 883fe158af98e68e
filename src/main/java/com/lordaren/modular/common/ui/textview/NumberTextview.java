/*
 * A text view that adds no behaviour of its own; each of its three constructors passes its
 * arguments straight to the matching SafeTextView constructor.
 */
package com.lordaren.modular.common.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.karaoke.emotion.emobase.SafeTextView;

public class NumberTextview extends SafeTextView {
    public NumberTextview(Context context) {
        super(context);
    }

    public NumberTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
