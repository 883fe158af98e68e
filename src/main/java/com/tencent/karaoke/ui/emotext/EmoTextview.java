/*
 * Text view built on KKEmotionTextView. Each constructor chains to the three-argument form, which
 * calls setEmojiExtends(17) after the parent constructor, so every instance gets the same emoji
 * setting.
 */
package com.tencent.karaoke.ui.emotext;

import android.content.Context;
import android.util.AttributeSet;

import kk.design.internal.text.KKEmotionTextView;

/**
 * A subclass of KKEmotionTextView with emoji extensions enabled
 */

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
