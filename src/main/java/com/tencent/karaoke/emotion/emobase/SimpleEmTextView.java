/*
 * Emoji text view with one rule: matches of EmPatterns.EMOJI_PATTERN are drawn with images from
 * EmDrawableProvider.
 */
package com.tencent.karaoke.emotion.emobase;

import android.content.Context;
import android.util.AttributeSet;

import b5.EmPatterns;
import b5.EmRule;
import c5.EmDrawableProvider;

public class SimpleEmTextView extends EmTextBase {
    public SimpleEmTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Text set before this line, such as during the base constructors, is shown without image
        // spans.
        addRule(new EmRule(EmPatterns.EMOJI_PATTERN, new EmDrawableProvider(getContext())));
    }
}
