/*
 * Emotion text view whose two shorter constructors delegate to the three-argument one, so every
 * instance calls setEmojiExtends(17) exactly once during construction.
 */
package com.lordaren.modular.component.webview.ui.widget;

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
