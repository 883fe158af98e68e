/*
 * Emotion text view that routes every constructor to the three-argument form, which calls
 * setEmojiExtends(17) on the KKEmotionTextView base.
 */
package com.lordaren.modular.common.ui.emotext;

import android.content.Context;
import android.util.AttributeSet;

import kk.design.internal.text.KKEmotionTextView;

public class EmoTextview extends KKEmotionTextView {

    public EmoTextview(Context context) {
        this(context, null);
    }

    public EmoTextview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmoTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setEmojiExtends(17);
    }

}
