/*
 * An emotion text view that sets up emoji handling: every constructor chains to the three-argument
 * one, which calls setEmojiExtends(17) after the superclass setup.
 */
package com.lordaren.town.login.widget;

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

    public EmoTextview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEmojiExtends(17);
    }
}
